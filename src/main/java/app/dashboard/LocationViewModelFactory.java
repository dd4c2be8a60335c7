/*
 * Supplies ViewModelProvider with LocationViewModel instances tied to the HomeActivity given to
 * the factory, since LocationViewModel's only constructor needs one; any class LocationViewModel
 * cannot be assigned to gets IllegalArgumentException.
 */
package app.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity;

public final class LocationViewModelFactory implements ViewModelProvider.Factory {
    private final HomeActivity activity;

    public LocationViewModelFactory(HomeActivity context) {
        this.activity = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LocationViewModel.class)) {
            return (T) new LocationViewModel(activity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
