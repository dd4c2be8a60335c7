package beltezo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds only BelteZoViewModel. Every instance it creates shares the one activity given here.
 */
public final class BelteZoViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;

    public BelteZoViewModelFactory(PDActivity pdActivity) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        this.activity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // BelteZoViewModel or any supertype of it yields a new BelteZoViewModel. Other classes
        // throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(BelteZoViewModel.class)) {
            return (T) new BelteZoViewModel(this.activity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }

    // Delegates to the library's default implementation
    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
