/*
 * Tests the dependents screen of the first co-applicant on top of PdStepTestBase, which supplies
 * the activity, a lead with an applicant and one co-applicant, and the tap, idle, current and
 * lastToast helpers. openDependents seeds the relationship masters the spinner offers, opens step
 * 1 from the step list and taps the second family row, which leads to the dependents screen. The
 * tests then add dependents with the plus icon and check the count shown, the relation saved on
 * Continue, the limit of ten and the blank-relation error.
 */
package family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Record;
import app.model2.Dependent;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import org.junit.Test;

import java.util.ArrayList;

import ui.family.FamilyInfoFragment;

/** Job 2: dependents of a co-applicant, opened from the family list. */
public class FamilyDetailsFragmentTest extends PdStepTestBase {

    private View openDependents(String... relations) {
        ArrayList<Record> masters = new ArrayList<>();
        for (int i = 0; i < relations.length; i++) {
            Record record = new Record();
            // Ids start at 1 and follow the order the relations were passed in; the titles are
            // what the spinner lists.
            record.setId(i + 1);
            record.setTitle(relations[i]);
            masters.add(record);
        }
        // The masters go into the shared cache before the step opens, so they are there when the
        // screen builds its rows.
        LocationActivity.Companion.getCache().setRelationshipMasters(masters);
        openStep(1);
        LinearLayout rows = current().requireView().findViewById(R.id.lly_other_prop_owner);
        // Row 1 leads to the co-applicant's dependents, which is where each test reads the saved
        // data.
        tap(rows.getChildAt(1));
        assertTrue(current() instanceof FamilyDetailsFragment);
        return current().requireView();
    }

    @Test
    public void addsADependentWithItsRelationAndSavesTheCount() {
        View screen = openDependents("Spouse", "Son");
        tap(screen.findViewById(R.id.iv_dependent_plus));
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_number_of_dependent)).getText().toString());

        RecyclerView rows = screen.findViewById(R.id.rv_family_dependent);
        Spinner relation = rows.getChildAt(0).findViewById(R.id.dependent_spinner);
        relation.setSelection(1); // sorted: Son, Spouse
        // Idles so work posted by the selection runs before Continue reads the row.
        idle();
        tap(screen.findViewById(R.id.tv_continue));

        Dependent dependent = lead.getCoApplicants().get(0).getFamilyDetails().getDependents().get(0);
        assertEquals("Spouse", dependent.getRelation());
        // The saved count matches the dependents actually stored, here 1.
        assertEquals(1, lead.getCoApplicants().get(0).getFamilyDetails().getNoOfDependents());
        assertTrue(current() instanceof FamilyInfoFragment);
    }

    @Test
    public void refusesAnEleventhDependent() {
        // With no masters loaded, no relation can be picked; the blank-relation test relies on
        // this.
        View screen = openDependents();
        for (int i = 0; i < 11; i++) {
            tap(screen.findViewById(R.id.iv_dependent_plus));
        }
        // Ten taps are taken and the eleventh is refused, so the shown count and the saved list
        // both stop at 10.
        assertEquals("10", ((TextView) screen.findViewById(R.id.tv_number_of_dependent)).getText().toString());
        assertEquals(10, lead.getCoApplicants().get(0).getFamilyDetails().getDependents().size());
        // The toast text is checked exactly as the app words it.
        assertEquals("Cannot Add More Then 10 Dependents", lastToast());
    }

    @Test
    public void refusesADependentWithoutARelation() {
        View screen = openDependents();
        tap(screen.findViewById(R.id.iv_dependent_plus));
        tap(screen.findViewById(R.id.tv_continue));

        // A refused Continue leaves the dependents screen in place and saves no count.
        assertTrue(current() instanceof FamilyDetailsFragment);
        assertEquals(0, lead.getCoApplicants().get(0).getFamilyDetails().getNoOfDependents());
        RecyclerView rows = screen.findViewById(R.id.rv_family_dependent);
        TextView error = rows.getChildAt(0).findViewById(R.id.tv_err_dependent_name);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Cannot be blank", error.getText().toString());
    }
}
