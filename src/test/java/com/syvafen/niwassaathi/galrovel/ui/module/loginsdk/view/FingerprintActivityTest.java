/*
 * Drives fingerprint sign-in from end to end. An MPIN unlock is followed by accepting the
 * FingerprintDialog offer, which turns the fingerprint setting on. FingerprintActivity is then
 * opened directly and fed a failed scan and then a successful one through the shadow
 * FingerprintManager. setUp signs in at the server before anything else, then gives the device a
 * sensor and installs HostKeyStore so that keys asked of "AndroidKeyStore" can be made. Outcomes
 * are read from views, preferences and the started-activity queue, which started empties as it
 * searches.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view;

import static com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.MpinActivityTest.fingerprintSensor;
import static com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.MpinActivityTest.open;
import static com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.MpinActivityTest.started;
import static com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.MpinActivityTest.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.TextView;

import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;

import dialog.FingerprintDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint: enabled from the dialog after an MPIN unlock; on the next start the fingerprint screen unlocks. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintActivityTest {

    private SignedInDevice device;

    @Before
    public void setUp() throws Exception {
        // start must come before signIn, since the login request is sent to the base URL that
        // start sets.
        device = new SignedInDevice().start().signIn("fieldofficer", "pass1234");
        // Gives the device detected hardware, one enrolled finger and a secure lock screen, the
        // state in which the test expects the fingerprint offer.
        fingerprintSensor(device.app);
        // Installed in every setUp. install removes any provider already registered under the same
        // name first, so the one found is always of this test's class loader.
        HostKeyStore.install();
    }

    private ShadowFingerprintManager sensor() {
        // The shadow of the same FingerprintManager the app reads, so scan results sent through it
        // reach the screen's listener.
        return Shadow.extract(device.app.getSystemService(FingerprintManager.class));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void enabledFingerprintUnlocksWithAKnownFingerAndRefusesAnUnknownOne() {
        AppPreferences.INSTANCE.setCode(device.app, "2468");
        // true means an MPIN already exists, so the screen unlocks instead of creating one;
        // "MasterSyncActivity" is the destination asserted after the offer is accepted.
        Activity mpin = open(true, "MasterSyncActivity");
        typePin(mpin, "2468");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof FingerprintDialog);
        offer.findViewById(R.id.btn_yes).performClick();
        assertTrue(AppPreferences.INSTANCE.isCodeFinger(device.app));
        // started drains the queue up to MasterSyncActivity, so the later lookups for Home only
        // see activities started after this point.
        assertNotNull(started(device.app, MasterSyncActivity.class));

        Intent intent = new Intent(device.app, FingerprintActivity.class)
                .putExtra("isHomeActivity", false)
                .putExtra("where", "startHomeActivity");
        Activity screen = Robolectric.buildActivity(FingerprintActivity.class, intent).setup().get();
        // Runs the work the screen posted during setup before any of its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hi, Asha Patil", ((TextView) screen.findViewById(R.id.txt_username)).getText().toString());

        sensor().authenticationFails();
        assertEquals("Fingerprint Authentication failed.",
                ((TextView) screen.findViewById(R.id.errorText)).getText().toString());
        assertFalse(screen.isFinishing());
        // A null here means the failed scan started nothing, not even an activity started earlier:
        // those were consumed at the check above.
        assertNull(started(device.app, HomeActivity.class));

        sensor().authenticationSucceeds();
        assertTrue(screen.isFinishing());
        // The extra "where" = "startHomeActivity" with "isHomeActivity" false is what points the
        // successful unlock at HomeActivity.
        assertNotNull(started(device.app, HomeActivity.class));
    }
}
