/*
 * Checks the applicant's own row of the family list. Tapping it opens ApplicantFamilyFragment,
 * where a dependent is added with the plus button and given a relation. On continue the dependent
 * is written to the lead's options, and the flow returns to FamilyInfoFragment.
 */
package ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Record;
import app.model2.FamilyDetails;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import family.PdStepTestBase;

import java.util.ArrayList;

import org.junit.Test;

/** Job 2: the applicant's row of the family list edits the applicant's own dependents. */
public class ApplicantFamilyFragmentTest extends PdStepTestBase {

    @Test
    public void addsTheApplicantsDependentWithItsRelation() {
        Record spouse = new Record();
        spouse.setId(1);
        spouse.setTitle("Spouse");
        // With a single relationship record in the cache, position 0 of the dependent spinner is
        // "Spouse".
        LocationActivity.Companion.getCache().setRelationshipMasters(new ArrayList<>(java.util.List.of(spouse)));
        // With no co-applicants, the list holds only the applicant's row, so the tap on the
        // container below can only reach that row.
        lead.getCoApplicants().clear();
        openStep(1);
        LinearLayout rows = current().requireView().findViewById(R.id.lly_other_prop_owner);
        tap(rows); // the applicant's row has no listener of its own: a tap on it reaches the list's
        assertTrue(current() instanceof ApplicantFamilyFragment);
        View screen = current().requireView();

        tap(screen.findViewById(R.id.iv_dependent_plus));
        RecyclerView dependents = screen.findViewById(R.id.rv_family_dependent);
        ((Spinner) dependents.getChildAt(0).findViewById(R.id.dependent_spinner)).setSelection(0);
        // Lets the spinner's selection reach the dependent row before continue reads it.
        idle();
        tap(screen.findViewById(R.id.tv_continue));

        FamilyDetails family = lead.getOptions();
        assertEquals("Spouse", family.getDependents().get(0).getRelation());
        // The count matches the one row added with the plus button.
        assertEquals(1, family.getNoOfDependents());
        assertTrue(current() instanceof FamilyInfoFragment);
    }
}
