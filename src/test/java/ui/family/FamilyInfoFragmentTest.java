/*
 * Opens the first step and checks the family list: two rows, the second labelled Co-Applicant-1.
 * Tapping that row opens FamilyDetailsFragment for co-applicant index 0, with the person's name in
 * its header.
 */
package ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.FamilyInfoItemBinding;

import com.syvafen.niwassaathi.galrovel.R;

import family.FamilyDetailsFragment;
import family.PdStepTestBase;

import org.junit.Test;

/** Job 1: the family list shows the applicant and each co-applicant; a row opens that person's dependents. */
public class FamilyInfoFragmentTest extends PdStepTestBase {

    @Test
    public void listsPersonsAndOpensTheCoApplicantsDependents() {
        assertTrue(openStep(1) instanceof FamilyInfoFragment);
        LinearLayout rows = current().requireView().findViewById(R.id.lly_other_prop_owner);
        // One row for the applicant, then one for the lead's single co-applicant.
        assertEquals(2, rows.getChildCount());
        assertEquals("Co-Applicant-1", FamilyInfoItemBinding.bind(rows.getChildAt(1)).tvAppCategory.getText().toString());

        tap(rows.getChildAt(1));

        assertTrue(current() instanceof FamilyDetailsFragment);
        // The index is zero-based: the row labelled Co-Applicant-1 sets index 0.
        assertEquals(0, lead.getCurrentCoApplicantIndex());
        TextView header = current().requireView().findViewById(R.id.tv_person_name_status);
        // The header is the name followed by " - ", with nothing after it here.
        assertEquals("Ravi Rao - ", header.getText().toString());
    }
}
