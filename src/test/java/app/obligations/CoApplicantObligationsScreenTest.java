package app.obligations;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CoApplicant;
import app.model2.CustomerBasicInfo;
import app.model2.Login;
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

/** Co-applicant obligations: the FTR list, the rows added, and the total EMI saved into the co-applicant. */
@RunWith(RobolectricTestRunner.class)
public class CoApplicantObligationsScreenTest {
    private LenderStandInServer server;
    private PDActivity pdActivity;
    private Fragment screen;
    /**
     * Assertions read the screen's saves from this object, co-applicant 1's basic info, not from
     * the lead's main applicant.
     */
    private CustomerBasicInfo coApplicant;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        // start(0) lets the server take any free port; its returned URL goes into galrovel.api.url
        // before the activity is built.
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        lead.getCoApplicants().add(new CoApplicant());
        lead.getCoApplicants().add(new CoApplicant());
        // Index 1 points at the second co-applicant, so a screen that edited position 0 would fail
        // these assertions.
        lead.setCurrentCoApplicantIndex(1);
        coApplicant = lead.getCoApplicants().get(1).getCustomerBasicInfo();
        // A Login serves as the FTR entry: its username is shown as the obligation type and its
        // token as the amount, as row 0 confirms below.
        Login ftr = new Login();
        ftr.setUsername("Home loan");
        ftr.setToken("12000");
        coApplicant.getObligations().add(ftr);
        pdActivity.setLead(lead);
        pdActivity.openObligationScreen(null);
        // Without idling, the fragment transaction started by openObligationScreen has not run and
        // findFragmentById returns no ObligationsFragment.
        shadowOf(Looper.getMainLooper()).idle();
        screen = pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
        assertTrue(screen instanceof ObligationsFragment);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    @Test
    public void ftrListAndTotalEmiOfTheCoApplicant() {
        // Row 0 of the FTR list shows the entry seeded in setup, not a row added by the test.
        View ftrRow = laidOut(R.id.rv_ftrobligations).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Home loan", ((TextView) ftrRow.findViewById(R.id.tv_obligation_type)).getText().toString());
        assertEquals("12000", ((TextView) ftrRow.findViewById(R.id.tv_obligation_amount)).getText().toString());

        // Each fillRow call adds a new row, so positions go 0 then 1.
        fillRow(0, true, "90000", "3000");
        fillRow(1, true, "40000", "1500");
        // 3000 + 1500.
        assertEquals("4,500", ((TextView) screen.requireView().findViewById(R.id.tv_total_obligations)).getText().toString());

        // Continue moves the typed rows and the total into the co-applicant's obligation details.
        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, coApplicant.getObligationDetails().getObligations().size());
        // Row 1's EMI of 1500 is kept in its rating field.
        assertEquals(1500, coApplicant.getObligationDetails().getObligations().get(1).getRating());
        // The saved total is plain "4500", while the screen shows "4,500" with a grouping comma.
        assertEquals("4500", coApplicant.getObligationDetails().getTotalObligation());
        // The lead's own applicant gets nothing: its obligations stay at size zero.
        assertEquals(0, pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().size());
    }

    @Test
    public void aRowNotTakenInAddsNothing() {
        fillRow(0, true, "90000", "3000");
        // Row 1 is marked not taken in, so only row 0's 3000 reaches the total.
        fillRow(1, false, "40000", "1500");
        assertEquals("3,000", ((TextView) screen.requireView().findViewById(R.id.tv_total_obligations)).getText().toString());
    }

    @Test
    public void removingARowTakesItsEmiOffTheTotal() {
        fillRow(0, true, "90000", "3000");
        fillRow(1, true, "40000", "1500");
        // Removing row 1 drops its 1500 from 4500, leaving 3000.
        laidOut(R.id.rv_obligations).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_remove).performClick();
        assertEquals("3,000", ((TextView) screen.requireView().findViewById(R.id.tv_total_obligations)).getText().toString());
    }

    @Test
    public void retypingTheTenureKeepsTheTenureCompleted() {
        fillRow(0, true, "90000", "3000");
        View row = laidOut(R.id.rv_obligations).findViewHolderForAdapterPosition(0).itemView;
        EditText tenure = row.findViewById(R.id.et_tenure);
        // Tenure 36 with 12 completed is the starting state.
        tenure.setText("36");
        ((EditText) row.findViewById(R.id.et_tenure_completed)).setText("12");
        // Typing "4" passes through a tenure of 4, below the 12 already completed, before it
        // reaches 48.
        tenure.setText("4");    // the first digit of 48
        tenure.setText("48");
        // The completed value survives that step and stays 12.
        assertEquals("12", ((EditText) row.findViewById(R.id.et_tenure_completed)).getText().toString());
        // The saved outstanding tenure is 36 here: tenure 48 minus 12 completed.
        assertEquals(36, coApplicant.getObligationDetails().getObligations().get(0).getOutstandingTenure());
    }

    /**
     * Precondition: position must equal the number of rows already added, because the add-more
     * click appends a row and this then fills the row at that position.
     */
    private void fillRow(int position, boolean takenIn, String loanAmount, String emi) {
        screen.requireView().findViewById(R.id.layout_add_more).performClick();
        // Idling lets the adapter take the new row before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View row = laidOut(R.id.rv_obligations).findViewHolderForAdapterPosition(position).itemView;
        ((RadioButton) row.findViewById(takenIn ? R.id.rb_yes : R.id.rb_no)).setChecked(true);
        ((EditText) row.findViewById(R.id.et_loan_amount)).setText(loanAmount);
        ((EditText) row.findViewById(R.id.et_emi)).setText(emi);
    }

    /**
     * The list is measured and laid out by hand so its view holders exist; otherwise
     * findViewHolderForAdapterPosition can return null.
     */
    private RecyclerView laidOut(int id) {
        RecyclerView list = screen.requireView().findViewById(id);
        // Width is exactly 1080 and height unspecified, so the list grows to fit every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
