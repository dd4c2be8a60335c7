/*
 * Builds an unstarted PDActivity with an empty Report and attaches a StepScreenFragment to it. The
 * tests call the fragment's validate methods directly and change one field of the lead between
 * calls. Each test walks from unfilled (0) to filled (1), and two of them go back to 0 once a
 * blocking value is set.
 */
package app.stepscreen;

import static org.junit.Assert.assertEquals;

import app.model2.Asset;
import app.model2.Report;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The step screen's rules behind the step ticks (1 = filled). */
@RunWith(RobolectricTestRunner.class)
public class StepScreenRulesTest {
    private StepScreenFragment stepScreen;
    private Report lead;

    @Before
    public void setUp() {
        // Calling get() without setup() returns the activity without running its lifecycle. Only
        // the lead it holds is used.
        PDActivity pdActivity = Robolectric.buildActivity(PDActivity.class).get();
        lead = new Report();
        pdActivity.setLead(lead);
        stepScreen = new StepScreenFragment();
        stepScreen.setPdActivity(pdActivity);
    }

    @Test
    public void propertyIsFilledWithoutPropertyOrWhenAllIsSubmittedAndAnswered() {
        lead.getPropertyInfo().setIsProperty(0);
        assertEquals(1, stepScreen.validatePropertyInfo());
        lead.getPropertyInfo().setIsProperty(1);
        // With property flagged but nothing submitted, the step is unfilled. Setting submitted and
        // an empty question list then fills it, since an empty list leaves nothing to answer.
        assertEquals(0, stepScreen.validatePropertyInfo());
        lead.getPropertyInfo().setIsAllSubmitted(1);
        lead.getCustomerBasicInfo().setPropertyQuestions(new ArrayList<>());
        assertEquals(1, stepScreen.validatePropertyInfo());
    }

    @Test
    public void ownContributionNeedsPersonalSavingUnlessTheProductIsLap() {
        assertEquals(0, stepScreen.validateLoanPurpose());
        lead.getCustomerBasicInfo().getOwnContribution().setPersonalSaving("50000");
        assertEquals(1, stepScreen.validateLoanPurpose());
        lead.getCustomerBasicInfo().getOwnContribution().setPersonalSaving("");
        // With personal saving cleared, the product name in the lead's memo alone makes the step
        // filled.
        lead.setMemo("Loan Against Property");
        assertEquals(1, stepScreen.validateLoanPurpose());
    }

    @Test
    public void aLiabilityNeedsAllItsFieldsAndTheCreditScoreMayNotBeNegative() {
        Asset liability = new Asset();
        liability.setCategory("liabilities");
        liability.setLiabilitiesOwner("Self");
        liability.setNoOfActiveLoans("1");
        liability.setCumulativeEmi("4000");
        liability.setComfortableEmi("5000");
        lead.getCustomerBasicInfo().getAssetsArrayList().add(liability);
        assertEquals(0, stepScreen.validateAssetsLiabilities());
        liability.setObligatedEmi("4000");
        // The obligated EMI is the last missing field, so once it is set the liability is
        // complete. A credit score of -1 then turns the step back to 0.
        assertEquals(1, stepScreen.validateAssetsLiabilities());
        lead.getCustomerBasicInfo().getCibil().setCibilScore("-1");
        assertEquals(0, stepScreen.validateAssetsLiabilities());
    }

    @Test
    public void householdNeedsExpensesAndTheCreditCheck() {
        lead.getCustomerBasicInfo().getCibil().setCibilAvailable(1);
        assertEquals(0, stepScreen.validateMetrics());
        lead.getCustomerBasicInfo().getCashFlowAssessed().setMonthlyExp(12000);
        assertEquals(1, stepScreen.validateMetrics());
        // Turning the credit availability flag back to 0 unfills the step even with expenses set.
        lead.getCustomerBasicInfo().getCibil().setCibilAvailable(0);
        assertEquals(0, stepScreen.validateMetrics());
    }
}
