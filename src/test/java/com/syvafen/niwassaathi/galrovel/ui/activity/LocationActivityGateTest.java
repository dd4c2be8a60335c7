/*
 * Builds LoginActivity on a SignInDevice whose master data is marked as imported, and checks the
 * LocationActivity gate it passes through. On a normal device, a waiting dialog shows until a
 * location fix arrives, the fix's latitude is kept as text, and the screen stays open. When a
 * connected VPN network is registered, the screen finishes during setup and shows a toast.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The gate every screen passes through (LocationActivity): the location fix with its waiting dialog, and a failing state closing the app. */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityGateTest {

    private SignInDevice device;

    @Before
    public void setUp() throws Exception {
        device = new SignInDevice();
        // Marks the masters as imported, which skips the first-run import a fresh device would
        // start. That keeps these tests on the gate alone.
        device.mastersImported();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void passingDeviceWaitsForTheFixThenStaysOpen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.getLocationDialog().isShowing());

        // The dialog stays up until a fix arrives. runUntil then polls until the dialog has been
        // dismissed.
        device.fix();
        device.runUntil(() -> !activity.getLocationDialog().isShowing());

        assertFalse(activity.getLocationDialog().isShowing());
        // The latitude is exposed as a String, so the fix shows up here in its text form.
        assertEquals("18.5204", activity.getLatitude());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void connectedVpnClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The VPN network must be registered before the activity is built, because the check runs
        // during setup.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The activity is already finishing when setup returns, so no waiting or looper draining
        // is needed.
        assertTrue(activity.isFinishing());
        assertEquals("Please Disable your VPN Connection", ShadowToast.getTextOfLatestToast());
    }
}
