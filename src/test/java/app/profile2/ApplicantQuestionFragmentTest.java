/*
 * Gives the applicant profile 300 and one question whose selected ids include 300, then moves to
 * the next page so the question screen opens. The test types an answer and reads it back from the
 * applicant's answers, keyed by question id 11.
 */
package app.profile2;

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
import app.personaldetails.PdScreens;

/** The applicant's profile questions, opened after the profile choice: an answer is kept per question. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApplicantQuestionFragmentTest {
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        QuestionMaster question = new QuestionMaster();
        question.setId(11);
        question.setHint("Years in trade");
        question.setHelpText("numeric");
        question.setMaxCount(3);
        // The selected ids tie the question to profiles. The value 300 matches the profile id set
        // on the next line.
        question.setSelectedIds(new ArrayList<>(List.of(300)));
        screens.lead.getCustomerBasicInfo().setProfileId(300);
        screens.lead.getCustomerBasicInfo().setProfileQuestions(new ArrayList<>(List.of(question)));
        // The profile id and the question list are put on the lead before the page is opened.
        screens.pdActivity.moveToNextPage(null);
        PdScreens.idle();
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void answerIsKeptUnderItsQuestion() {
        assertTrue(screens.current() instanceof ApplicantQuestionFragment);
        screens.type(R.id.edt_answer, "12");

        assertEquals("12", screens.lead.getCustomerBasicInfo().getProfileAnswers().get(11).getAnswer());
    }
}
