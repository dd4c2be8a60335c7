package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.network.ApiClientHolder;
import app.prefs.AppPreferences;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LenderStandInServer;

/**
 * The phone of the sign-in tests: the stand-in server, a device whose state passes the screen gate
 * (automatic time, GPS on, no VPN, developer options off, release keys, the permissions held), a
 * location fix, and the main looper run on with the server's replies.
 */
final class SignInDevice {

    static final String PASSWORD = "pass1234";

    final Application app = ApplicationProvider.getApplicationContext();
    final LenderStandInServer server = new LenderStandInServer();

    SignInDevice() throws IOException, ReflectiveOperationException {
        System.setProperty("galrovel.api.url", server.start(0));
        ApiClientHolder.setClient(null);
        AppUtils.helper.setToast(null);
        AppUtils.helper.setToastText(null);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a1d2c3b4a59");
        ShadowBuild.setTags("release-keys");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO);
        // AppPreferences is a process-wide object that opens its file once: point it at this test's file.
        for (String name : new String[] {"sharedPref", "editor"}) {
            Field f = AppPreferences.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(AppPreferences.INSTANCE, null);
        }
        AppPreferences.INSTANCE.init(app);
    }

    void stop() {
        server.stop();
        if (GalroVelRoomDb.getInstance() != null) {
            GalroVelRoomDb.getInstance().close();
            GalroVelRoomDb.setInstance(null);
        }
    }

    /** Skips the first-run master import (LoginFragment runs it while no splash_url is stored). */
    void mastersImported() {
        AppPreferences.INSTANCE.setSplashUrl("logo");
        AppPreferences.INSTANCE.setDisclaimerAccepted(true);
    }

    void fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(18.5204);
        location.setLongitude(73.8567);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Runs the app's clock on in 100 ms slices, with real time for the server, until done (at most 20 s). */
    boolean runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    /** The next activity the app starts, its clock run on until it does. */
    Intent nextActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The showing dialog of a class, when several are up (the location wait, the import progress, ...). */
    static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    static String toast() {
        return AppUtils.helper.getToastText() == null ? "" : AppUtils.helper.getToastText().getText().toString();
    }

    /** The OTP the stand-in sent to a user (what the user reads off the SMS or e-mail). */
    String otpOf(String login) throws ReflectiveOperationException {
        Field users = LenderStandInServer.class.getDeclaredField("users");
        users.setAccessible(true);
        for (Object u : ((Map<?, ?>) users.get(server)).values()) {
            Field l = u.getClass().getDeclaredField("login");
            Field e = u.getClass().getDeclaredField("email");
            Field otp = u.getClass().getDeclaredField("otp");
            l.setAccessible(true);
            e.setAccessible(true);
            otp.setAccessible(true);
            if (login.equals(l.get(u)) || login.equals(e.get(u))) return (String) otp.get(u);
        }
        return null;
    }
}
