package app.tallalix;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.income2.IncomeAssessedFragment;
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

import stubs.server.LenderStandInServer;

/** Applicant's documented self-employed income: two years' cash profit, their average, the multiplier. */
@RunWith(RobolectricTestRunner.class)
public class DocumentedIncomeScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        // start(0) lets the server take a free port; the base address it returns goes where the
        // app reads its API url, and stop clears it so each test gets a fresh server.
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        pdActivity.setLead(new Report());
        pdActivity.openSelfEmployed(null);
        // Idling runs the work queued on the main looper, so the fragment is in the container
        // before it is checked.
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
    public void twoYearsAveragedThenMultiplied() {
        // Each year's cash profit is the sum of its four figures: 300000 + 20000 + 10000 + 30000 =
        // 360000.
        type(R.id.et_net_profit_1, "300000");
        type(R.id.et_depreciaition1, "20000");
        type(R.id.et_securedloans_1, "10000");
        type(R.id.et_partner_salary_1, "30000");
        type(R.id.et_net_profit_2, "240000");
        type(R.id.et_depreciaition2, "10000");
        type(R.id.et_securedloans_2, "5000");
        type(R.id.et_partner_salary_2, "25000");
        // Year 1: 360000; year 2: 280000; average 320000; a month 26667, a year 320000.
        assertEquals("360,000.00", text(R.id.et_profitsoryear_1));
        assertEquals("280,000.00", text(R.id.et_profitsoryear_2));
        assertEquals("320,000.00", text(R.id.average_cash));
        // Monthly income is shown rounded with no decimals (320000 / 12 = 26666.67 shows as
        // 26,667), while the yearly and average figures keep two.
        assertEquals("26,667", text(R.id.tv_monthly_income));
        assertEquals("320,000.00", text(R.id.yearly_income));

        click(R.id.plus_img);
        // Multiplier 1.25: 320000 / 12 x 1.25 = 33333.
        assertEquals("1.25", text(R.id.edt_multiplier));
        assertEquals("33,333", text(R.id.tv_monthly_income));

        click(R.id.tv_continue);
        IncomeDetails income = pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails();
        // Saved values are plain number strings with one decimal and no grouping, unlike the
        // formatted texts on screen.
        assertEquals("300000.0", income.getNetProfit1());
        assertEquals("360000.0", income.getCashProfitForTheYear1());
        assertEquals("320000.0", income.getAverageCashProfit());
        assertEquals("1.25", income.getMultiplier());
        assertTrue(current() instanceof IncomeAssessedFragment);
    }

    /** The monthly income is this screen's own: Continue leaves the assessed screen's saved gap, which it shows next. */
    @Test
    public void continueKeepsTheAssessedIncomeGap() {
        // This is set before any typing, and the gap still reads 22,000 afterwards, not this
        // screen's 300000 / 12 = 25000 a month.
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setTotalIncome("22000.0");
        type(R.id.et_net_profit_1, "300000");
        click(R.id.tv_continue);
        // The helpers read from screen, so it is pointed at the assessed fragment before its gap
        // is read.
        screen = current();
        assertEquals("22,000", text(R.id.tv_income_gap));
    }

    @Test
    public void oneYearOnlyIsTheAverageAndTheMultiplierCapsAtTwo() {
        type(R.id.et_net_profit_1, "120000");
        assertEquals("120,000.00", text(R.id.average_cash));
        // With one year entered, the average is that year alone: 120000 / 12 = 10000.
        assertEquals("10,000", text(R.id.tv_monthly_income));
        for (int i = 0; i < 6; i++) {
            click(R.id.plus_img);
        }
        // 1.25, 1.5, 1.75, 2.0 and no further: 120000 / 12 x 2 = 20000.
        assertEquals("2.00", text(R.id.edt_multiplier));
        assertEquals("20,000", text(R.id.tv_monthly_income));
        click(R.id.minus_img);
        click(R.id.minus_img);
        click(R.id.minus_img);
        click(R.id.minus_img);
        // Below 1.25 the multiplier drops to none: back to 10000.
        assertEquals("10,000", text(R.id.tv_monthly_income));
    }

    @Test
    public void clearingTheOnlyFigureClearsTheAverageAndTheSavedIncome() {
        type(R.id.et_net_profit_1, "120000");
        assertEquals("10,000", text(R.id.tv_monthly_income));
        // An empty string clears the field, leaving no year entered, and the monthly income falls
        // to 0.
        type(R.id.et_net_profit_1, "");
        assertEquals("0", text(R.id.tv_monthly_income));

        click(R.id.tv_continue);
        IncomeDetails income = pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails();
        assertEquals("0.0", income.getAverageCashProfit());
        assertEquals("0.0", income.getMonthlyIncome());
    }

    /**
     * Unlike click, this does not idle the main looper, so the checks after it see only what the
     * screen updates while setText runs.
     */
    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen.requireView().findViewById(id).performClick();
        // A click may queue work, such as a fragment change, that only runs once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
