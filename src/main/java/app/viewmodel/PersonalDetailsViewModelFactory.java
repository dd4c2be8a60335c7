/*
 * Builds PersonalDetailsViewModel with the activity passed in. ViewModelProvider calls it only
 * when no instance exists yet in the store.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class PersonalDetailsViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;

    public PersonalDetailsViewModelFactory(@NonNull PDActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself gets a
        // PersonalDetailsViewModel.
        if (modelClass.isAssignableFrom(PersonalDetailsViewModel.class)) {
            return (T) new PersonalDetailsViewModel(activity);
        }
        // A request for any other class throws.
        throw new IllegalArgumentException("Unknown class name");
    }
}
