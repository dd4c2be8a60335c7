/*
 * Starts a local lender server and puts its URL in the galrovel.api.url system property. It then
 * initialises preferences with empty dashboard data and opens the cash-flow screen for a lead with
 * one co-applicant. Each test picks a purpose through the custom spinner, types figures into the
 * declared column (the fields ending in _1) and reads the computed fields back. Two tests then tap
 * Continue and read the declared cash flow saved on the lead. Teardown stops the server and clears
 * the property after each test.
 */
package app.tallalix;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.model2.CoApplicant;
import app.model2.Report;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LenderStandInServer;

/** Applicant cash flow: the declared column's sales, profit and margins, saved into the lead. */
@RunWith(RobolectricTestRunner.class)
public class CashFlowScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        // The URL returned by start goes into a system property that stop() clears again after
        // each test.
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        // setup() runs the activity through create, start and resume, so the fragment container
        // exists before the cash-flow screen is opened.
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        lead.getCoApplicants().add(new CoApplicant());
        pdActivity.setLead(lead);
        pdActivity.openCashFlow(null);
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        assertTrue(screen instanceof TallaLixFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void unitBasedFiguresGiveTotalsAndLandInTheLead() {
        choosePurpose(0);
        type(R.id.et_no_of_units_1, "10");
        type(R.id.et_average_sale_price_1, "50");
        type(R.id.et_days_of_operation_1, "26");
        type(R.id.et_purchases_of_row_material_1, "5200");
        type(R.id.et_wages_1, "1000");
        type(R.id.et_electricity_1, "300");
        type(R.id.et_exp_rent_1, "1500");
        type(R.id.et_other_exp_1, "500");
        // 10 x 50 = 500 a day; x 26 = 13000; less 5200 = 7800 (60%); all costs 8500; net 4500 (35%).
        assertEquals("500", text(R.id.et_daily_sales_1));
        assertEquals("13000", text(R.id.et_monthly_sales_1));
        assertEquals("7800", text(R.id.et_gross_profit_1));
        // Margins are whole percentages: 7800 / 13000 is 60%. 4500 / 13000 is about 34.6% and
        // shows as 35, so the value is rounded, not cut.
        assertEquals("60", text(R.id.et_margin_1));
        assertEquals("8500", text(R.id.et_monthly_exp_1));
        assertEquals("4500", text(R.id.et_net_profit_1));
        assertEquals("35", text(R.id.et_exp_margin_1));

        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unit Based Assessment", pdActivity.getLead().getCustomerBasicInfo().getCashFlowCustomerDeclared().getPurpose());
        // Figures are stored as doubles and compared with zero tolerance. The purpose is stored by
        // its name, not by its spinner position.
        assertEquals(10.0, pdActivity.getLead().getCustomerBasicInfo().getCashFlowCustomerDeclared().getNoOfUnits(), 0);
        assertEquals(4500.0, pdActivity.getLead().getCustomerBasicInfo().getCashFlowCustomerDeclared().getNetProfit(), 0);
    }

    @Test
    public void notesAreSavedAsTyped() {
        choosePurpose(0);
        type(R.id.et_notes_on_assessment_1, "Shop, open 6 days");
        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Free text: the comma stays, and a note left empty stays empty (not "0").
        assertEquals("Shop, open 6 days", pdActivity.getLead().getCustomerBasicInfo().getCashFlowCustomerDeclared().getNotesOnAssessment());
        assertEquals("", pdActivity.getLead().getCustomerBasicInfo().getCashFlowCustomerDeclared().getExpNotesOnAssessment());
    }

    @Test
    public void billBasedAverageOfHighestAndLowestInvoice() {
        choosePurpose(1);
        type(R.id.et_highest_invoice_recorded_1, "900");
        type(R.id.et_lowest_invoice_recorded_1, "300");
        type(R.id.et_days_of_operation_1, "25");
        type(R.id.et_purchases_of_row_material_1, "6000");
        type(R.id.et_wages_1, "1000");
        type(R.id.et_electricity_1, "500");
        type(R.id.et_exp_rent_1, "1500");
        // (900 + 300) / 2 = 600 a day; x 25 = 15000; less 6000 = 9000 (60%); costs 9000; net 6000 (40%).
        assertEquals("600", text(R.id.et_average_invoice_recorded_1));
        assertEquals("15000", text(R.id.et_monthly_sales_1));
        assertEquals("9000", text(R.id.et_gross_profit_1));
        assertEquals("9000", text(R.id.et_monthly_exp_1));
        assertEquals("6000", text(R.id.et_net_profit_1));
        // Here the expense margin is 6000 / 15000, exactly 40%. The gross margin field is not
        // asserted in this test.
        assertEquals("40", text(R.id.et_exp_margin_1));
    }

    @Test
    public void noSalesGivesZeroMargins() {
        choosePurpose(0);
        type(R.id.et_days_of_operation_1, "26");
        type(R.id.et_wages_1, "1000");
        // Zero gross sales: the percentages are 0 instead of a division by zero, and the costs
        // still come off the net profit.
        assertEquals("0", text(R.id.et_margin_1));
        assertEquals("-1000", text(R.id.et_net_profit_1));
        assertEquals("0", text(R.id.et_exp_margin_1));
    }

    private void choosePurpose(int position) {
        // A tap on the purpose field opens the spinner; picking a row calls setSelection, which
        // CustomSpinner hands to the listener it keeps (the framework never gets it).
        screen.requireView().findViewById(R.id.et_purpose).performClick();
        android.widget.Spinner spinner = screen.requireView().findViewById(R.id.sp_purpose);
        spinner.setSelection(position);
        // Idling the main looper lets the selection's work finish before the first field is typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tests read computed fields right after setText without idling, so the recalculation runs
     * synchronously on each change.
     */
    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private String text(int id) {
        // The computed fields are EditTexts as well, read back as plain strings.
        return ((EditText) screen.requireView().findViewById(id)).getText().toString();
    }

    private Fragment current() {
        // The screen under test is whichever fragment sits in the activity's fl_pd_container.
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
