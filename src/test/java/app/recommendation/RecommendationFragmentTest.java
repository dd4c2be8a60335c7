/*
 * Setup puts one rejection reason in the cache's reason master list, stores a date string in the
 * lead's comment and opens step 7. The tests tap radio buttons and the footer, then read the lead
 * back. They cover a recommended case with a rejected co-applicant, and a rejection that waits for
 * a dialog confirmation before taking a reason from the masters. They also cover a rejection
 * deselected again, which clears decision and remarks, and the date picker's lower bound.
 */
package app.recommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;

import app.binding.DecisionItemBinding;
import app.binding.RecommendationFragmentBinding;
import app.model.ScreenConfig;
import app.stepscreen.StepScreenFragment;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import family.PdStepTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

/** Job 7: the recommendation of the case, the applicant and each co-applicant, as the draft's YourRecommendation carries it. */
public class RecommendationFragmentTest extends PdStepTestBase {

    private RecommendationFragmentBinding screen;

    @Before
    public void openRecommendation() {
        ScreenConfig reason = new ScreenConfig();
        // The reason's width, 7, is the id a chosen reason is stored under, as selected text id or
        // revision below. Its subtitle is the text shown.
        reason.setWidth(7);
        reason.setSubtitle("Low income");
        ArrayList<ScreenConfig> reasons = new ArrayList<>();
        reasons.add(reason);
        LocationActivity.Companion.getCache().setReasonMasterList(reasons);
        // The comment carries the assignment date that the date picker uses as its minimum.
        lead.setComment("01-06-2020");
        assertTrue(openStep(7) instanceof RecommendationFragment);
        screen = RecommendationFragmentBinding.bind(current().requireView());
    }

    @Test
    public void savesTheDecisions() {
        tap(screen.rbRecommended);
        screen.edtRemarks.setText("Approve 5 lakh");
        DecisionItemBinding coApplicant = DecisionItemBinding.bind(screen.rvCoAppDecision.getChildAt(0));
        tap(coApplicant.rbAppRejected);
        coApplicant.selectReasonSpinner.setSelection(0);
        idle();
        tap(screen.llyFooter);

        // Recommended is stored as "A" in the suffix and the typed remarks in the prefix. The
        // co-applicant's rejection is stored as "X" with reason id 7.
        assertEquals("A", lead.getSuffix());
        assertEquals("Approve 5 lakh", lead.getPrefix());
        assertEquals("X", lead.getCoApplicants().get(0).getDecisionTaken());
        assertEquals(7, lead.getCoApplicants().get(0).getSelectedTxtId());
        assertTrue(current() instanceof StepScreenFragment);
    }

    @Test
    public void rejectsOnlyAfterConfirmationWithAReasonFromTheMasters() {
        tap(screen.rbRejected);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        screen.selectReasonSpinner.setSelection(0);
        idle();

        assertEquals("X", lead.getSuffix());
        assertTrue(screen.rbRejected.isChecked());
        assertEquals(7, lead.getRevision());
        assertEquals("Low income", screen.edtSelectReason.getText().toString());
    }

    @Test
    public void deselectingARejectionDropsTheTypedAmount() {
        tap(screen.rbRecommended);
        screen.edtRemarks.setText("500000");
        tap(screen.rbRejected);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A second tap on the checked Rejected button, again confirmed, deselects it. Saving then
        // leaves both suffix and prefix empty, so the earlier amount is dropped.
        tap(screen.rbRejected);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        tap(screen.llyFooter);

        assertEquals("", lead.getSuffix());
        assertEquals("", lead.getPrefix());
    }

    @Test
    public void dateCannotBeBeforeTheAssignmentDate() {
        tap(screen.date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        // The minimum is read as millis into a default-zone Calendar, so only year, month and day
        // are compared, not the time of day.
        assertEquals(2020, min.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, min.get(Calendar.MONTH));
        assertEquals(1, min.get(Calendar.DAY_OF_MONTH));
    }
}
