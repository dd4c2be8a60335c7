package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.syvafen.niwassaathi.galrovel.R;

import app.binding.MpinSuccessDialogBinding;
import callback.DialogDismissListener;

public final class SuccessDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    public MpinSuccessDialogBinding binding;
     private DialogDismissListener listener;


    public SuccessDialog(Activity activity, DialogDismissListener dismissListener){
        super(activity, R.style.transpaerttheme);
        this.activity = activity;
        this.listener = dismissListener;
    }

    public final MpinSuccessDialogBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(MpinSuccessDialogBinding binding) {
        this.binding = binding;
    }

    /**
     * The dialog is dismissed before the listener hears of it, and the listener receives the
     * owning activity rather than this dialog. Clicks from other views are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.yesBtn) {
            this.dismiss();
            this.listener.onDismissed(this.activity);
        }

    }

    /**
     * yesBtn gets its click listener here, so nothing responds before the dialog is created.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MpinSuccessDialogBinding inflated = MpinSuccessDialogBinding.inflate(this.getLayoutInflater());
        this.setBinding(inflated);
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().yesBtn.setOnClickListener(this);
    }
}
