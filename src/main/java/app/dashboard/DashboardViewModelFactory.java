/*
 * Supplies ViewModelProvider with DashboardViewModel instances built from the factory's Context,
 * since that ViewModel's only constructor needs one, and throws IllegalArgumentException for any
 * class DashboardViewModel cannot be assigned to.
 */
package app.dashboard;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class DashboardViewModelFactory implements ViewModelProvider.Factory {
    private final Context context;

    public DashboardViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DashboardViewModel.class)) {
            return (T) new DashboardViewModel(context);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
