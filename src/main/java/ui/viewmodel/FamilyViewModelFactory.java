package ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds FamilyViewModel instances that all share the activity given here.
 */
public final class FamilyViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;

    public FamilyViewModelFactory(PDActivity pdActivity) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        this.pdActivity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts FamilyViewModel or a supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(FamilyViewModel.class)) {
            // Unchecked cast holds because the check above proved T can hold a FamilyViewModel.
            return (T) new FamilyViewModel(pdActivity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
