/*
 * Reaches the co-applicant cash flow screen by walking PDActivity from the income screen, through
 * the next screen, to cash flow, idling after each step. The tests check the figures worked out in
 * both columns as numbers are typed. The fields ending in _1 form the column Continue saves as the
 * co-applicant's customer-declared cash flow; the _2 fields are the assessed column, whose derived
 * values are read back. Each test picks a purpose through choosePurpose before typing, and
 * Continue leads on to OtherIncomeFragment.
 */
package tallalix;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import app.model2.CashFlow;
import app.model2.CoApplicant;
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

/** Co-applicant cash flow, reached from the co-applicant's assessed income and bank/ITR screens. */
@RunWith(RobolectricTestRunner.class)
public class CoApplicantCashFlowScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        lead.getCoApplicants().add(new CoApplicant());
        // Index 0 selects the only co-applicant, so the saved cash flow lands on it, not on the
        // main applicant.
        lead.setCurrentCoApplicantIndex(0);
        pdActivity.setLead(lead);
        pdActivity.openIncomeScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        // Each open call is idled so its fragment transaction is committed before the next one
        // starts.
        pdActivity.openNextScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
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
    public void footfallFiguresGiveTotalsAndLandInTheCoApplicant() {
        // Position 2 is saved as the purpose text "Footfall Bases Assessment".
        choosePurpose(2);
        type(R.id.et_total_billing_per_day_1, "800");
        type(R.id.et_days_of_operation_1, "30");
        type(R.id.et_purchases_of_row_material_1, "12000");
        type(R.id.et_wages_1, "2000");
        type(R.id.et_electricity_1, "1000");
        type(R.id.et_exp_rent_1, "3000");
        type(R.id.et_other_exp_1, "1000");
        // 800 x 30 = 24000; less 12000 = 12000 (50%); costs 19000; net 5000 (20.8% shows 21).
        assertEquals("24000", text(R.id.et_monthly_sales_1));
        assertEquals("12000", text(R.id.et_gross_profit_1));
        assertEquals("50", text(R.id.et_margin_1));
        // Purchases count twice: once against sales for the gross profit, and again in the monthly
        // expenses, 12000 + 2000 + 1000 + 3000 + 1000.
        assertEquals("19000", text(R.id.et_monthly_exp_1));
        assertEquals("5000", text(R.id.et_net_profit_1));
        // 5000 / 24000 is 20.83%, shown as 21, so the percentage is rounded to the nearest whole
        // number, not cut down to 20.
        assertEquals("21", text(R.id.et_exp_margin_1));

        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CashFlow declared = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getCashFlowCustomerDeclared();
        assertEquals("Footfall Bases Assessment", declared.getPurpose());
        // The saved figures are numbers, 800.0 and 5000.0, not the text shown on screen.
        assertEquals(800.0, declared.getTotalBillingPerDay(), 0);
        assertEquals(5000.0, declared.getNetProfit(), 0);
        assertTrue(current() instanceof OtherIncomeFragment);
    }

    @Test
    public void assessedColumnUnitBased() {
        choosePurpose(0);
        type(R.id.et_no_of_units_2, "20");
        type(R.id.et_average_sale_price_2, "40");
        type(R.id.et_days_of_operation_2, "25");
        type(R.id.et_purchases_of_row_material_2, "8000");
        type(R.id.et_wages_2, "2000");
        type(R.id.et_electricity_2, "500");
        type(R.id.et_exp_rent_2, "1500");
        // 20 x 40 = 800 a day; x 25 = 20000; less 8000 = 12000 (60%); costs 12000; net 8000 (40%).
        assertEquals("800", text(R.id.et_daily_sales_2));
        assertEquals("20000", text(R.id.et_monthly_sales_2));
        assertEquals("60", text(R.id.et_margin_2));
        assertEquals("12000", text(R.id.et_monthly_exp_2));
        assertEquals("8000", text(R.id.et_net_profit_2));
        assertEquals("40", text(R.id.et_exp_margin_2));
    }

    @Test
    public void notesAreSavedAsTyped() {
        choosePurpose(0);
        type(R.id.et_notes_on_assessment_1, "Shop, open 6 days");
        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Free text: the comma stays, and a note left empty stays empty (not "0").
        CashFlow declared = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getCashFlowCustomerDeclared();
        assertEquals("Shop, open 6 days", declared.getNotesOnAssessment());
        assertEquals("", declared.getExpNotesOnAssessment());
    }

    @Test
    public void noSalesGivesZeroMargins() {
        choosePurpose(0);
        type(R.id.et_no_of_units_1, "10");
        type(R.id.et_average_sale_price_1, "50");
        type(R.id.et_wages_1, "1000");
        // Days of operation still 0, so zero gross sales: the percentages are 0 instead of a
        // division by zero, and the costs still come off the net profit.
        assertEquals("0", text(R.id.et_margin_1));
        assertEquals("1000", text(R.id.et_monthly_exp_1));
        // With no sales the net goes negative and keeps its minus sign.
        assertEquals("-1000", text(R.id.et_net_profit_1));
        assertEquals("0", text(R.id.et_exp_margin_1));
    }

    private void choosePurpose(int position) {
        // A tap on the purpose field opens the spinner; picking a row calls setSelection, which
        // CustomSpinner hands to the listener it keeps (the framework never gets it).
        screen.requireView().findViewById(R.id.et_purpose).performClick();
        Spinner spinner = screen.requireView().findViewById(R.id.sp_purpose);
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((EditText) screen.requireView().findViewById(id)).getText().toString();
    }

    private Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
