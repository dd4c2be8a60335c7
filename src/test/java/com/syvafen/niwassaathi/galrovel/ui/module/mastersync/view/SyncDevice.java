package com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.crypto.AesCipher;
import app.network.ApiClientHolder;
import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;

import stubs.server.LenderStandInServer;

/**
 * Test setup for the sync screens: the stand-in server, a device that passes the app's screen gate,
 * and user 1 of the stand-in stored as signed in.
 */
public final class SyncDevice {

    public final Application app = ApplicationProvider.getApplicationContext();
    public final LenderStandInServer server = new LenderStandInServer();
    private final AesCipher cipher = new AesCipher();
    private String baseUrl;

    public SyncDevice start() throws Exception {
        baseUrl = server.start(0);
        System.setProperty("galrovel.api.url", baseUrl);
        // The phone trusts the stand-in's certificate for the lead files the sync fetches over HTTPS.
        HttpsURLConnection.setDefaultSSLSocketFactory(LenderStandInServer.sslContext().getSocketFactory());
        // The app builds one API client per process; each test's server has its own port.
        ApiClientHolder.setClient(null);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a1d2c3b4a59");
        ShadowBuild.setTags("release-keys");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppPreferences.INSTANCE.init(app);
        AppPreferences.INSTANCE.setUserId("1");
        AppPreferences.INSTANCE.setToken(cipher.encrypt("session"));
        return this;
    }

    /** Assigns stand-in cases (JSON array text of case ids) to user 1, as the case-assignment screen does. */
    public void assign(String caseIds) throws Exception {
        post("CustomerMapPd", new JSONObject().put("user_id", "1").put("branch_id", "101").put("lead_id", caseIds));
    }

    /** Posts inner JSON to the stand-in the way the app does and returns the reply envelope. */
    public JSONObject post(String path, JSONObject inner) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream o = c.getOutputStream()) {
            o.write(new JSONObject().put("encrypted_data", cipher.encrypt(inner.toString())).toString()
                    .getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
    }

    /**
     * Runs the main looper and its clock (server replies arrive on it) until an activity matching
     * the test has been started, 20 s at most; returns its intent, or null.
     */
    public Intent waitForStart(Predicate<Intent> test) throws InterruptedException {
        return waitForStart(test, 20_000);
    }

    public Intent waitForStart(Predicate<Intent> test, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (test.test(next)) {
                    return next;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Runs the main looper until the condition holds, 20 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public Intent waitForStart(Class<?> activity) throws InterruptedException {
        return waitForStart(opens(activity));
    }

    public static Predicate<Intent> opens(Class<?> activity) {
        return i -> i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName());
    }

    public void stop() {
        server.stop();
        System.clearProperty("galrovel.api.url");
        // The database is a process-wide singleton; each test has its own files.
        if (GalroVelRoomDb.getInstance() != null) {
            GalroVelRoomDb.getInstance().close();
            GalroVelRoomDb.setInstance(null);
        }
    }
}
