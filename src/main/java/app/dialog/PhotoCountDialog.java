/*
 * Shows a count field with cancel and submit buttons. Submit parses the text and puts an error on
 * the field when the count falls outside minCount to maxCount; otherwise it reports the count and
 * closes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import app.binding.AddImageDialogBinding;
import app.callback.PhotoChangeListener;

/**
 * Asks how many photos to take for a document, between minCount and maxCount, and hands the
 * count to the listener as a scan with no row chosen (position 1300, as PhotoAdapter does).
 */
public final class PhotoCountDialog extends Dialog {
    private final String maxCount;
    private final PhotoChangeListener listener;
    private final int minCount;
    public AddImageDialogBinding binding;

    public PhotoCountDialog(@NonNull Context context, String maxCount, PhotoChangeListener listener, int minCount) {
        super(context);
        this.maxCount = maxCount;
        this.listener = listener;
        this.minCount = minCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AddImageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            int count;
            try {
                count = Integer.parseInt(String.valueOf(binding.etImageCount.getText()).trim());
            } catch (NumberFormatException e) {
                // Blank or non-numeric text counts as 0, which fails the check whenever minCount
                // is above 0.
                count = 0;
            }
            // Both bounds are inclusive: with minCount 1 and maxCount "5", 5 is accepted and 6
            // shows the error.
            if (count < minCount || count > Integer.parseInt(maxCount)) {
                binding.tilImageCount.setError("Enter a count from " + minCount + " to " + maxCount);
                return;
            }
            listener.onPhotoChanged(1300, count);
            dismiss();
        });
    }
}
