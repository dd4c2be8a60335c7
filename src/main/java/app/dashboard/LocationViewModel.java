/*
 * Posts the device's current location to the server and, once the server accepts it, sends the
 * user to the login screen. sendLocation builds a small JSON payload, sends it encrypted as one
 * "encrypted_data" value, and leaves the outcome to the ApiRequest callback. Success turns off
 * logging, closes the activity stack, opens LoginActivity, blanks the stored email and password
 * and shows the server message; failure or error only shows the message.
 */
package app.dashboard;

import android.content.ContentValues;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;

import api.ApiConfig;
import api.ApiRequest;

import app.attachment.StandardResponse;
import app.network.callback.ApiCallback;
import app.prefs.AppPreferences;
import app.util.AppUtils;

import java.util.Objects;

import org.json.JSONObject;

public final class LocationViewModel extends ViewModel {

    /**
     * The hosting HomeActivity serves as Context for the request and is the activity the success
     * callback closes.
     */
    private final HomeActivity activity;

    public LocationViewModel(HomeActivity context) {
        this.activity = context;
    }

    /**
     * Coordinates are sent as decimal text and the time as given by getCurrentDateTime; exceptions
     * while building the request are logged and nothing is sent.
     */
    public final void sendLocation(Location location) {
        try {
            JSONObject hitParameter = new JSONObject();
            hitParameter.put("device", AppUtils.helper.getAndroidId(activity));
            hitParameter.put("lat", location.getLatitude() + "");
            hitParameter.put("long", location.getLongitude() + "");
            hitParameter.put("datetime", AppUtils.helper.getCurrentDateTime());
            AppUtils.helper.logDebug("Hit Parameter:- " + hitParameter);

            ContentValues params = new ContentValues();
            params.put("encrypted_data", LocationActivity.Companion.getCrypt().encrypt(hitParameter.toString()));

            ApiCallback apiCallback = new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, String message, StandardResponse standardResponse) {
                    try {
                        AppUtils.helper.setLoggingEnabled(false);
                        // finishAffinity closes HomeActivity and the activities below it in its
                        // task with the same affinity, and LoginActivity is then started from it.
                        getActivity().finishAffinity();
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                        clearSession();
                        AppUtils.helper.showToast(getActivity(), message, Toast.LENGTH_SHORT);
                    } catch (Exception ex) {
                        Log.e("EXCEPTION ", ex.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, String message, StandardResponse standardResponse) {
                    AppUtils.helper.showToast(getActivity(), message, Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(String message) {
                    AppUtils.helper.showToast(getActivity(), message, Toast.LENGTH_SHORT);
                }
            };

            // The location endpoint is stored encrypted and decrypted here; a null result makes
            // requireNonNull throw, which the outer catch logs.
            ApiRequest apiRequest = new ApiRequest(
                    LocationActivity.Companion.getCrypt(),
                    activity,
                    params,
                    Objects.requireNonNull(LocationActivity.Companion.getCrypt().decrypt(ApiConfig.Companion.getLocationUrl())),
                    true,
                    apiCallback,
                    0);
            apiRequest.execute();

        } catch (Exception ex) {
            Log.e("EXCEPTION ", ex.toString());
        }
    }

    /**
     * Blanks the stored email and password with empty strings rather than removing them.
     */
    private void clearSession() {
        AppPreferences.INSTANCE.setUserEmail("");
        AppPreferences.INSTANCE.setUserPassword("");
    }

    public final HomeActivity getActivity() {
        return activity;
    }
}
