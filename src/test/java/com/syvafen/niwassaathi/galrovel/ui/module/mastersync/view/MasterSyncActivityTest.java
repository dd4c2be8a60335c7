/*
 * Runs the master sync screen against a local test server on a signed-in device, then checks what
 * the sync leaves behind: stored drafts, master country and state lists, a fetched lead file, the
 * stored sync time, and the move to Home. SyncDevice prepares the server, device settings and
 * preferences before each test, and it stops the server and closes the database afterwards.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.prefs.AppPreferences;
import app.storage.LocalDataStore;

import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MasterSyncActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own SyncDevice
     * and a server on a new port.
     */
    private final SyncDevice device = new SyncDevice();

    @Before
    public void start() throws Exception {
        device.start();
    }

    @After
    public void stop() {
        device.stop();
    }

    /** The sync after MPIN creation (hitapi 0) stores the user's deals as drafts and the masters, then opens Home. */
    @Test
    public void syncStoresDealsAndMastersThenOpensHome() throws Exception {
        // Only cases 1 and 2 are assigned to user 1 before the sync runs, and the record counts
        // below depend on that.
        device.assign("[1,2]");
        Robolectric.buildActivity(MasterSyncActivity.class,
                new Intent(device.app, MasterSyncActivity.class).putExtra("hitapi", 0)).setup();

        // waitForStart keeps running the main looper for up to 20 seconds until Home is started,
        // so the store is read only after the sync has moved on.
        assertNotNull(device.waitForStart(HomeActivity.class));
        LocalDataStore store = new LocalDataStore(device.app);
        assertEquals(1, store.getRecordCount(5001));
        assertEquals(1, store.getRecordCount(5002));
        // The zero count checks that a lead not assigned to the user is not stored.
        assertEquals(0, store.getRecordCount(5003));
        assertFalse(store.getCountryNames().isEmpty());
        assertFalse(store.getStateNames().isEmpty());
        // The lead file fetched over HTTPS is saved under the lead's folder in the app's files,
        // and a length above zero shows that bytes were written.
        assertTrue(new File(device.app.getFilesDir(), "lead_5002/site-5002.png").length() > 0);
        // The next sync sends the server's time of this one.
        assertEquals(AppPreferences.INSTANCE.getUpdatedMaster(), AppPreferences.INSTANCE.getSyncDate());
        assertNotEquals("2024-09-19 20:31:02", AppPreferences.INSTANCE.getSyncDate());
    }
}
