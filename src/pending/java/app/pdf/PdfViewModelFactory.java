/*
 * Factory that ViewModelProvider uses to build a PdfScanViewModel bound to the stored activity.
 */
package app.pdf;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class PdfViewModelFactory implements ViewModelProvider.Factory {
    private final PDActivity activity;

    public PdfViewModelFactory(PDActivity pdActivity) {
        this.activity = pdActivity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts PdfScanViewModel or any supertype of it, such as ViewModel; any other class
        // throws.
        if (!modelClass.isAssignableFrom(PdfScanViewModel.class)) {
            throw new IllegalArgumentException("Unknown class name");
        }
        return (T) new PdfScanViewModel(this.activity);
    }
}
