/*
 * Creates ObligationsViewModel for a ViewModelProvider and passes it the PDActivity given to the
 * factory, so the model can reach the lead. Any requested class that ObligationsViewModel cannot
 * be assigned to throws IllegalArgumentException.
 */
package app.obligations.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

/** Builds ObligationsViewModel with the activity that holds the lead. */
public final class ObligationsViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;

    public ObligationsViewModelFactory(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ObligationsViewModel.class)) {
            return (T) new ObligationsViewModel(pdActivity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
