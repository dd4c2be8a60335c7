package app.personaldetails;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import org.robolectric.Robolectric;

import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import java.util.ArrayList;

import app.master.PdDraft;
import app.model.NamedId;
import app.model.Order;
import app.model.TextRange;
import app.model2.CoApplicant;
import app.model2.Report;
import stubs.server.LenderStandInServer;

/**
 * What the person-area screen tests share: the stand-in server, PDActivity holding a lead with one
 * co-applicant whose draft row exists (deal 7 of user u1), and a read of that draft row.
 */
public final class PdScreens {
    public static final int DEAL = 7;
    public final LenderStandInServer server = new LenderStandInServer();
    public PDActivity pdActivity;
    public Report lead;

    public PDActivity open() throws Exception {
        System.setProperty("galrovel.api.url", server.start(0));
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        lead = new Report();
        lead.setMargin(DEAL);
        ArrayList<CoApplicant> coApplicants = new ArrayList<>();
        coApplicants.add(new CoApplicant());
        lead.setCoApplicants(coApplicants);
        pdActivity.setLead(lead);
        GalroVelRoomDb.getDatabase(pdActivity).getDao().savePdDraftRecord(
                new PdDraft(null, 0, DEAL, 0, "", "", "{}", "", 0, "u1", 0));
        idle();
        return pdActivity;
    }

    public void close() {
        server.stop();
        System.clearProperty("galrovel.api.url");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Fragment current() {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }

    public <T extends View> T view(int id) {
        return current().requireView().findViewById(id);
    }

    public void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    public void tap(int id) {
        view(id).performClick();
        idle();
    }

    /** Profile masters: group 3 "Trader", its industry 30 "Retail", and profile 300 "Grocer" of both. */
    public static void profileMasters() {
        NamedId group = new NamedId();
        group.setId(3);
        group.setName("Trader");
        TextRange industry = new TextRange();
        industry.setStart(1);
        industry.setEnd(30);
        industry.setLength(3);
        industry.setText("Retail");
        Order profile = new Order();
        profile.setId(300);
        profile.setIndex(3);
        profile.setCount(30);
        profile.setName("Grocer");
        LocationActivity.Companion.getCache().setProfileGroupMasters(new ArrayList<>(java.util.List.of(group)));
        LocationActivity.Companion.getCache().setIndustryMasters(new ArrayList<>(java.util.List.of(industry)));
        LocationActivity.Companion.getCache().setProfiles(new ArrayList<>(java.util.List.of(profile)));
    }

    /** Picks the dropdown entry at position as a tap on the dropdown would. */
    public void pick(int id, int position) {
        AutoCompleteTextView field = view(id);
        field.setText(field.getAdapter().getItem(position).toString(), false);
        ListView list = new ListView(pdActivity);
        list.setAdapter(field.getAdapter());
        AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
        listener.onItemClick(list, null, position, position);
        idle();
    }

    /** Taps the row at position of the list with this id. */
    public void tapRow(int listId, int position) {
        androidx.recyclerview.widget.RecyclerView rows = view(listId);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.getChildAt(position).performClick();
        idle();
    }

    /** The text of the last toast shown: the app's toasts carry it in their own view. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return ((android.widget.TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The JSON of the lead's saved draft row. */
    public String draftJson() {
        try (Cursor cursor = GalroVelRoomDb.getDatabase(pdActivity).getDao().queryByName("u1")) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndexOrThrow("pd_json"));
        }
    }
}
