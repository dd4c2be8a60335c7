package app.viewmodel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

/**
 * Every view model it builds gets the same activity and source this factory was created with.
 */
public final class ItemsViewModelFactory implements f0_2.b_2 {
    private final PDActivity pdActivity;
    private final String source;

    public ItemsViewModelFactory(PDActivity pdActivity, String where) {
        this.pdActivity = pdActivity;
        this.source = where;
    }


    @Override
    public <T extends d0_2> T a(Class<T> modelClass) {
        // Accepts ItemsViewModel or any supertype of it; any other requested class throws.
        if (modelClass.isAssignableFrom(ItemsViewModel.class))
            return (T) new ItemsViewModel(pdActivity, source);
        throw new IllegalArgumentException("Unknown class name");
    }

    @Override
    public d0_2 b(Class modelClass, j1.a_2 extras) {
        return g0_2.b(this, modelClass, extras);
    }

}
