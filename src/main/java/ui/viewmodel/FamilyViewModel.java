/*
 * ViewModel holding the PDActivity given at construction; a null activity is rejected with a
 * NullPointerException.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyViewModel extends ViewModel {
    private final PDActivity pdActivity;

    public FamilyViewModel(PDActivity pdActivity) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        this.pdActivity = pdActivity;
    }

}
