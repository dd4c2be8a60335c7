/*
 * One Robolectric test walks the applicant's self-employed income chain: on a lead with no
 * co-applicants and occupation 1 it opens the personal details step, taps income, then continue
 * four times. It asserts the screen shown after each tap in order and ends back on the personal
 * details hub.
 */
package app.personaldetails;

import static org.junit.Assert.assertTrue;

import com.syvafen.niwassaathi.galrovel.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1, the applicant's self-employed income: each screen edits the applicant and the chain ends back on the personal details. */
@RunWith(RobolectricTestRunner.class)
public class ApplicantIncomeChainTest {
    private final PdScreens screens = new PdScreens();

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void runsToItsEndOnALeadWithoutCoApplicants() throws Exception {
        screens.open();
        // PdScreens.open adds one co-applicant; clearing it gives the lead without co-applicants
        // the test covers.
        screens.lead.getCoApplicants().clear();
        // The chain asserted below is the one reached with occupation 1.
        screens.lead.getCustomerBasicInfo().setOccupation(1);
        screens.pdActivity.openStep(0);
        PdScreens.idle();
        // Tapping income on the hub starts the chain.
        screens.tap(R.id.layout_income);
        assertTrue(screens.current() instanceof app.tallalix.IncomeSeDocumentedFragment);
        screens.tap(R.id.tv_continue);
        assertTrue(screens.current() instanceof app.income2.IncomeAssessedFragment);
        screens.tap(R.id.tv_continue);
        assertTrue(screens.current() instanceof app.bankin.itr2.BankinItrDetailsFragment);
        screens.tap(R.id.tv_continue);
        assertTrue(screens.current() instanceof app.tallalix.TallaLixFragment);
        screens.tap(R.id.tv_continue);
        // The last continue leads back to the personal details hub rather than to a further
        // screen.
        assertTrue(screens.current() instanceof PersonalDetailsFragment);
    }
}
