package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class BelriVanFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;

    public BelriVanFactory(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts BelriVan or any supertype of it; any other class throws. Each call builds a
        // fresh BelriVan sharing the same activity.
        if (!modelClass.isAssignableFrom(BelriVan.class)) {
            throw new IllegalArgumentException("Unknown class name");
        } else {
            return (T) new BelriVan(this.pdActivity);
        }
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
