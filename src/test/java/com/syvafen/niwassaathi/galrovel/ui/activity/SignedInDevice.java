package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import api.ApiConfig;
import app.crypto.AesCipher;
import app.network.ApiClientHolder;
import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;

import com.syvafen.niwassaathi.galrovel.R;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.LenderStandInServer;

/**
 * Test setup for the screens reached after sign-in: the stand-in server, a device that passes the
 * app's screen gate, and the state a login leaves (the login reply stored as the login screen
 * stores it).
 */
public final class SignedInDevice {

    public final Application app = ApplicationProvider.getApplicationContext();
    public final LenderStandInServer server = new LenderStandInServer();
    private final AesCipher cipher = new AesCipher();
    private String baseUrl;

    /** Starts the server and sets the device: auto time, location on, developer options off, a device id, permissions held. */
    public SignedInDevice start() throws Exception {
        baseUrl = server.start(0);
        System.setProperty("galrovel.api.url", baseUrl);
        // The app keeps one Retrofit client for the process: the next request builds it for this server.
        ApiClientHolder.setClient(null);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c3e7b1d4086");
        ShadowBuild.setTags("release-keys");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.USE_FINGERPRINT);
        // AppPreferences is a process-wide object that opens its file once: point it at this test's file.
        for (String name : new String[] {"sharedPref", "editor"}) {
            Field f = AppPreferences.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(AppPreferences.INSTANCE, null);
        }
        AppPreferences.INSTANCE.init(app);
        return this;
    }

    /** Logs in at the server and stores what the login screen stores: the encrypted id, password and token, the user and the branches. */
    public SignedInDevice signIn(String login, String password) throws Exception {
        JSONObject request = new JSONObject();
        request.put("username", cipher.encrypt(login));
        request.put("password", cipher.encrypt(password));
        JSONObject reply = post(cipher.decrypt(ApiConfig.Endpoints.getLoginUrl()), request);
        JSONObject data = new JSONObject(cipher.decrypt(reply.getString("data")));
        JSONObject user = data.getJSONArray("data").getJSONObject(0);
        AppPreferences.INSTANCE.setUserEmail(cipher.encrypt(login));
        AppPreferences.INSTANCE.setUserPassword(cipher.encrypt(password));
        AppPreferences.INSTANCE.setUserId(String.valueOf(user.getInt("id")));
        AppPreferences.INSTANCE.setUserName(user.getString("name"));
        AppPreferences.INSTANCE.setToken(cipher.encrypt(data.getString("token")));
        AppPreferences.INSTANCE.setBranchList(data.getJSONArray("BRANCH").toString());
        return this;
    }

    private JSONObject post(String path, JSONObject inner) throws Exception {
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

    /** A location fix from the GPS provider. */
    public void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Runs the main looper (server replies and layout passes come on it) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run for about ms, so that replies already asked for arrive. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The text of the toast shown last: the app's own toast view (R.layout.toast) or a plain one. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_text);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    public void stop() {
        server.stop();
        if (GalroVelRoomDb.getInstance() != null) {   // the next test opens its own database
            GalroVelRoomDb.getInstance().close();
            GalroVelRoomDb.setInstance(null);
        }
    }
}
