/*
 * Exercises MpinActivity as it is opened after sign-in: creating an MPIN, unlocking with the
 * stored one, the forgot-MPIN OTP path and logout. setUp starts the server and signs in, so the
 * preferences hold a user and a token. Each test then stores a code if it needs one, opens the
 * screen through open, and drives it with typePin and clicks on views. Outcomes are read from
 * dialogs, toasts, preferences and the started-activity queue. The static helpers are shared with
 * FingerprintActivityTest; started discards every intent it passes over, so each call sees only
 * what was started after the last call emptied the queue.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view;

import static com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity;

import dialog.FingerprintDialog;
import dialog.OtpDialog;
import dialog.SuccessDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The MPIN screen after sign-in: create, unlock, forgot MPIN, and logout. */
@RunWith(RobolectricTestRunner.class)
public class MpinActivityTest {

    private SignedInDevice device;

    @Before
    public void setUp() throws Exception {
        // Leaves encrypted credentials, the user and a token in preferences, the state the MPIN
        // screen expects after a sign-in.
        device = new SignedInDevice().start().signIn("fieldofficer", "pass1234");
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void createMpinIsStoredThenFingerprintIsOfferedThenSync() throws Exception {
        // Sets up the sensor so that a fingerprint offer follows MPIN creation; without it the
        // FingerprintDialog checked below is not expected.
        fingerprintSensor(device.app);
        // false puts the screen in create mode; the same PIN is then typed twice, once to enter it
        // and once to confirm it.
        Activity mpin = open(false, "VelvaVanModuleActivity");

        typePin(mpin, "1357");
        typePin(mpin, "1357");
        // Runs the looper, for 10 s at most, until the success dialog is the latest one; only then
        // is the code expected in preferences.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        assertEquals("1357", AppPreferences.INSTANCE.getCode(device.app));

        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof FingerprintDialog);
        // Declining still leads on to MasterSyncActivity but leaves the fingerprint setting off.
        offer.findViewById(R.id.btn_no).performClick();

        assertNotNull(started(device.app, MasterSyncActivity.class));
        assertFalse(AppPreferences.INSTANCE.isCodeFinger(device.app));
    }

    @Test
    public void rightMpinOpensWhereTheExtraSaysAndWrongOneIsRefused() throws Exception {
        // Stored before open, so the screen checks what is typed against 2468.
        AppPreferences.INSTANCE.setCode(device.app, "2468");
        Activity mpin = open(true, "VelvaVanModuleActivity");

        // typePin only sets the text and idles, so the check runs on the text change itself, with
        // no button press.
        typePin(mpin, "1111");
        assertEquals("Please enter valid pin", ShadowToast.getTextOfLatestToast());
        assertNull(started(device.app, CaseAssignmentActivity.class));

        typePin(mpin, "2468");
        Intent next = started(device.app, CaseAssignmentActivity.class);
        // Example of the "where" routing: "VelvaVanModuleActivity" opens CaseAssignmentActivity
        // with "where" set to "VelvaVan".
        assertEquals("VelvaVan", next.getStringExtra("where"));
    }

    @Test
    public void forgotMpinChecksTheOtpThenAsksForANewMpin() throws Exception {
        AppPreferences.INSTANCE.setCode(device.app, "2468");
        Activity mpin = open(true, "startHomeActivity");
        // On this screen the view with id android.R.id.button3 opens the OtpDialog.
        mpin.findViewById(android.R.id.button3).performClick();
        Dialog otp = ShadowDialog.getLatestDialog();
        assertTrue(otp instanceof OtpDialog);

        ((EditText) otp.findViewById(R.id.pinView)).setText("9999");
        otp.findViewById(R.id.btn_verify).performClick();
        // A rejected OTP shows this toast, and the same dialog is used again for the next try.
        assertEquals("Please Valid Otp", ShadowToast.getTextOfLatestToast());

        ((EditText) otp.findViewById(R.id.pinView)).setText("1234");
        otp.findViewById(R.id.btn_verify).performClick();
        // The accepted OTP starts a new MpinActivity in create mode with "forgetpin" set, and the
        // old screen finishes.
        Intent next = started(device.app, MpinActivity.class);
        assertFalse(next.getBooleanExtra("isCreated", true));
        assertTrue(next.getBooleanExtra("forgetpin", false));
        assertTrue(mpin.isFinishing());
    }

    @Test
    public void logoutSendsTheLocationAndReturnsToLogin() throws Exception {
        AppPreferences.INSTANCE.setCode(device.app, "2468");
        Activity mpin = open(true, "startHomeActivity");
        // android.R.id.button2 brings up the logout confirmation, and its positive button confirms
        // it.
        mpin.findViewById(android.R.id.button2).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A GPS fix is given after the confirmation, as the location the logout sends; waitFor
        // then runs the looper until the screen finishes.
        device.fix(18.52, 73.85);
        waitFor(() -> mpin.isFinishing());
        assertNotNull(started(device.app, LoginActivity.class));
        // Logout clears the stored credentials to empty strings rather than removing them.
        assertEquals("", AppPreferences.INSTANCE.getUserPassword());
        assertEquals("", AppPreferences.INSTANCE.getUserEmail());
    }

    /** Opens the MPIN screen as the login screen does after sign-in. */
    static Activity open(boolean created, String where) {
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MpinActivity.class)
                .putExtra("isCreated", created)
                .putExtra("isHomeActivity", false)
                .putExtra("where", where);
        // setup takes the activity through create, start and resume; the idle then runs whatever
        // those steps posted.
        Activity activity = Robolectric.buildActivity(MpinActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void typePin(Activity activity, String pin) {
        ((EditText) activity.findViewById(android.R.id.edit)).setText(pin);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's fingerprint sensor, with one finger enrolled, and a secure lock screen. */
    static void fingerprintSensor(Application app) {
        // The feature flag, detected hardware, one enrolled finger and a secure keyguard are set
        // together; these are the device checks a fingerprint offer would rely on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    /** The next activity of that class the app started, or null. */
    static Intent started(Application app, Class<? extends Activity> cls) {
        Intent intent;
        // Pulls intents off the queue in start order. For example, with [MasterSyncActivity,
        // HomeActivity] queued, started(app, HomeActivity.class) returns HomeActivity and
        // MasterSyncActivity is lost to any later call.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        // Reached once the queue is empty, including when an intent with no component was passed
        // over.
        return null;
    }
}
