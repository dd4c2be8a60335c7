package beltezo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g0_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import collectionutils.i_2;

/**
 * Builds only BelteZoViewModel. Every instance it creates shares the one activity given here.
 */
public final class BelteZoViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;

    public BelteZoViewModelFactory(PDActivity pdActivity) {
        i_2.f(pdActivity, "pdActivity");
        this.activity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        i_2.f(modelClass, "modelClass");
        // BelteZoViewModel or any supertype of it yields a new BelteZoViewModel. Other classes
        // throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(BelteZoViewModel.class)) {
            return (T) new BelteZoViewModel(this.activity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }

    // Delegates to the library's default implementation
    @Override
    public ViewModel b(Class modelClass, j1.a_2 extras) {
        return g0_2.b(this, modelClass, extras);
    }
}
