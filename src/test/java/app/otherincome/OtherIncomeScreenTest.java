/*
 * Robolectric tests reach the other-income screen of a lead's only co-applicant by walking the
 * chain from the income screen through the next screen and the next section, idling after each
 * step. They type into the first row of the rental list and of the other-income list, check each
 * row's amount × percent considered and the screen total, and after continue read the
 * co-applicant's saved other-income Layout. row lays a list out and returns its first row; type
 * and text wrap the EditText access.
 */
package app.otherincome;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CoApplicant;
import app.model2.Layout;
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

/** A co-applicant's other income after the bank/ITR: rental and other rows, each amount x percent considered, and their total. */
@RunWith(RobolectricTestRunner.class)
public class OtherIncomeScreenTest {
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
        // Index 0 is the single co-applicant added above.
        lead.setCurrentCoApplicantIndex(0);
        pdActivity.setLead(lead);
        // the co-applicant's chain: assessed income, bank/ITR, then other income
        pdActivity.openIncomeScreen(null);
        // Each idle lets that step's fragment transaction finish before the next open call.
        shadowOf(Looper.getMainLooper()).idle();
        pdActivity.openNextScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        pdActivity.openNextSection(null);
        shadowOf(Looper.getMainLooper()).idle();
        screen = pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
        // The assertion confirms the three steps ended on the other-income screen.
        assertTrue(screen instanceof OtherIncomeFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void rentalAndOtherIncomeAddUp() {
        View rental = row(R.id.rv_rent_income);
        View other = row(R.id.rv_other_income);
        // In the rental row the percent is typed before the amount; the other row gets a name
        // first.
        type(rental, R.id.et_per_consider, "50");
        type(rental, R.id.et_basic, "20000");
        type(other, R.id.et_other_income, "Tuition");
        type(other, R.id.et_per_consider, "40");
        type(other, R.id.et_basic, "50000");
        // 20000 x 50% = 10000; 50000 x 40% = 20000; together 30000.
        assertEquals("10,000", text(rental, R.id.et_total_icome));
        // 50000 × 40% gives 20000, shown with a grouping comma.
        assertEquals("20,000", text(other, R.id.et_total_icome));
        assertEquals("30,000", ((TextView) screen.requireView().findViewById(R.id.tv_total_income)).getText().toString());

        // Retyping replaces the earlier values, and the totals are worked out again from the new
        // ones.
        type(rental, R.id.et_per_consider, "100");
        type(rental, R.id.et_basic, "15000");
        type(other, R.id.et_per_consider, "25");
        type(other, R.id.et_basic, "8000");
        // 15000 x 100% = 15000; 8000 x 25% = 2000; together 17000.
        assertEquals("17,000", ((TextView) screen.requireView().findViewById(R.id.tv_total_income)).getText().toString());

        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Layout incomes = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getOtherIncomeDetails();
        // The level field holds the total as a number, 17000.
        assertEquals(17000, incomes.getLevel());
        // The rental row's color field keeps the amount as typed, without a comma.
        assertEquals("15000", incomes.getRows().get(0).getColor());
        // The other-income cell's offset keeps the computed 2000 in its formatted form.
        assertEquals("2,000", incomes.getCells().get(0).getOffset());
    }

    @Test
    public void aPercentAboveHundredIsRefused() {
        View rental = row(R.id.rv_rent_income);
        type(rental, R.id.et_basic, "20000");
        // At 120% the row total stays "0" and a toast refuses the value.
        type(rental, R.id.et_per_consider, "120");
        assertEquals("0", text(rental, R.id.et_total_icome));
        // The app's toast carries its text in its own view, so the text is read from toast_text.
        assertEquals("Value cannot be above 100%", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
    }

    @Test
    public void aPercentTypedAfterTheAmountIsKeptWithItsRow() {
        View other = row(R.id.rv_other_income);
        // Here the amount comes first and the percent after it, the reverse of the rental case.
        type(other, R.id.et_basic, "50000");
        type(other, R.id.et_per_consider, "40");
        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Layout.Cell income = pdActivity.getLead().getCoApplicants().get(0).getCustomerBasicInfo().getOtherIncomeDetails().getCells().get(0);
        // After continue the cell still holds percent 40 and income 20,000, that is 50000 × 40%.
        assertEquals("40", income.getLimit());
        assertEquals("20,000", income.getOffset());
    }

    /**
     * Measures the list at width 1080 and lays it out so row 0 has a view holder, then returns
     * that row.
     */
    private View row(int listId) {
        RecyclerView list = screen.requireView().findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * setText fires the field's text watchers, so the screen recomputes as it would on typing.
     */
    private static void type(View row, int id, String value) {
        ((EditText) row.findViewById(id)).setText(value);
    }

    /**
     * Reads a row field, such as the row total, as a string.
     */
    private static String text(View row, int id) {
        return ((EditText) row.findViewById(id)).getText().toString();
    }
}
