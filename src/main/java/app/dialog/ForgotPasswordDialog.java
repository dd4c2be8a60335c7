package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.auth.password.ForgotPasswordFragment;

import app.binding.ForgetVerificationOptionBinding;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;

import app.util.AppUtils;

/**
 * This class is used to show alert dialog to get user verification
 * option either by email or SMS and send request to the server
 * for password reset.
 */
public final class ForgotPasswordDialog extends Dialog {

    private LoginActivity loginActivity;
    private String mail;
    private ForgotPasswordFragment forgotPasswordHandler;
    /**
     * Holds "email" or "sms" once an option is checked; this exact string is sent with the reset
     * request.
     */
    private String verificationType;

    /**
     * Initialize variables
     * @param loginActivity login screen instance to show alert dialog
     * @param mail user mail
     * @param forgotPassword to send data to the server
     */
    public ForgotPasswordDialog(@NonNull LoginActivity loginActivity,
                                @NonNull String mail,
                                @NonNull ForgotPasswordFragment forgotPassword) {
        super(loginActivity, R.style.transpaerttheme);
        this.loginActivity = loginActivity;
        this.mail = mail;
        this.forgotPasswordHandler = forgotPassword;
        // Starts empty so onSendClicked refuses to send until an option has been picked.
        this.verificationType = "";
    }

    // Generated binding class for this dialog's layout
    public ForgetVerificationOptionBinding binding;

    /**
     * This method is used to check which option is selected to get verification code
     * @param dialog object of this class
     * @param buttonView email selected
     * @param isChecked true of false
     */
    private static void onEmailChecked(ForgotPasswordDialog dialog, CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, so the value stays at whichever option was checked last.
        if (isChecked) {
            dialog.verificationType = "email";
        }
    }

    /**
     * This method is used to check which option is selected to get verification code
     * @param dialog object of this class
     * @param buttonView sms selected
     * @param isChecked true or false
     */
    private static void onSmsChecked(ForgotPasswordDialog dialog, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.verificationType = "sms";
        }
    }

    /**
     * This method is used to send request to sever.
     * @param dialog object of this class
     * @param view send
     */
    private static void onSendClicked(ForgotPasswordDialog dialog, View view) {
        // The option is checked before the network, so a missing option shows its own toast even
        // when offline.
        if (!dialog.verificationType.isEmpty()) {
            if (AppUtils.helper.isNetworkAvailable(dialog.loginActivity)) {
                // The dialog is not dismissed here; it stays open after the request is sent and is
                // passed along with the fragment.
                dialog.forgotPasswordHandler.getLoginViewModel().sendForgotPasswordOtp(dialog.loginActivity,
                        dialog.mail,
                        dialog.verificationType, dialog, dialog.forgotPasswordHandler, null);
            } else {
                // With no network nothing is sent, and the chosen option is kept for the next tap.
                dialog.loginActivity.getNoInternetToast().show();
            }
        } else {
            AppUtils.helper.showToast(dialog.loginActivity, "Please select verification option first", Toast.LENGTH_SHORT);
        }
    }

    /**
     * This method is used to close dialog
     * @param dialog object of this class
     * @param view close
     */
    private static void onCloseClicked(ForgotPasswordDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Null until onCreate runs or the setter is called.
     */
    public final ForgetVerificationOptionBinding getForgetVerificationBinding() {
        return binding;
    }

    public final void setForgetVerificationBinding(@NonNull ForgetVerificationOptionBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any binding set through the setter before the dialog is created is replaced here.
        binding = ForgetVerificationOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.mailOption.setOnCheckedChangeListener((buttonView, isChecked) ->
                onEmailChecked((ForgotPasswordDialog) this, buttonView, isChecked));
        binding.smsOption.setOnCheckedChangeListener((buttonView, isChecked) ->
                onSmsChecked((ForgotPasswordDialog) this, buttonView, isChecked));
        binding.sendText.setOnClickListener(view ->
                onSendClicked((ForgotPasswordDialog) this, view));
        binding.closeIcon.setOnClickListener(view ->
                onCloseClicked((ForgotPasswordDialog) this, view));
    }
}
