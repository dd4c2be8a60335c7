package app.util;

/**
 * The app's helpers (the companion of AppUtils) under the name some callers reach them by:
 * AppHelper.INSTANCE from Java, AppHelper.logDebug from Kotlin.
 */
public final class AppHelper {
    public static final AppUtils.AppHelper INSTANCE = AppUtils.helper;

    private AppHelper() {
    }

    public static void logDebug(String message) {
        INSTANCE.logDebug(message);
    }
}
