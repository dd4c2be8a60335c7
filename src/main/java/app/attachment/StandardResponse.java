package app.attachment;

/**
 * The reply envelope of every JSON request, read by Gson: statusCode 200 means success, message is
 * shown to the user, data (and for the branch cases reply, response) is AesCipher text of JSON.
 */
public final class StandardResponse {

    private int statusCode;
    private String message;
    private String data;
    private String response;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getResponse() {
        return response;
    }
}
