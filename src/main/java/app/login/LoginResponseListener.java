package app.login;

/**
 * Replies of the login view models; each screen overrides the calls it handles.
 */
public interface LoginResponseListener {

    default void onLoginSuccess() {
    }

    default void onReset() {
    }

    default void startSplashTimer() {
    }

    default void onSplashTimeout() {
    }
}
