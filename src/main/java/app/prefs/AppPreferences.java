/*
 * Keeps the app's settings and session values in Android SharedPreferences behind one shared
 * instance, INSTANCE. `init(context)` must run before any other call that uses the cached
 * `sharedPref` or `editor`; those calls throw Kotlin's `UninitializedPropertyAccessException`
 * until it has. String getters turn a missing key into "", and most setters write through the
 * single cached editor and commit at once. The fingerprint and code settings work differently:
 * they open their own files ("settings_pref_finger", "settings_pref") on each call and so need no
 * `init`. `getBranchOptions` turns the JSON text stored by `setBranchList` into a filtered list of
 * `Branch` objects.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;
import model.Branch;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppPreferences {
    /**
     * The only instance; the constructor is private, and all state sits in static fields, so every
     * caller reads and writes the same preference file.
     */
    public static final AppPreferences INSTANCE = new AppPreferences();

    /**
     * Set once by `init` and never reset; until then it is null and every getter that reads it
     * throws.
     */
    private static SharedPreferences sharedPref;
    /**
     * The single editor created in `init` and shared by every setter that writes to the init-time
     * file. Edits queue on this one object, so a `commit` or `apply` from any setter also writes
     * whatever other puts are pending on it at that moment.
     */
    private static SharedPreferences.Editor editor;
    private AppPreferences() {

    }

    public String getNewUserEmail() {
        // Copies the static field to a local, then fails fast with Kotlin's
        // `UninitializedPropertyAccessException` naming "sharedPref" when `init` has not run. That
        // call throws, so the null assignment after it is never reached.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        // When the key is absent, `getString` returns the "" default; the null check and
        // `String.valueOf` keep the result non-null, so callers get "" rather than null for a
        // value that was never stored.
        if (sharedPreferences.getString("new_user_email", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("new_user_email", "")); //$NON-NLS-1$
        }
        return value;
    }

    /**
     * Returns the value that `setUserId` stores under the same "user_id" key, or "" before any
     * login data has been saved.
     */
    public String getUserId() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("user_id", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("user_id", "")); //$NON-NLS-1$
        }
        return value;
    }

    public String getUserName() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("user_name", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("user_name", "")); //$NON-NLS-1$
        }
        return value;
    }

    /**
     * Returns the stored "user_password" string exactly as `setUserPassword` wrote it; nothing is
     * transformed on the way in or out.
     */
    public String getUserPassword() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("user_password", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("user_password", "")); //$NON-NLS-1$
        }
        return value;
    }

    public boolean isVideoPdFlag() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        // Reads false when nothing has been stored yet, and only `setVideoPdFlag` writes this key.
        return sharedPreferences.getBoolean("video_pd_flag", false);
    }

    /**
     * `setUrl` does not null-check its argument. Passing null to `putString` removes the key, as
     * the SharedPreferences editor contract states, and this getter then returns "".
     */
    public String getUrl() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("url", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("url", "")); //$NON-NLS-1$
        }
        return value;
    }

    // The flag key is suffixed with the installed app version, so each version has its own flag.
    public boolean isFlagSetForVersion(Context context, String key) {
        // The context is needed only to find the installed package's `versionName`, which becomes
        // part of the preference key.
        Intrinsics.checkNotNullParameter(context, "context");

        PackageInfo pInfo;
        try {
            // Looks up this app's own package. A `NameNotFoundException` is caught and leaves
            // `pInfo` null, so the fixed literal suffix below is used instead of a real version.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pInfo = null;
        }

        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        // A flag never written for the current version reads as true. Example: key "tour" with
        // versionName "2.0" reads "tour2.0"; after an update to "2.1" the key becomes "tour2.1",
        // which is unset, so this returns true again until `setVersionFlag` stores false for it.
        boolean is = sharedPreferences.getBoolean(
                key + (pInfo != null ? pInfo.versionName : "1.9"), true); //$NON-NLS-1$

        return is;
    }

    public void setDashboardSyncDate(Context context, String str) {
        // The context is only null-checked; the date string goes to the init-time file through the
        // shared editor, and `commit` writes to disk before returning. A null `str` passes the
        // check and clears the key.
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("dashboard_sync_date", str).commit(); //$NON-NLS-1$
    }

    /**
     * Paired with `isDisclaimerAccepted`, which reads false until true is stored here.
     */
    public void setDisclaimerAccepted(boolean is_disclaimer) {
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putBoolean("is_disclaimer", is_disclaimer).commit(); //$NON-NLS-1$
    }

    /**
     * Stored as an int; `getFoodExpense` reads 0 when nothing has been stored.
     */
    public void setFoodExpense(int food_expense) {
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putInt("food_expense", food_expense).commit(); //$NON-NLS-1$
    }

    // The flag key is suffixed with the installed app version, so each version has its own flag.
    public void setVersionFlag(Context context, String key, boolean is) {
        // The suffix is built exactly as in `isFlagSetForVersion`, including the same fallback
        // literal, so the two address the same key; change them together or a written flag will no
        // longer be found.
        Intrinsics.checkNotNullParameter(context, "context");

        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pInfo = null;
        }

        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // The editor field is re-read before `apply`, with the same guard. `apply` updates the
        // in-memory values at once and writes to disk in the background, unlike the commit-based
        // setters elsewhere in this class.
        editor1.putBoolean(key + (pInfo != null ? pInfo.versionName : "1.9"), is); //$NON-NLS-1$
        SharedPreferences.Editor editor2 = editor;
        if (editor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor2 = null;
        }
        editor2.apply();
    }

    public void setHasMaster(Context context, String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // "hasMaster" is a string flag, not a boolean; `getHasMaster` returns it as stored, or ""
        // when absent.
        editor1.putString("hasMaster", content).commit(); //$NON-NLS-1$
    }

    public void setLastLoginTime(Context context, long time) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Written under the key "laste_login_time", which is exactly the key `getLastLoginTime`
        // reads, so both must keep this spelling.
        editor1.putLong("laste_login_time", time).commit(); //$NON-NLS-1$
    }

    public void setMapViewFlag(boolean mapViewFlag) {
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Stored as a boolean; `isMapViewFlag` reads false when unset.
        editor1.putBoolean("map_view_flag", mapViewFlag).commit(); //$NON-NLS-1$
    }

    public void setSyncDate(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("sync_date", str).commit(); //$NON-NLS-1$
    }

    public void setUpdatedMaster(Context context, String updatedMaster) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("updated_master", updatedMaster).commit(); //$NON-NLS-1$
    }

    public void setRememberMe(int remember_me) {
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Stored as an int, not a boolean; `getRememberMe` returns 0 when unset, so callers
        // compare numbers.
        editor1.putInt("remember_me", remember_me).commit(); //$NON-NLS-1$
    }

    public void setVideoPdFlag(boolean flag) {
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putBoolean("video_pd_flag", flag).commit(); //$NON-NLS-1$
    }

    public void setUrl(String url) {
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // No null check here, unlike most string setters; a null url removes the key instead of
        // storing it.
        editor1.putString("url", url).commit(); //$NON-NLS-1$
    }

    public void setAppRoles(String value) {
        // Rejects null with an exception naming "value" before touching the editor, so this key
        // can be replaced but never cleared through this method.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("app_roles", value).commit(); //$NON-NLS-1$
    }

    public void setAppToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("app_token", value).commit(); //$NON-NLS-1$
    }

    public void setAppVer(boolean value) {
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // `isAppVer` reads this key back with false as the default.
        editor1.putBoolean("app_ver", value).commit(); //$NON-NLS-1$
    }

    public void setBranchList(String str) {
        // Stores the branch list as raw text. `getBranchOptions` later parses it as a JSON array,
        // so anything else stored here makes that method return null.
        Intrinsics.checkNotNullParameter(str, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("branch_list", str).commit(); //$NON-NLS-1$
    }

    public void setBusinessDate(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("business_date", str).commit(); //$NON-NLS-1$
    }

    public void setDashboardData(String str) {
        // The dashboard payload is kept as one opaque string; `getDashboardData` returns it
        // unchanged, or "" when absent.
        Intrinsics.checkNotNullParameter(str, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("dashboard_data", str).commit(); //$NON-NLS-1$
    }

    public void setCodeFingerClear(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens the separate "settings_pref_finger" file on each call, so this works without
        // `init` and does not touch the shared editor. `apply` writes in the background.
        SharedPreferences.Editor editor1 = context.getSharedPreferences("settings_pref_finger", Context.MODE_PRIVATE).edit();
        editor1.putBoolean("code_finger_clear", value); //$NON-NLS-1$
        editor1.apply();
    }

    public String getAppRoles() {
        // Returns the roles string as written by `setAppRoles`, with no parsing; "" means nothing
        // has been stored.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("app_roles", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("app_roles", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setCodeFinger(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same file as `setCodeFingerClear` but a different key; `isCodeFinger` reads this key
        // with a false default.
        SharedPreferences.Editor editor1 = context.getSharedPreferences("settings_pref_finger", Context.MODE_PRIVATE).edit();
        editor1.putBoolean("code_finger", value); //$NON-NLS-1$
        editor1.apply();
    }

    /**
     * Returns the stored "app_token" string. This key is separate from the "token" key used by
     * `setToken` and `getToken`.
     */
    public String getAppToken() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("app_token", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("app_token", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setFirebasePushToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("firebase_push_token", value).commit(); //$NON-NLS-1$
    }

    public boolean isAppVer() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        return sharedPreferences.getBoolean("app_ver", false);
    }

    public void setCode(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The code goes to yet another file, "settings_pref", opened per call; `getCode` reads it
        // back from that file, not from the init-time one.
        SharedPreferences.Editor editor1 = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE).edit();
        editor1.putString("code", value); //$NON-NLS-1$
        editor1.apply();
    }

    public String getBranchList() {
        // Gives the raw JSON text that `getBranchOptions` parses, or "" when no list has been
        // stored.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("branch_list", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("branch_list", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setProfileQuestionId(String value) {
        // The ID is stored as a string under "profile_question_id" and read back unchanged by
        // `getProfileQuestionId`.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("profile_question_id", value).commit(); //$NON-NLS-1$
    }

    // Parses the stored branch list and returns only entries whose CURRENT_STATUS is "1".
    // Entries with malformed JSON are skipped; any other failure yields null.
    public ArrayList<Branch> getBranchOptions() {
        ArrayList<Branch> list;
        try {
            list = new ArrayList<>();

            // This guard sits inside the outer try, so an uninitialized `sharedPref` is caught
            // below and the method returns null instead of throwing to the caller.
            SharedPreferences sharedPreferences = sharedPref;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                sharedPreferences = null;
            }
            final String str = sharedPreferences.getString("branch_list", ""); //$NON-NLS-1$

            // With no stored list, `str` is "" and `new JSONArray("")` throws a `JSONException`,
            // which the outer catch turns into null. So callers get null, not an empty list,
            // before `setBranchList` has run.
            JSONArray jsonArray = new JSONArray(str);
            int length = jsonArray.length();
            for (int index = 0; index < length; index++) {
                try {
                    // A fresh `Branch` for each element; any field whose key is absent keeps
                    // whatever default `Branch` gives it.
                    Branch item = new Branch();

                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    if (jsonObject.has("id")) { //$NON-NLS-1$
                        // A non-numeric "id" makes `getInt` throw, and the inner catch then drops
                        // the whole element, not just this field.
                        item.setId(jsonObject.getInt("id")); //$NON-NLS-1$
                    }
                    if (jsonObject.has("VALUE")) { //$NON-NLS-1$
                        item.setValue(jsonObject.getString("VALUE")); //$NON-NLS-1$
                    }
                    if (jsonObject.has("DESCRIPTION")) { //$NON-NLS-1$
                        item.setDescription(jsonObject.getString("DESCRIPTION")); //$NON-NLS-1$
                    }
                    if (jsonObject.has("DISPLAY_VALUE")) { //$NON-NLS-1$
                        item.setDisplayValue(jsonObject.getString("DISPLAY_VALUE")); //$NON-NLS-1$
                    }
                    if (jsonObject.has("DISPLAY_ORDER")) { //$NON-NLS-1$
                        // `DISPLAY_ORDER` failures are caught here and the order is set to 0, so a
                        // bad order value does not drop the element.
                        try {
                            item.setDisplayOrder(jsonObject.getInt("DISPLAY_ORDER")); //$NON-NLS-1$
                        } catch (Exception ex) {
                            item.setDisplayOrder(0);
                            ex.printStackTrace();
                        }
                    }
                    // `getString` throws when "CURRENT_STATUS" is missing, which skips the
                    // element; only an exact "1" is kept. Example: for
                    // [{"id":1,"CURRENT_STATUS":"1"},{"id":2,"CURRENT_STATUS":"0"},{"id":3}], only
                    // the item with id 1 is returned.
                    final String currentStatus = jsonObject.getString("CURRENT_STATUS"); //$NON-NLS-1$
                    if ("1".equals(currentStatus)) { //$NON-NLS-1$
                        list.add(item);
                    }
                } catch (JSONException e) {
                    // Limits a `JSONException` to the current element; the loop carries on with
                    // the next index, so one bad entry does not empty the result.
                    e.printStackTrace();

                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any failure outside the per-element catch, such as unparsable text or a missing
            // `init`, ends up here, and callers must handle the null result.
            e.printStackTrace();

            return null;
        }

        return list;
    }

    public void setPropertyQuestionId(String value) {
        // Stored under its own key, "property_question_id", separate from the profile question ID.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("property_question_id", value).commit(); //$NON-NLS-1$
    }

    public String getBusinessDate() {
        // The business date is kept as the string it was written as; no date parsing happens here.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("business_date", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("business_date", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setSplashImage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Read back by `getSplashImage`, which returns "" until this has been called.
        editor1.putString("splash_image", value).commit(); //$NON-NLS-1$
    }

    public String getDashboardData() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("dashboard_data", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("dashboard_data", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setSplashUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Read back by `getSplashUrl` under the same "splash_url" key.
        editor1.putString("splash_url", value).commit(); //$NON-NLS-1$
    }

    public String getDashboardSyncDate() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("dashboard_sync_date", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("dashboard_sync_date", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Stored under "token", a key separate from "app_token".
        editor1.putString("token", value).commit(); //$NON-NLS-1$
    }

    public boolean isDisclaimerAccepted() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        // Reads false until `setDisclaimerAccepted(true)` has been committed.
        return sharedPreferences.getBoolean("is_disclaimer", false);
    }

    public void setUserEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Stored under "user_email", a different key from "new_user_email", which
        // `setNewUserEmail` and `getNewUserEmail` use.
        editor1.putString("user_email", value).commit(); //$NON-NLS-1$
    }

    public boolean isCodeFingerClear(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens the fingerprint file directly, so this works before `init`; the value reads false
        // until `setCodeFingerClear` stores true.
        SharedPreferences pref = context.getSharedPreferences("settings_pref_finger", Context.MODE_PRIVATE); //$NON-NLS-1$
        return pref.getBoolean("code_finger_clear", false); //$NON-NLS-1$
    }

    public void setNewUserEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("new_user_email", value).commit(); //$NON-NLS-1$
    }

    public boolean isCodeFinger(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the "code_finger" key from the same per-call file, with false as the default.
        SharedPreferences pref = context.getSharedPreferences("settings_pref_finger", Context.MODE_PRIVATE); //$NON-NLS-1$
        return pref.getBoolean("code_finger", false); //$NON-NLS-1$
    }

    public void setUserId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("user_id", value).commit(); //$NON-NLS-1$
    }

    public String getFirebasePushToken() {
        // Returns the push token stored by `setFirebasePushToken`, or "" when none has been saved.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("firebase_push_token", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("firebase_push_token", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("user_name", userName).commit(); //$NON-NLS-1$
    }

    public int getFoodExpense() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        // Reads 0 when no expense has been stored.
        return sharedPreferences.getInt("food_expense", 0);
    }

    public void setUserPassword(String userPassword) {
        Intrinsics.checkNotNullParameter(userPassword, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("user_password", userPassword).commit(); //$NON-NLS-1$
    }

    public String getHasMaster() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        // Returns the string that `setHasMaster` committed; a null written there removed the key,
        // so this gives "".
        String value = "";
        if (sharedPreferences.getString("hasMaster", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("hasMaster", "")); //$NON-NLS-1$
        }
        return value;
    }

    public void setWorkingEndTime(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("working_end_time", value).commit(); //$NON-NLS-1$
    }

    @SuppressLint("CommitPrefEdits")
    public void init(Context context) {
        // Only the first call opens the file; later calls, whatever context they pass, leave the
        // cached `sharedPref` and `editor` untouched. The file name is the package name plus
        // ".SPref"; for example, package "a.b" gives "a.b.SPref".
        Intrinsics.checkNotNullParameter(context, "context");
        if (sharedPref == null) {
            SharedPreferences pref = context.getSharedPreferences(context.getPackageName() + ".SPref", Context.MODE_PRIVATE);
            // Asserts that the platform returned a non-null preferences object before it is cached
            // in the static field.
            Intrinsics.checkNotNullExpressionValue(pref, "context.getSharedPrefere\u2026f\", Context.MODE_PRIVATE)");
            sharedPref = pref;

            // The one editor every init-file setter reuses. `edit()` is called here with no
            // commit, which is why the lint warning for uncommitted edits is suppressed on this
            // method.
            SharedPreferences.Editor edit = pref.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "sharedPref.edit()");
            editor = edit;
        }
    }

    public void setWorkingStartTime(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        editor1.putString("working_start_time", value).commit(); //$NON-NLS-1$
    }

    public Long getLastLoginTime() {
        // The same guard is used even though this returns a boxed Long rather than a String.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        sharedPreferences.getLong("laste_login_time", 0l); //$NON-NLS-1$
        // Returns the stored long boxed as a Long, or 0 when `setLastLoginTime` has never run.
        return sharedPreferences.getLong("laste_login_time", 0l); //$NON-NLS-1$
    }

    public void setVideoPdUserType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor1 = editor;
        if (editor1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            editor1 = null;
        }
        // Stored as a string under "video_pd_user_type"; this key is separate from the boolean
        // "video_pd_flag".
        editor1.putString("video_pd_user_type", value).commit(); //$NON-NLS-1$
    }

    public String getCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads from "settings_pref", the file `setCode` writes to, so it does not depend on
        // `init`; an absent code returns "".
        SharedPreferences pref = context.getSharedPreferences("settings_pref", Context.MODE_PRIVATE); //$NON-NLS-1$
        return pref.getString("code", ""); //$NON-NLS-1$
    }

    public boolean isMapViewFlag() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        // Reads false until `setMapViewFlag(true)` has been committed.
        return sharedPreferences.getBoolean("map_view_flag", false);
    }

    public String getSyncDate() {
        // Returns the sync date string exactly as `setSyncDate` stored it; no parsing or
        // formatting happens here.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("sync_date", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("sync_date", "")); //$NON-NLS-1$
        }
        return value;
    }

    public String getUpdatedMaster() {
        // Returns the "updated_master" string written by `setUpdatedMaster`, or "" when it is
        // absent.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("updated_master", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("updated_master", "")); //$NON-NLS-1$
        }
        return value;
    }

    public String getProfileQuestionId() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("profile_question_id", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("profile_question_id", "")); //$NON-NLS-1$
        }
        return value;
    }

    public int getRememberMe() {
        // Reads 0 when nothing has been stored, matching the int that `setRememberMe` writes.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        return sharedPreferences.getInt("remember_me", 0);
    }

    public String getSplashImage() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("splash_image", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("splash_image", "")); //$NON-NLS-1$
        }
        return value;
    }

    public String getSplashUrl() {
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("splash_url", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("splash_url", "")); //$NON-NLS-1$
        }
        return value;
    }

    public String getToken() {
        // Reads the "token" key, so it does not return the value stored by `setAppToken`.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("token", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("token", "")); //$NON-NLS-1$
        }
        return value;
    }

    public String getUserEmail() {
        // Returns the address stored by `setUserEmail`; `getNewUserEmail` reads a different key.
        SharedPreferences sharedPreferences = sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            sharedPreferences = null;
        }
        String value = "";
        if (sharedPreferences.getString("user_email", "") != null) { //$NON-NLS-1$
            value = String.valueOf(sharedPreferences.getString("user_email", "")); //$NON-NLS-1$
        }
        return value;
    }
}
