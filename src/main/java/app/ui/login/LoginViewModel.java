/*
 * Both requests follow one path: build a JSON object, encrypt its text with the shared AesCipher
 * into the single field encrypted_data, decrypt the endpoint URL with that same cipher, and hand
 * both to ApiRequest with an anonymous ApiCallback. The callbacks run later and reach the
 * activity, cipher and listener through the public getters. An MPIN success decrypts the response
 * data, stores its mpin through AppPreferences and then notifies the listener; a location success
 * sends the user to LoginActivity and wipes the stored email and password. Failures and errors
 * only show the server message as a toast, and local exceptions are logged and swallowed.
 */
package app.ui.login;

import android.content.ContentValues;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import api.ApiConfig;
import api.ApiRequest;

import callback.LocationCallback;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;

import app.crypto.AesCipher;

import kotlin.jvm.internal.Intrinsics;

import app.network.callback.ApiCallback;

import org.json.JSONObject;

import app.prefs.AppPreferences;

import app.attachment.StandardResponse;

import app.util.AppUtils;

/**
 * Handles the MPIN submission and the location-submitting logout request,
 * along with their API responses.
 */
public final class LoginViewModel extends ViewModel {

    /**
     * Context for ApiRequest, AppPreferences, toasts and the LoginActivity launch; it is finished
     * after a successful location submission.
     */
    private LocationActivity activity;

    /**
     * Used for three jobs: encrypting request bodies, decrypting the stored endpoint URLs and
     * decrypting response data, so all three rely on this one instance.
     */
    private AesCipher cryptor;

    /**
     * Only the MPIN success path calls it; the location flow never does.
     */
    private final LocationCallback buttonListener;

    /**
     * Constructor for LoginViewModel.
     *
     * @param application The activity context.
     * @param mCrypt Encryption utility for handling secure data.
     * @param btnListener Callback notified after a successful MPIN submission.
     */
    public LoginViewModel(LocationActivity application, AesCipher mCrypt, LocationCallback btnListener) {
        super();
        // Each check throws at once for a null argument, before any field is set.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(mCrypt, "mCrypt");
        Intrinsics.checkNotNullParameter(btnListener, "btnListener");

        this.activity = application;
        this.cryptor = mCrypt;
        this.buttonListener = btnListener;
    }

    /**
     * Clears stored session values (email and password).
     */
    public static final void clearSession(LoginViewModel viewModel) {
        // Static entry used by the logout success callback to reach the private clearStoredValues.
        viewModel.clearStoredValues();
    }

    /**
     * Clears stored user credentials from preferences.
     */
    private void clearStoredValues() {
        // Writes empty strings rather than removing the entries; the user id and the saved MPIN
        // code are not touched.
        AppPreferences.INSTANCE.setUserEmail("");
        AppPreferences.INSTANCE.setUserPassword("");
    }

    /**
     * Submits the entered MPIN to the server.
     *
     * @param encodedCode The MPIN code entered by the user.
     */
    public final void submitMpin(String encodedCode) {
        Intrinsics.checkNotNullParameter(encodedCode, "encodedCode");
        try {
            // The body has two keys, e.g. code "1234" gives "user_id" set to the stored id and
            // "mpin":"1234", before the whole text is encrypted.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", AppPreferences.INSTANCE.getUserId());
            jsonObject.put("mpin", encodedCode);

            ContentValues cValues = new ContentValues();
            // The server receives one form value holding the encrypted JSON text, with no plain
            // fields beside it.
            cValues.put("encrypted_data", this.cryptor.encrypt(jsonObject.toString()));

            AesCipher aesCipher = this.cryptor;
            LocationActivity currentActivity = this.activity;
            // A null decrypted URL makes checkNotNull throw, which the outer catch logs, so no
            // request is sent.
            String object = aesCipher.decrypt(ApiConfig.Endpoints.getMpinUrl());
            Intrinsics.checkNotNull(object);

            ApiCallback apiCallback = new ApiCallback() {

                @Override
                public void onSuccess(int code, String message, StandardResponse standardResponse) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
                    try {
                        // The response data is itself encrypted JSON; a decrypt failure or a
                        // missing mpin key lands in the catch below, and the listener is then not
                        // notified.
                        JSONObject obj = new JSONObject(LoginViewModel.this.getCryptor().decrypt(standardResponse.getData()));
                        AppUtils.helper.logDebug("Message Printter neww 1234  =");
                        // Stored before the listener call so the listener can read the new code.
                        AppPreferences.INSTANCE.setCode(LoginViewModel.this.getActivity(),obj.getString("mpin"));

                        LoginViewModel.this.getButtonListener().onMpinAuthenticated();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String message, StandardResponse standardResponse) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
                    AppUtils.helper.showToast(LoginViewModel.this.getActivity(), message, 0);
                }

                @Override
                public void onError(String message) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    AppUtils.helper.showToast(LoginViewModel.this.getActivity(), message, 0);
                }
            };

            // Results come back only through apiCallback; this method returns nothing to its
            // caller.
            new ApiRequest(aesCipher, currentActivity, cValues, object, true, apiCallback, 0).execute();
        } catch (Exception e) {
            // Failures while building, encrypting or resolving the request end here with a log
            // line and no message to the user.
            Log.e("EXCEPTION ", e.toString());
        }
    }

    /**
     * Returns the associated activity instance.
     */
    public final LocationActivity getActivity() {
        return this.activity;
    }

    /**
     * Returns the callback listener for login-related actions.
     */
    public final LocationCallback getButtonListener() {
        return this.buttonListener;
    }

    /**
     * Returns the encryption utility.
     */
    public final AesCipher getCryptor() {
        return this.cryptor;
    }

    /**
     * Submits the user's current location to the backend and, on success,
     * returns to the login screen and clears the stored credentials.
     *
     * @param location The Location object containing latitude and longitude.
     */
    public final void submitLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        try {
            JSONObject jsonObject = new JSONObject();
            AppUtils.AppHelper appHelper = AppUtils.helper;

            // Body example: latitude 12.5 and longitude 77.25 become the strings "12.5" and
            // "77.25" through concatenation, next to the device id and current date-time.
            jsonObject.put("device", appHelper.getAndroidId(this.activity));
            jsonObject.put("datetime", appHelper.getCurrentDateTime());
            jsonObject.put("lat", "" + location.getLatitude());
            jsonObject.put("long", "" + location.getLongitude());

            // Logs the plain payload, coordinates included, before it is encrypted.
            appHelper.logDebug(Intrinsics.stringPlus("Hit Parameter:- ", jsonObject));

            ContentValues cValues = new ContentValues();
            cValues.put("encrypted_data", this.cryptor.encrypt(jsonObject.toString()));

            AesCipher aesCipher = this.cryptor;
            LocationActivity currentActivity = this.activity;
            String object = aesCipher.decrypt(ApiConfig.Endpoints.getLogoutUrl());
            Intrinsics.checkNotNull(object);

            ApiCallback apiCallback = new ApiCallback() {
                @Override
                public void onSuccess(int code, String message, StandardResponse standardResponse) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
                    try {
                        // Order matters: the login screen is started and this activity finished
                        // before the credentials are cleared, so an exception in any earlier step
                        // leaves email and password stored.
                        AppUtils.helper.setLoggingEnabled(false);
                        LoginViewModel.this.getActivity().startActivity(new Intent(LoginViewModel.this.getActivity(), LoginActivity.class));
                        LoginViewModel.this.getActivity().finish();
                        LoginViewModel.clearSession(LoginViewModel.this);
                        // The toast uses the activity that was just finished as its context.
                        AppUtils.helper.showToast(LoginViewModel.this.getActivity(), message, 0);
                    } catch (Exception e) {
                        // Catches only local failures of the steps above; the server has already
                        // reported success.
                        Log.e("EXCEPTION ", e.toString());
                    }
                }

                @Override
                public void onFailure(int code, String message, StandardResponse standardResponse) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
                    AppUtils.helper.showToast(LoginViewModel.this.getActivity(), message, 0);
                }

                @Override
                public void onError(String message) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    AppUtils.helper.showToast(LoginViewModel.this.getActivity(), message, 0);
                }
            };

            new ApiRequest(aesCipher, currentActivity, cValues, object, true, apiCallback, 0).execute();
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }
    }
}
