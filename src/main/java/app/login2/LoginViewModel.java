/*
 * Runs the splash screen's two server requests, each ending with a call into LoginResponseListener
 * so the screen decides what comes next. Both build a JSON body and hand it to post. post encrypts
 * the body into one encrypted_data field, decrypts the stored endpoint and runs an ApiRequest with
 * the callback. Replies are decrypted with the same AesCipher before their fields are stored in
 * AppPreferences, and tokens are encrypted again before saving. requestMsLogin ends in
 * startSplashTimer on every outcome handled here. loginUser ends in onSplashTimeout except when
 * the server rejects it.
 */
package app.login2;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import org.json.JSONObject;

import api.ApiConfig;
import api.ApiRequest;
import app.attachment.StandardResponse;
import app.crypto.AesCipher;
import app.login.LoginResponseListener;
import app.network.callback.ApiCallback;
import app.prefs.AppPreferences;
import app.util.AppUtils;
import callback.LocationCallback;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

/**
 * The splash screen's server half: requestMsLogin asks whether this app version must be updated
 * (stores app_ver and the update url, then starts the splash timer); loginUser signs in again with
 * the stored credentials and hands over to onSplashTimeout.
 */
public final class LoginViewModel extends ViewModel {

    private final LocationActivity activity;
    private final LoginResponseListener listener;
    private final AesCipher cryptor;
    private final LocationCallback locationCallback;
    private final Context context;

    public LoginViewModel(LocationActivity activity, LoginResponseListener listener, AesCipher cryptor,
                          LocationCallback locationCallback, Context context) {
        this.activity = activity;
        this.listener = listener;
        this.cryptor = cryptor;
        this.locationCallback = locationCallback;
        this.context = context;
    }

    /**
     * A failure, an error, a broken reply or an exception while building the request all still
     * start the timer, so the splash goes on when the check cannot be made.
     */
    public final void requestMsLogin() {
        try {
            JSONObject jsonObject = new JSONObject();
            // getPackageInfo throws NameNotFoundException if the package is not found; the outer
            // catch then starts the timer.
            jsonObject.put("device", AppUtils.helper.getAndroidId(context));
            jsonObject.put("app_version",
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            post(ApiConfig.Companion.getEncryptedEndpoint19(), jsonObject, new ApiCallback() {
                @Override
                public void onSuccess(int code, String message, StandardResponse standardResponse) {
                    try {
                        JSONObject data = new JSONObject(cryptor.decrypt(standardResponse.getData()));
                        // optBoolean gives false and optString an empty string for a missing key,
                        // so a reply without them overwrites earlier stored values rather than
                        // keeping them.
                        AppPreferences.INSTANCE.setAppVer(data.optBoolean("app_ver"));
                        AppPreferences.INSTANCE.setUrl(data.optString("url"));
                    } catch (Exception e) {
                        Log.e("EXCEPTION ", e.toString());
                    }
                    // Outside the try, so the timer starts whether or not decrypting and parsing
                    // succeeded.
                    listener.startSplashTimer();
                }

                @Override
                public void onFailure(int code, String message, StandardResponse standardResponse) {
                    listener.startSplashTimer();
                }

                @Override
                public void onError(String message) {
                    listener.startSplashTimer();
                }
            });
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
            listener.startSplashTimer();
        }
    }

    public final void loginUser() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", AppPreferences.INSTANCE.getUserEmail());
            jsonObject.put("password", AppPreferences.INSTANCE.getUserPassword());
            jsonObject.put("device", AppUtils.helper.getAndroidId(context));
            // The Android id fills both the device and the IMEI fields.
            jsonObject.put("IMEI", AppUtils.helper.getAndroidId(context));
            jsonObject.put("lat", activity.getLatitude());
            jsonObject.put("long", activity.getLongitude());
            // The token stays encrypted in preferences and is decrypted only to be sent.
            jsonObject.put("token", cryptor.decrypt(AppPreferences.INSTANCE.getToken()));
            jsonObject.put("push_token", AppPreferences.INSTANCE.getFirebasePushToken());
            jsonObject.put("datetime", AppUtils.helper.getCurrentDateTime());
            post(ApiConfig.Endpoints.getLoginUrl(), jsonObject, new ApiCallback() {
                @Override
                public void onSuccess(int code, String message, StandardResponse standardResponse) {
                    try {
                        JSONObject loginObject = new JSONObject(cryptor.decrypt(standardResponse.getData()));
                        // getString throws if token is absent. The catch then skips app_token, the
                        // stored token stays as it was, and onSplashTimeout still runs.
                        AppPreferences.INSTANCE.setToken(cryptor.encrypt(loginObject.getString("token")));
                        // app_token is optional in the reply; when it is missing, any app_token
                        // stored earlier is kept.
                        if (loginObject.has("app_token")) {
                            AppPreferences.INSTANCE.setAppToken(cryptor.encrypt(loginObject.getString("app_token")));
                        }
                    } catch (Exception e) {
                        Log.e("EXCEPTION ", e.toString());
                    }
                    listener.onSplashTimeout();
                }

                @Override
                public void onFailure(int code, String message, StandardResponse standardResponse) {
                    // Stored credentials no longer accepted: the timer's handler then opens the login screen.
                    AppPreferences.INSTANCE.setUserEmail("");
                    AppPreferences.INSTANCE.setUserPassword("");
                    AppUtils.helper.showToast(activity, message, Toast.LENGTH_SHORT);
                    // Goes back to the timer rather than to onSplashTimeout, which the error and
                    // exception paths use.
                    listener.startSplashTimer();
                }

                @Override
                public void onError(String message) {
                    AppUtils.helper.showToast(activity, message, Toast.LENGTH_SHORT);
                    // An error reply keeps the stored credentials and moves on just as a success
                    // does.
                    listener.onSplashTimeout();
                }
            });
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
            listener.onSplashTimeout();
        }
    }

    /**
     * The URL arrives encrypted and is decrypted on each call. The false and 0 arguments are
     * passed to ApiRequest as they stand.
     */
    private void post(String encryptedUrl, JSONObject jsonObject, ApiCallback callback) {
        ContentValues values = new ContentValues();
        values.put("encrypted_data", cryptor.encrypt(jsonObject.toString()));
        new ApiRequest(cryptor, activity, values, cryptor.decrypt(encryptedUrl), false, callback, 0).execute();
    }
}
