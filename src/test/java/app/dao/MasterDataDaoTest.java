/*
 * Seeds three pd_draft rows into the Room database before each test, two unsynced for user u1 and
 * one synced for user u2, then checks the DAO's counting, deletion and JSON update queries against
 * them. After each test the database is closed and its held instance cleared.
 */
package app.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import app.master.PdDraft;

import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pd_draft rules the sync and the lead list rest on. */
@RunWith(RobolectricTestRunner.class)
public class MasterDataDaoTest {
    private MasterDataDao dao;

    @Before
    public void setUp() {
        dao = GalroVelRoomDb.getDatabase(ApplicationProvider.getApplicationContext()).getDao();
        // Deals 11 and 12 have sync 0 and user u1; deal 13 has sync 1 and user u2.
        dao.savePdDraftRecord(draft(11, 0, "u1"));
        dao.savePdDraftRecord(draft(12, 0, "u1"));
        dao.savePdDraftRecord(draft(13, 1, "u2"));
    }

    @After
    public void tearDown() {
        GalroVelRoomDb.getInstance().close();
        GalroVelRoomDb.setInstance(null);
    }

    /**
     * The deal id fills the first three fields; the fourth is the sync flag and the tenth the user
     * id.
     */
    private static PdDraft draft(int dealId, int sync, String userId) {
        return new PdDraft(dealId, dealId, dealId, sync, "2026-12-16", "2026-12-16", "{}", "", 0, userId, 0);
    }

    @Test
    public void unsyncedDraftsAreCountedUntilSubmitted() {
        // Only deals 11 and 12 have status 0, so the count is 2; after countById(12) only deal 11
        // is left at status 0.
        assertEquals(2, dao.getStatus(0));
        dao.countById(12);
        assertEquals(1, dao.getStatus(0));
        try (Cursor cursor = dao.queryByStatus(0)) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void deleteByDealIdRemovesOnlyThatDraft() {
        dao.clearPdDraft(11);
        assertEquals(0, dao.getCount(11));
        assertEquals(1, dao.getCount(12));
    }

    @Test
    public void serverJsonIsUpdatedOnlyForTheSameUserAndDeal() {
        // The returned count is rows changed: deal 11 belongs to u1, so the u2 call changes none
        // and the u1 call changes one.
        assertEquals(0, dao.countByKeys("{\"a\":1}", "u2", 11));
        assertEquals(1, dao.countByKeys("{\"a\":1}", "u1", 11));
        try (Cursor cursor = dao.queryByName("u1")) {
            cursor.moveToFirst();
            // Column 7 of the first u1 row holds the stored JSON.
            assertEquals("{\"a\":1}", cursor.getString(7));
        }
    }
}
