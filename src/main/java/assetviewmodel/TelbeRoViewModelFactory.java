/*
 * Builds TelbeRoViewModel with the activity passed in. ViewModelProvider calls it only when no
 * instance is stored yet.
 */
package assetviewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class TelbeRoViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;

    public TelbeRoViewModelFactory(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A request for TelbeRoViewModel or any of its supertypes gets a new instance.
        if (modelClass.isAssignableFrom(TelbeRoViewModel.class)) {
            return (T) new TelbeRoViewModel(pdActivity);
        }
        // A request for any other class throws.
        throw new IllegalArgumentException("Unknown class name");
    }
}
