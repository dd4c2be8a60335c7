/*
 * Robolectric tests of step 1, the personal details hub, opened through PdScreens with one
 * co-applicant. One test ticks that co-applicant as property owner and checks the saved flag, the
 * return to the step list and the written draft; the other checks that without any owner the hub
 * shows a toast and stays.
 */
package app.personaldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.stepscreen.StepScreenFragment;

/** Step 1, the personal details hub: the applicant, one row per co-applicant, the property-owner rule. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PersonalDetailsFragmentTest {
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        screens.pdActivity.openStep(0);
        PdScreens.idle();
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void ownerTickedOnACoApplicantIsSavedAndTheHubCloses() {
        assertTrue(screens.current() instanceof PersonalDetailsFragment);
        RecyclerView rows = screens.view(R.id.rv_co_applicant);
        // One row is shown for the single co-applicant PdScreens adds.
        assertEquals(1, rows.getAdapter().getItemCount());

        // Laying the list out gives it child views, so row 0's checkbox can be found and clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.getChildAt(0).findViewById(R.id.cb_property_owner).performClick();
        screens.tap(R.id.ll_footer);

        assertTrue(screens.lead.getCoApplicants().get(0).getCustomerBasicInfo().isPropertyOwner());
        assertTrue(screens.current() instanceof StepScreenFragment);
        // The draft row was seeded with "{}", so a length above 2 shows the save wrote to it.
        assertTrue(screens.draftJson().length() > 2);
    }

    @Test
    public void withoutAPropertyOwnerTheHubStays() {
        // With no one ticked as owner the footer tap is refused.
        screens.tap(R.id.ll_footer);

        assertEquals("Minimum One Applicant/Co-Applicant must be Property Owner", PdScreens.toastText());
        assertTrue(screens.current() instanceof PersonalDetailsFragment);
    }
}
