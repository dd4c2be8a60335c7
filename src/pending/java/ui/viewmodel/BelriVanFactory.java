package ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds BelriVan instances that all share the activity given here.
 */
public final class BelriVanFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;

    public BelriVanFactory(PDActivity pdActivity) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        this.pdActivity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Accepts BelriVan or a supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(BelriVan.class)) {
            // Unchecked cast holds because the check above proved T can hold a BelriVan.
            return (T) new BelriVan(pdActivity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
