/*
 * Robolectric tests of the property details step, opened through PdScreens with a lead and its
 * draft row. Setup puts one numeric property question, id 41, on the lead and opens step index 3.
 * One test fills the details, continues to the property questions, answers and continues to the
 * step list, then checks the lead and the draft JSON. Others pick a property type from a cached
 * master list and continue with no type.
 */
package app.pd.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.model.QuestionSet;
import app.personaldetails.PdScreens;
import app.stepscreen.StepScreenFragment;
import model.PropertyType;

/** Step 4: the property details, then the property questions, saved into the lead and its draft. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PropertyDetailsFragmentTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own PdScreens and
     * server.
     */
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        QuestionSet question = new QuestionSet();
        // Id 41 is the key the answer is stored under and read back with.
        question.setId(41);
        question.setHint("Road width");
        question.setInputType("numeric");   // as ReadMaster sets it from the master's Input_type
        question.setMaxCount(3);
        screens.lead.getCustomerBasicInfo().setPropertyQuestions(new ArrayList<>(List.of(question)));
        // openStep is zero-based: index 3 opens step 4.
        screens.pdActivity.openStep(3);
        PdScreens.idle();
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void detailsAndAnswersLandInTheLeadAndItsDraft() {
        assertTrue(screens.current() instanceof PropertyDetailsFragment);
        // The type "Flat" is set on the lead and typed into the field.
        screens.lead.getPropertyInfo().setPropertyType("Flat");
        screens.type(R.id.edt_property_type, "Flat");
        screens.type(R.id.edt_property_owner_name, "Asha Rao");
        screens.type(R.id.edt_property_value, "2500000");
        screens.tap(R.id.rb_yes);
        screens.tap(R.id.tv_continue);

        assertEquals("Asha Rao", screens.lead.getPropertyInfo().getPropertyOwnerName());
        // Choosing yes stores property identified as 1.
        assertEquals(1, screens.lead.getPropertyInfo().getIsPropertyIdentified());
        assertTrue(screens.current() instanceof PropertyQuestionsFragment);

        screens.type(R.id.edt_answer, "30");
        screens.tap(R.id.tv_continue);
        // The answer "30" is stored under question id 41.
        assertEquals("30", screens.lead.getCustomerBasicInfo().getPropertyAnswers().get(41).getAnswer());
        assertTrue(screens.current() instanceof StepScreenFragment);
        // The owner name typed above appears in the saved draft row, so continue wrote the draft
        // as well as the lead.
        assertTrue(screens.draftJson().contains("Asha Rao"));
    }

    @Test
    public void theFirstPickOfAListFillsItsField() {
        PropertyType flat = new PropertyType();
        flat.setId(2);
        flat.setName("Flat");
        // The cache holds one type, id 2 "Flat"; the step is reopened so the spinner is built from
        // it.
        LocationActivity.Companion.getCache().setPropertyTypes(new ArrayList<>(List.of(flat)));
        screens.pdActivity.openStep(3);
        PdScreens.idle();
        ((Spinner) screens.view(R.id.property_type_spinner)).setSelection(0);   // as a tap on the list's row does

        // The pick fills the text field with the name and the lead with master id 2.
        assertEquals("Flat", ((EditText) screens.view(R.id.edt_property_type)).getText().toString());
        assertEquals(2, screens.lead.getPropertyInfo().getPropertyTypeMasterId());
    }

    @Test
    public void aPropertyTypeIsNeeded() {
        // With no property type chosen, continue shows a toast and the screen stays.
        screens.tap(R.id.tv_continue);

        assertEquals("Select property type", PdScreens.toastText());
        assertTrue(screens.current() instanceof PropertyDetailsFragment);
    }
}
