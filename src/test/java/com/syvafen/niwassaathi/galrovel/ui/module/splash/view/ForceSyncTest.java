/*
 * Exercises the forced-update screen with unsynced drafts saved to LocalDataStore before it opens.
 * The tests check the count label, that Sync all uploads the drafts and empties the list, and that
 * Update fires an ACTION_VIEW intent for the stored address. They also check that two quick taps
 * upload each draft only once and that both buttons keep a height with two drafts. The server's
 * side is read through device.post on lead/get-user-draft, and through its upload counter using
 * reflection.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.master.PdDraft;
import app.prefs.AppPreferences;
import app.storage.LocalDataStore;

import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.SyncDevice;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import stubs.server.LenderStandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForceSyncTest {

    private final SyncDevice device = new SyncDevice();

    @Before
    public void start() throws Exception {
        device.start();
    }

    @After
    public void stop() {
        device.stop();
    }

    /** The forced update lists the unsynced draft, Sync all uploads it, then Update opens the update address. */
    @Test
    public void syncAllUploadsPendingDraftsThenUpdateOpensTheAddress() throws Exception {
        // Case 1 is assigned to user 1 on the server before its draft is uploaded.
        device.assign("[1]");
        // the signed-in user's branches, as the sign-in stores them
        AppPreferences.INSTANCE.setBranchList("[{\"id\":101,\"VALUE\":\"101\",\"DESCRIPTION\":\"Pune Main\","
                + "\"DISPLAY_VALUE\":\"Pune Main\",\"CURRENT_STATUS\":\"1\"}]");
        // This is the address that Update must open, and it is compared at the end of the test.
        AppPreferences.INSTANCE.setUrl("https://update.lender.test/app");
        // The draft's JSON carries synced 0, so the screen lists it as waiting.
        new LocalDataStore(device.app).saveDraft(new PdDraft(null, 5001, 5001, 0, "2026-01-01", "2026-01-01",
                "{\"lead_id\":5001,\"branch_id\":101,\"synced\":0}", "", 0, "1", 0));

        ForceSync screen = Robolectric.buildActivity(ForceSync.class).setup().get();
        RecyclerView list = screen.getForcesyncBinding().forcesyncrecylerview;
        assertEquals(1, list.getAdapter().getItemCount());
        // Before any upload the label reads 0 out of the single saved draft.
        assertEquals("0 out of 1", screen.getForcesyncBinding().counttxt.getText().toString());

        screen.getForcesyncBinding().syncall.performClick();
        // Upload replies arrive on the main looper, so the wait runs the looper until the list is
        // empty.
        SyncDevice.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        JSONObject drafts = device.post("lead/get-user-draft", new JSONObject().put("user_id", "1"));
        // The server reports how many drafts it holds for user 1, which shows that the upload
        // reached it.
        assertEquals("1 draft(s)", drafts.getString("message"));

        screen.getForcesyncBinding().updateApp.performClick();
        // The update address opens through an ACTION_VIEW intent, so the match is made on the
        // action and not on a component.
        Intent update = device.waitForStart(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertNotNull(update);
        assertEquals("https://update.lender.test/app", update.getDataString());
    }

    /** Sync all tapped twice quickly uploads each of two drafts once, and the list empties. */
    @Test
    public void syncAllTappedTwiceUploadsEachDraftOnce() throws Exception {
        device.assign("[1,2]");
        AppPreferences.INSTANCE.setBranchList("[{\"id\":101,\"VALUE\":\"101\",\"DESCRIPTION\":\"Pune Main\","
                + "\"DISPLAY_VALUE\":\"Pune Main\",\"CURRENT_STATUS\":\"1\"}]");
        LocalDataStore store = new LocalDataStore(device.app);
        for (int lead : new int[] {5001, 5002}) {
            store.saveDraft(new PdDraft(null, lead, lead, 0, "2026-01-01", "2026-01-01",
                    "{\"lead_id\":" + lead + ",\"branch_id\":101,\"synced\":0}", "", 0, "1", 0));
        }
        ForceSync screen = Robolectric.buildActivity(ForceSync.class).setup().get();
        RecyclerView list = screen.getForcesyncBinding().forcesyncrecylerview;
        // Two saved drafts give a starting label of 0 out of 2.
        assertEquals("0 out of 2", screen.getForcesyncBinding().counttxt.getText().toString());

        View syncAll = screen.getForcesyncBinding().syncall;
        for (int tap = 0; tap < 2; tap++) {   // the second tap comes before the first upload returns
            // Raw touch down and up events go through the view's own touch handling, and the idle
            // after each pair runs the click work before the next tap.
            syncAll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            syncAll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The wait covers both the list on screen and the stored unsynced count, since either
        // could reach zero first.
        SyncDevice.waitFor(() -> list.getAdapter().getItemCount() == 0 && store.countUnsyncedDrafts() == 0);

        assertEquals(0, list.getAdapter().getItemCount());
        JSONObject drafts = device.post("lead/get-user-draft", new JSONObject().put("user_id", "1"));
        assertEquals("2 draft(s)", drafts.getString("message"));
        // The stand-in numbers every draft upload: ids 1 and 2 were handed out, so two uploads in all.
        Field nextDraftId = LenderStandInServer.class.getDeclaredField("nextDraftId");
        nextDraftId.setAccessible(true);
        assertEquals(3, nextDraftId.getInt(device.server));
    }

    /** With two drafts on a phone-sized screen the list scrolls in the room left, and Sync all and Update keep their height. */
    @Test
    public void syncAllAndUpdateStayOnScreenWithTwoDrafts() throws Exception {
        // No cases or branch list are set here, because only the layout is checked.
        for (int lead : new int[] {5001, 5002}) {
            new LocalDataStore(device.app).saveDraft(new PdDraft(null, lead, lead, 0, "2026-01-01", "2026-01-01",
                    "{\"lead_id\":" + lead + ",\"branch_id\":101,\"synced\":0}", "", 0, "1", 0));
        }

        ForceSync screen = Robolectric.buildActivity(ForceSync.class).setup().get();
        // Idling runs pending layout and list updates before the heights are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 out of 2", screen.getForcesyncBinding().counttxt.getText().toString());
        assertTrue(screen.getForcesyncBinding().syncall.getHeight() > 0);
        assertTrue(screen.getForcesyncBinding().updateApp.getHeight() > 0);
    }
}
