/*
 * Application subclass that, when the process starts, stores itself in a static field and creates
 * an empty log buffer. It lets every call through StrictMode's thread policy and uses reflection
 * to raise the CursorWindow size limit that later cursors use.
 */
package com.syvafen.niwassaathi.galrovel.other.util;

import android.app.Application;
import android.content.Context;
import android.database.CursorWindow;
import android.os.StrictMode;

import java.lang.reflect.Field;

/**
 * Application class: keeps the running instance, relaxes the thread policy
 * and enlarges the CursorWindow.
 */
public final class Connect extends Application {

    private StringBuffer logBuffer;
    private static Connect instance;

    /**
     * Holds no members; its private constructor leaves this field as the only instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {

        instance = this;

        super.onCreate();

        logBuffer = new StringBuffer();

        // Application-wide threading policy
        StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder()
                        .permitAll()
                        .build()
        );

        // Raise the CursorWindow size to 100 MB
        try {
            // Looks up the private static field by name. If the field is absent on a platform
            // version, getDeclaredField throws, the catch only prints the trace, and the default
            // window size stays.
            Field sCursorWindowSize = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            sCursorWindowSize.setAccessible(true);
            // The field is static, so the target object is null; 100 * 1024 * 1024 is 104,857,600
            // bytes, which fits in an int.
            sCursorWindowSize.set(null, 100 * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
