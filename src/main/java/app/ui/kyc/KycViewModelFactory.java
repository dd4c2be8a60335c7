/*
 * Lets ViewModelProvider build a KycDocumentViewModel with the activity passed in, since that view
 * model has no no-argument constructor.
 */
package app.ui.kyc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class KycViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity pdActivity;

    public KycViewModelFactory(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Also matches a request for ViewModel itself, because ViewModel is a supertype; any other
        // class throws.
        if (modelClass.isAssignableFrom(KycDocumentViewModel.class)) {
            return (T) new KycDocumentViewModel(pdActivity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
