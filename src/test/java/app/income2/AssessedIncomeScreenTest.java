/*
 * Opens the applicant's assessed income screen by going from the self-employed screen to the next
 * one on an empty lead, with the household master holding two "DI" cost names. Tests fill daily
 * sales, working days and cost rows, check the totals and margin the screen shows, switch the day
 * counts by radio buttons, and check what Continue saves into the lead's income details and which
 * screen follows. Other tests cover missing choices, going back, and a draft reopened unchanged. A
 * local HTTP server runs on a free port for each test, its URL passed through the galrovel.api.url
 * system property.
 */
package app.income2;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.bankin.itr2.BankinItrDetailsFragment;
import app.model.Resource;
import app.model2.IncomeDetails;
import app.model2.Report;

import com.google.android.material.textfield.TextInputLayout;
import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.LenderStandInServer;

/** Applicant's assessed income: daily sales x days, purchases from the cost rows x days, profit and margin. */
@RunWith(RobolectricTestRunner.class)
public class AssessedIncomeScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        // Port 0 lets the server take any free port; start returns the base URL.
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        // The cost names a row offers are the household master's "DI" entries.
        LocationActivity.Companion.getCache().setResources(new ArrayList<>(List.of(household("Raw material"), household("Transport"))));
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        pdActivity.setLead(new Report());
        // openSelfEmployed then navigateNext, each followed by idling, reaches
        // IncomeAssessedFragment.
        pdActivity.openSelfEmployed(null);
        shadowOf(Looper.getMainLooper()).idle();
        pdActivity.navigateNext(null);
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        assertTrue(screen instanceof IncomeAssessedFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void profitAndMarginForTwoSetsThenSaved() {
        type(R.id.et_no_of_working_days, "25");
        type(R.id.et_daily_amount, "500");
        // Cost names are spinner positions: 0 is "Raw material" and 1 is "Transport", in the order
        // set into the resources.
        costRow(0, 0, "100");
        costRow(1, 1, "150");
        type(R.id.et_purchace_no_of_working_days, "25");
        // 500 x 25 = 12500; (100 + 150) x 25 = 6250; profit 6250, margin 50%.
        assertEquals("12,500", text(R.id.tv_total_income));
        assertEquals("6,250", text(R.id.tv_purchase_total));
        assertEquals("6,250", text(R.id.tv_income_gap));
        assertEquals("50.0%", text(R.id.tv_profit_margin));

        // Choosing rb_working_days_4 sets the sales days to 4 and rb_purchase_days_1 the purchase
        // days to 1, replacing the typed 25.
        check(R.id.rb_working_days_4);
        type(R.id.et_daily_amount, "800");
        check(R.id.rb_purchase_days_1);
        // 800 x 4 = 3200; 250 x 1 = 250; profit 2950, margin 92.1% cut to 92.
        assertEquals("3,200", text(R.id.tv_total_income));
        assertEquals("250", text(R.id.tv_purchase_total));
        assertEquals("2,950", text(R.id.tv_income_gap));
        assertEquals("92.0%", text(R.id.tv_profit_margin));

        check(R.id.cb_option_1);
        check(R.id.rb_profit_yes);
        click(R.id.tv_continue);
        IncomeDetails income = pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails();
        // Turnover and income are saved in decimal form; working days mode 1 follows the 4-day
        // choice.
        assertEquals("3200.0", income.getGrossReceiptsTurnover());
        assertEquals("2950.0", income.getTotalIncome());
        assertEquals("92.0", income.getNetMargin());
        assertEquals(1, income.getWorkingDaysMode());
        // The first cost row saves the name picked from its spinner and its typed amount.
        assertEquals("Raw material", income.getCostArrayList().get(0).getName());
        assertEquals("100", income.getCostArrayList().get(0).getAmount());
        // With cb_option_1 and rb_profit_yes checked, the documented income flag is 1.
        assertEquals(1, income.getDocumentedIncomeFlag());
        assertTrue(current() instanceof BankinItrDetailsFragment);
    }

    @Test
    public void missingChoicesAreShownButTheScreenMovesOn() {
        View optionsError = screen.requireView().findViewById(R.id.options_error);
        View profitError = screen.requireView().findViewById(R.id.profit_error);
        click(R.id.tv_continue);
        // Continue with no option and no profit answer shows both error views yet still moves to
        // BankinItrDetailsFragment, so the choices do not block.
        assertEquals(View.VISIBLE, optionsError.getVisibility());
        assertEquals(View.VISIBLE, profitError.getVisibility());
        assertTrue(current() instanceof BankinItrDetailsFragment);
    }

    /** Back from the next screen shows each cost row as picked and typed, and Continue saves them so. */
    @Test
    public void costRowsStayAsTypedAfterBack() {
        costRow(0, 0, "100");
        costRow(1, 1, "150");
        click(R.id.tv_continue);
        // Back returns to the assessed screen, which is looked up again so later reads use the
        // view now shown.
        pdActivity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        View row = ((ViewGroup) screen.requireView().findViewById(R.id.cost_container)).getChildAt(0);
        assertEquals("100", ((EditText) row.findViewById(R.id.et_indirect_amount)).getText().toString());
        // The restored amount shows no error on its field.
        assertNull(((TextInputLayout) row.findViewById(R.id.til_indirect_amount)).getError());
        click(R.id.tv_continue);
        // The second Continue saves row 1's amount as typed before leaving.
        assertEquals("150", pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getCostArrayList().get(1).getAmount());
    }

    /** Reopened from a draft and continued unchanged, the screen saves the sales and purchases it shows. */
    @Test
    public void reopenedDraftKeepsItsFiguresOnContinue() {
        // The seeded figures agree: 2250 x 24 = 54000, 1125 x 22 = 24750, and 54000 - 24750 =
        // 29250.
        IncomeDetails saved = pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails();
        saved.setGrossReceiptsDailyAmount("2250.0");
        saved.setGrossReceiptsTurnover("54000.0");
        saved.setPurchaseDailyAmount("1125.0");
        saved.setTotalPurchases("24750.0");
        saved.setTotalIncome("29250.0");
        // Reopening through the self-employed screen rebuilds the assessed screen from these saved
        // details.
        pdActivity.openSelfEmployed(null);
        shadowOf(Looper.getMainLooper()).idle();
        pdActivity.navigateNext(null);
        shadowOf(Looper.getMainLooper()).idle();
        screen = current();
        click(R.id.tv_continue);
        assertEquals("2250.0", saved.getGrossReceiptsDailyAmount());
        assertEquals("54000.0", saved.getGrossReceiptsTurnover());
        assertEquals("1125.0", saved.getPurchaseDailyAmount());
        assertEquals("24750.0", saved.getTotalPurchases());
        assertEquals("29250.0", saved.getTotalIncome());
    }

    /**
     * The title "DI" marks the entry as a cost name, and its url field carries the name shown.
     */
    private static Resource household(String name) {
        Resource item = new Resource();
        item.setTitle("DI");
        item.setUrl(name);
        return item;
    }

    /** The name field is not typed into: a tap opens the row's spinner, and the pick names the cost. */
    private void costRow(int index, int name, String amount) {
        // Rows sit in order as children of cost_container.
        View row = ((ViewGroup) screen.requireView().findViewById(R.id.cost_container)).getChildAt(index);
        row.findViewById(R.id.et_indirect_cost).performClick();
        ((Spinner) row.findViewById(R.id.sp_indirect_cost)).setSelection(name);
        ((EditText) row.findViewById(R.id.et_indirect_amount)).setText(amount);
    }

    private void check(int id) {
        // Checking by setChecked rather than a click still updates the screen, as the totals
        // asserted after it show.
        screen.requireView().<android.widget.CompoundButton>findViewById(id).setChecked(true);
    }

    private void type(int id, String value) {
        ((EditText) screen.requireView().findViewById(id)).setText(value);
    }

    private void click(int id) {
        // Idles so any navigation from the click commits before the next lookup.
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
