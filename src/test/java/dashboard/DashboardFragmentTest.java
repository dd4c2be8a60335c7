/*
 * Opens the PD dashboard through the PdScreens helper and stores dashboard figures for the current
 * branch and month. It then cuts the network, taps refresh and counts the figure rows the list
 * shows. The helper is opened inside the test and closed after it.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.personaldetails.PdScreens;
import app.prefs.AppPreferences;

/** The PD dashboard PDActivity opens on: the figures of the branch and month. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DashboardFragmentTest {
    private final PdScreens screens = new PdScreens();

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void offlineRefreshShowsTheStoredFigures() throws Exception {
        screens.open();
        // Stored as the sync stores it: the figures under their branch, each of its month.
        String month = new SimpleDateFormat("MMMM yyyy").format(new Date());
        AppPreferences.INSTANCE.setDashboardData("{\"" + PDActivity.branchId + "\":[{\"BRANCH_ID\":" + PDActivity.branchId
                + ",\"month\":\"" + month + "\",\"NOT_INITIATED\":4}]}");
        // With no active network the refresh has nothing to fetch from, so the list is built from
        // the stored preferences.
        shadowOf((ConnectivityManager) screens.pdActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screens.tap(R.id.tv_refresh);

        RecyclerView figures = screens.view(R.id.rv_dashboard_item);
        // The count checks that the list of figures was built from the stored entry.
        assertEquals(6, figures.getAdapter().getItemCount());
    }
}
