package app.viewmodel2;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import collectionutils.i_2;

/**
 * Builds IncomeViewModel with the activity it needs, which a no-argument factory could not supply.
 */
public final class IncomeViewModelFactory implements f0_2.b_2 {
    private final PDActivity activity;

    public IncomeViewModelFactory(PDActivity pdActivity) {
        i_2.f(pdActivity, "pdActivity");
        activity = pdActivity;
    }

    @Override
    public <T extends d0_2> T a(Class<T> modelClass) {
        i_2.f(modelClass, "modelClass");
        // Any class that cannot take an IncomeViewModel is rejected with IllegalArgumentException.
        if (modelClass.isAssignableFrom(IncomeViewModel.class)) {
            return (T) new IncomeViewModel(activity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }

    @Override
    public d0_2 b(Class modelClass, j1.a_2 extras) {
        return g0_2.b(this, modelClass, extras);
    }
}
