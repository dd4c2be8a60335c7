/*
 * Drives the personal-details hub in a Robolectric activity through PdScreens. Setup loads the
 * profile masters, opens step 0, lays out the co-applicant list and taps the profile cell of its
 * first row. The test then picks a group, an industry and a profile, and continues. It checks the
 * ids saved on that co-applicant, that the question screen follows, and that the draft JSON
 * carries the chosen profile's text.
 */
package app.profile;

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

import app.model2.CustomerBasicInfo;
import app.personaldetails.PdScreens;

/** A co-applicant's profile choice, opened from its row on the hub, then its profile questions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoAppProfileFragmentTest {
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        PdScreens.profileMasters();
        screens.pdActivity.openStep(0);
        PdScreens.idle();
        RecyclerView rows = screens.view(R.id.rv_co_applicant);
        // Measuring and laying out by hand makes the list create its row views before
        // getChildAt(0) is read. The 4000-pixel height leaves room for the rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.getChildAt(0).findViewById(R.id.layout_profile).performClick();
        PdScreens.idle();
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void chosenProfileIsSavedOnTheCoApplicantAndItsQuestionsOpen() {
        assertTrue(screens.current() instanceof CoAppProfileFragment);
        screens.pick(R.id.et_profile_group, 0);
        screens.pick(R.id.et_industry, 0);
        screens.tapRow(R.id.rv_profile, 0);
        screens.tap(R.id.tv_continue);

        CustomerBasicInfo coApplicant = screens.lead.getCoApplicants().get(0).getCustomerBasicInfo();
        assertEquals(300, coApplicant.getProfileId());
        assertEquals(30, coApplicant.getIndustryId());
        assertTrue(screens.current() instanceof ProfileQuestionFragment);
        assertTrue(screens.draftJson().contains("Grocer"));
    }
}
