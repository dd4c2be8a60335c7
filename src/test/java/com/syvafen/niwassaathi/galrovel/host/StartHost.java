package com.syvafen.niwassaathi.galrovel.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * The start: runs the app as a phone would, with Robolectric as the phone. Not a test (surefire does not pick it up by
 * name); run it with
 * mvn -B -ntp -o -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=FILE] [-Dpng=DIR]
 * It starts the lender stand-in server (stubs/server), sets a device whose state passes the app's gate, starts the
 * launcher activity of the manifest, follows the activities the app opens and runs the steps file, one step a line:
 * type ID TEXT | tap ID | tap ID N (the Nth shown view with that id, counted from 1 in screen order, e.g. a row's
 * button in a list) | pick ID N (the Nth item, counted from 1, of a spinner or drop-down, as a tap on it would pick it)
 * | back | wait MS | fix LAT LNG | otp ID USER (types the OTP the stand-in sent to USER, as read off the SMS or e-mail)
 * | launch (closes the app's screens and taps its icon: the launcher activity again)
 * | choose FILE (picks FILE in the system file picker the app opened last)
 * (ID = a view id name, e.g. login_button, or the number printed for a view the code numbers itself; ID#N in type and
 * pick is the Nth shown one; # starts a comment). Like a finger, tap and pick refuse a view that is not
 * shown or has no width or height: the step fails and the run stops there. A video capture the app asks for is
 * answered as the phone's camera would, with a short clip.
 * After each step it prints the screen (to stdout and target/start/screens.txt) and, with -Dpng, saves a PNG of it
 * (the activity, with the dialogs shown over it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final StringBuilder out = new StringBuilder();
    private Application app;
    private Object server;
    private double lat = 18.5204, lng = 73.8567;
    private Intent outside;   // the last screen the app opened outside itself (a system picker)
    private int toastsSeen, step, clips;

    @Test
    public void start() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        startServer();
        setDevice();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        settle(500);
        print("start");
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                try {
                    run(line);
                } catch (RuntimeException e) {
                    log("step failed: " + line + ": " + e.getMessage());
                    break;
                }
                print(line);
            }
        }
        File dir = new File("target/start");
        dir.mkdirs();
        Files.write(new File(dir, "screens.txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Hook for the stand-in server: stubs.server.LenderStandInServer (net), found by name so this compiles without it. */
    private void startServer() {
        try {
            server = Class.forName("stubs.server.LenderStandInServer").getConstructor().newInstance();
            String base = (String) server.getClass().getMethod("start", int.class).invoke(server, 0);
            System.setProperty("galrovel.api.url", base);
            // The phone trusts the stand-in's certificate, as it trusts the lender's, for the files it fetches over HTTPS.
            SSLContext tls = (SSLContext) server.getClass().getMethod("sslContext").invoke(null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            log("stand-in server at " + base);
        } catch (ReflectiveOperationException e) {
            log("stand-in server not on the class path (" + e + ")");
        }
    }

    /** A device that passes the gate: network on (Robolectric's default), auto time, GPS on with a fix, no VPN,
     * developer options off, a device id and release keys (not rooted), the permissions granted. */
    private void setDevice() {
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a1d2c3b4a59");
        ShadowBuild.setTags("release-keys");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private void launch(Intent intent) {
        if (MediaStore.ACTION_VIDEO_CAPTURE.equals(intent.getAction())) {
            // The phone's camera records a short clip and hands it back, as a camera app does.
            Uri clip = Uri.parse("content://media/external/video/media/" + (++clips));
            shadowOf(app.getContentResolver()).registerInputStream(clip, new ByteArrayInputStream(new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'}));
            shadowOf(top().get()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(clip));
            return;
        }
        if (intent.getComponent() == null) {
            log("(opens outside the app: " + intent.getAction() + ")");
            outside = intent;
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            log("(activity not built: " + intent.getComponent().getClassName() + ")");
            return;
        }
        ActivityController<? extends Activity> top = top();
        if (top != null && !top.get().isFinishing()) top.pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Lets the app run for ms as a phone would: the main looper (paused) is idled in 20 ms slices of its clock while
     * as much real time passes, so network replies and background work posted back to it run, and postDelayed work
     * comes due; a location fix each second. Starts the activities the app opens and drops those it finishes. */
    private void settle(long ms) throws InterruptedException {
        for (long t = 0; t <= ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (t % 1000 == 0) fix();
            Thread.sleep(20);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) launch(next);
            while (top() != null && top().get().isFinishing()) {
                Activity done = stack.remove(stack.size() - 1).destroy().get();
                if (top() != null && !top().get().isFinishing()) {
                    // A result it set goes back to the activity that started it for one (a scanner, a picker).
                    if (shadowOf(done).getResultIntent() != null) {
                        shadowOf(top().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    top().restart().resume();
                }
            }
        }
    }

    private void run(String line) throws InterruptedException {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "tap": tap(usable(w.length > 2 ? nth(w[1], Integer.parseInt(w[2])) : find(w[1]), w[1])); break;
            case "pick": pick(usable(find(w[1]), w[1]), Integer.parseInt(w[2]) - 1); break;
            case "back": {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed(); else if (top() != null) top().get().onBackPressed();
                break;
            }
            case "wait": settle(Long.parseLong(w[1])); return;
            case "otp": ((EditText) find(w[1])).setText(otpOf(w[2])); break;
            case "fix": lat = Double.parseDouble(w[1]); lng = Double.parseDouble(w[2]); fix(); break;
            case "choose": shadowOf(top().get()).receiveResult(outside, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(w[1])))); break;
            case "launch": {   // the app's task is closed (swiped away), then its icon is tapped
                if (top() != null) top().pause().stop();
                while (!stack.isEmpty()) stack.remove(stack.size() - 1).destroy();
                launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                break;
            }
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(500);
    }

    private String otpOf(String user) {
        try {
            java.lang.reflect.Field users = server.getClass().getDeclaredField("users");
            users.setAccessible(true);
            for (Object u : ((java.util.Map<?, ?>) users.get(server)).values()) {
                if (user.equals(field(u, "login")) || user.equals(field(u, "email"))) return (String) field(u, "otp");
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no stand-in user " + user);
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The windows a finger reaches, topmost first: the shown dialogs, newest first, then the activity. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) roots.add(top().get().getWindow().getDecorView());
        return roots;
    }

    /** An id name, or a number for a view the code numbers itself (printed as [N]). */
    private int idOf(String name) {
        return name.matches("\\d+") ? Integer.parseInt(name) : app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The view with this id name, or with ID#N the Nth shown one (as tap ID N finds it). */
    private View find(String name) {
        if (name.contains("#")) return nth(name.substring(0, name.indexOf('#')), Integer.parseInt(name.substring(name.indexOf('#') + 1)));
        int id = idOf(name);
        for (View root : windows()) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        throw new IllegalStateException("no view with id " + name + " on the screen");
    }

    /** As a finger's touch does, the tap reaches the view, or when it takes no clicks its nearest parent that does (a list row's text). */
    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** A finger can hit only a view that is shown and has a size. */
    private static View usable(View v, String name) {
        if (!v.isShown()) throw new IllegalStateException(name + " is not shown");
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            throw new IllegalStateException(name + " is " + v.getWidth() + "x" + v.getHeight() + ", too small to tap");
        }
        return v;
    }

    /** The nth (from 1) shown view with this id, in the order it stands on the top dialog or else the activity. */
    private View nth(String name, int n) {
        int id = idOf(name);
        List<View> shown = new ArrayList<>();
        for (View root : windows()) {
            if (shown.isEmpty()) collect(root, id, shown);
        }
        if (n < 1 || n > shown.size()) throw new IllegalStateException(shown.size() + " shown views with id " + name);
        return shown.get(n - 1);
    }

    private static void collect(View v, int id, List<View> shown) {
        if (!v.isShown()) return;
        if (v.getId() == id) shown.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, shown);
        }
    }

    /** Picks item position as a tap on it would: a spinner (CustomSpinner too, which keeps its listener to itself and
     * hands it each setSelection) is set to it; a drop-down takes its text and calls its item listener. */
    private static void pick(View v, int position) {
        if (v instanceof AutoCompleteTextView) {
            AutoCompleteTextView field = (AutoCompleteTextView) v;
            ListView list = new ListView(v.getContext());
            list.setAdapter(field.getAdapter());
            field.setText(field.getAdapter().getItem(position).toString(), false);
            if (field.getOnItemClickListener() != null) {
                field.getOnItemClickListener().onItemClick(list, null, position, field.getAdapter().getItemId(position));
            }
        } else {
            ((AdapterView<?>) v).setSelection(position);
        }
    }

    private void print(String title) throws Exception {
        step++;
        StringBuilder s = new StringBuilder("== " + step + ". " + title + "\n");
        Activity a = top() == null ? null : top().get();
        s.append("activity: ").append(a == null ? "-" : a.getClass().getName()).append('\n');
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) s.append("fragment: ").append(f.getClass().getName()).append('\n');
            }
        }
        if (a != null) texts(a.getWindow().getDecorView(), s, "  ");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                s.append("dialog: ").append(d.getClass().getName()).append('\n');
                texts(d.getWindow().getDecorView(), s, "  ");
            }
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            s.append("toast: ").append(textOf(toasts.get(toastsSeen))).append('\n');
        }
        log(s.toString());
        String png = System.getProperty("png", "");
        if (!png.isEmpty() && a != null) {
            View root = a.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                root.draw(canvas);
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    View dv = d.isShowing() && d.getWindow() != null ? d.getWindow().getDecorView() : null;
                    if (dv == null || dv.getWidth() == 0) continue;
                    // A dialog is drawn over the dimmed screen, centred as its window stands.
                    canvas.drawColor(0x99000000);
                    canvas.save();
                    canvas.translate((b.getWidth() - dv.getWidth()) / 2f, Math.max(0, (b.getHeight() - dv.getHeight()) / 2f));
                    dv.draw(canvas);
                    canvas.restore();
                }
                new File(png).mkdirs();
                try (FileOutputStream o = new FileOutputStream(new File(png, step + ".png"))) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, o);
                }
            }
        }
    }

    private static String textOf(Toast t) {
        View v = t.getView();
        if (v == null) return ShadowToast.getTextOfLatestToast();
        StringBuilder s = new StringBuilder();
        toastTexts(v, s);
        return s.toString().trim();
    }

    /** A toast's own view is not attached to a window, so its texts are read whether shown or not. */
    private static void toastTexts(View v, StringBuilder s) {
        if (v instanceof TextView) s.append(((TextView) v).getText().toString().replace('\n', ' ')).append(' ');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) toastTexts(((ViewGroup) v).getChildAt(i), s);
        }
    }

    /** Visible texts of a view tree, each with its view id name where it has one. */
    private static void texts(View v, StringBuilder s, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) {
                String id = v.getId() > 0 ? "[" + idName(v) + "] " : "";
                s.append(indent).append(id).append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), s, indent);
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }

    private void log(String text) {
        System.out.println(text);
        out.append(text).append('\n');
    }
}
