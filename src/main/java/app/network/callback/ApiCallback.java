/*
 * Receives an API request's outcome: success or failure with a code, message and response, or an
 * error with only a message.
 */
package app.network.callback;

import app.attachment.StandardResponse;

public interface ApiCallback {
   void onSuccess(int code, String message, StandardResponse standardResponse);

   void onFailure(int code, String message, StandardResponse standardResponse);

   void onError(String message);
}
