/*
 * Opens LoginActivity on a SignInDevice with masters imported and waits for the first fragment in
 * its container. The tests then drive two paths into ChangePasswordFragment. The forgot-password
 * path goes through ForgotPasswordFragment, an option dialog and an OTP dialog. The login path
 * follows a login reply that asks for a new password. Both paths end in setNewPassword, which
 * reads the success toast.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.auth.password.ChangePasswordFragment;
import app.auth.password.ForgotPasswordFragment;
import app.dialog.ForgotPasswordDialog;
import app.dialog.OtpVerifyDialog;

import com.syvafen.niwassaathi.galrovel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forgot password (option, OTP sent, OTP verified, new password set) and the change of password the login reply asks for. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private SignInDevice device;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        device = new SignInDevice();
        device.mastersImported();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until the container holds a fragment. Before that, the login fields are not there
        // to type into.
        device.runUntil(() -> shown() != null);
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Types into a field found under any root, such as the activity's decor view or a dialog's
     * window, so fields inside fragments and dialogs can be reached alike.
     */
    private static void type(android.view.View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private void setNewPassword(String password) throws InterruptedException {
        type(activity.getWindow().getDecorView(), R.id.tiedt_new_pass, password);
        type(activity.getWindow().getDecorView(), R.id.tiedt_confirm_pass, password);
        activity.findViewById(R.id.change_pass).performClick();
        // Waits for the toast that carries the server's reply to the change.
        device.runUntil(() -> SignInDevice.toast().length() > 0);
    }

    @Test
    public void forgotPasswordByEmailOtpThenNewPassword() throws Exception {
        activity.findViewById(R.id.login_forgotpassword).performClick();
        device.runUntil(() -> shown() instanceof ForgotPasswordFragment);
        type(activity.getWindow().getDecorView(), R.id.et_forgotpassword_email, "asha@lender.test");
        activity.findViewById(R.id.forgotpassword_send).performClick();

        Dialog options = SignInDevice.dialog(ForgotPasswordDialog.class);
        // The mail option sends the OTP by email. The test then waits for the OTP dialog, which
        // appears only after the send succeeds.
        options.findViewById(R.id.rb_mail).performClick();
        options.findViewById(R.id.tv_send).performClick();
        device.runUntil(() -> SignInDevice.dialog(OtpVerifyDialog.class) != null);

        Dialog otp = SignInDevice.dialog(OtpVerifyDialog.class);
        // The OTP is the one the device recorded for this user name, so verification succeeds.
        type(otp.getWindow().getDecorView(), R.id.et_otp, device.otpOf("asha@lender.test"));
        otp.findViewById(R.id.tv_submit).performClick();
        device.runUntil(() -> shown() instanceof ChangePasswordFragment);
        // The forgot path hands the same user name to ChangePasswordFragment as an argument.
        assertEquals("asha@lender.test", shown().requireArguments().getString("username"));

        setNewPassword("newpass77");
        assertEquals("Password changed successfully", SignInDevice.toast());
    }

    @Test
    public void loginReplyAskingForChangeOpensChangePassword() throws Exception {
        type(activity.getWindow().getDecorView(), R.id.tiedt_userID, "officer2");
        type(activity.getWindow().getDecorView(), R.id.tiedt_password, "secret99");
        activity.findViewById(R.id.login_button).performClick();
        // The login call waits for a location fix. The reply for this user opens
        // ChangePasswordFragment instead of continuing the login.
        device.fix();
        device.runUntil(() -> shown() instanceof ChangePasswordFragment);

        assertEquals("officer2", shown().requireArguments().getString("username"));
        setNewPassword("fresh4321");
        assertEquals("Password changed successfully", SignInDevice.toast());
    }
}
