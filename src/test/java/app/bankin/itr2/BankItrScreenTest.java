/*
 * Opens PDActivity on a lead whose applicant has a given occupation, and walks from the
 * self-employed screen through two more steps to the applicant's bank and ITR form. open idles the
 * main looper after each navigation call, so each fragment change is applied before the next call
 * and before the screen is checked. The tests fill in the form, tap Continue, and check the
 * applicant's IncomeDetails and the following screen. The server runs from start to stop around
 * each test.
 */
package app.bankin.itr2;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.model2.CoApplicant;
import app.model2.IncomeDetails;
import app.model2.Report;
import app.tallalix.TallaLixFragment;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LenderStandInServer;

/** Applicant's bank/ITR details after the assessed income: ITR filed and considered, the return's details, the next screen by occupation. */
@RunWith(RobolectricTestRunner.class)
public class BankItrScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    private void open(int occupation) {
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        lead.getCustomerBasicInfo().setOccupation(occupation);
        // An empty co-applicant is added to the lead, but the form here reads and writes only the
        // applicant's own income details.
        lead.getCoApplicants().add(new CoApplicant());
        pdActivity.setLead(lead);
        pdActivity.openSelfEmployed(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The first navigateNext and then openNextScreen are both needed to step from the
        // self-employed screen to the ITR form.
        pdActivity.navigateNext(null);
        shadowOf(Looper.getMainLooper()).idle();
        pdActivity.openNextScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        assertTrue(screen instanceof BankinItrDetailsFragment);
    }

    @Before
    public void start() throws Exception {
        server = new LenderStandInServer();
        System.setProperty("galrovel.api.url", server.start(0));
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void filedReturnIsSavedAndLeadsToCashFlow() {
        open(4);
        click(R.id.rb_yes);
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.layout_itr_details).getVisibility());
        type(R.id.edt_pan, "ABCDE1234F");
        type(R.id.edt_name, "Ravi Kumar");
        type(R.id.edt_itr_ack_number, "123456789012345");
        // With both radios set to yes, itrFiled and itrConsidered are both stored as "1".
        click(R.id.rb_considered_yes);
        click(R.id.tv_continue);
        IncomeDetails income = pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails();
        assertEquals("1", income.getItrFiled());
        assertEquals("1", income.getItrConsidered());
        assertEquals("ABCDE1234F", income.getPanNumber());
        assertEquals("123456789012345", income.getAckNumber());
        // With occupation 4 and a filed return, Continue leads to TallaLixFragment.
        assertTrue(current() instanceof TallaLixFragment);
    }

    @Test
    public void noReturnHidesTheDetails() {
        open(2);
        click(R.id.rb_yes);
        // Switching from yes to no hides the details and the considered choice again, so the
        // fields typed under yes are no longer shown.
        click(R.id.rb_no);
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.layout_itr_details).getVisibility());
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.layout_considered).getVisibility());
        click(R.id.tv_continue);
        // The final no is what gets saved, as "0", even though yes was tapped first.
        assertEquals("0", pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getItrFiled());
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.requireView().findViewById(id).performClick();
        // Each click runs the looper until idle, so a fragment started by the click is in place
        // before current() is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
