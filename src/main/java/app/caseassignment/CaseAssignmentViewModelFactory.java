/*
 * Builds CaseAssignmentViewModel for a ViewModelProvider, handing it the context, cipher and
 * activity given to this factory's constructor.
 */
package app.caseassignment;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity;

import app.crypto.AesCipher;

public final class CaseAssignmentViewModelFactory implements ViewModelProvider.Factory {
    private AesCipher crypto;
    private final Context context;
    private final CaseAssignmentActivity caseActivity;

    public CaseAssignmentViewModelFactory(Context context, AesCipher mCrypt, CaseAssignmentActivity caseAssignmentActivity) {
        this.context = context;
        this.crypto = mCrypt;
        this.caseActivity = caseAssignmentActivity;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // A new instance is returned for any requested class that CaseAssignmentViewModel is
        // assignable to; any other class throws IllegalArgumentException.
        if (cls.isAssignableFrom(CaseAssignmentViewModel.class)) {
            return (T) new CaseAssignmentViewModel(this.context, this.caseActivity, this.crypto);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
