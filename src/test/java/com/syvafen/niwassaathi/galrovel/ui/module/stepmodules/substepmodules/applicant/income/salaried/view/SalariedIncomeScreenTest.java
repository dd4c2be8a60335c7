/*
 * Opens PDActivity on an empty Report with income mode 1 and the salaried income form, using a
 * local server. The tests type into the form and read the net income, the month label, the saved
 * IncomeDetails and the back-step count. They cover two months saved in order, refusal when there
 * are no earnings, and a deduction that is not a number being saved as zero. The type, text and
 * click helpers work on the fragment's view, and click also idles the main looper so the click's
 * work runs.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.applicant.income.salaried.view;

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

import app.model2.IncomeDetails;
import app.model2.Report;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LenderStandInServer;

/** Applicant salaried income: each month's earnings less deductions, saved month by month into the lead. */
@RunWith(RobolectricTestRunner.class)
public class SalariedIncomeScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        // start(0) picks a free port and returns the base address, which is passed on through the
        // same system property SyncDevice uses.
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        // The form writes into this Report, and the tests read it back through getLead.
        pdActivity.setLead(new Report());
        pdActivity.setIncomeMode(1);
        pdActivity.openIncomeForm(null, "IncomeSalaried");
        shadowOf(Looper.getMainLooper()).idle();
        screen = pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
        // This check ensures the container holds the salaried form, so the findViewById calls
        // below reach its fields.
        assertTrue(screen instanceof IncomeSalariedFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void netIncomeOfTwoMonthsSavedIntoTheLead() {
        ((RadioButton) screen.requireView().findViewById(R.id.rb_option_one)).setChecked(true);
        type(R.id.edt_date_of_purchase, "5-3-2026");
        type(R.id.et_basic, "30000");
        type(R.id.et_hra, "10000");
        type(R.id.et_pf, "1800");
        type(R.id.et_pt, "200");
        // 30000 + 10000 - (1800 + 200).
        assertEquals("38,000", text(R.id.tv_net_income));
        // Continue saves the first month and moves the form on to the next month.
        click(R.id.tv_continue);
        assertEquals("MONTH 2", text(R.id.tv_month));

        ((RadioButton) screen.requireView().findViewById(R.id.rb_option_one)).setChecked(true);
        type(R.id.edt_date_of_purchase, "5-4-2026");
        type(R.id.et_basic, "25000");
        type(R.id.et_hra, "0");
        type(R.id.et_bonus, "5000");
        type(R.id.et_pf, "0");
        type(R.id.et_pt, "0");
        type(R.id.et_income_tax, "3000");
        // 25000 + 5000 - 3000.
        assertEquals("27,000", text(R.id.tv_net_income));
        click(R.id.tv_continue);

        IncomeDetails first = pdActivity.getLead().getCustomerBasicInfo().getIncomeDetailsArray().get(0);
        // Amounts are stored as strings of doubles, so 30000 becomes 30000.0.
        assertEquals("30000.0", first.getFixedIncomeBasic());
        // The total deduction for the first month is 1800 + 200 = 2000.
        assertEquals("2000.0", first.getTotalDeduction());
        assertEquals("38000.0", first.getTotalIncome());
        assertEquals("27000.0", pdActivity.getLead().getCustomerBasicInfo().getIncomeDetailsArray().get(1).getTotalIncome());
        // The count starts at 1 when the form opens and goes up by one for each saved month, so 1
        // + 2 = 3.
        assertEquals(3, pdActivity.getBackStepCount());
    }

    @Test
    public void noIncomeCannotContinue() {
        // Only a deduction is typed, so the earnings total 0 and the form refuses to continue.
        type(R.id.et_pf, "500");
        click(R.id.tv_continue);
        assertEquals("Total income should be greater than 0",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertEquals(1, pdActivity.getBackStepCount());
    }

    @Test
    public void aDeductionThatIsNotANumberIsSavedAsZero() {
        ((RadioButton) screen.requireView().findViewById(R.id.rb_option_one)).setChecked(true);
        type(R.id.edt_date_of_purchase, "5-3-2026");
        type(R.id.et_basic, "30000");
        // The value 200/- does not parse as a number, so PT is saved as 0.0 and nothing is taken
        // off the 30000.
        type(R.id.et_pt, "200/-");
        click(R.id.tv_continue);

        IncomeDetails first = pdActivity.getLead().getCustomerBasicInfo().getIncomeDetailsArray().get(0);
        assertEquals("0.0", first.getPt());
        assertEquals("30000.0", first.getTotalIncome());
        // One month is saved, so the count is 1 + 1 = 2.
        assertEquals(2, pdActivity.getBackStepCount());
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.requireView().findViewById(id).performClick();
        // Idling runs the work the click posted to the main looper before the next step reads the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
