/*
 * Handles the reply to a forgot-password OTP request. On success it closes the verification-option
 * dialog and any open OTP dialog, then opens a new OtpVerifyDialog for the same email and
 * verification option. On rejection or error it only shows the message as a short toast.
 */
package app.login;

import android.util.Log;
import android.widget.Toast;

import app.attachment.StandardResponse;
import app.auth.password.ForgotPasswordFragment;
import app.dialog.ForgotPasswordDialog;
import app.dialog.OtpVerifyDialog;
import app.network.callback.ApiCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;

public final class ForgotPasswordCallback implements ApiCallback {
    final ForgotPasswordDialog forgotPasswordDialog;
    /**
     * May be null; onSuccess checks it before dismissing, while the other dialog and fields are
     * used unchecked.
     */
    final OtpVerifyDialog otpVerifyDialog;
    final LoginActivity activity;
    final String email;
    final String verificationOption;
    final ForgotPasswordFragment forgotPassword;


    ForgotPasswordCallback(ForgotPasswordDialog forgotPasswordDialog, OtpVerifyDialog otpVerifyDialog, LoginActivity activity, String email, String verificationOption, ForgotPasswordFragment forgotPassword) {
        this.forgotPasswordDialog = forgotPasswordDialog;
        this.otpVerifyDialog = otpVerifyDialog;
        this.activity = activity;
        this.email = email;
        this.verificationOption = verificationOption;
        this.forgotPassword = forgotPassword;
    }

    @Override
    public void onSuccess(int error_code, String message, StandardResponse standardResponse) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
        try {
            // Both dialogs are dismissed before the new OTP dialog is shown, so only the new one
            // stays open. The dismissed forgot-password dialog is still handed to the new dialog.
            forgotPasswordDialog.dismiss();
            if (otpVerifyDialog != null) {
                otpVerifyDialog.dismiss();
            }

            new OtpVerifyDialog(activity, email, verificationOption, forgotPassword, forgotPasswordDialog).show();
        } catch (Exception e1) {
            // Exceptions are only logged, so the user may be left with no dialog and no message.
            Log.e("EXCEPTION ", e1.toString());
        }

    }


    @Override
    public void onFailure(int error_code, String message, StandardResponse standardResponse) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
        AppUtils.helper.showToast(activity, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        AppUtils.helper.showToast(activity, message, Toast.LENGTH_SHORT);
    }
}
