/*
 * Opens the co-applicant's documented income screen with income type 1. The tests check the yearly
 * totals, their average, the monthly income and the multiplier as figures are typed and changed,
 * then what Continue stores in the co-applicant's income details and which screen follows. Year
 * totals and the average show two decimals with grouping, the monthly income shows a grouped whole
 * number, and stored values are decimal strings. The second test switches to income type 0 before
 * Continue and reads the income gap on the screen that opens.
 */
package tallalix;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model2.CoApplicant;
import app.model2.IncomeDetails;
import app.model2.Report;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried.IncomeSalariedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LenderStandInServer;

/** Co-applicant's documented income: the two years, their average and the multiplier, saved into the co-applicant. */
@RunWith(RobolectricTestRunner.class)
public class CoApplicantDocumentedIncomeScreenTest {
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
        // Index 0 selects the only co-applicant, which is where the saved income is read back.
        lead.setCurrentCoApplicantIndex(0);
        pdActivity.setLead(lead);
        // With type 1, Continue goes on to the salaried months; the second test switches to 0
        // before its Continue.
        pdActivity.setIncomeType(1);
        pdActivity.openIncomeDocumentedScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        assertTrue(screen instanceof IncomeSeDocumentedFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void averageAndMultiplierSavedIntoTheCoApplicant() {
        type(R.id.et_net_profit_1, "200000");
        // Year 1 is net profit plus partner salary, 200000 + 40000.
        type(R.id.et_partner_salary_1, "40000");
        // Year 2 is only its net profit, since no partner salary is typed for it.
        type(R.id.et_net_profit_2, "180000");
        // Year 1: 240000; year 2: 180000; average 210000; a month 17500.
        assertEquals("240,000.00", text(R.id.et_profitsoryear_1));
        assertEquals("210,000.00", text(R.id.average_cash));
        // 210000 / 12 = 17500 a month at the starting multiplier.
        assertEquals("17,500", text(R.id.tv_monthly_income));
        click(R.id.plus_img);
        // Two taps bring the multiplier to 1.5.
        click(R.id.plus_img);
        // Multiplier 1.5: 210000 / 12 x 1.5 = 26250.
        assertEquals("26,250", text(R.id.tv_monthly_income));

        click(R.id.tv_continue);
        IncomeDetails income = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getIncomeDetails();
        assertEquals("1.5", income.getMultiplier());
        // The stored average is the two-year figure, 210000, not either single year.
        assertEquals("210000.0", income.getAverageCashProfit());
        assertEquals("26250.0", income.getMonthlyIncome());
        // Salaried co-applicants go on to their salary months.
        assertTrue(current() instanceof IncomeSalariedFragment);
    }

    /** Monthly income is this screen's own: Continue leaves the assessed screen's saved gap, which it shows next. */
    @Test
    public void continueKeepsTheAssessedIncomeGap() {
        // Seeded directly on the co-applicant; the monthly income typed on this screen does not
        // come to 22,000, so the gap shown next can only be this value.
        pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getIncomeDetails().setTotalIncome("22000.0");
        pdActivity.setIncomeType(0);
        type(R.id.et_net_profit_1, "300000");
        click(R.id.tv_continue);
        // Reassigned so the text is read from the screen Continue opened.
        screen = current();
        assertEquals("22,000", text(R.id.tv_income_gap));
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.requireView().findViewById(id).performClick();
        // Idles so the tap's posted work and any navigation finish before the next read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
