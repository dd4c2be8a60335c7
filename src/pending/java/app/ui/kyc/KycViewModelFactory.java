package app.ui.kyc;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class KycViewModelFactory implements f0_2.b_2 {
    private final PDActivity pdActivity;

    public KycViewModelFactory(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends d0_2> T a(Class<T> modelClass) {
        // Accepts KycDocumentViewModel or any supertype of it. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(KycDocumentViewModel.class)) {
            return (T) new KycDocumentViewModel(pdActivity);
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
