package viewmodel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class BelriVanFactory implements f0_2.b_2 {
    private final PDActivity pdActivity;

    public BelriVanFactory(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    @Override
    public <T extends d0_2> T a(Class<T> modelClass) {
        // Accepts BelriVan or any supertype of it; any other class throws. Each call builds a
        // fresh BelriVan sharing the same activity.
        if (!modelClass.isAssignableFrom(BelriVan.class)) {
            throw new IllegalArgumentException("Unknown class name");
        } else {
            return (T) new BelriVan(this.pdActivity);
        }
    }

    @Override
    public d0_2 b(Class modelClass, j1.a_2 extras) {
        return g0_2.b(this, modelClass, extras);
    }
}
