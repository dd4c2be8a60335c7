package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.syvafen.niwassaathi.galrovel.R;

import app.binding.CustomToastDialogBinding;

/**
 * This class is used to show a message with an icon in a toast styled dialog
 */
public final class ToastDialog extends Dialog {

    /**
     * May be null; the image view is then left without a drawable.
     */
    private Drawable icon;
    private String message;

    // Generated binding class for this dialog's layout
    public CustomToastDialogBinding binding;

    /**
     * Initialize variables
     * @param context screen context
     * @param msg message to show
     * @param iconImage toast label icon
     */
    public ToastDialog(@NonNull Context context, @NonNull String msg,
                       Drawable iconImage) {
        super(context, R.style.toastTheme);

        this.message = msg;
        this.icon = iconImage;
    }

    /**
     * Private method to dismiss dialog
     *
     * @param dialog object of dialog
     * @param view close icon
     */
    private static void dismissOnClick(ToastDialog dialog, View view) {
        dialog.dismiss();
    }

    public final CustomToastDialogBinding getToastBinding() {
        return binding;
    }

    public final void setToastBinding(@NonNull CustomToastDialogBinding binding) {
        this.binding = binding;
    }

    /**
     * Since setCancelable(false) is applied in onCreate, super does not close the dialog; the
     * explicit dismiss is what makes back close it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CustomToastDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // let the window draw the system bar backgrounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView(); //light system bar appearance
            new WindowInsetsControllerCompat(getWindow(), decorView).setAppearanceLightStatusBars(true);
        }

        // Transparent bar colors apply because of the system bar background flag added above.
        getWindow().setStatusBarColor(ContextCompat.getColor(getContext(),
                R.color.transparent_bg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(),
                R.color.transparent_bg));

        // Stops touches outside from closing it; back is still handled by onBackPressed.
        setCancelable(false);

        // Message and icon are applied once here, when the dialog is created.
        binding.messageText.setText(message);
        binding.iconImage.setImageDrawable(icon);

        binding.okText.setOnClickListener(view ->
                dismissOnClick(this, view));
    }
}
