package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.syvafen.niwassaathi.galrovel.R;

import app.binding.MpinOtpDialogBinding;
import app.callback.DialogInputListener;

/**
 * Pin entry dialog that back or an outside touch cannot cancel. Only the close icon dismisses it;
 * verifying leaves it open for the listener to handle.
 */
public final class OtpDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    public MpinOtpDialogBinding binding;
    private String pin;
    private DialogInputListener listener;

    public OtpDialog(Activity activity,DialogInputListener listener) {
        super(activity, R.style.transpaerttheme);
        this.activity = activity;
        // Starts empty, so a verify click before any typing passes an empty string rather than
        // null.
        this.pin = "";
        java.util.Objects.requireNonNull(listener);
        this.listener= listener;
        setCancelable(false);
    }

    public final MpinOtpDialogBinding getBinding() {
        return this.binding;
    }

    public final DialogInputListener getListener() {
        return this.listener;
    }

    public final void setBinding(MpinOtpDialogBinding binding) {
        this.binding = binding;
    }

    /**
     * btn_verify has no break and falls into default, so verifying never reaches the close branch
     * and never dismisses.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                DialogInputListener verifyListener = this.listener;
                verifyListener.onDialogError(this, this.pin);
            default:
                break;
            case R.id.iv_close:
                DialogInputListener closeListener = this.listener;
                closeListener.onDialogCreate(this);
                this.dismiss();
        }

    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Click listeners are attached here, so binding is null and no button responds until the
     * dialog has been created.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MpinOtpDialogBinding inflated = MpinOtpDialogBinding.inflate(this.getLayoutInflater());
        this.setBinding(inflated);
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().btnYes.setOnClickListener(this);
        this.getBinding().btnNo.setOnClickListener(this);
        this.getBinding().btnVerify.setOnClickListener(this);
        this.getBinding().ivClose.setOnClickListener(this);
        this.getBinding().pinView.setTextColor(ResourcesCompat.getColor(this.activity.getResources(), R.color.warning_color, this.activity.getTheme()));
        this.getBinding().pinView.setLineColor(ResourcesCompat.getColorStateList(this.activity.getResources(), R.color.success_color, this.activity.getTheme()));
        this.getBinding().pinView.setItemHeight(this.activity.getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        this.getBinding().pinView.setItemWidth(this.activity.getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_size));
        this.getBinding().pinView.setItemRadius(this.activity.getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_radius));
        this.getBinding().pinView.setItemSpacing(this.activity.getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_spacing));
        this.getBinding().pinView.setLineWidth(this.activity.getResources().getDimensionPixelSize(R.dimen.pv_pin_view_item_line_width));
        this.getBinding().pinView.setAnimationEnable(true);
        this.getBinding().pinView.setCursorVisible(false);
        this.getBinding().pinView.setCursorWidth(this.activity.getResources().getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width));
        this.getBinding().pinView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit, deletions included, so pin always mirrors the current field and
            // verify sends whatever is typed now.
            public void onTextChanged(CharSequence s, int star, int before, int count) {
                OtpDialog.this.setPin(s.toString());
                // Notify as soon as every pin cell is filled
                if (s.toString().length() == OtpDialog.this.getBinding().pinView.getItemCount()) {
                    DialogInputListener inputListener = OtpDialog.this.getListener();
                    inputListener.onDialogInput(OtpDialog.this, s.toString());
                }

            }
        });
        this.getBinding().pinView.setItemBackgroundColor(-16777216);
        this.getBinding().pinView.setItemBackground(this.activity.getResources().getDrawable(R.drawable.item_background));
        this.getBinding().pinView.setItemBackgroundResources(R.drawable.item_background);
        this.getBinding().pinView.setHideLineWhenFilled(false);
        this.getBinding().pinView.setAnimationEnable(true);
    }
}
