/*
 * Opens the assessed income screen for a co-applicant by starting PDActivity on a lead whose only
 * co-applicant is current, with income type 0, and moving to the next screen. Tests type into the
 * sales, working-day and cost-row fields, read the totals the screen computes, then press Continue
 * and check what was written to the co-applicant's income details and which screen follows. A
 * local HTTP server is started before each test and its URL passed through the galrovel.api.url
 * system property, cleared afterwards.
 */
package app.income;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.bankin.itr.BankInItrDetailsFragment;
import app.model2.CoApplicant;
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

/** Co-applicant's assessed income: sales, purchases from the cost rows, profit and margin, saved into the co-applicant. */
@RunWith(RobolectricTestRunner.class)
public class CoApplicantAssessedIncomeScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        // Port 0 lets the server take any free port; start returns the base URL.
        server = new LenderStandInServer();
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        lead.getCoApplicants().add(new CoApplicant());
        // Index 0 makes this co-applicant the one the screens read and write.
        lead.setCurrentCoApplicantIndex(0);
        pdActivity.setLead(lead);
        pdActivity.setIncomeType(0);
        // Income type 0 with a null argument leads to IncomeAssessedFragment, as asserted below.
        pdActivity.moveToNextScreen(null);
        // Idling commits the fragment transaction before the screen is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        assertTrue(screen instanceof IncomeAssessedFragment);
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the property keeps the URL from reaching other test classes in the same JVM.
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void profitAndMarginSavedIntoTheCoApplicant() {
        type(R.id.et_no_of_working_days, "26");
        type(R.id.et_daily_amount, "1000");
        costRow(0, "Stock", "400");
        type(R.id.et_purchace_no_of_working_days, "26");
        // 1000 x 26 = 26000; 400 x 26 = 10400; profit 15600, margin 60%.
        assertEquals("26,000", text(R.id.tv_total_income));
        assertEquals("10,400", text(R.id.tv_purchase_total));
        assertEquals("15,600", text(R.id.tv_income_gap));
        assertEquals("60.0%", text(R.id.tv_profit_margin));

        costRow(1, "Packing", "300");
        // Purchases 700 a day: 18200; profit 7800, margin 30%.
        assertEquals("18,200", text(R.id.tv_purchase_total));
        assertEquals("30.0%", text(R.id.tv_profit_margin));

        ((CompoundButton) screen.requireView().findViewById(R.id.cb_option_2)).setChecked(true);
        ((CompoundButton) screen.requireView().findViewById(R.id.rb_profit_no)).setChecked(true);
        click(R.id.tv_continue);
        IncomeDetails income = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getIncomeDetails();
        // Totals are saved in decimal form: turnover "26000.0", total income as the profit 7800,
        // margin "30.0".
        assertEquals("26000.0", income.getGrossReceiptsTurnover());
        assertEquals("7800.0", income.getTotalIncome());
        assertEquals("30.0", income.getNetMargin());
        // Working days keep the typed text "26".
        assertEquals("26", income.getGrossReceiptsNoOfWorkingDays());
        assertEquals(1, income.getAssessedIncomeFlag());
        // With cb_option_2 checked, the saved purchase option is 0.
        assertEquals(0, income.getJustification().getPurchaseOption());
        // Continue moves on to BankInItrDetailsFragment.
        assertTrue(current() instanceof BankInItrDetailsFragment);
    }

    /** Reopened from a draft and continued unchanged, the screen saves the sales and purchases it shows. */
    @Test
    public void reopenedDraftKeepsItsFiguresOnContinue() {
        // The seeded figures agree: 1950 x 26 = 50700, 640 x 26 = 16640, and 50700 - 16640 =
        // 34060.
        IncomeDetails saved = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getIncomeDetails();
        saved.setGrossReceiptsDailyAmount("1950.0");
        saved.setGrossReceiptsTurnover("50700.0");
        saved.setPurchaseDailyAmount("640.0");
        saved.setTotalPurchases("16640.0");
        saved.setTotalIncome("34060.0");
        // Moving again reopens the assessed screen, now filled from these saved details.
        pdActivity.moveToNextScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is fetched again because the earlier one was replaced.
        screen = current();
        // Continue with no edits must write back the same strings.
        click(R.id.tv_continue);
        assertEquals("1950.0", saved.getGrossReceiptsDailyAmount());
        assertEquals("50700.0", saved.getGrossReceiptsTurnover());
        assertEquals("640.0", saved.getPurchaseDailyAmount());
        assertEquals("16640.0", saved.getTotalPurchases());
        assertEquals("34060.0", saved.getTotalIncome());
    }

    private void costRow(int index, String name, String amount) {
        // Rows sit in order as children of cost_container; here the cost name is typed straight
        // into et_indirect_cost.
        View row = ((ViewGroup) screen.requireView().findViewById(R.id.cost_container)).getChildAt(index);
        ((EditText) row.findViewById(R.id.et_indirect_cost)).setText(name);
        ((EditText) row.findViewById(R.id.et_indirect_amount)).setText(amount);
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    /**
     * Idles so any navigation from the click commits before the next lookup.
     */
    private void click(int id) {
        screen.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    private Fragment current() {
        // No idle here; callers idle after each click and after opening the screen.
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
