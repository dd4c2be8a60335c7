package app.bankin.itr;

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
import app.otherincome.OtherIncomeFragment;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LenderStandInServer;

/** Co-applicant's bank/ITR details after the assessed income: the return's figures saved, the next screen by occupation. */
@RunWith(RobolectricTestRunner.class)
public class CoApplicantBankItrScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    private void open(int occupation) {
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        CoApplicant coApplicant = new CoApplicant();
        coApplicant.getCustomerBasicInfo().setOccupation(occupation);
        lead.getCoApplicants().add(coApplicant);
        lead.setCurrentCoApplicantIndex(0);
        pdActivity.setLead(lead);
        pdActivity.openIncomeScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        pdActivity.openNextScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        assertTrue(screen instanceof BankInItrDetailsFragment);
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
    public void returnFiguresSavedIntoTheCoApplicant() {
        open(2);
        click(R.id.rb_yes);
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.layout_itr_details).getVisibility());
        type(R.id.edt_pan_number, " ABCDE1234F ");
        type(R.id.edt_gross_income, "540000");
        type(R.id.edt_tax_paid, "12000");
        type(R.id.edt_rental_income, "60000");
        click(R.id.rb_considered_no);
        click(R.id.tv_continue);
        IncomeDetails income = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getIncomeDetails();
        assertEquals("1", income.getItrFiled());
        assertEquals("0", income.getItrConsidered());
        assertEquals("ABCDE1234F", income.getPanNumber());
        assertEquals("540000", income.getGrossIncome());
        assertEquals("60000", income.getRentalIncome());
        assertTrue(current() instanceof OtherIncomeFragment);
    }

    @Test
    public void tradersGoOnToCashFlow() {
        open(1);
        click(R.id.rb_no);
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.layout_itr_details).getVisibility());
        click(R.id.tv_continue);
        assertTrue(current() instanceof tallalix.TallaLixFragment);
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
