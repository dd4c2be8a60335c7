/*
 * Puts a single profile question on the first co-applicant, makes that co-applicant current, opens
 * its profile choice and then moves on to the question screen. The test types an answer and reads
 * it back from the co-applicant's answer map.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvafen.niwassaathi.galrovel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.model.QuestionMaster;
import app.model2.CustomerBasicInfo;
import app.personaldetails.PdScreens;

/** A co-applicant's profile questions, opened after its profile choice: the answer is kept on that co-applicant. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileQuestionFragmentTest {
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        QuestionMaster question = new QuestionMaster();
        question.setId(21);
        question.setHint("Shop name");
        question.setHelpText("text");
        question.setMaxCount(40);
        screens.lead.getCoApplicants().get(0).getCustomerBasicInfo().setProfileQuestions(new ArrayList<>(List.of(question)));
        // The current index picks which co-applicant the profile and question screens edit. Index
        // 0 is the one given the question above.
        screens.lead.setCurrentCoApplicantIndex(0);
        screens.pdActivity.openCoAppProfile(null);
        PdScreens.idle();
        // The screen moves on straight after the profile choice opens, with no profile picked, so
        // the question screen opens from the question list set above.
        screens.pdActivity.moveToNextPage(null);
        PdScreens.idle();
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void answerIsKeptOnTheCoApplicant() {
        assertTrue(screens.current() instanceof ProfileQuestionFragment);
        screens.type(R.id.edt_answer, "RAM STORES");

        CustomerBasicInfo coApplicant = screens.lead.getCoApplicants().get(0).getCustomerBasicInfo();
        // The map is keyed by the question's id, 21, not by its position in the list.
        assertEquals("RAM STORES", coApplicant.getProfileAnswers().get(21).getAnswer());
    }
}
