package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Report;
import app.stepscreen.StepScreenFragment;

import com.syvafen.niwassaathi.galrovel.R;

import dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** The PD host: it opens on the dashboard, and a lead opens into its step screen. */
@RunWith(RobolectricTestRunner.class)
public class PDActivityTest {

    @Test
    public void opensDashboardThenStepScreenOfALead() {
        ActivityController<PDActivity> controller = Robolectric.buildActivity(PDActivity.class).setup();
        PDActivity pdActivity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(pdActivity) instanceof DashboardFragment);

        pdActivity.setLead(new Report());
        pdActivity.openStepScreen(null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment stepScreen = current(pdActivity);
        assertTrue(stepScreen instanceof StepScreenFragment);
        RecyclerView steps = stepScreen.requireView().findViewById(R.id.rv_step_recycler);
        assertEquals(8, steps.getAdapter().getItemCount());

        pdActivity.showPrimaryFragment(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(pdActivity) instanceof DashboardFragment);
    }

    private static Fragment current(PDActivity pdActivity) {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }
}
