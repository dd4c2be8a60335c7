/*
 * Drives the login screen through a fresh SignInDevice for each test. open builds LoginActivity
 * and waits for the "MainLogin" fragment, and signIn types an ID and password and clicks login.
 * Every test except the first-run test marks the masters as imported before opening. Outcomes are
 * read from AppPreferences, the Room database, the toasts and dialogs found through SignInDevice,
 * and the next started activity. Stored credentials are encrypted with AesCipher and decrypted
 * through the crypt on LocationActivity's companion.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.CheckBox;
import android.widget.EditText;

import app.crypto.AesCipher;
import app.dialog.DisclaimerDialog;
import app.dialog.ExitDialog;
import app.dialog.NoInternetDialog;
import app.master.PdDraft;
import app.prefs.AppPreferences;
import app.storage.LocalDataStore;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The login screen: disclaimer, first-run import, permissions, login (ok, offline, wrong password, empty fields), switch user, remember me. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private SignInDevice device;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        device = new SignInDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login fragment is attached after setup returns. Calling signIn before it exists
        // would find none of its fields.
        device.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("MainLogin") != null);
    }

    /**
     * Sets both fields before clicking, because the click handler reads them. Empty strings are
     * allowed so the blank-field checks can be tested.
     */
    private void signIn(String id, String password) {
        ((EditText) activity.findViewById(R.id.tiedt_userID)).setText(id);
        ((EditText) activity.findViewById(R.id.tiedt_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void firstStartShowsDisclaimerAndImportsTheMasters() throws Exception {
        open();
        // With no disclaimer accepted yet, the first start shows a DisclaimerDialog. Pressing OK
        // stores the acceptance and dismisses it.
        Dialog disclaimer = SignInDevice.dialog(DisclaimerDialog.class);
        disclaimer.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppPreferences.INSTANCE.isDisclaimerAccepted());
        assertFalse(disclaimer.isShowing());

        // runUntil returns whether its condition came true. Asserting on it makes an import that
        // never completes fail the test.
        assertTrue(device.runUntil(() -> "2024-09-19 20:31:02".equals(AppPreferences.INSTANCE.getSyncDate())));
        // Queries through the open helper directly. A completed import leaves 7 rows in the tehsil
        // table.
        try (Cursor c = GalroVelRoomDb.getDatabase(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM tehsil_master_tb")) {
            c.moveToFirst();
            assertEquals(7, c.getInt(0));
        }
    }

    @Test
    public void loginAsksForPermissionsThenSignsInAndStoresTheSession() throws Exception {
        device.mastersImported();
        // With RECORD_AUDIO denied, login stops to request permissions with request code 1 instead
        // of signing in.
        shadowOf(device.app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        signIn("fieldofficer", SignInDevice.PASSWORD);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // Clears the activities started so far, so nextActivity returns only the one started after
        // the grant.
        shadowOf(device.app).clearNextStartedActivities();

        shadowOf(device.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Builds one PERMISSION_GRANTED entry for each requested permission and passes it to
        // onRequestPermissionsResult, which resumes the login.
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(1, asked.requestedPermissions, granted);
        // The login call waits for a location fix, so one is supplied after the grant.
        device.fix();
        Intent next = device.nextActivity();

        // The login reply enables module 1, no MPIN is stored and the version's forceSync flag is still
        // unset (it reads true), so the first sync follows.
        assertEquals(MasterSyncActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("hitapi", 0));
        assertEquals("Asha Patil", AppPreferences.INSTANCE.getUserName());
        // The stored ID and token are both encrypted. Decrypting the ID gives back the typed ID,
        // and a token longer than 10 characters shows the reply's token was stored.
        assertEquals("fieldofficer", LocationActivity.Companion.getCrypt().decrypt(AppPreferences.INSTANCE.getNewUserEmail()));
        assertTrue(LocationActivity.Companion.getCrypt().decrypt(AppPreferences.INSTANCE.getToken()).length() > 10);
    }

    @Test
    public void offlineLoginWithTheSavedIdAndPasswordOpensHome() throws Exception {
        device.mastersImported();
        open();
        signIn("fieldofficer", SignInDevice.PASSWORD);
        device.fix();
        assertEquals(MasterSyncActivity.class.getName(), device.nextActivity().getComponent().getClassName());
        // Once forceSync is false, the next login goes to Home instead of another master sync.
        AppPreferences.INSTANCE.setVersionFlag(device.app, "forceSync", false); // as the first sync leaves it

        // A null active network makes the device offline. open then builds a fresh activity that
        // sees this state.
        shadowOf((ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open();
        signIn("fieldofficer", SignInDevice.PASSWORD);

        // dialog returns null when no such dialog is showing. An offline login with the saved ID
        // and password therefore skips the no-internet dialog and opens Home.
        assertNull(SignInDevice.dialog(NoInternetDialog.class));
        assertEquals(HomeActivity.class.getName(), device.nextActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        device.mastersImported();
        open();
        signIn("fieldofficer", "wrong99");
        device.fix();
        // toast returns an empty text until a toast appears, so this waits for the server's reply
        // to be shown.
        device.runUntil(() -> SignInDevice.toast().length() > 0);

        assertEquals("Invalid username or password", SignInDevice.toast());
        // A failed login leaves the saved user ID empty and starts no activity.
        assertEquals("", AppPreferences.INSTANCE.getUserEmail());
        assertNull(shadowOf(device.app).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        device.mastersImported();
        open();
        signIn("", "");
        // The ID is checked before the password, so with both fields empty only the ID message
        // appears.
        assertEquals("User ID cannot be blank", SignInDevice.toast());
        signIn("fieldofficer", "");
        assertEquals("Password cannot be blank", SignInDevice.toast());
    }

    @Test
    public void switchingUserClearsTheLocalDataAfterConfirm() throws Exception {
        device.mastersImported();
        // Stores another user's encrypted ID, so signing in as a different ID counts as a switch
        // of user and asks for confirmation.
        AppPreferences.INSTANCE.setNewUserEmail(new AesCipher().encrypt("officer2"));
        LocalDataStore store = new LocalDataStore(device.app);
        store.saveDraft(new PdDraft(null, 0, 5001, 0, "2026-01-01", "2026-01-01", "{}", "{}", 1, "2", 0));
        open();
        signIn("fieldofficer", SignInDevice.PASSWORD);

        Dialog confirm = SignInDevice.dialog(ExitDialog.class);
        // The draft is still there while the dialog is open. Nothing is deleted before Yes.
        assertEquals(1, store.getRecordCount(5001));
        confirm.findViewById(R.id.tv_yes).performClick();
        // Clearing the data runs asynchronously, so the test polls until the draft's row count
        // reaches 0.
        device.runUntil(() -> store.getRecordCount(5001) == 0);

        assertEquals(0, store.getRecordCount(5001));
    }

    @Test
    public void rememberMeRefillsTheFieldsNextTime() throws Exception {
        device.mastersImported();
        AesCipher crypt = new AesCipher();
        AppPreferences.INSTANCE.setUserEmail(crypt.encrypt("fieldofficer"));
        // Saved credentials exist, but remember-me is unset, so the box starts unchecked. Clicking
        // it stores 1.
        AppPreferences.INSTANCE.setUserPassword(crypt.encrypt(SignInDevice.PASSWORD));
        open();
        CheckBox remember = activity.findViewById(R.id.login_rememberme);
        assertFalse(remember.isChecked());
        remember.performClick();
        assertEquals(1, AppPreferences.INSTANCE.getRememberMe());

        // A second open, with remember-me set, fills both fields with the decrypted ID and
        // password.
        open();
        assertEquals("fieldofficer", ((EditText) activity.findViewById(R.id.tiedt_userID)).getText().toString());
        assertEquals(SignInDevice.PASSWORD, ((EditText) activity.findViewById(R.id.tiedt_password)).getText().toString());
    }
}
