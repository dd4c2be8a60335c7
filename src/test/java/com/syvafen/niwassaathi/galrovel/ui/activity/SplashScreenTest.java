/*
 * Checks where the launcher routes on start-up, depending only on what the preferences hold when
 * SplashScreen is built. Each test gets a new SignInDevice, whose constructor starts the server,
 * sets up the device and reopens AppPreferences on a fresh file, so a test's preference writes
 * must come after setUp and before the activity is built. The route is read from the intent that
 * nextActivity waits for while running the main looper. tearDown stops the server and closes the
 * Room database, so the next test opens its own.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.crypto.AesCipher;
import app.prefs.AppPreferences;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.MpinActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.splash.view.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start-up routing: the launcher sends a new install to the login screen, a signed-in user to the MPIN unlock, and
 * one with no MPIN or fingerprint on to Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Built anew in each setUp, so every test starts with empty preferences and its own server.
     */
    private SignInDevice device;

    @Before
    public void setUp() throws Exception {
        device = new SignInDevice();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void newInstallOpensLogin() throws Exception {
        // Nothing is stored between setUp and this build, which is what makes this a new install.
        Robolectric.buildActivity(SplashScreen.class).setup();
        // nextActivity gives null when 20 s pass with no start, so a missing route fails on the
        // next line with a NullPointerException rather than an assertion message.
        Intent next = device.nextActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserSignsInAgainAndGetsMpinUnlock() throws Exception {
        AesCipher crypt = new AesCipher();
        AppPreferences.INSTANCE.setUserEmail(crypt.encrypt("fieldofficer"));
        AppPreferences.INSTANCE.setUserPassword(crypt.encrypt(SignInDevice.PASSWORD));
        AppPreferences.INSTANCE.setToken(crypt.encrypt("old"));
        // The stored MPIN code is what the third test leaves out; with it the route goes to
        // MpinActivity instead of Home.
        AppPreferences.INSTANCE.setCode(device.app, "2580");
        AppPreferences.INSTANCE.setHasMaster(device.app, "hasMaster");
        AppUtils.helper.saveFirstLoginTime(device.app, System.currentTimeMillis());

        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = device.nextActivity();

        assertEquals(MpinActivity.class.getName(), next.getComponent().getClassName());
        // The extras say where the unlock leads next and that an MPIN already exists.
        assertEquals("startHomeActivity", next.getStringExtra("where"));
        assertTrue(next.getBooleanExtra("isCreated", false));
        // The token was stored as "old", which decrypts to 3 characters. Anything over 10 shows
        // that the start replaced it with a token from a new sign-in.
        assertTrue(crypt.decrypt(AppPreferences.INSTANCE.getToken()).length() > 10);
    }

    @Test
    public void signedInUserWithoutMpinReopensOnHome() throws Exception {
        // Unlike the test above, no code and no token are stored, only the credentials and the
        // master flag.
        AesCipher crypt = new AesCipher();
        AppPreferences.INSTANCE.setUserEmail(crypt.encrypt("fieldofficer"));
        AppPreferences.INSTANCE.setUserPassword(crypt.encrypt(SignInDevice.PASSWORD));
        AppPreferences.INSTANCE.setHasMaster(device.app, "hasMaster");
        AppPreferences.INSTANCE.setVersionFlag(device.app, "forceSync", false);   // as a sync leaves it
        AppUtils.helper.saveFirstLoginTime(device.app, System.currentTimeMillis());

        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent next = device.nextActivity();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
