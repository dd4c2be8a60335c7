/*
 * Shows a bottom sheet that asks the user to confirm leaving the app. It displays the given
 * message with yes, no and close controls. onCreate makes the window a transparent, full-width
 * panel pinned to the bottom and inflates the binding. It then routes all three controls to
 * onClick. No and close only dismiss the sheet. Yes passes the sheet to the DialogConsumer and
 * does not dismiss it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.DialogExitBinding;

import app.callback.DialogConsumer;

/**
 * This class is used to show bottom sheet alert dialog to interact with user
 * about application exit option
 */
public final class ExitDialog extends BottomSheetDialog implements View.OnClickListener {

    private String message;
    /**
     * Receives the sheet itself on yes, so it can act on or dismiss it.
     */
    private DialogConsumer dialogListener;

    // Generated binding class for this dialog's layout
    public DialogExitBinding binding;

    /**
     * Initialize variables
     * @param context screen context
     * @param message message to display
     * @param dialogListener interaction listener with callback
     */
    public ExitDialog(@NonNull Context context,
                      @NonNull String message,
                      @NonNull DialogConsumer dialogListener) {
        super(context);
        this.message = message;
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Ids are compared with if/else rather than switch, so resource ids need not be
        // compile-time constants. Any other view id is ignored.
        int id = v.getId();
        if (id == R.id.iv_close ||
                id == R.id.tv_no) {
            dismiss();
        } else if (id == R.id.tv_yes) {
            // The sheet stays open here; whatever happens next is up to the listener.
            dialogListener.onDialogAction(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before content is added, which is why
        // this comes before setContentView below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        this.getWindow().setGravity(Gravity.BOTTOM);

        binding = DialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The light status bar appearance exists only from API 23. It makes the status bar icons
        // dark so they stay visible on the white bars set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView(); //light system bar appearance
            new WindowInsetsControllerCompat(getWindow(), decorView).setAppearanceLightStatusBars(true);
        }

        getWindow().setStatusBarColor(ContextCompat.getColor(getContext(),
                R.color.white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(),
                R.color.white));

        binding.tvMessage.setText(message);
        binding.tvYes.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    /**
     * Returns null until onCreate has run, because the binding is inflated there.
     */
    public final DialogExitBinding getDialogExitBinding() {
        return binding;
    }

    public final void setDialogExitBinding(@NonNull DialogExitBinding binding) {
        this.binding = binding;
    }
}
