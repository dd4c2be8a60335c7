/*
 * Decides which screen follows app launch, using stored credentials, the stored unlock code, a
 * master-data marker, the force-sync flag, network state and whether the calendar day differs from
 * a saved time. onCreate builds the view, the location helper and a LoginViewModel. When online it
 * then asks the view model for a login request, and when offline it starts a three-second
 * SplashCountDownTimer whose onFinish posts to splashHandler. splashHandler sends users without
 * credentials to LoginActivity, and otherwise picks ForceSync, routeAfterLogin, a
 * location-permission check followed by loginUser, routeToNextScreen or a login screen in a new
 * task. routeToNextScreen and routeAfterLogin open a fingerprint or MPIN screen with a "where"
 * extra, and fall back to routeToHome, which picks case assignment, master sync or home; onDestroy
 * cancels the timer and drops pending handler messages.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.splash.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.FingerprintActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.MpinActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity;

import app.binding.SplashScreenBinding;
import callback.LocationCallback;
import app.login.LoginResponseListener;
import app.login2.LoginViewModel;
import app.prefs.AppPreferences;
import app.util.AppUtils;
import app.util.MessageDialog;

import api.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import location.LatLngHelper;

public final class SplashScreen extends LocationActivity implements LocationCallback, LoginResponseListener {
    /**
     * Set once the app roles have been logged from onLocationChanged, so repeated location updates
     * log them at most once per activity instance.
     */
    private boolean loginPrinted;
    /**
     * Most recent fix from onLocationChanged; its coordinates are also handed to the parent
     * through setLatitude and setLongitude.
     */
    private Location lastLocation;
    /**
     * Timer started by onCreate when offline or by startSplashTimer; kept so onDestroy can cancel
     * it before it posts to splashHandler.
     */
    private CountDownTimer splashTimer;
    /**
     * Built in onCreate with this activity as both arguments; this class only writes it through
     * setLocationHelper and never reads it.
     */
    public LatLngHelper locationHelper;

    /**
     * Created in onCreate; read through getMainViewModel, which throws while it is still null.
     */
    public LoginViewModel mainViewModel;
    public SplashScreenBinding splashScreenBinding;
    /**
     * Holds the base context set in onCreate, not the activity itself; getContext throws before
     * onCreate has set it.
     */
    public Context context;

    /**
     * Dialog taken from getLocationDialog in onCreate and dismissed on every location update
     * received while the activity is not destroyed.
     */
    public MessageDialog progressDialog2;

    /**
     * Compares today's local date with the first-login time saved through AppUtils.helper, field
     * by field: 5 is Calendar.DAY_OF_MONTH, 2 is MONTH and 1 is YEAR. Any difference returns true,
     * so a saved 10 March against a current 11 March gives true, as does 10 March of an earlier
     * year, while a different time on the same day gives false.
     */
    private boolean isDateChanged() {
        Calendar currentParameters = Calendar.getInstance();
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTimeInMillis(AppUtils.helper.getFirstLoginTime(this));
        // Writes the day of month back to itself, which leaves the calendar unchanged; only the
        // comparison below decides the result.
        currentParameters.set(5, currentParameters.get(5));
        return currentParameters.get(5) != lastDate.get(5) || currentParameters.get(2) != lastDate.get(2)
                || currentParameters.get(1) != lastDate.get(1);
    }

    /**
     * Same day, month and year comparison as isDateChanged, but against the last login time in
     * AppPreferences. onSplashTimeout overwrites that time only when this returns true, so the
     * stored value stays at the first timeout of each calendar day.
     */
    private boolean isLoginDateChanged() {
        // get calendar instance
        Calendar currentParameters = Calendar.getInstance();
        // get calendar instance
        Calendar lastDate = Calendar.getInstance();
        // get last login date time in millisecond and change to Calendar
        lastDate.setTimeInMillis(AppPreferences.INSTANCE.getLastLoginTime());
        currentParameters.set(5, currentParameters.get(5));
        // Both values are logged in milliseconds; the stored one is read from preferences a second
        // time rather than taken from lastDate.
        AppUtils.helper
                .logDebug(Intrinsics.stringPlus("current login time : ", currentParameters.getTimeInMillis()));
        AppUtils.helper
                .logDebug(Intrinsics.stringPlus("last login time : ", AppPreferences.INSTANCE.getLastLoginTime()));
        // get previous date and compare with the present date
        if (currentParameters.get(5) != lastDate.get(5) || currentParameters.get(2) != lastDate.get(2)
                || currentParameters.get(1) != lastDate.get(1)) {
            return true;
        } else {
            return false;
        }
    }

    // starts different activity according to master data, current date of device and force sync flag
    public final void routeToHome() {

        // Fallback target once no MPIN or fingerprint screen has been chosen. It re-evaluates the
        // same isBlank check on getHasMaster() together with the date check.
        Intent intent;
        if (StringsKt.isBlank(AppPreferences.INSTANCE.getHasMaster()) && !isDateChanged()) {

            intent = new Intent(getContext(), CaseAssignmentActivity.class);
            intent.putExtra("where", "VelvaVan");
        } else if (AppPreferences.INSTANCE.isFlagSetForVersion(getContext(), "forceSync")) {

            // Master sync is only started online. Offline, the toast is shown and the method
            // returns before finish, so the splash stays open and no screen is started.
            if (AppUtils.helper.isNetworkAvailable(getContext())) {
                intent = new Intent(getContext(), MasterSyncActivity.class);
                // hitapi is set to 1 only on this path; the other targets get a where extra
                // instead.
                intent.putExtra("hitapi", 1);
            } else {

                AppUtils.helper.showToast(getContext(), getString(R.string.no_internet), Toast.LENGTH_SHORT);
                return;
            }
        } else {

            // Default target when the master marker is not blank or the date has changed, and no
            // force sync is flagged.
            intent = new Intent(getContext(), HomeActivity.class);
            intent.putExtra("where", "Home");
        }
        // finish does not end this method, so startActivity below still runs and the splash is not
        // left in the back stack.
        finish();
        startActivity(intent);
    }

    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity;
     * it receives the timer's empty message and makes the launch decision.
     */
    private Handler splashHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Both ternaries yield the stored string unchanged, since an empty value stays
                // empty; only its length drives the checks below.
                String userName =
                        AppPreferences.INSTANCE.getUserEmail().length() > 0 ? AppPreferences.INSTANCE.getUserEmail() : "";
                String password =
                        AppPreferences.INSTANCE.getUserPassword().length() > 0 ? AppPreferences.INSTANCE.getUserPassword() : "";
                AppUtils.helper.logDebug(Intrinsics.stringPlus("UserName 1 ", userName));
                // only whether the password is set is logged, never its value
                AppUtils.helper.logDebug(Intrinsics.stringPlus("UserName 2 ", password.length() > 0));
                // A missing email or a missing password opens LoginActivity without finishing the
                // splash, so the splash remains beneath it.
                if (!(userName.length() > 0)) {
                    // if user is first user and not logged in user is directed to login screen
                    openLoginScreen();
                    return;
                }
                if (!(password.length() > 0)) {
                    // if user is first user and not logged in user is directed to login screen
                    openLoginScreen();
                    return;
                }
                // When the version flag is set, ForceSync takes over before any unlock code or
                // date check.
                if (AppPreferences.INSTANCE.isAppVer()) {
                    Intent intent = new Intent(getBaseContext(), ForceSync.class);
                    finish();    //  close start activity on back not display
                    startActivity(intent);
                } else {
                    // An empty stored code means no MPIN exists yet, so routeAfterLogin picks the
                    // screen that creates one.
                    if (AppPreferences.INSTANCE.getCode(getContext()).length() == 0) {
                        // no MPIN stored yet
                        routeAfterLogin();
                    } else {
                        try {
                            //if date is not changed and device is having internet connection then login is
                            // automatically performed

                            if (!AppUtils.helper.isDateChanged(getBaseContext())) {
                                // Online with an unchanged date, login goes to the server, but
                                // only once both fine and coarse location permissions are granted.
                                if (AppUtils.helper.isNetworkAvailable(getBaseContext())) {
                                    // asks for particular permssions
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        // From API 23 dangerous permissions are granted at
                                        // runtime; older versions get them at install time, so the
                                        // else branch calls loginUser directly.
                                        String permissionRequest[] = {Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION};

                                        // If either permission is missing, both are requested with
                                        // request code 100 and the handler returns without calling
                                        // loginUser.
                                        if (ContextCompat.checkSelfPermission(getBaseContext(),
                                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                                                ContextCompat.checkSelfPermission(getBaseContext(),
                                                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                            // request the missing location permissions
                                            ActivityCompat.requestPermissions(SplashScreen.this, permissionRequest,
                                                    100);
                                            return;
                                        }
                                        // hit api after getting all permission
                                        getMainViewModel().loginUser();
                                    } else {
                                        // hit api after getting all permission
                                        getMainViewModel().loginUser();
                                    }
                                } else {
                                    // if force sync flag is false
                                    if (!AppPreferences.INSTANCE.isFlagSetForVersion(SplashScreen.this,
                                            "forceSync")) {
                                        // Offline with no force sync required, routing is done
                                        // locally from the master marker, the date and the unlock
                                        // method.
                                        AppUtils.helper.logDebug("Force Sync False");
                                        routeToNextScreen();

                                    } else {
                                        // force sync is required while offline
                                        AppUtils.helper.showToast(SplashScreen.this,
                                                "Force sync is compulsory to use this app in offline mode!",
                                                Toast.LENGTH_LONG);
                                        // Force sync flagged while offline cannot proceed, so
                                        // after the toast the user is sent to login in a new task
                                        // and the splash is closed.
                                        openLoginScreenClearTask();
                                    }
                                }
                            } else {
                                // A changed date, as judged by AppUtils.helper rather than this
                                // class's own isDateChanged, leads back to login.
                                openLoginScreenClearTask();// open login screen in a new task
                            }
                        } catch (Exception e) {
                            // Any exception in the routing above is logged and swallowed; no
                            // fallback screen is started from here.
                            Log.e("EXCEPTION ", e.toString());
                        }
                    }
                }
            } catch (Exception e) {
                // Outer catch for the credential and version checks; it also only logs.
                Log.e("EXCEPTION ", e.toString());
            }

        }
    };

    /**
     * Chooses the unlock screen after onSplashTimeout or the offline path of splashHandler, in
     * three cases: master marker blank, date unchanged since first login, or date changed. Each
     * case prefers fingerprint, then an existing MPIN, and sets where to VelvaVanModuleActivity,
     * startHomeActivity or MasterSyncActivity respectively. Only when no screen is started does
     * control reach routeToHome at the end.
     */
    public final void routeToNextScreen() {
        Intent intent2;
        // A blank master marker is checked first, before the date is looked at.
        if (StringsKt.isBlank(AppPreferences.INSTANCE.getHasMaster())) {
            // only whether the MPIN is set is logged, never its value
            AppUtils.helper.logDebug(Intrinsics.stringPlus("Mpin Created  =",
                    AppPreferences.INSTANCE.getCode(getContext()).length() > 0));
            // With no code stored, MpinActivity opens without isCreated, unlike the other MPIN
            // launches, which pass isCreated as true.
            if (AppPreferences.INSTANCE.getCode(getContext()).length() == 0) {
                Intent intent = new Intent(getContext(), MpinActivity.class);
                intent.putExtra("isHomeActivity", false);
                intent.putExtra("where", "VelvaVanModuleActivity");
                finish();
                startActivity(intent);
                return;
            }
            // Logging is turned on before choosing between fingerprint and an existing MPIN here
            // and in the date-changed branch.
            AppUtils.helper.setLoggingEnabled(true);
            if (AppPreferences.INSTANCE.isCodeFinger(getContext())) {
                intent2 = new Intent(getContext(), FingerprintActivity.class);
                intent2.putExtra("isHomeActivity", false);
                intent2.putExtra("where", "VelvaVanModuleActivity");
                finish();
                startActivity(intent2);
                return;
            } else {
                // The empty-code case already returned above, so this check matches the earlier
                // one and opens the existing-MPIN screen when fingerprint is off.
                if (AppPreferences.INSTANCE.getCode(getContext()).length() > 0) {
                    Intent intent1 = new Intent(getContext(), MpinActivity.class);
                    intent1.putExtra("isCreated", true);
                    intent1.putExtra("isHomeActivity", false);
                    intent1.putExtra("where", "VelvaVanModuleActivity");
                    finish();
                    startActivity(intent1);
                    return;
                }
            }
        } else if (!isDateChanged()) {
            //   if device date is not changed
            AppUtils.helper.saveFirstLoginTime(getContext(), Calendar.getInstance().getTimeInMillis());

            // The first login time has just been reset to now, so isDateChanged stays false for
            // the rest of today. With neither fingerprint nor a code, this branch falls through to
            // routeToHome.
            if (AppPreferences.INSTANCE.isCodeFinger(getContext())) {
                intent2 = new Intent(getContext(), FingerprintActivity.class);
                intent2.putExtra("isHomeActivity", false);
                intent2.putExtra("where", "startHomeActivity");
                finish();
                startActivity(intent2);
                return;
            } else if (AppPreferences.INSTANCE.getCode(getContext()).length() > 0) {
                Intent intent = new Intent(getContext(), MpinActivity.class);
                intent.putExtra("isCreated", true);
                intent.putExtra("isHomeActivity", false);
                AppUtils.helper.logDebug("After Login  85");
                intent.putExtra("where", "startHomeActivity");
                finish();
                startActivity(intent);
                return;
            }
        } else {
            // start necessary activty
            AppUtils.helper.setLoggingEnabled(true);
            // Date changed since first login: both unlock screens get where set to
            // MasterSyncActivity.
            AppUtils.helper.logDebug("isFirstLogin");

            if (AppPreferences.INSTANCE.isCodeFinger(getContext())) {
                intent2 = new Intent(getContext(), FingerprintActivity.class);
                intent2.putExtra("isHomeActivity", false);
                intent2.putExtra("where", "MasterSyncActivity");
                finish();
                startActivity(intent2);
                return;
            } else {
                // only whether the MPIN is set is logged, never its value
                AppUtils.helper.logDebug(Intrinsics.stringPlus("getMPIN()   =",
                        AppPreferences.INSTANCE.getCode(getContext()).length() > 0));
                if (AppPreferences.INSTANCE.getCode(getContext()).length() > 0) {
                    Intent intent = new Intent(getContext(), MpinActivity.class);
                    intent.putExtra("isCreated", true);
                    intent.putExtra("isHomeActivity", false);
                    intent.putExtra("where", "MasterSyncActivity");
                    finish();
                    startActivity(intent);
                    return;
                }
            }
        }
        // Reached only when no branch above started a screen. For example, with the marker set,
        // the date unchanged, fingerprint off and no code, routeToHome then opens master sync or
        // home depending on the force-sync flag.
        routeToHome();

    }

    /**
     * Post-login routing used when no MPIN is stored. As in routeToNextScreen, it falls back to
     * routeToHome when neither fingerprint nor MPIN applies.
     */
    public final void routeAfterLogin() {


        // The handler calls this method only when the stored code is empty, so in this branch the
        // first check below usually opens MpinActivity to create one.
        if (StringsKt.isBlank(AppPreferences.INSTANCE.getHasMaster()) && !isDateChanged()) {
            if (AppPreferences.INSTANCE.getCode(getContext()).length() == 0) {
                AppUtils.helper.logDebug("After Login  18");
                Intent intent = new Intent(this, MpinActivity.class);
                intent.putExtra("isHomeActivity", false);
                intent.putExtra("where", "VelvaVanModuleActivity");
                finish();    //  close start activity on back not display
                startActivity(intent);
            } else if (AppPreferences.INSTANCE.isCodeFinger(getContext())) {

                AppUtils.helper.logDebug("After Login  19");
                Intent intent2 = new Intent(this, FingerprintActivity.class);
                intent2.putExtra("isHomeActivity", false);
                intent2.putExtra("where", "VelvaVanModuleActivity");
                finish();    //  close start activity on back not display
                startActivity(intent2);
            } else {
                if (AppPreferences.INSTANCE.getCode(getContext()).length() > 0) {
                    AppUtils.helper.logDebug("After Login  20");
                    Intent intent = new Intent(this, MpinActivity.class);
                    intent.putExtra("isCreated", true);
                    intent.putExtra("isHomeActivity", false);
                    intent.putExtra("where", "VelvaVanModuleActivity");
                    finish();    //  close start activity on back not display
                    startActivity(intent);
                }
            }
        } else {

            if (!isDateChanged()) {    //   if device date is not changed
                // Resetting the first login time to now keeps later isDateChanged calls false for
                // today. Since the marker is not blank on this path, routeToHome below then
                // chooses master sync or home.
                AppUtils.helper.saveFirstLoginTime(this, Calendar.getInstance().getTimeInMillis());

                if (AppPreferences.INSTANCE.isCodeFinger(getContext())) {
                    Intent intent2 = new Intent(this, FingerprintActivity.class);
                    // Only this path, where the date is unchanged and the check above fails,
                    // passes isHomeActivity as true.
                    intent2.putExtra("isHomeActivity", true);
                    intent2.putExtra("where", "startHomeActivity");
                    finish();    //  close start activity on back not display
                    startActivity(intent2);
                    return;
                } else if (AppPreferences.INSTANCE.getCode(getContext()).length() > 0) {
                    AppUtils.helper.logDebug("After Login  15");
                    Intent intent = new Intent(this, MpinActivity.class);
                    intent.putExtra("isCreated", true);
                    intent.putExtra("isHomeActivity", true);
                    intent.putExtra("where", "startHomeActivity");
                    finish();
                    startActivity(intent);
                    AppUtils.helper.logDebug("After Login  16");
                }
                // Reached after the MPIN launch or when neither screen applies; the fingerprint
                // launch returned earlier.
                AppUtils.helper.logDebug("After Login  17");
            } else {
                //      if date is different
                AppUtils.helper.setLoggingEnabled(true);
                if (AppPreferences.INSTANCE.isCodeFinger(getContext())) {

                    Intent intent2 = new Intent(this, FingerprintActivity.class);
                    intent2.putExtra("isHomeActivity", false);
                    intent2.putExtra("where", "MasterSyncActivity");
                    finish();    //  close start activity on back not display
                    startActivity(intent2);
                } else {
                    if (AppPreferences.INSTANCE.getCode(getContext()).length() > 0) {

                        Intent intent = new Intent(this, MpinActivity.class);
                        intent.putExtra("isCreated", true);
                        intent.putExtra("isHomeActivity", false);
                        intent.putExtra("where", "MasterSyncActivity");
                        finish();    //  close start activity on back not display
                        startActivity(intent);
                    }
                }
            }

        }
        // Reached with the splash still open only when no unlock screen was started above.
        if (!isFinishing()) routeToHome();
    }

    /**
     * Records each fix, and while the activity is alive dismisses the location dialog; the role
     * log is written once, and only after both credentials are stored.
     */
    @Override
    public void onLocationChanged(Location location) {

        lastLocation = location;

        // Concatenating with an empty string turns the double into its decimal text, so 12.5
        // becomes "12.5".
        setLatitude("" + lastLocation.getLatitude());
        setLongitude("" + lastLocation.getLongitude());

        // Nothing is done with the dialog once the activity is destroyed.
        if (isDestroyed()) {
        } else {
            // getProgressDialog2 throws if the dialog was never set; onCreate sets it before
            // registering the location helper.
            getProgressDialog2().dismiss();
            if (!loginPrinted) {

                if ((AppPreferences.INSTANCE.getUserEmail().length() > 0) && (AppPreferences.INSTANCE.getUserPassword().length() > 0)) {
                    // The flag is set only when both credentials exist, so an update that arrives
                    // before login still lets a later update log the roles.
                    loginPrinted = true;
                    AppUtils.helper.logDebug(Intrinsics.stringPlus("Login Printed  =4 ",
                            AppPreferences.INSTANCE.getAppRoles()));
                }
            }
        }
    }

    /**
     * Starts a fresh timer and keeps only the newest reference for onDestroy to cancel; a previous
     * timer is not cancelled here.
     */
    @Override
    public void startSplashTimer() {
        // 3000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish after three
        // seconds has an effect.
        splashTimer = new SplashCountDownTimer(3000, 1000);
        splashTimer.start();
    }

    @Override
    public void onSplashTimeout() {
        // saved the current login time in preference to check last login date with this time to
        // check date mismatch
        if (isLoginDateChanged()) {
            Calendar currentParameters = Calendar.getInstance();
            // Stamps now as the last login time only on the first timeout of a new calendar day,
            // as decided by isLoginDateChanged.
            AppPreferences.INSTANCE.setLastLoginTime(getContext(), currentParameters.getTimeInMillis());
        }

        // Goes straight to routeToNextScreen, skipping the credential and version checks in
        // splashHandler.
        routeToNextScreen();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getContext later returns this base context, which the routing methods use for intents
        // and preference calls.
        Context baseContext = getBaseContext();
        setContext(baseContext);
        SplashScreenBinding inflate = SplashScreenBinding.inflate(getLayoutInflater());
        setSplashScreenBinding(inflate);
        setContentView(getSplashScreenBinding().getRoot());
        setStatusBarColors(R.color.white);

        // The dialog must be set before any location update arrives, because onLocationChanged
        // reaches it through a getter that throws when it is unset.
        setProgressDialog(getLocationDialog());
        setLocationHelper(new LatLngHelper(this, this));

        // The activity fills every argument except the shared crypt object taken from
        // LocationActivity.
        setMainViewModel(new LoginViewModel(this, this, LocationActivity.Companion.getCrypt(), this,
                this));
        // Runs on every launch and only writes to the debug log.
        logEncryptedEndpoints();

        AppUtils.AppHelper utils = AppUtils.helper;
        // When online, no timer is started here. The offline path reaches splashHandler after 3
        // seconds, unless the splash is closed first.
        if (utils.isNetworkAvailable(this)) {
            // When online, no timer is started, so splashHandler is not reached from onCreate on
            // this path.
            getMainViewModel().requestMsLogin();
        } else {
            // create default timer of 3 seconds
            splashTimer = new SplashCountDownTimer(3000, 1000);
            splashTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a pending onFinish, and removing all messages drops one
        // already posted, so routing cannot start from a destroyed activity.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        splashHandler.removeCallbacksAndMessages(null);
        // The parent's onDestroy runs last, after this class has released its timer and handler
        // messages.
        super.onDestroy();
    }

    /**
     * Non-static inner class, so onFinish can reach the enclosing activity's splashHandler.
     */
    public final class SplashCountDownTimer extends CountDownTimer {
        // Calling the parent constructor of CountDownTimer
        public SplashCountDownTimer(int millisInFuture, int countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Hands the decision to splashHandler; handleMessage ignores the message code, so 0
            // carries no meaning.
            splashHandler.sendEmptyMessage(0);
        }

        /**
         * Intentionally empty; the one-second ticks drive nothing.
         */
        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Leaves the splash open underneath LoginActivity, unlike openLoginScreenClearTask.
     */
    public final void openLoginScreen() {
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
    }

    /**
     * Sets only FLAG_ACTIVITY_NEW_TASK and finishes the splash before starting, so back does not
     * return to it.
     */
    public final void openLoginScreenClearTask() {
        Intent i = new Intent(this, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();   // close start window
        startActivity(i);
    }

    /**
     * Debug-logs the decrypted form of each of the 44 encrypted endpoints from ApiConfig, then the
     * encrypted form of each of 44 plain path strings and of a base URL, all through the shared
     * crypt from LocationActivity. Nothing is stored or returned.
     */
    public final void logEncryptedEndpoints() {
        // ArrayList of strings (endpoints)
        ArrayList<String> value = new ArrayList();
        value.add(ApiConfig.Companion.getEncryptedEndpoint1());
        value.add(ApiConfig.Companion.getEncryptedEndpoint2());
        // Alias of the same companion object, used for the remaining getters.
        ApiConfig.Companion endpoints = ApiConfig.Companion;
        value.add(endpoints.getEncryptedEndpoint3());
        value.add(endpoints.getEncryptedEndpoint4());
        value.add(endpoints.getEncryptedEndpoint5());
        value.add(endpoints.getEncryptedEndpoint6());
        value.add(endpoints.getEncryptedEndpoint7());
        value.add(endpoints.getEncryptedEndpoint8());
        value.add(endpoints.getEncryptedEndpoint9());
        value.add(endpoints.getEncryptedEndpoint10());
        value.add(endpoints.getEncryptedEndpoint11());
        value.add(endpoints.getEncryptedEndpoint12());
        value.add(endpoints.getEncryptedEndpoint13());
        value.add(endpoints.getEncryptedEndpoint14());
        value.add(endpoints.getEncryptedEndpoint15());
        value.add(endpoints.getEncryptedEndpoint16());
        value.add(endpoints.getEncryptedEndpoint17());
        value.add(endpoints.getEncryptedEndpoint18());
        value.add(endpoints.getEncryptedEndpoint19());
        value.add(endpoints.getEncryptedEndpoint20());
        value.add(endpoints.getEncryptedEndpoint21());
        value.add(endpoints.getEncryptedEndpoint22());
        value.add(endpoints.getEncryptedEndpoint23());
        value.add(endpoints.getEncryptedEndpoint24());
        value.add(endpoints.getEncryptedEndpoint25());
        value.add(endpoints.getEncryptedEndpoint26());
        value.add(endpoints.getEncryptedEndpoint27());
        value.add(endpoints.getEncryptedEndpoint28());
        value.add(endpoints.getEncryptedEndpoint29());
        value.add(endpoints.getEncryptedEndpoint30());
        value.add(endpoints.getEncryptedEndpoint31());
        value.add(endpoints.getEncryptedEndpoint32());
        value.add(endpoints.getEncryptedEndpoint33());
        value.add(endpoints.getEncryptedEndpoint34());
        value.add(endpoints.getEncryptedEndpoint35());
        value.add(endpoints.getEncryptedEndpoint36());
        value.add(endpoints.getEncryptedEndpoint37());
        value.add(endpoints.getEncryptedEndpoint38());
        value.add(endpoints.getEncryptedEndpoint39());
        value.add(endpoints.getEncryptedEndpoint40());
        value.add(endpoints.getEncryptedEndpoint41());
        value.add(endpoints.getEncryptedEndpoint42());
        value.add(endpoints.getEncryptedEndpoint43());
        value.add(endpoints.getEncryptedEndpoint44());

        // Loop through the list of URLs and decrypt each one
        Iterator iterator = value.iterator();

        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            // Despite its name, encryptedUrl holds the output of decrypt, and each value is only
            // logged.
            String encryptedUrl = LocationActivity.Companion.getCrypt().decrypt(url);
            Log.d("Decryption:- ", encryptedUrl);
        }

        // Plain paths to be encrypted one at a time in the loop below; the list is not used after
        // that loop.
        List<String> encryptList = new ArrayList();
        encryptList.add("track-data");
        encryptList.add("app-error-reporting");
        encryptList.add("get-pan-card");
        encryptList.add("012345");
        encryptList.add("generate-token");
        encryptList.add("login");
        encryptList.add("sign-out");
        encryptList.add("forgot-password");
        encryptList.add("change-password");
        encryptList.add("fetch-master");
        encryptList.add("get-user-data");
        encryptList.add("lead/get-user-draft");
        encryptList.add("lead/delete-user-draft");
        encryptList.add("get-otp");
        encryptList.add("verify-otp");
        encryptList.add("dashboard");
        encryptList.add("getDraftLeads");
        encryptList.add("fetch-bank-branch");
        encryptList.add("check-app-version");
        encryptList.add("get-otp-adhaar");
        encryptList.add("get-adhaar-details");
        encryptList.add("submit-location");
        encryptList.add("fetchReportMaster");
        encryptList.add("fetchReportData");
        encryptList.add("insurance/religare");
        encryptList.add("insurance/lombard");
        encryptList.add("insurance/icici-pru");
        encryptList.add("get-cibil-by-lead");
        encryptList.add("get-iris-activation-key");
        encryptList.add("get-iris-adhaar-details");
        encryptList.add("lead/submit-draft");
        encryptList.add("lead/submit-pd");
        encryptList.add("insurance/get-insurance-status");
        encryptList.add("get-iris-wadh-values");
        encryptList.add("getCustomerDetails");
        encryptList.add("CustomerMapPd");
        encryptList.add("dedupe/new/check-dedupe");
        encryptList.add("dedupe/new/report");
        encryptList.add("video-pd/create-room");
        encryptList.add("video-pd/end-call");
        encryptList.add("video-pd/send-room-link");
        encryptList.add("video-pd/fetch-recording");
        encryptList.add("video-pd/fetch-all-recordings");
        encryptList.add("store-location-details");


        // Logs the list size, 44 for the entries above.
        Log.d("My size: ", "" + encryptList.size());

        // Loop through the list of URLs and encrypt each one
        Iterator iterator2 = encryptList.iterator();

        while (iterator2.hasNext()) {
            String url = (String) iterator2.next();
            // Each path is encrypted on its own, and the result is only written to the debug log.
            String encryptedUrl = LocationActivity.Companion.getCrypt().encrypt(url);
            Log.d("Encryption:- ", encryptedUrl);
        }
        //  Encryption base URL
        String encryptedBaseUrl = LocationActivity.Companion.getCrypt().encrypt("https://uat.lender.example/origination/public/api/galrovel/v1/");

        Log.d("Encryption BaseUrl :- ", encryptedBaseUrl);
    }

    /**
     * Kotlin lateinit-style access: a null field throws UninitializedPropertyAccessException
     * naming "progressDialog" instead of returning null.
     */
    public final MessageDialog getProgressDialog2() {
        MessageDialog dialog = this.progressDialog2;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        }
        return dialog;
    }

    /**
     * Returns the same handler the countdown timer posts to.
     */
    public final Handler getHandler() {
        return this.splashHandler;
    }

    /**
     * Throws when onCreate has not yet set the view model; the message names "mainViewModelClass".
     */
    public final LoginViewModel getMainViewModel() {
        LoginViewModel viewModel = this.mainViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModelClass");
        }

        return viewModel;
    }

    /**
     * Same null check for the binding inflated in onCreate.
     */
    public final SplashScreenBinding getSplashScreenBinding() {
        SplashScreenBinding binding = this.splashScreenBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashScreenBinding");
        }
        return binding;
    }

    /**
     * Same null check for the base context stored in onCreate.
     */
    public final Context getContext() {
        Context currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return currentContext;
    }

    /**
     * Android creates activities through this no-argument constructor; the lateinit-style fields
     * are filled in onCreate.
     */
    public SplashScreen() {
    }

    public final void setContext(Context context) {
        this.context = context;
    }


    public final void setLocationHelper(LatLngHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    public final void setMainViewModel(LoginViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    /**
     * Stores into progressDialog2, the field that getProgressDialog2 reads.
     */
    public final void setProgressDialog(MessageDialog progressDialog) {
        this.progressDialog2 = progressDialog;
    }


    public final void setSplashScreenBinding(SplashScreenBinding splashScreenBinding) {
        this.splashScreenBinding = splashScreenBinding;
    }

}
