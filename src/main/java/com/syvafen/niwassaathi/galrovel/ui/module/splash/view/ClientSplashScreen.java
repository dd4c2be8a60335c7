/*
 * Shows a splash image read from the stored splash-image preference, waits about three seconds,
 * then opens the master sync screen and closes itself. onCreate inflates the binding and reads the
 * optional extras, and initViews starts a countdown timer. When the timer finishes it posts an
 * empty message to the handler, which calls proceed; proceed starts MasterSyncActivity with the
 * same hitapi value. onDestroy cancels the timer and clears the handler, so navigation cannot fire
 * after the activity is gone.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.splash.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import app.binding.SplashScreenBinding;
import app.prefs.AppPreferences;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;

public final class ClientSplashScreen extends LocationActivity {

    public SplashScreenBinding splashScreenBinding;

    /**
     * Stays 0 unless the launching intent carries a hitapi extra; it is forwarded unchanged to the
     * master sync screen.
     */
    private int hitApi;
    private String where = "";
    private SplashCountDownTimer downTimer;


    /**
     * Receives the timer's finish message on the main thread; it ignores what the message holds
     * and always navigates.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            proceed();
        }
    };

    private void proceed() {
        navigateToMasterSync();
    }


    private void initViews() {
        getSplashScreenBinding().bottomLayout.setVisibility(View.GONE);
        getSplashScreenBinding().ivSplashImage.setImageBitmap(AppUtils.helper.loadBitmap(this, AppPreferences.INSTANCE.getSplashImage()));
        getSplashScreenBinding().ivSplashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The timer runs 3000 ms in total with 1000 ms ticks; the ticks do nothing, so its only
        // effect is onFinish about three seconds after start.
        downTimer = new SplashCountDownTimer(3000,1000);
        downTimer.start();
    }

    private void navigateToMasterSync() {
        Intent intent = new Intent(this, MasterSyncActivity.class);
        intent.putExtra("hitapi", hitApi);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the master sync
        // screen does not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSplashScreenBinding(SplashScreenBinding.inflate(getLayoutInflater()));
        setContentView(getSplashScreenBinding().getRoot());
        Intent intent = getIntent();
        if (intent.hasExtra("hitapi")) {
            hitApi = intent.getIntExtra("hitapi", 0);
        }
        if (intent.hasExtra("where")) {
            where = String.valueOf(intent.getStringExtra("where"));
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (downTimer != null) {
            downTimer.cancel();
        }
        // Passing null removes every pending message and callback, including a finish message the
        // timer may already have posted.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final class SplashCountDownTimer extends CountDownTimer {
        public SplashCountDownTimer(int millisInFuture, int countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            getHandler().sendEmptyMessage(0);
        }
    }

    public final SplashScreenBinding getSplashScreenBinding() {
        SplashScreenBinding splashScreenBinding = this.splashScreenBinding;
        if (splashScreenBinding != null) return splashScreenBinding;
        Intrinsics.throwUninitializedPropertyAccessException("splashScreenBinding");
        return null;
    }

    public final void setSplashScreenBinding(SplashScreenBinding splashScreenBinding) {
        Intrinsics.checkNotNullParameter(splashScreenBinding, "<set-?>");
        this.splashScreenBinding = splashScreenBinding;
    }

    public final Handler getHandler() {
        return handler;
    }
}
