package family;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CoApplicant;
import app.model2.Report;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LenderStandInServer;

/**
 * Opens PDActivity against the stand-in server with a lead of one applicant and one
 * co-applicant, and opens a step the way the step screen's row does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class PdStepTestBase {

    protected LenderStandInServer server;
    protected PDActivity pdActivity;
    protected Report lead;

    @Before
    public void startPd() throws Exception {
        server = new LenderStandInServer();
        System.setProperty("galrovel.api.url", server.start(0));
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        idle();
        lead = new Report();
        lead.getCustomerBasicInfo().setFirstName("Asha");
        lead.getCustomerBasicInfo().setLastName("Rao");
        CoApplicant coApplicant = new CoApplicant();
        coApplicant.getCustomerBasicInfo().setFirstName("Ravi");
        coApplicant.getCustomerBasicInfo().setLastName("Rao");
        lead.getCoApplicants().add(coApplicant);
        pdActivity.setLead(lead);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    /** Step screen first, then a tap on the step's row (0 = personal details ... 7 = recommendation). */
    protected Fragment openStep(int position) {
        pdActivity.openStepScreen(null);
        idle();
        RecyclerView steps = current().requireView().findViewById(R.id.rv_step_recycler);
        steps.scrollToPosition(position);
        idle();
        tap(steps.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.step_process_row));
        return current();
    }

    protected Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }

    protected void tap(View view) {
        view.performClick();
        idle();
    }

    /** The app's toasts carry their text in a view of their own (layout toast). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
