/*
 * Signs a device in through SignedInDevice, launches HomeActivity with a "where" extra, then
 * drains the main looper so the home binding is filled before any test reads it. The tests click
 * cards and icons, then search the application's queue of started activities for the expected
 * target. Logout and Back both show an ExitDialog, which the tests take from ShadowDialog. The
 * device is stopped after each test.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.dialog.ExitDialog;
import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home after sign-in: the user's name, the PD and case cards, logout, and Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private SignedInDevice device;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Sign-in runs before the activity is built, so HomeActivity finds a stored session when
        // it is created.
        device = new SignedInDevice().start().signIn("fieldofficer", "pass1234");
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(device.app, HomeActivity.class).putExtra("where", "Home")).setup().get();
        // Running the main looper's queued work here means views filled by posted tasks already
        // hold their text when the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void showsTheUserAndOpensPdAndCaseAssignment() {
        assertEquals("Asha Patil", home.getHomeBinding().userNameText.getText().toString());

        home.getHomeBinding().creditPersonalCard.performClick();
        assertNotNull(started(PDActivity.class));

        home.getHomeBinding().pdCaseCard.performClick();
        // The case card passes hitapi 3 to CaseAssignmentActivity. The default of 0 is returned
        // only if the extra is missing, and that would fail the check.
        assertEquals(3, started(CaseAssignmentActivity.class).getIntExtra("hitapi", 0));
    }

    @Test
    public void logoutSendsTheLocationAndReturnsToLogin() throws Exception {
        home.getHomeBinding().logoutIcon.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ExitDialog);
        confirm.findViewById(R.id.tv_yes).performClick();

        // After the user confirms, logout waits for a location fix. device.fix supplies one at
        // these coordinates, and only then does the activity finish.
        device.fix(18.52, 73.85);
        waitFor(() -> home.isFinishing());
        assertNotNull(started(LoginActivity.class));
        assertEquals("", AppPreferences.INSTANCE.getUserPassword());
    }

    @Test
    public void backAsksToExit() {
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof ExitDialog);
        assertEquals(home.getString(R.string.exit_msg),
                ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        // Back only asks the question. Nothing finishes until the user confirms.
        assertFalse(home.isFinishing());
    }

    /**
     * Takes started intents off the queue in order until one names cls as its component class.
     * Intents with no component, or for other classes, are dropped, so a later call cannot find
     * them. Returns null once the queue is empty.
     */
    private Intent started(Class<? extends Activity> cls) {
        Intent intent;
        while ((intent = shadowOf(device.app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
