package belrivan;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class BelriVanFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;

    public BelriVanFactory(PDActivity pdActivity) {
        this.activity = pdActivity;
    }

    /**
     * isAssignableFrom is true for BelriVan or any supertype of it; every other class throws
     * IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls.isAssignableFrom(BelriVan.class)) {
            return (T) new BelriVan(this.activity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
