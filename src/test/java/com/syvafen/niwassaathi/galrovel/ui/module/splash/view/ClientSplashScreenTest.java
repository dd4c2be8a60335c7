/*
 * Checks the client splash screen: a logo file is written to app storage and its name saved in
 * preferences, then the screen shows it, waits three seconds on the main looper clock, starts the
 * sync screen with the same hitapi extra and finishes. SyncDevice supplies the server and the
 * device settings.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.SyncDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ClientSplashScreenTest {

    private final SyncDevice device = new SyncDevice();

    @Before
    public void start() throws Exception {
        device.start();
    }

    @After
    public void stop() {
        device.stop();
    }

    /** The client splash shows the logo the login downloaded, then after three seconds starts the sync with the same hitapi. */
    @Test
    public void showsTheClientLogoThenStartsTheSync() throws Exception {
        // The logo as the login's download leaves it: a file in the app's files, its name stored.
        try (OutputStream out = device.app.openFileOutput("client_logo_splash.jpg", Context.MODE_PRIVATE)) {
            // An 8 by 8 bitmap compressed as JPEG gives a small, valid image file for the screen
            // to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        AppPreferences.INSTANCE.setSplashImage("client_logo_splash.jpg");

        ClientSplashScreen screen = Robolectric.buildActivity(ClientSplashScreen.class,
                new Intent(device.app, ClientSplashScreen.class).putExtra("hitapi", 2)).setup().get();
        assertNotNull(((BitmapDrawable) screen.getSplashScreenBinding().ivSplashImage.getDrawable()).getBitmap());
        // With a timeout of 0 the wait runs its loop once, idling 20 ms and checking the started
        // activities. Null shows the sync has not started before the delay ends.
        assertNull(device.waitForStart(SyncDevice.opens(MasterSyncActivity.class), 0));

        // Moving the looper clock forward three seconds releases the delayed start of the sync.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent sync = device.waitForStart(MasterSyncActivity.class);
        assertNotNull(sync);
        // The default of -1 makes a missing extra fail instead of matching by chance.
        assertEquals(2, sync.getIntExtra("hitapi", -1));
        assertTrue(screen.isFinishing());
    }
}
