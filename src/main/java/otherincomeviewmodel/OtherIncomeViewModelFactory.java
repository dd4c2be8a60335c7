/*
 * Supplies the activity to OtherIncomeViewModel, whose constructor needs it, because the default
 * ViewModel factory can only call no-argument constructors.
 */
package otherincomeviewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

/** Builds OtherIncomeViewModel with the activity that holds the lead. */
public final class OtherIncomeViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;

    public OtherIncomeViewModelFactory(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for OtherIncomeViewModel and for its supertypes such as ViewModel; any other
        // requested class throws.
        if (modelClass.isAssignableFrom(OtherIncomeViewModel.class)) {
            return (T) new OtherIncomeViewModel(pdActivity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
