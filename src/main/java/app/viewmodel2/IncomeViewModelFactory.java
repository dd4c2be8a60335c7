/*
 * Supplies a ViewModelProvider with IncomeViewModel instances bound to the given PDActivity and
 * refuses any other requested class.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;

    public IncomeViewModelFactory(PDActivity pdActivity) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        activity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This passes when the requested class is IncomeViewModel or one of its supertypes, such
        // as ViewModel; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(IncomeViewModel.class)) {
            return (T) new IncomeViewModel(activity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
