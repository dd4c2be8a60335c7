package app.stepscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.alert.PDSheet;
import app.leads.LeadLoader;
import app.model.QuestionMaster;
import app.model2.Address;
import app.model2.Answer;
import app.model2.ApplicantInfo;
import app.model2.CustomerBasicInfo;
import app.model2.Layout;
import app.model2.Report;
import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.SyncDevice;

import dashboard.DashboardFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The PD sheet and submit job: a lead of the stand-in's deals, once filled, offers View PD sheet; the PD reaches the
 * stand-in, its sheet shows, and Submit sends it once.
 */
@RunWith(RobolectricTestRunner.class)
public class StepScreenSubmitTest {
    private final SyncDevice device = new SyncDevice();
    private PDActivity pdActivity;

    @Before
    public void start() throws Exception {
        device.start();
        device.assign("[2]");   // lead 5002: a self-employed applicant and a co-applicant
        Robolectric.buildActivity(MasterSyncActivity.class, new Intent(device.app, MasterSyncActivity.class).putExtra("hitapi", 0)).setup();
        device.waitForStart(HomeActivity.class);
        shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppPreferences.INSTANCE.setDashboardData("{}");
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
    }

    @After
    public void stop() {
        device.stop();
    }

    @Test
    public void aFilledLeadOffersThePdSheetAndSendsIt() throws Exception {
        // The lead as the lead list loads it from the synced deal, and opened as a tap on it does.
        LeadLoader loader = new LeadLoader(pdActivity, LocationActivity.Companion.getCache());
        loader.loadLeads("test");
        Report lead = loader.getLeads().get(0);
        pdActivity.setLead(lead);
        pdActivity.openStepScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        // What the step screens write when every step is filled.
        fill(lead.getCustomerBasicInfo());
        fill(lead.getCoApplicants().get(0).getCustomerBasicInfo());
        lead.getCoApplicants().get(0).getCustomerBasicInfo().getOtherIncomeDetails().getRows().add(new Layout.Cell());
        lead.getCustomerBasicInfo().getCashFlowAssessed().setMonthlyExp(78000);
        lead.getPropertyInfo().setAddressLine1("PLOT 7 KOTHRUD");
        lead.getPropertyInfo().setPropertyType("Flat");
        File video = new File(device.app.getFilesDir(), "house.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ApplicantInfo recording = new ApplicantInfo();
        recording.setCity(video.getPath());
        lead.getRecordings().add(recording);
        // Back on the step screen from a step's footer.
        pdActivity.openStep(1);
        shadowOf(Looper.getMainLooper()).idle();
        current().requireView().findViewById(R.id.ll_footer).performClick();
        SyncDevice.waitFor(() -> current() instanceof StepScreenFragment);

        View viewPdSheet = current().requireView().findViewById(R.id.tv_view_pd_sheet);
        assertEquals(View.VISIBLE, viewPdSheet.getVisibility());
        viewPdSheet.performClick();
        confirmWithFix();
        SyncDevice.waitFor(() -> new File(lead.getHint()).length() > 0);

        // The stand-in recorded the PD and made its sheet, which is downloaded and shown.
        assertTrue(current() instanceof PDSheet);
        assertTrue(new String(Files.readAllBytes(new File(lead.getHint()).toPath()), "ISO-8859-1").startsWith("%PDF"));
        // Submit sends it once more, as submitted (the stand-in's second draft), and the dashboard opens.
        current().requireView().findViewById(R.id.layout_submit).performClick();
        confirmWithFix();
        SyncDevice.waitFor(() -> current() instanceof DashboardFragment);
        assertEquals(2, lead.getRank());
        // Later fixes send nothing more.
        fix();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(2, lead.getRank());
    }

    /** Confirms the open dialog; the location fix it waits for arrives. */
    private void confirmWithFix() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        fix();
    }

    private void fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5);
        fix.setLongitude(73.8);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** A person's profile questions answered and a residence address that is the communication address. */
    private static void fill(CustomerBasicInfo person) {
        person.setProfileAnswers(new HashMap<>());
        for (QuestionMaster question : person.getProfileQuestions()) {
            Answer answer = new Answer();
            answer.setAnswer("12");
            person.getProfileAnswers().put(question.getId(), answer);
        }
        Address home = person.getResidentialAddress();
        home.setAddress1("MG ROAD");
        home.setPincode("411001");
        home.setDistrict("Pune");
        home.setState("Maharashtra");
        home.setUseAsCommAddress("1");
    }

    private Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
