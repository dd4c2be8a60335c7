/*
 * Drives the fifth step's fragment and checks the lead's customer basic info after each action. A
 * complete asset row is saved on the footer tap, and the flow moves on to VideoRecFragment. An
 * untouched row is refused with a toast, and the screen stays. Choosing No removes the rows only
 * once the dialog's positive button is clicked. Every test starts from openWithAssets.
 */
package telbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import app.binding.TelbeRoBinding;
import app.binding.TelbeRoItemBinding;
import app.model2.Asset;
import app.recordings.VideoRecFragment;

import family.PdStepTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 5: assets and liabilities; rows are validated and clearing them asks first. */
public class TelbeRoFragmentTest extends PdStepTestBase {

    /**
     * Checks that step 5 opened this fragment, then taps Yes. The tests rely on that tap setting
     * isAsset to 1 and leaving one empty row in the asset list.
     */
    private TelbeRoBinding openWithAssets() {
        assertTrue(openStep(5) instanceof TelbeRoFragment);
        TelbeRoBinding screen = TelbeRoBinding.bind(current().requireView());
        tap(screen.rbYes);
        return screen;
    }

    @Test
    public void savesAnAssetRowThenOpensTheRecordings() {
        TelbeRoBinding screen = openWithAssets();
        assertEquals(1, lead.getCustomerBasicInfo().getIsAsset());
        TelbeRoItemBinding row = TelbeRoItemBinding.bind(screen.rvAssets.getChildAt(0));
        // Position 0 of the two spinners gives the category "Asset" and the owner "Asha Rao", as
        // asserted below.
        row.categorySpinner.setSelection(0);
        row.assetsOwnerSpinner.setSelection(0);
        // Lets the spinners' selection callbacks run before the text fields are filled.
        idle();
        row.edtTypeOfAssets.setText("Land");
        row.etInvestmentValue.setText("500000");
        tap(screen.llFooter);

        Asset asset = lead.getCustomerBasicInfo().getAssetsArrayList().get(0);
        assertEquals("Asset", asset.getCategory());
        assertEquals("Land", asset.getTypeOfAsset());
        // The investment value is kept as the typed string, not as a number.
        assertEquals("500000", asset.getInvestmentValue());
        assertEquals("Asha Rao", asset.getAssetOwner());
        assertTrue(current() instanceof VideoRecFragment);
    }

    @Test
    public void refusesAnIncompleteRow() {
        TelbeRoBinding screen = openWithAssets();
        tap(screen.llFooter);
        // The untouched row fails validation, so nothing is saved and no navigation happens.
        assertEquals("Please fill all mandatory fields", lastToast());
        assertTrue(current() instanceof TelbeRoFragment);
    }

    @Test
    public void clearsTheRowsOnlyAfterConfirmation() {
        TelbeRoBinding screen = openWithAssets();
        tap(screen.rbNo);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping No only opens the dialog; the row stays until the choice is confirmed.
        assertEquals(1, lead.getCustomerBasicInfo().getAssetsArrayList().size());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets any work posted by the click run before the lead is checked.
        idle();
        assertEquals(0, lead.getCustomerBasicInfo().getAssetsArrayList().size());
        assertEquals(0, lead.getCustomerBasicInfo().getIsAsset());
    }
}
