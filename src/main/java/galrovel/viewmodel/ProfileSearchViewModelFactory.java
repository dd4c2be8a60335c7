/*
 * Lets a ViewModelProvider build ProfileSearchViewModel, whose constructor needs a PDActivity that
 * a no-argument factory cannot supply.
 */
package galrovel.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class ProfileSearchViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;

    public ProfileSearchViewModelFactory(@NonNull PDActivity activity) {
        this.activity = activity;

    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts ProfileSearchViewModel or any supertype such as ViewModel; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ProfileSearchViewModel.class)) {
            return (T) new ProfileSearchViewModel(activity);
        }
        throw new IllegalArgumentException("Unknown class name");

    }
}
