/*
 * Receives a raw response string on success, where handling may throw JSONException, or a failure
 * message.
 */
package app.network.callback;

import org.json.JSONException;

public interface JsonResultCallback {
   void onSuccess(String response) throws JSONException;

   void onFailure(String message);
}
