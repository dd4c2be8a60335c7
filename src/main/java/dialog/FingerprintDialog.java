package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.syvafen.niwassaathi.galrovel.R;

import app.binding.DialogFingerPrintBinding;
import app.callback.DialogConfirmListener;
import app.prefs.AppPreferences;

/**
 * Two-button confirm dialog. A yes or no click reports to the listener first and only then
 * dismisses.
 */
public final class FingerprintDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private DialogConfirmListener dismissListener;
    public DialogFingerPrintBinding binding;

    public FingerprintDialog(Activity activity, DialogConfirmListener dismissListener){
        super(activity, R.style.transpaerttheme);
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    public final DialogFingerPrintBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(DialogFingerPrintBinding binding) {
        this.binding = binding;
    }

    /**
     * Clicks from any view other than btn_no or btn_yes return early and leave the dialog showing.
     * The listener must be non-null before either button is clicked.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                this.dismissListener.onDialogDismiss(this);
                break;
            case R.id.btn_yes:
                this.dismissListener.onDialogConfirm(this);
                break;
            default:
                return;
        }

        this.dismiss();
    }

    /**
     * binding stays null until this runs, so getBinding() returns null before the dialog is first
     * shown. The greeting reads the user name once, at creation.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFingerPrintBinding inflated = DialogFingerPrintBinding.inflate(this.getLayoutInflater());
        this.setBinding(inflated);
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().txtUsername.setText("Hi, " + AppPreferences.INSTANCE.getUserName());
        this.getBinding().btnYes.setOnClickListener(this);
        this.getBinding().btnNo.setOnClickListener(this);
    }
}
