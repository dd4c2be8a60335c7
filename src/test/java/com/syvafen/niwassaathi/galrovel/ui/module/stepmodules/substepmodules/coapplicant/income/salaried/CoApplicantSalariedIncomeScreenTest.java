package com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CoApplicant;
import app.model2.IncomeDetails;
import app.model2.Report;

import com.google.android.material.textfield.TextInputLayout;
import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LenderStandInServer;

/** Co-applicant salaried income: a month's earnings less deductions, saved into the co-applicant's month. */
@RunWith(RobolectricTestRunner.class)
public class CoApplicantSalariedIncomeScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        // The property is set before the activity is built and cleared again in stop, so each test
        // sees only its own server.
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        lead.getCoApplicants().add(new CoApplicant());
        // Selecting index 0 makes the screen edit the co-applicant; the last check of the first
        // test confirms the main applicant's months stay empty.
        lead.setCurrentCoApplicantIndex(0);
        pdActivity.setLead(lead);
        pdActivity.setIncomeType(1);
        pdActivity.moveToNextScreen(null);
        // Drains the main looper so the fragment transaction has committed before the container is
        // queried.
        shadowOf(Looper.getMainLooper()).idle();
        screen = pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
        assertTrue(screen instanceof IncomeSalariedFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void netIncomeSavedIntoTheCoApplicantsMonth() {
        ((RadioButton) screen.requireView().findViewById(R.id.rb_option_two)).setChecked(true);
        // The salary date is typed as day-month-year text.
        type(R.id.edt_date_of_purchase, "1-2-2026");
        type(R.id.et_basic, "18000");
        type(R.id.et_fixed_allowance, "4000");
        type(R.id.et_dearness_allowance, "3000");
        type(R.id.et_loan, "2500");
        type(R.id.et_deduction_others, "500");
        // 18000 + 4000 + 3000 - (2500 + 500).
        assertEquals("22,000", text(R.id.tv_net_income));
        // Changing this one field is enough for the shown net to be worked out again from all the
        // current figures.
        type(R.id.et_fixed_allowance, "1000");
        // Second set: 18000 + 1000 + 3000 - 3000.
        assertEquals("19,000", text(R.id.tv_net_income));

        click(R.id.tv_continue);
        IncomeDetails month = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getIncomeDetailsArray().get(0);
        // Saved figures are plain decimal strings such as "18000.0", while the screen shows
        // grouped whole numbers such as "19,000".
        assertEquals("18000.0", month.getFixedIncomeBasic());
        assertEquals("2500.0", month.getLoan());
        assertEquals("19000.0", month.getTotalIncome());
        // Continue moved one step further here, whereas the refused Continue in the next test
        // leaves the count at 1.
        assertEquals(2, pdActivity.getBackStepCount());
        assertEquals(0, pdActivity.getLead().getCustomerBasicInfo().getIncomeDetailsArray().size());
    }

    @Test
    public void aMonthNeedsItsSalaryDate() {
        ((RadioButton) screen.requireView().findViewById(R.id.rb_option_two)).setChecked(true);
        type(R.id.et_basic, "18000");
        click(R.id.tv_continue);
        TextInputLayout date = screen.requireView().findViewById(R.id.til_date_of_purchase);
        // Only that an error is present is checked, not its wording.
        assertTrue(date.getError() != null && date.getError().length() > 0);
        assertEquals(1, pdActivity.getBackStepCount());
    }

    @Test
    public void aBasicSalaryThatIsNotANumberLeavesTheOtherIncomeInTheNet() {
        // "30000/-" does not parse, so basic counts as nothing and the net is 10000 + 5000; the
        // other incomes are not dropped along with it.
        type(R.id.et_basic, "30000/-");
        type(R.id.et_hra, "10000");
        type(R.id.et_bonus, "5000");
        assertEquals("15,000", text(R.id.tv_net_income));
    }

    @Test
    public void aLoneDecimalPointInAnAllowanceAmountCountsAsZero() {
        RecyclerView rows = screen.requireView().findViewById(R.id.rv_variable_income);
        EditText amount = rows.getChildAt(0).findViewById(R.id.et_amount);
        amount.setText("1200");
        // Typing a valid 1200 first checks that "." replaces it with zero, not that the last good
        // amount is left in the month.
        amount.setText(".");
        IncomeDetails month = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getIncomeDetailsArray().get(0);
        assertEquals(0.0, month.getIncomeAllowanceDataArrayList().get(0).getAmount(), 0.0);
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.requireView().findViewById(id).performClick();
        // Idles after each click so posted work and navigation are done before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
