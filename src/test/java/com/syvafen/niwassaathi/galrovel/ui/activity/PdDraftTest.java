/*
 * Runs the PD step screen and the PD sheet against a LenderStandInServer started for each test,
 * whose URL the app reads from a system property. Before each test it signs in, maps the user's
 * case for the lead, grants fine location and enables GPS. Drafts are saved offline and online,
 * the sheet is downloaded and shown, and a PD is submitted. confirmWithFix presses the dialog's
 * positive button, then simulates a GPS fix, because these actions wait for one. After each test
 * the server is stopped, the property cleared and the process-wide database closed.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.call;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.current;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.idle;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.launch;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.lead;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AlertDialog;

import app.alert.PDSheet;
import app.alert.SaveDraft;
import app.network.ApiClientHolder;
import app.leads.LeadLoader;
import app.model2.Report;
import app.storage.LocalDataStore;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;

import dashboard.DashboardFragment;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LenderStandInServer;

/** Save draft (offline and online), the PD sheet and the submit, through the step screen and the PD sheet. */
@RunWith(RobolectricTestRunner.class)
public class PdDraftTest {
    private LenderStandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new LenderStandInServer();
        // Port 0 lets the server pick a free port. start returns the URL that the app's API client
        // is then built with.
        System.setProperty("galrovel.api.url", server.start(0));
        ApiClientHolder.setClient(null); // the app keeps one client per process: rebuilt for this server
        PdTestSupport.signIn();
        // The case of lead 5001 is the user's, as the case assignment leaves it.
        call(server, "CustomerMapPd", new JSONObject().put("user_id", "1").put("lead_id", "[1]"));
        // Location permission and an enabled GPS provider are needed for the simulated fixes in
        // confirmWithFix to be delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("galrovel.api.url");
        // The database is a process-wide singleton; the drafts saved here stay out of later tests.
        if (GalroVelRoomDb.getInstance() != null) {
            GalroVelRoomDb.getInstance().close();
            GalroVelRoomDb.setInstance(null);
        }
    }

    /**
     * Builds the host, sets the lead from lead() and opens its step screen. Every test starts here
     * or from the host it returns.
     */
    private PDActivity stepScreenOfLead() {
        PDActivity pdActivity = launch();
        pdActivity.setLead(lead());
        pdActivity.openStepScreen(null);
        idle();
        return pdActivity;
    }

    /** Confirms the open dialog, then lets a location fix arrive, as the step screen and PD sheet wait for one. */
    private void confirmWithFix(double latitude) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the click lets the app ask for location updates before the fix is
        // simulated.
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(73.85);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        idle();
    }

    /** Figures of branch 101 that the stand-in serves for the user. */
    private JSONObject serverFigures() throws Exception {
        // Asks the server for the user's dashboard and returns the first row of branch 101, so
        // tests can read the server-side counts.
        return call(server, "dashboard", new JSONObject().put("user_id", "1")).getJSONArray("101").getJSONObject(0);
    }

    @Test
    public void saveDraftOfflineStoresTheLeadUnsyncedAndReadsItBack() {
        // With no active network, saving keeps the draft on the phone as unsynced.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PDActivity pdActivity = stepScreenOfLead();
        current(pdActivity).requireView().findViewById(R.id.lly_save_to_draft).performClick();
        confirmWithFix(18.52);

        assertTrue(current(pdActivity) instanceof DashboardFragment);
        // One unsynced draft is stored. LeadLoader then reads it back as a Report with the
        // customer's first name intact.
        assertEquals(1, new LocalDataStore(pdActivity).countUnsyncedDrafts());
        LeadLoader loader = new LeadLoader(pdActivity, LocationActivity.Companion.getCache());
        loader.loadLeads("test");
        Report readBack = loader.getLeads().get(0);
        assertEquals("Sunil", readBack.getCustomerBasicInfo().getFirstName());
    }

    @Test
    public void saveDraftOnlineUploadsItAndMarksTheRowSynced() throws Exception {
        PDActivity pdActivity = stepScreenOfLead();
        current(pdActivity).requireView().findViewById(R.id.lly_save_to_draft).performClick();
        confirmWithFix(18.52);
        // The upload sets the lead's subtitle, so a non-empty subtitle means the reply has
        // arrived.
        waitFor(() -> !pdActivity.getLead().getSubtitle().isEmpty());

        // The server counts one initiated PD. Locally the row for lead 5001 is still there but no
        // longer counted as unsynced.
        assertEquals(1, serverFigures().getInt("INITIATED"));
        assertEquals(1, new LocalDataStore(pdActivity).getRecordCount(5001));
        assertEquals(0, new LocalDataStore(pdActivity).countUnsyncedDrafts());
        assertTrue(current(pdActivity) instanceof DashboardFragment);
    }

    @Test
    public void pdSheetIsDownloadedFromTheServerAndShown() throws Exception {
        PDActivity pdActivity = stepScreenOfLead();
        // This alert title selects the View PD path of SaveDraft, which saves the lead and then
        // fetches the sheet.
        new SaveDraft(pdActivity, pdActivity.getLead(), 1, false, "STEP PROCESS ALERT - View PD").submitOrSaveDraft();
        // The lead's hint holds the path of the downloaded file. The test waits until that file
        // has content.
        waitFor(() -> new File(pdActivity.getLead().getHint()).length() > 0);

        assertTrue(current(pdActivity) instanceof PDSheet);
        byte[] sheet = Files.readAllBytes(new File(pdActivity.getLead().getHint()).toPath());
        // ISO-8859-1 maps each byte to one character, so the first four bytes can be compared with
        // the PDF header as text.
        assertTrue(new String(sheet, "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void pdSheetWithAnEmptyUrlLeavesNoProgressShowing() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PDActivity pdActivity = stepScreenOfLead();
        // View PD offline keeps the draft on the phone and opens the sheet with no sheet URL.
        new SaveDraft(pdActivity, pdActivity.getLead(), 1, false, "STEP PROCESS ALERT - View PD").submitOrSaveDraft();
        idle();

        assertTrue(current(pdActivity) instanceof PDSheet);
        // Offline, the lead's subtitle stays empty, and the sheet opens with no URL to load.
        assertEquals("", pdActivity.getLead().getSubtitle());
        // With nothing to download, the shared progress dialog must not be left showing.
        assertFalse(LocationActivity.Companion.getProgressDialog().isShowing());
    }

    @Test
    public void submitFromThePdSheetSendsThePdWithTheNewFix() throws Exception {
        PDActivity pdActivity = stepScreenOfLead();
        // Marking the lead "Recommended" is what the server counts under RECOM_COUNT.
        pdActivity.getLead().setSuffix("Recommended");
        new SaveDraft(pdActivity, pdActivity.getLead(), 1, false, "STEP PROCESS ALERT - View PD").submitOrSaveDraft();
        // The sheet opens only after the View PD save completes, so the submit button is not
        // pressed before then.
        waitFor(() -> current(pdActivity) instanceof PDSheet);
        current(pdActivity).requireView().findViewById(R.id.layout_submit).performClick();
        confirmWithFix(19.07);
        waitFor(() -> current(pdActivity) instanceof DashboardFragment);

        // The lead's ratio holds the latitude of the fix taken at submit, 19.07, within a
        // tolerance of 0.0001.
        assertEquals(19.07, pdActivity.getLead().getRatio(), 0.0001);
        JSONObject figures = serverFigures();
        assertEquals(1, figures.getInt("TOTAL_SUBMITTED_COUNT"));
        assertEquals(1, figures.getInt("RECOM_COUNT"));
    }
}
