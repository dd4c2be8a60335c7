/*
 * Drives the case assignment screen on a device that SignedInDevice has signed in against the
 * server, and reads the results from the screen's bound views. setUp builds the activity with
 * hitapi 3, lets the first branch's lists arrive, and waits for both rows, so each test starts
 * from a loaded list. The rows helper counts adapter items only while the list is visible, and row
 * forces a layout so that view holders exist before they are bound. The tests cover listing,
 * search, branch change, select all, the confirm dialog and assignment, refusal with nothing
 * selected, and the map marker.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view;

import static com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice.latestToast;
import static com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice.settle;
import static com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.LocationMapFragment;
import app.binding.CaseAssignmentBinding;
import app.binding.ItemCaseAssignmentBinding;
import app.binding.MapLayoutBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.SignedInDevice;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicReference;

/** Case assignment opened from Home: the branch's cases from the server, search, select, assign, and the map pin. */
@RunWith(RobolectricTestRunner.class)
public class CaseAssignmentActivityTest {

    /**
     * All three fields are set again in setUp for each test, and the device is released in
     * tearDown.
     */
    private SignedInDevice device;
    private CaseAssignmentActivity screen;
    private CaseAssignmentBinding binding;

    @Before
    public void setUp() throws Exception {
        device = new SignedInDevice().start().signIn("fieldofficer", "pass1234");
        screen = Robolectric.buildActivity(CaseAssignmentActivity.class,
                new Intent(device.app, CaseAssignmentActivity.class).putExtra("hitapi", 3)).setup().get();
        binding = screen.getBinding();
        settle(1000);   // the lists asked for at start (the first branch's) arrive first
        // The count and the first row's name are checked together, so a list that has two rows but
        // the wrong cases does not pass the wait.
        waitFor(() -> rows() == 2 && "Sunil Jadhav".equals(name(0)));
    }

    private String name(int position) {
        // This goes through row, which lays the list out first, because
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out.
        return row(position).pdNameText.getText().toString();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    @Test
    public void branchCasesAreListedAndSearchFindsByNameOrLoanNumber() throws Exception {
        assertEquals("Pune Main", binding.locationEt.getText().toString());
        ItemCaseAssignmentBinding first = row(0);
        assertEquals("Sunil Jadhav", first.pdNameText.getText().toString());
        assertEquals("Pune Main", first.branchText.getText().toString());
        // The amount is shown as the rupee sign followed by the plain number, with no grouping
        // separators.
        assertEquals("\u20b9350000", first.loanAmountText.getText().toString());
        assertEquals("5001", first.loanNumberText.getText().toString());
        assertEquals("APP-5001", first.loanIdText.getText().toString());
        assertEquals("P1", first.priorityText.getText().toString());
        assertEquals("INDIVIDUAL", first.categoryText.getText().toString());
        assertEquals("Meena Shinde", row(1).pdNameText.getText().toString());

        // A lower-case part of the second customer's name finds that row, so the search ignores
        // case and matches part of a name.
        binding.tiedtSearchby.setText("meena");
        waitFor(() -> rows() == 1 && "Meena Shinde".equals(name(0)));
        assertEquals(1, rows());
        assertEquals("Meena Shinde", row(0).pdNameText.getText().toString());
        // The same search box also matches the loan number field.
        binding.tiedtSearchby.setText("5001");
        waitFor(() -> rows() == 1 && "Sunil Jadhav".equals(name(0)));
        assertEquals(1, rows());
        assertEquals("Sunil Jadhav", row(0).pdNameText.getText().toString());

        // The search is cleared first, so the single row expected next comes from the branch
        // change and not from a filter.
        binding.tiedtSearchby.setText("");
        // Position 1 is the second branch in the spinner, and its list holds one case.
        pickBranch(1);
        waitFor(() -> rows() == 1 && "Kiran More".equals(name(0)));
        assertEquals("Kiran More", name(0));
    }

    @Test
    public void selectedCaseIsAssignedAfterConfirmThenSyncOpens() throws Exception {
        // The second row is selected with a click, as a tap would select it, so the adapter's own
        // listener records the choice.
        row(1).selectCheckBox.performClick();
        binding.tvAssigntome.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to assign this 1 loan application to yourself ?",
                shadowOf(confirm).getMessage().toString());
        // Only the positive button sends the assignment to the server. The toast below appears
        // after the server replies.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> "1 case(s) assigned".equals(latestToast()));
        assertEquals("1 case(s) assigned", latestToast());
        // getNextStartedActivity hands out started intents in order and removes each one, so the
        // loop skips other screens until it reaches the sync screen. If no sync intent was
        // started, sync becomes null and the test fails there.
        Intent sync = shadowOf(device.app).getNextStartedActivity();
        while (!MasterSyncActivity.class.getName().equals(sync.getComponent().getClassName())) {
            sync = shadowOf(device.app).getNextStartedActivity();
        }
        // The default of 0 makes a missing extra fail against the expected 3, which is the same
        // hitapi the screen was opened with.
        assertEquals(3, sync.getIntExtra("hitapi", 0));
    }

    @Test
    public void selectAllThenAssignAsksForEveryCase() throws Exception {
        binding.cbSelectAll.setChecked(true);
        // Rows pick up the select-all state through the adapter, so the test waits until both
        // checkboxes show it.
        waitFor(() -> row(0).selectCheckBox.isChecked() && row(1).selectCheckBox.isChecked());
        assertTrue(row(0).selectCheckBox.isChecked() && row(1).selectCheckBox.isChecked());
        binding.tvAssigntome.performClick();
        assertEquals("Are you sure you want to assign this 2 loan application to yourself ?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void assignWithNothingSelectedIsRefused() {
        binding.tvAssigntome.performClick();
        assertEquals("Please select at least one PD Case", latestToast());
        // No dialog was shown during this test, so getLatestAlertDialog returns null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void mapPinShowsTheCustomerAtTheCaseLocation() {
        // Tapping the pin area adds a LocationMapFragment tagged MapviewFragment, and idling the
        // looper runs that pending fragment transaction.
        row(0).mapLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocationMapFragment map = (LocationMapFragment) screen.getSupportFragmentManager().findFragmentByTag("MapviewFragment");
        assertEquals("Sunil Jadhav", MapLayoutBinding.bind(map.requireView()).pdUsername.getText().toString());

        AtomicReference<GoogleMap> shown = new AtomicReference<>();
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.mapview)).getMapAsync(shown::set);
        shadowOf(Looper.getMainLooper()).idle();
        Marker pin = shown.get().getMarkers().get(0);
        assertEquals("Sunil Jadhav", pin.getTitle());
        // Coordinates are doubles, so they are compared within 1e-6.
        assertEquals(18.5204, pin.getPosition().latitude, 1e-6);
        assertEquals(73.8567, pin.getPosition().longitude, 1e-6);
    }

    /** Picks a branch in the spinner as the user does. */
    private void pickBranch(int position) {
        binding.locationSpinner.setSelection(position);
        // Idling runs the spinner's selection callback, which asks for the new branch's cases.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int rows() {
        RecyclerView list = binding.rvCaselist;
        // A hidden list or a list with no adapter counts as zero, so waits on rows treat both as
        // empty.
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    /** The views of a listed row, laid out. */
    private ItemCaseAssignmentBinding row(int position) {
        RecyclerView list = binding.rvCaselist;
        // Measuring 1080 wide exactly and up to 4000 high, then laying out, binds view holders for
        // the visible rows. Without this step the lookup below finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ItemCaseAssignmentBinding.bind(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
