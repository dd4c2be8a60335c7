/*
 * Handles the reply to a change-password request. Every outcome shows the server's or the error
 * message as a short toast on the activity, and success also pops one entry off the activity's
 * fragment back stack.
 */
package app.login;

import android.util.Log;
import android.widget.Toast;

import app.attachment.StandardResponse;
import app.network.callback.ApiCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity;

public final class ChangePasswordCallback implements ApiCallback {
    final LoginActivity activity;

    ChangePasswordCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int error_code, String message, StandardResponse standardResponse) {
        // message and standardResponse must be non-null; a null one throws before any toast is
        // shown.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
        try {
            AppUtils.helper.showToast(activity, message, Toast.LENGTH_SHORT);
            // Exceptions from the toast or the pop are only logged, so a failed pop leaves the
            // current screen in place.
            activity.getFragmentManagerRef().popBackStack();
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }
    }

    @Override
    public void onFailure(int error_code, String message, StandardResponse standardResponse) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(standardResponse, "standardResponse");
        AppUtils.helper.showToast(activity, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        AppUtils.helper.showToast(activity, message, Toast.LENGTH_SHORT);
    }
}
