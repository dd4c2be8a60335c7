package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.syvafen.niwassaathi.galrovel.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import app.crypto.AesCipher;
import app.master.PdDraft;
import app.model2.Report;
import app.prefs.AppPreferences;
import app.storage.LocalDataStore;
import app.util.CustomerInfoJson;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import stubs.server.LenderStandInServer;

/** What the PD tests share: the signed-in user of the stand-in, its branch, a stored lead. */
final class PdTestSupport {
    static final AesCipher CRYPT = new AesCipher();

    private PdTestSupport() {
    }

    /** The stand-in's first user (branches 101 and 102), signed in as sign-in leaves the preferences. */
    static void signIn() {
        Context context = ApplicationProvider.getApplicationContext();
        AppPreferences.INSTANCE.init(context);
        // A device has an id; requests send it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "pd-test-device");
        AppPreferences.INSTANCE.setUserId("1");
        AppPreferences.INSTANCE.setToken(CRYPT.encrypt("session"));
        AppPreferences.INSTANCE.setBranchList("[{\"id\":101,\"VALUE\":\"101\",\"DISPLAY_VALUE\":\"Pune Main\","
                + "\"DISPLAY_ORDER\":1,\"CURRENT_STATUS\":\"1\"}]");
        // The dashboard figures the sync stored (none yet for this month).
        AppPreferences.INSTANCE.setDashboardData("{}");
    }

    static PDActivity launch() {
        PDActivity pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        idle();
        return pdActivity;
    }

    /** A lead of the stand-in's case 5001 (branch 101), as the lead list would hold it. */
    static Report lead() {
        Report lead = new Report();
        lead.setMargin(5001);
        lead.setSlot(101);
        lead.setReference("Pune Main");
        lead.setWeight(350000);
        lead.setLabel("Individual");
        lead.getCustomerBasicInfo().setFirstName("Sunil");
        lead.getCustomerBasicInfo().setLastName("Jadhav");
        return lead;
    }

    /** Stores the lead's JSON as the user's draft row, as sync does. */
    static void storeDraft(Report lead) {
        new LocalDataStore(ApplicationProvider.getApplicationContext()).saveDraft(new PdDraft(lead.getMargin(),
                lead.getMargin(), lead.getMargin(), 1, "16-12-2026", "", CustomerInfoJson.builder.toJson(lead, "test"),
                "", 1, "1", 0));
    }

    static Fragment current(PDActivity pdActivity) {
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on their own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    /** Calls the stand-in as the app does: {"encrypted_data": AES(inner)}; returns the decrypted data. */
    static JSONObject call(LenderStandInServer server, String endpoint, JSONObject inner) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new JSONObject().put("encrypted_data", CRYPT.encrypt(inner.toString())).toString()
                    .getBytes(StandardCharsets.UTF_8));
        }
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        String data = new JSONObject(body).optString("data");
        return data.isEmpty() ? new JSONObject() : new JSONObject(CRYPT.decrypt(data));
    }
}
