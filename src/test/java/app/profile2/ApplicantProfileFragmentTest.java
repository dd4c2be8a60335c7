/*
 * Opens step 0 of the hub with the profile masters loaded and taps the applicant's profile cell.
 * Each test then picks the first group, the first industry and, in two tests, the first profile
 * row before tapping Continue. The tests check the ids saved on the applicant and that the
 * question screen follows. They also check that a lead rebuilt from the saved draft JSON passes
 * Continue without a new pick, and that with no profile chosen the screen stays put with a toast.
 */
package app.profile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvafen.niwassaathi.galrovel.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.Report;
import app.personaldetails.PdScreens;
import app.util.CustomerInfoJson;

/** The applicant's profile choice: group, then industry, then a profile of both. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApplicantProfileFragmentTest {
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        PdScreens.profileMasters();
        screens.pdActivity.openStep(0);
        PdScreens.idle();
        screens.tap(R.id.layout_profile);
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void chosenProfileIsSavedAndItsQuestionsOpen() {
        assertTrue(screens.current() instanceof ApplicantProfileFragment);
        screens.pick(R.id.et_profile_group, 0);
        screens.pick(R.id.et_industry, 0);
        screens.tapRow(R.id.rv_profile, 0);
        screens.tap(R.id.tv_continue);

        // The values 300, 3 and 30 are the ids of the first profile, group and industry entries
        // that PdScreens.profileMasters supplies.
        assertEquals(300, screens.lead.getCustomerBasicInfo().getProfileId());
        assertEquals(3, screens.lead.getCustomerBasicInfo().getProfileGroupId());
        assertEquals(30, screens.lead.getCustomerBasicInfo().getIndustryId());
        assertTrue(screens.current() instanceof ApplicantQuestionFragment);
        assertTrue(screens.draftJson().contains("Grocer"));
    }

    @Test
    public void aReopenedLeadKeepsItsProfile() throws Exception {
        screens.pick(R.id.et_profile_group, 0);
        screens.pick(R.id.et_industry, 0);
        screens.tapRow(R.id.rv_profile, 0);
        screens.tap(R.id.tv_continue);
        // Reopened as the lead list reads it (LeadLoader.loadLeads): from the saved draft.
        screens.pdActivity.setLead(CustomerInfoJson.builder.fromJson(new JSONObject(screens.draftJson()), new Report()));
        // Reopening step 0 rebuilds the hub on the reloaded lead. The second Continue passes only
        // if the profile survived the round trip through JSON.
        screens.pdActivity.openStep(0);
        PdScreens.idle();
        screens.tap(R.id.layout_profile);
        screens.tap(R.id.tv_continue);

        assertTrue(screens.current() instanceof ApplicantQuestionFragment);
    }

    @Test
    public void aProfileMustBeChosen() {
        screens.pick(R.id.et_profile_group, 0);
        screens.pick(R.id.et_industry, 0);
        // A group and an industry are chosen but no profile row is tapped, so Continue is refused.
        screens.tap(R.id.tv_continue);

        assertEquals("Select Customer Profile", PdScreens.toastText());
        assertTrue(screens.current() instanceof ApplicantProfileFragment);
    }
}
