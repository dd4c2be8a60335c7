package obligations;

import androidx.test.core.app.ApplicationProvider;
import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Book;
import app.model2.Report;

import java.util.List;

import com.google.android.material.textfield.TextInputLayout;
import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LenderStandInServer;

/** Applicant obligations: rows added from the screen, total EMI of the rows taken in, saved into the lead. */
@RunWith(RobolectricTestRunner.class)
public class ObligationsScreenTest {
    private LenderStandInServer server;
    /**
     * Held for configurationChange in the rotation test, after which the activity and screen
     * fields are looked up again.
     */
    private ActivityController<PDActivity> controller;
    private PDActivity pdActivity;
    private Fragment screen;

    @Before
    public void open() throws Exception {
        server = new LenderStandInServer();
        System.setProperty("galrovel.api.url", server.start(0));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        controller = Robolectric.buildActivity(PDActivity.class).setup();
        pdActivity = controller.get();
        // A fresh Report starts with no obligations, so rows exist only as fillRow adds them.
        pdActivity.setLead(new Report());
        pdActivity.openObligation(null);
        // Drains the looper so the obligations fragment is committed before the container is
        // queried.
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
    public void totalEmiCountsTheRowsTakenIn() {
        fillRow(0, true, "100000", "4500");
        fillRow(1, true, "60000", "2500");
        // This row is marked not taken in, so its 800 stays out of the total.
        fillRow(2, false, "50000", "800");
        // 4500 + 2500; the third loan is not taken in.
        assertEquals("7,000", ((TextView) screen.requireView().findViewById(R.id.tv_total_obligations)).getText().toString());
        // At three rows no more can be added.
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.layout_add_more).getVisibility());

        // Continue stores the rows in their screen order.
        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Book first = pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(0);
        // Sort order counts from 1, so the first row stores 1.
        assertEquals(1, first.getSortOrder());
        assertEquals(100000, first.getYear());
        assertEquals(4500, first.getRating());
        // The total is stored as a plain "7000", while the screen shows "7,000".
        assertEquals("7000", pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getTotalObligation());
    }

    @Test
    public void emiAboveTheLoanAmountIsRefused() {
        // The row starts valid at 2000, so the total already holds an accepted EMI when the
        // too-large one is typed.
        View row = fillRow(0, true, "10000", "2000");
        ((EditText) row.findViewById(R.id.et_emi)).setText("20000");
        // An EMI of 20000 against a loan of 10000 puts the error on the EMI's input layout.
        assertEquals("Can't be greater than loan amount", String.valueOf(((TextInputLayout) row.findViewById(R.id.til_emi)).getError()));
        // The total is not recomputed for a refused figure: it keeps the last accepted EMI.
        assertEquals("2,000", ((TextView) screen.requireView().findViewById(R.id.tv_total_obligations)).getText().toString());
    }

    @Test
    public void removingARowTakesItsEmiOffTheTotal() {
        fillRow(0, true, "100000", "4500");
        // Removing the second row leaves only 4500 in the total, and Continue then stores that
        // figure.
        fillRow(1, true, "60000", "2500").findViewById(R.id.layout_remove).performClick();
        assertEquals("4,500", ((TextView) screen.requireView().findViewById(R.id.tv_total_obligations)).getText().toString());
        screen.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4500", pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getTotalObligation());
    }

    @Test
    public void aRowRemovedAfterARotationTakesItsEmiOffTheTotal() {
        fillRow(0, true, "100000", "4500");
        fillRow(1, true, "60000", "2500");
        // The landscape qualifier plus configurationChange recreates the activity, so the old
        // activity, fragment and views can't be used afterwards.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        pdActivity = controller.get();
        screen = pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
        RecyclerView rows = screen.requireView().findViewById(R.id.rv_obligations);
        // The remove tap on rebuilt views must still update both the shown total and the lead's
        // list.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_remove).performClick();
        assertEquals("4,500", ((TextView) screen.requireView().findViewById(R.id.tv_total_obligations)).getText().toString());
        assertEquals(1, pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().size());
    }

    @Test
    public void aStartDatePickedOnTheSecondRowGoesToTheSecondLoan() {
        fillRow(0, true, "100000", "4500");
        fillRow(1, true, "60000", "2500").findViewById(R.id.et_start_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so 2 is March and the date is stored as
        // "5-3-2021".
        picker.updateDate(2021, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Book> loans = pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations();
        assertEquals("5-3-2021", loans.get(1).getLanguage());
        // The first loan keeps an empty start date, showing the picked date went only to the row
        // that opened the picker.
        assertEquals("", loans.get(0).getLanguage());
    }

    @Test
    public void removingTheRowBeingEditedLeavesTheOtherLoanAsItWas() {
        fillRow(0, true, "100000", "4500");
        fillRow(1, true, "60000", "2500");
        RecyclerView rows = screen.requireView().findViewById(R.id.rv_obligations);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // Focus sits in the first row's loan amount when that row is removed; the asserts then
        // check the remaining loan still holds 60000 and 2500.
        assertTrue(first.findViewById(R.id.et_loan_amount).requestFocus());
        first.findViewById(R.id.layout_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Book> loans = pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations();
        assertEquals(1, loans.size());
        assertEquals(60000, loans.get(0).getYear());
        assertEquals(2500, loans.get(0).getRating());
    }

    @Test
    public void retypingTheTenureKeepsTheTenureCompleted() {
        View row = fillRow(0, true, "100000", "4500");
        EditText tenure = row.findViewById(R.id.et_tenure);
        tenure.setText("36");
        ((EditText) row.findViewById(R.id.et_tenure_completed)).setText("12");
        tenure.setText("4");    // the first digit of 48
        // The partial "4" is below the 12 months already completed, so the error appears; typing
        // the full 48 then clears it.
        assertEquals("Can't be greater than tenure", String.valueOf(((TextInputLayout) row.findViewById(R.id.til_tenure_completed)).getError()));
        tenure.setText("48");
        assertEquals(null, ((TextInputLayout) row.findViewById(R.id.til_tenure_completed)).getError());
        Book loan = pdActivity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(0);
        // Retyping the tenure leaves the tenure completed at 12; the stored pair read back is 12
        // and 36.
        assertEquals(12, loan.getLength());
        assertEquals(36, loan.getHeight());
    }

    private View fillRow(int position, boolean takenIn, String loanAmount, String emi) {
        screen.requireView().findViewById(R.id.layout_add_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.requireView().findViewById(R.id.rv_obligations);
        // Measured 1080 wide with unbounded height so every row gets laid out; RecyclerView only
        // has view holders for laid-out rows, so findViewHolderForAdapterPosition would otherwise
        // return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        ((RadioButton) row.findViewById(takenIn ? R.id.rb_yes : R.id.rb_no)).setChecked(true);
        ((EditText) row.findViewById(R.id.et_loan_amount)).setText(loanAmount);
        ((EditText) row.findViewById(R.id.et_emi)).setText(emi);
        // Returned so the caller can keep working on the same row.
        return row;
    }
}
