/*
 * Tests the PDActivity host after PdTestSupport.signIn has stored a session. launch builds the
 * activity, current returns the fragment it is showing, and idle drains pending work so fragment
 * changes commit. Dashboard figures come from JSON stored in AppPreferences, the lead list from a
 * draft stored through PdTestSupport, and the step screen from a lead built by lead().
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.current;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.idle;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.launch;
import static com.syvafen.niwassaathi.galrovel.ui.activity.PdTestSupport.lead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lead.PdListFragment;
import app.model2.Report;
import app.prefs.AppPreferences;
import app.stepscreen.StepScreenFragment;

import com.syvafen.niwassaathi.galrovel.R;

import dashboard.DashboardFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PD host's jobs: the dashboard, the lead list and the step screen of a lead. */
@RunWith(RobolectricTestRunner.class)
public class PDActivityTest {

    @Before
    public void setUp() {
        PdTestSupport.signIn();
    }

    @Test
    public void dashboardShowsTheStoredFiguresOfTheBranch() {
        // The row's month is formatted in US English with the current date, so it matches whatever
        // month the test runs in.
        String month = new SimpleDateFormat("MMMM yyyy", Locale.US).format(new Date());
        AppPreferences.INSTANCE.setDashboardData("{\"101\":[{\"BRANCH_ID\":101,\"month\":\"" + month
                + "\",\"NOT_INITIATED\":3,\"INITIATED\":1,\"BUSINESS_DATE\":\"2026-12-16\"}],\"REASSIGN_DRAFT\":[]}");
        PDActivity pdActivity = launch();

        assertTrue(current(pdActivity) instanceof DashboardFragment);
        RecyclerView grid = pdActivity.findViewById(R.id.rv_dashboard_item);
        // The grid has six tiles. The first is bound by hand and shows the branch's NOT_INITIATED
        // figure of 3.
        assertEquals(6, grid.getAdapter().getItemCount());
        // Creating and binding the holder directly checks the tile text without laying out the
        // grid.
        RecyclerView.ViewHolder pending = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(pending, 0);
        assertEquals("3", ((TextView) pending.itemView.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void leadListShowsTheStoredLeadAndOpensItsStepScreen() {
        PdTestSupport.storeDraft(lead());
        PDActivity pdActivity = launch();
        pdActivity.findViewById(R.id.tv_PdList).performClick();
        idle();

        assertTrue(current(pdActivity) instanceof PdListFragment);
        RecyclerView list = pdActivity.findViewById(R.id.rv_pd_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates child views only once it has a size. Without measure and layout,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Sunil Jadhav", ((TextView) row.findViewById(R.id.tv_pd_name)).getText().toString());
        row.findViewById(R.id.pd_details).performClick();
        idle();

        assertTrue(current(pdActivity) instanceof StepScreenFragment);
        // The lead now held by the activity is the stored draft's, whose getMargin reads 5001.
        assertEquals(5001, pdActivity.getLead().getMargin());
    }

    @Test
    public void stepScreenTicksTheFilledStepsAndShowsTheButtonsTheRulesAllow() {
        PDActivity pdActivity = launch();
        Report lead = lead();
        // These two settings make the own-contribution and property-details steps count as done
        // with no further input.
        lead.setMemo("LAP");                 // own contribution: LAP needs no personal saving
        lead.getPropertyInfo().setIsProperty(0); // property details: no property to assess
        pdActivity.setLead(lead);
        // openStepScreen adds the fragment, and idle commits it before the view is read.
        pdActivity.openStepScreen(null);
        idle();

        View screen = current(pdActivity).requireView();
        RecyclerView steps = screen.findViewById(R.id.rv_step_recycler);
        assertEquals(8, steps.getAdapter().getItemCount());
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 1920);
        boolean[] ticked = new boolean[8];
        // Only laid-out children are read. The 1920-pixel height holds all eight rows, and any row
        // not laid out would keep false.
        for (int i = 0; i < steps.getChildCount(); i++) {
            ticked[i] = steps.getChildAt(i).findViewById(R.id.iv_applicant_tick).getVisibility() == View.VISIBLE;
        }
        // Steps 3 to 5, counting from 0, are ticked. That matches the two steps made complete
        // above plus one the lead already fills.
        assertEquals("[false, false, false, true, true, true, false, false]", java.util.Arrays.toString(ticked));
        // Something is filled, so the lead can be saved; it is not submittable, so no PD sheet.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_save_to_draft).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_view_pd_sheet).getVisibility());
    }
}
