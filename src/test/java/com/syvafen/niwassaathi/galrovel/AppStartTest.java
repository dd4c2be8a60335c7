package com.syvafen.niwassaathi.galrovel;

import static org.junit.Assert.assertTrue;

import android.os.StrictMode;

import androidx.test.core.app.ApplicationProvider;

import com.syvafen.niwassaathi.galrovel.other.util.Connect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The manifest names Connect as the application; its onCreate lets the main thread do disk and network work. */
    @Test
    public void applicationIsConnectAndRelaxesThreadPolicy() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof Connect);
        assertTrue(StrictMode.getThreadPolicy().toString().contains("mask=0"));
    }
}
