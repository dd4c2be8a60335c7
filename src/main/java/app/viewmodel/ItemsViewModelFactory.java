/*
 * Supplies ViewModelProvider with an ItemsViewModel bound to the given activity and source string,
 * which a no-argument construction could not provide.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class ItemsViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;
    private final String source;

    public ItemsViewModelFactory(PDActivity pdActivity, String where) {
        this.pdActivity = pdActivity;
        this.source = where;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts any requested class that an ItemsViewModel can be assigned to, so asking for
        // ItemsViewModel itself works; any other class throws.
        if (modelClass.isAssignableFrom(ItemsViewModel.class))
            return (T) new ItemsViewModel(pdActivity, source);
        throw new IllegalArgumentException("Unknown class name");
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The variant that takes creation extras falls back to the interface default.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
