/*
 * Builds and sends the login, change-password and forgot-password OTP requests, and on a
 * successful login unpacks the server's reply into AppPreferences. Each request gathers its fields
 * into a JSONObject, encrypts the whole JSON with the shared crypt from LocationActivity, and
 * posts it as the single encrypted_data value through ApiRequest. The endpoint URL is itself
 * decrypted just before use. login stores the activity, credentials and location in fields before
 * requestLogin runs, and the login callback reads those same fields back. A successful login ends
 * either in the listener's onLoginSuccess or in navigation to the change-password screen.
 */
package app.login;

import android.content.ContentValues;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import api.ApiConfig;
import api.ApiRequest;

import app.attachment.StandardResponse;
import app.auth.password.ForgotPasswordFragment;
import app.dialog.ForgotPasswordDialog;
import app.dialog.OtpVerifyDialog;
import app.network.callback.ApiCallback;
import app.prefs.AppPreferences;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoginViewModel extends ViewModel implements ApiConfig {

    /**
     * Credentials from the latest login call. The success callback reads these fields when the
     * reply arrives, so a second login before then changes what gets saved.
     */
    private String username;
    private String password;
    private boolean loginRequested;
    /**
     * Set only by login. changePassword and sendForgotPasswordOtp send "0" coordinates while it is
     * still null.
     */
    private Location location;
    /**
     * Receives onLoginSuccess once a login reply is stored and no password change is demanded.
     */
    private final LoginResponseListener listener;
    private String lastLoginId;

    /**
     * Null until login or setActivity runs. getActivity throws while it is null, so requestLogin
     * depends on login setting it first.
     */
    public LoginActivity activity;
    private Context context;
    /**
     * Credentials start as empty strings. The context is kept for preference writes, file paths
     * and navigation in the login callback.
     */
    public LoginViewModel(Context context, LoginResponseListener loginOnResponseListener) {
        this.lastLoginId = "";
        this.username = "";
        this.password = "";

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginOnResponseListener, "loginOnResponseListener");
        this.listener = loginOnResponseListener;
        this.context = context;
    }

    /**
     * Sends the login request built from the username, password and location fields. It must run
     * after login has set activity, because getActivity is called here. Any exception while
     * building the request is logged, and then no request is sent.
     */
    private void requestLogin() {
        try {


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", username);
            jsonObject.put("password", password);
            // The same Android ID is sent under both device and IMEI.
            jsonObject.put("device", AppUtils.helper.getAndroidId(getActivity()));
            jsonObject.put("IMEI", AppUtils.helper.getAndroidId(getActivity()));
            // Coordinates go as strings; for example, latitude 12.5 becomes "12.5". With no
            // location both are "0".
            if (location != null) {
                jsonObject.put("lat", location.getLatitude() + "");
                jsonObject.put("long", location.getLongitude() + "");
            } else {
                jsonObject.put("lat", "0");
                jsonObject.put("long", "0");

            }
            // The stored token is kept encrypted and is decrypted before going into the payload,
            // which is then encrypted as a whole below.
            jsonObject.put("token", LocationActivity.Companion
                    .getCrypt().decrypt(AppPreferences.INSTANCE.getToken()));
            jsonObject.put("push_token", AppPreferences.INSTANCE.getFirebasePushToken());
            jsonObject.put("datetime", AppUtils.helper.getCurrentDateTime());

            // Copying through a string gives a separate object, so masking the password for the
            // debug log leaves the real payload unchanged.
            JSONObject loggedParameters = new JSONObject(jsonObject.toString());
            loggedParameters.put("password", "****");
            AppUtils.helper.logDebug("Hit Parameter:- " + loggedParameters);

            ContentValues values = new ContentValues();

            // Only the encrypted JSON is sent; none of the fields above travel as plain values.
            values.put(
                    "encrypted_data",
                    LocationActivity.Companion.getCrypt().encrypt(jsonObject.toString())
            );
            ApiRequest request = new ApiRequest(
                    LocationActivity.Companion.getCrypt(),
                    getActivity(),
                    values,
                    LocationActivity.Companion.getCrypt().decrypt(Endpoints.getLoginUrl()),
                    true,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(int error_code, String message, StandardResponse standardResponse) {
                            Intrinsics.checkNotNullParameter(message, "message");
                            Intrinsics.checkNotNullParameter(standardResponse,"standardResponse");
                            try {
                                AppUtils.helper.logDebug("Final Suc:-" + standardResponse.getData());

                                // The reply's data field is itself encrypted. It must decrypt to a
                                // JSON object, or the outer catch shows an error toast.
                                String decryptedData = LocationActivity.Companion.getCrypt().decrypt(standardResponse.getData());
                                JSONObject loginObject = new JSONObject(decryptedData);
                                AppUtils.helper.logDebug("Final Suc:-  " + decryptedData + " \n " + loginObject);
                                // Saved before the user record is parsed, so the credentials are
                                // stored even when the record fields below are missing.
                                AppPreferences.INSTANCE.setUserEmail(username);
                                AppPreferences.INSTANCE.setNewUserEmail(username);
                                AppPreferences.INSTANCE.setUserPassword(password);
                                try {
                                    // Only the first element of the data array is read. A missing
                                    // array, a missing name or a bad field ends this inner block
                                    // early and skips the fields after it, but the login flow
                                    // carries on.
                                    JSONObject data = loginObject.getJSONArray("data").getJSONObject(0);
                                    // optInt gives 0 for a missing id, so the stored user id then
                                    // becomes "0".
                                    AppPreferences.INSTANCE.setUserId(String.valueOf(data.optInt("id")));
                                    AppPreferences.INSTANCE.setUserName(data.getString("name"));
                                    if (data.has("workinghours_starttime")) {
                                        AppPreferences.INSTANCE.setWorkingStartTime(data.getString("workinghours_starttime"));
                                    }
                                    if (data.has("workinghours_endtime")) {
                                        AppPreferences.INSTANCE.setWorkingEndTime(data.getString("workinghours_endtime"));
                                    }
                                    if (data.has("plus_user_id")) {
                                        AppPreferences.INSTANCE.setVideoPdUserType(data.getString("plus_user_id"));
                                    }

                                    // An empty mpin is ignored, so setCode is not called and any
                                    // code already stored stays as it was.
                                    if (data.has("mpin")) {
                                        String mpin = data.getString("mpin");
                                        if (mpin.length() != 0) {
                                            AppPreferences.INSTANCE.setCode(getContext(), mpin);

                                        }
                                    }


                                    // food_expense is read from the top-level reply, not the user
                                    // record, yet it is skipped whenever the user record block
                                    // above fails first.
                                    if (loginObject.has("food_expense")) {
                                        AppPreferences.INSTANCE.setFoodExpense(loginObject.getInt("food_expense"));
                                    }

                                } catch (Exception e) {
                                    Log.e("Exception", e.toString());
                                }

                                // token and ROLES are required. If either is missing, getString or
                                // getJSONArray throws to the outer catch, which shows an error
                                // toast and never notifies the listener.
                                AppPreferences.INSTANCE.setToken(
                                        LocationActivity.Companion.getCrypt().encrypt(loginObject.getString("token")
                                        )
                                );
                                AppUtils.helper.logDebug(loginObject.getJSONArray("ROLES").toString());
                                AppPreferences.INSTANCE.setAppRoles(loginObject.getJSONArray("ROLES").toString());

                                // The app token is stored encrypted, like the login token.
                                if (loginObject.has("app_token")) {
                                    AppPreferences.INSTANCE.setAppToken(
                                            LocationActivity.Companion.getCrypt().encrypt(loginObject.getString("app_token")
                                            )
                                    );
                                }
                                if (loginObject.has("businessDate")) {
                                    AppPreferences.INSTANCE.setBusinessDate(loginObject.getString("businessDate"));
                                }
                                if(loginObject.has("BRANCH")){
                                    AppPreferences.INSTANCE.setBranchList(loginObject.getJSONArray("BRANCH").toString());
                                }
                                // Client details arrive as a JSON string inside the reply and are
                                // parsed separately. Failures here are logged and do not stop the
                                // login.
                                try {
                                    if (loginObject.has("client_details")) {
                                        String clientDetailsString = loginObject.getString("client_details");
                                        JSONObject clientDetails = new JSONObject(clientDetailsString);
                                        if (clientDetails.has("client_logo_for_pdf")) {
                                            AppUtils.helper.logDebug("My Splash is: -  " + clientDetails.getString("client_logo_for_pdf"));

                                            AppPreferences.INSTANCE.setSplashUrl(clientDetails.getString("client_logo_for_pdf"));
                                        }
                                        if (clientDetails.has("client_logo")) {

                                            AppUtils.helper.logDebug("My Splash is: " + clientDetails.getString("client_logo"));

                                            // Builds filesDir/clientData/client_logo_splash.jpg
                                            // only to create its parent directory when absent. The
                                            // download helper is given just the context, the logo
                                            // URL and the file name.
                                            String localPath = getContext().getFilesDir().getAbsolutePath() + "/clientData/";
                                            String fileName = "client_logo_splash.jpg";
                                            String storedImage = localPath + fileName;

                                            File imageFile = new File(storedImage);
                                            File directory = imageFile.getParentFile();

                                            if (!directory.exists()) {
                                                directory.mkdirs();
                                            }
                                            AppUtils.helper.downloadImageAsync(getContext(), clientDetails.getString("client_logo"), "client_logo_splash.jpg");
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("Exception", e.toString());
                                }
                                // Both module flags are reset before modules_flag is read, so
                                // values from an earlier login do not persist when a module is
                                // absent from this reply.
                                AppPreferences.INSTANCE.setHasMaster(getContext(), "");
                                AppPreferences.INSTANCE.setMapViewFlag(false);
                                if (loginObject.has("modules_flag")) {
                                    JSONArray jsonArray = loginObject.getJSONArray("modules_flag");
                                    AppUtils.helper.logDebug("My Response :- " + jsonArray);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject moduleObject = jsonArray.getJSONObject(i);

                                        // module_name and id must be present in each entry,
                                        // because getString and getInt throw to the outer catch
                                        // without them.
                                        String moduleName = moduleObject.getString("module_name");
                                        int moduleId = moduleObject.getInt("id");

                                        // Module id 1 turns on the master flag and id 2 the map
                                        // view; any other id is ignored.
                                        switch (moduleId) {
                                            case 1:
                                                AppPreferences.INSTANCE.setHasMaster(getContext(), "hasMaster");
                                                break;
                                            case 2: {
                                                AppPreferences.INSTANCE.setMapViewFlag(true);
                                                break;
                                            }

                                            default:
                                                break;
                                        }
                                    }
                                }


                                // Only an ask_change_password value of exactly 1 diverts to the
                                // change-password screen. Any other value, or no key at all,
                                // reports success to the listener.
                                if (loginObject.getJSONArray("data").getJSONObject(0).has("ask_change_password")) {
                                    try {
                                        if (loginObject.getJSONArray("data").getJSONObject(0).optInt("ask_change_password") == 1) {
                                            Bundle b = new Bundle();
                                            b.putString("username", LocationActivity.Companion.getCrypt().decrypt(AppPreferences.INSTANCE.getUserEmail()));
                                            // Navigation happens only when the context is a
                                            // LoginActivity. The stored password is cleared either
                                            // way, and the listener is not notified on this path.
                                            if (getContext() instanceof LoginActivity) {
                                                ((LoginActivity) getContext()).navigateToChangePassword(b);
                                            }
                                            AppPreferences.INSTANCE.setUserPassword("");
                                        } else {
                                            notifyLoginSuccess();
                                        }
                                    } catch (Exception e) {
                                        Log.e("EXCEPTION ", e.toString());
                                        // If building the bundle or navigating throws, the login
                                        // is still reported as successful.
                                        notifyLoginSuccess();
                                    }

                                } else {
                                    notifyLoginSuccess();
                                }
                            } catch (Exception e) {
                                // Catches whatever escaped the inner blocks, such as a missing
                                // token or ROLES. The user sees the exception message, and the
                                // listener is not called.
                                Log.e("EXCEPTION ", e.toString());
                                AppUtils.helper.showToast(getContext(), "Some error Occured : " + e.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                        @Override
                        public void onFailure(int error_code, String message, StandardResponse standardResponse) {
                            Intrinsics.checkNotNullParameter(message, "message");
                            Intrinsics.checkNotNullParameter(standardResponse,"standardResponse");
                            // A rejected login clears the stored email and password before showing
                            // the server's message.
                            AppPreferences.INSTANCE.setUserEmail("");
                            AppPreferences.INSTANCE.setUserPassword("");

                            AppUtils.helper.showToast(getActivity(), message, Toast.LENGTH_SHORT);

                        }// End of Handle On Failure

                        @Override
                        public void onError(String message) {
                            Intrinsics.checkNotNullParameter(message, "message");
                            // A request error clears the stored credentials the same way a
                            // rejection does.
                            AppPreferences.INSTANCE.setUserEmail("");
                            AppPreferences.INSTANCE.setUserPassword("");
                            AppUtils.helper.showToast(getActivity(), message, Toast.LENGTH_SHORT);
                        }// End of onError
                    },
                    1
            );
            request.execute();

        }catch (Exception e){
            Log.e("EXCEPTION ",e.toString());
        }


    }

    /**
     * The only place in this class where the listener's onLoginSuccess is called.
     */
    public final void notifyLoginSuccess() {
        listener.onLoginSuccess();
    }

    /**
     * Sends a new password for userName. ChangePasswordCallback shows the reply, and on success it
     * pops loginActivity's back stack. It uses the location from the last login call, or "0"
     * coordinates if none.
     */
    public final void changePassword(LoginActivity loginActivity, String newPass, String userName) {
        Intrinsics.checkNotNullParameter(loginActivity, "loginActivity");
        Intrinsics.checkNotNullParameter(newPass, "newPass");
        Intrinsics.checkNotNullParameter(userName, "userName");
        try {
            JSONObject jsonObject = new JSONObject();
            // The username and the new password are each encrypted on their own, and the whole
            // payload is encrypted again below.
            jsonObject.put("username", LocationActivity.Companion.getCrypt().encrypt(userName));
            jsonObject.put("newpassword", LocationActivity.Companion
                    .getCrypt().encrypt(newPass));
            // The token is decrypted from preferences, while app_token is sent exactly as stored.
            jsonObject.put("token", LocationActivity.Companion
                    .getCrypt().decrypt(AppPreferences.INSTANCE.getToken()));
            jsonObject.put("app_token", AppPreferences.INSTANCE.getAppToken());
            jsonObject.put("device", AppUtils.helper.getAndroidId(context));
            if (location != null) {
                jsonObject.put("lat", location.getLatitude() + "");
                jsonObject.put("long", location.getLongitude() + "");
            } else {
                jsonObject.put("lat", "0");
                jsonObject.put("long", "0");

            }
            // The masked copy is used for logging only; the request still carries the encrypted
            // new password.
            JSONObject loggedParameters = new JSONObject(jsonObject.toString());
            loggedParameters.put("newpassword", "****");
            AppUtils.helper.logDebug("Hit Parameter:- " + loggedParameters);
            ContentValues values = new ContentValues();

            values.put(
                    "encrypted_data",
                    LocationActivity.Companion.getCrypt().encrypt(jsonObject.toString())
            );
            ChangePasswordCallback apiCallback = new ChangePasswordCallback(loginActivity);
            ApiRequest request = new ApiRequest(LocationActivity.Companion.getCrypt(), loginActivity, values, LocationActivity.Companion.getCrypt().decrypt(Endpoints.getChangePasswordUrl()), true, apiCallback, 0);
            request.execute();
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }
    }

    /**
     * Entry point for signing in. It records the activity, credentials and location in fields that
     * requestLogin and its callback read, then sends the request. A null argument throws before
     * any field changes.
     */
    public final void login(LoginActivity loginActivity, String loginId, String password, Location location) {
        Intrinsics.checkNotNullParameter(loginActivity, "loginActivity");
        Intrinsics.checkNotNullParameter(loginId, "loginId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(location, "location");
        this.setActivity(loginActivity);
        this.username = loginId;
        this.password = password;
        this.loginRequested = this.loginRequested;
        this.location = location;
        requestLogin();
    }

    /**
     * Requests an OTP for email through the chosen verification option. otpVerifyDialog is not
     * checked here and may be null, since ForgotPasswordCallback dismisses it only when present.
     * Coordinates come from the last login call, or are "0".
     */
    public final void sendForgotPasswordOtp(LoginActivity loginActivity, String email, String verification_option, ForgotPasswordDialog verificationOptionForForgetPassword, ForgotPasswordFragment forgotPassword, OtpVerifyDialog otpVerifyDialog) {
        Intrinsics.checkNotNullParameter(loginActivity, "loginActivity");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(verification_option, "verification_option");
        Intrinsics.checkNotNullParameter(verificationOptionForForgetPassword, "verificationOptionForForgetPassword");
        Intrinsics.checkNotNullParameter(forgotPassword, "forgotPassword");

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", email);
            jsonObject.put("type", verification_option);
            jsonObject.put("device",AppUtils.helper. getAndroidId(loginActivity));
            jsonObject.put("token", LocationActivity.Companion.getCrypt().decrypt(AppPreferences.INSTANCE.getToken()));
            jsonObject.put("app_token", AppPreferences.INSTANCE.getAppToken());

            if (location != null) {
                jsonObject.put("lat", location.getLatitude() + "");
                jsonObject.put("long", location.getLongitude() + "");
            } else {
                jsonObject.put("lat", "0");
                jsonObject.put("long", "0");
            }
            ContentValues values = new ContentValues();

            values.put(
                    "encrypted_data",
                    LocationActivity.Companion.getCrypt().encrypt(jsonObject.toString())
            );
            // The callback keeps the dialogs, email and option so it can open a fresh OTP dialog
            // when the server accepts the request.
            ForgotPasswordCallback callback = new ForgotPasswordCallback(verificationOptionForForgetPassword, otpVerifyDialog, loginActivity, email, verification_option, forgotPassword);

            // As with the other requests, the endpoint URL is decrypted just before use and the
            // request carries only the encrypted payload.
            ApiRequest request = new ApiRequest(LocationActivity.Companion.getCrypt(), loginActivity, values, LocationActivity.Companion.getCrypt().decrypt(Endpoints.getForgotPasswordOtpUrl()), true, callback, 0);
            request.execute();
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }

    }
    /**
     * Throws an UninitializedPropertyAccessException when activity is null. The return null after
     * that call is never reached.
     */
    public final LoginActivity getActivity() {
        LoginActivity x = this.activity;
        if (x != null)
            return x;
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }
    /**
     * Returns the context given to the constructor, which the constructor's check keeps non-null.
     */
    public final Context getContext() {
        return this.context;
    }
    /**
     * Rejects null, so once set, the activity cannot be cleared through this setter.
     */
    public final void setActivity(LoginActivity x) {
        Intrinsics.checkNotNullParameter(x, "<set-?>");
        this.activity = x;
    }
}
