/*
 * Tests of step 4, own contribution, built on PdStepTestBase, which supplies lead, openStep,
 * current and tap. Each test binds the screen's view, types personal saving and bank balance, and
 * checks the shown total, what the footer tap saves into the lead, and whether the screen is left;
 * a LAP heading hides the fields and drops the personal-saving requirement.
 */
package app.pd.contribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.binding.OwnedContributionBinding;
import app.model2.OwnContribution;

import family.PdStepTestBase;

import org.junit.Test;

/** Job 4: own contribution; personal saving is required unless the loan is LAP. */
public class OwnedContributionFragmentTest extends PdStepTestBase {

    /**
     * Opening index 4 must show the contribution screen; binding then reaches the view of
     * whichever fragment is current.
     */
    private OwnedContributionBinding open() {
        assertTrue(openStep(4) instanceof OwnedContributionFragment);
        return OwnedContributionBinding.bind(current().requireView());
    }

    @Test
    public void totalsTheAmountsAndSavesThem() {
        OwnedContributionBinding screen = open();
        screen.etPersonalSaving.setText("5000");
        screen.etBankBalance.setText("2500.5");
        // 5000 + 2500.5 gives 7500.5.
        assertEquals("7500.5", screen.tvTotal.getText().toString());
        tap(screen.llyFooter);

        OwnContribution contribution = lead.getCustomerBasicInfo().getOwnContribution();
        assertEquals("5000", contribution.getPersonalSaving());
        assertEquals("2500.5", contribution.getBankBalance());
        assertEquals("7500.5", contribution.getTotalContribution());
        // After a valid save the screen is left.
        assertFalse(current() instanceof OwnedContributionFragment);
    }

    @Test
    public void aLoneDecimalPointCountsAsZero() {
        OwnedContributionBinding screen = open();
        screen.etPersonalSaving.setText("5000");
        screen.etBankBalance.setText(".");
        // "." counts as 0, so 5000 + 0 shows as "5000.0".
        assertEquals("5000.0", screen.tvTotal.getText().toString());
    }

    @Test
    public void requiresPersonalSavingUnlessLap() {
        OwnedContributionBinding screen = open();
        tap(screen.llyFooter);
        assertEquals("Cannot be blank", screen.tilPersonalSaving.getError().toString());
        assertTrue(current() instanceof OwnedContributionFragment);

        // With a LAP heading the reopened screen hides its fields, and an empty save still moves
        // on.
        lead.setHeading("Loan Against Property");
        screen = open();
        assertEquals(View.GONE, screen.llAll.getVisibility());
        tap(screen.llyFooter);
        assertFalse(current() instanceof OwnedContributionFragment);
    }
}
