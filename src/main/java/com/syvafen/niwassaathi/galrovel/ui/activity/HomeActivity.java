package com.syvafen.niwassaathi.galrovel.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivityHomeNewBinding;
import app.callback.DialogConsumer;
import app.dashboard.LocationViewModel;
import app.dashboard.LocationViewModelFactory;
import app.dialog.ExitDialog;
import app.prefs.AppPreferences;
import app.util.AppUtils;
import app.util.ReadMaster;
import app.util.ReadMasterListener;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity;

import location.LatLngHelper;

/**
 * HomeActivity is the dashboard screen.
 *
 * This class handles:
 * - Launching PDActivity
 * - Launching CaseAssignmentActivity
 * - The logout flow, which fetches the location via LatLngHelper
 *   and hands it to the ViewModel
 */
public final class HomeActivity extends LocationActivity {
    public ActivityHomeNewBinding homeBinding;

    public LatLngHelper latLngHelper;

    // flag set by the logout dialog while a location is awaited
    private boolean awaitingLocation = false;

    // last location received during the logout flow
    private Location lastLocation;

    /**
     * Not read in this class.
     */
    private String lastMessage = "";

    public ExitDialog exitDialog;

    public LocationViewModel homeViewModelClass;
    /**
     * Attach click listeners for all main actions on dashboard.
     * - PD Personal Card → Launch PDActivity
     * - PD Case Card → Launch CaseAssignmentActivity
     * - Logout Icon → Trigger confirmation dialog and location fetch
     */
    private void setupClickListeners() {
        getHomeBinding().userNameText.setText(AppPreferences.INSTANCE.getUserName());

        getHomeBinding().creditPersonalCard
                .setOnClickListener(view -> {

                    // Set to false before PDActivity starts.
                    LocationActivity.Companion.setSessionActive(false);
                    startActivity(new Intent(getApplicationContext(), PDActivity.class));

                });

        getHomeBinding().pdCaseCard.setOnClickListener(view -> {

            AppUtils.AppHelper appUtilsHelper = AppUtils.helper;

            if (appUtilsHelper.isNetworkAvailable(this)) {
                Intent intent = new Intent(getApplicationContext(), CaseAssignmentActivity.class);
                // hitapi 3 is passed to CaseAssignmentActivity.
                intent.putExtra("hitapi", 3);
                startActivity(intent);
            } else {

                appUtilsHelper.showToast(HomeActivity.this, "No Internet Connection", 0);
            }

        });

        getHomeBinding().logoutIcon
                .setOnClickListener(view -> {

                    AppUtils.AppHelper appUtilsHelper = AppUtils.helper;

                    if (appUtilsHelper.isNetworkAvailable(this)) {

                        String message = getString(R.string.logout_msg);

                        this.setExitDialog(new ExitDialog(this, message, new DialogConsumer() {

                            @Override
                            public void onDialogAction(Dialog dialog) {

                                // Only this confirm action sets the flag, so an exit dialog always
                                // exists when onLocationChanged acts on it.
                                HomeActivity.this.setAwaitingLocation(true);

                                HomeActivity.this.getLatLngHelper().requestLocation(HomeActivity.this.getLocationProgressDialog());
                            }
                        }));

                        this.getExitDialog().show();

                        // Runs as soon as the dialog is shown, whether or not the user confirms.
                        appUtilsHelper.setLoggingEnabled(true);

                    }else {

                        appUtilsHelper.showToast(HomeActivity.this, "No Internet Connection", 0);
                    }
                });
    }

    private void setupViewModel() {
        LocationViewModelFactory factory = new LocationViewModelFactory(this);
        this.setHomeViewModelClass(new ViewModelProvider(this, factory).get(LocationViewModel.class));
    }

    public final ExitDialog getExitDialog() {
        if (exitDialog != null) {
            return exitDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
        return null;
    }

    public final void setExitDialog(ExitDialog exitDialog) {
        this.exitDialog = exitDialog;
    }

    public final ActivityHomeNewBinding getHomeBinding() {
        if (homeBinding != null) {
            return homeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeBinding");
        return null;
    }

    public final void setHomeBinding(ActivityHomeNewBinding homeBinding) {
        this.homeBinding = homeBinding;
    }

    public final LatLngHelper getLatLngHelper() {
        if (latLngHelper != null) {
            return latLngHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("latLngHelper");
        return null;
    }

    public final void setLatLngHelper(LatLngHelper latLngHelper) {
        this.latLngHelper = latLngHelper;
    }

    public final LocationViewModel getHomeViewModelClass() {
        if (homeViewModelClass != null) {
            return homeViewModelClass;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeViewModelClass");
        return null;
    }

    public final void setHomeViewModelClass(LocationViewModel homeViewModelClass) {
        this.homeViewModelClass = homeViewModelClass;
    }

    public final void setAwaitingLocation(boolean awaitingLocation) {
        this.awaitingLocation = awaitingLocation;
    }

    /**
     * Location callback:
     * - Tries to dismiss the location progress dialog.
     * - If awaitingLocation is true (logout flow in progress),
     *   closes the exit dialog and hands the location to the ViewModel.
     */
    @Override
    public void onLocationChanged(Location location) {

        // Any exception from dismissing is logged and does not stop the logout handling below.
        try {
            this.getLocationProgressDialog().dismiss();
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }

        // Updates that arrive while no logout is confirmed, such as the one requested in onCreate,
        // only close the progress dialog.
        if (this.awaitingLocation) {

            this.lastLocation = location;

            this.getExitDialog().dismiss();
            this.getHomeViewModelClass().sendLocation(location);

            // Cleared after one delivery, so later updates are not sent to the ViewModel again.
            this.awaitingLocation = false;
        }
    }

    /**
     * Does not call super, so back never finishes this screen directly. It shows the exit message
     * dialog instead.
     */
    @Override
    public void onBackPressed() {
        // Show exit confirmation dialog
        String appName = getString(R.string.app_name);
        String exitMessage = this.getString(R.string.exit_msg);
        this.showMessageDialog(this, appName, exitMessage);
    }

    /**
     * HomeActivity entry point:
     * - Inflates layout via binding (ActivityHomeNewBinding)
     * - Sets the status bar color
     * - Initialize LatLngHelper and request a location
     * - Attach click listeners for PD / Case / Logout actions
     * - Set up & attach the ViewModel
     * - Starts ReadMaster when the cache is not empty
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setHomeBinding(ActivityHomeNewBinding.inflate(getLayoutInflater()));
        this.setContentView(this.getHomeBinding().getRoot());
        // Touches are dropped while another visible window covers this one.
        this.getHomeBinding().getRoot().setFilterTouchesWhenObscured(true);
        this.setStatusBarColors(R.color.background_gray_blue);

        this.setLatLngHelper(new LatLngHelper(this, this));
        // This request runs before the ViewModel exists. That is fine because awaitingLocation is
        // still false, so the result never reaches the ViewModel.
        this.getLatLngHelper().requestLocation(this.getLocationProgressDialog());

        this.setupClickListeners();
        // Must run before any logout confirmation, because onLocationChanged reads the ViewModel
        // through a getter that throws when it is unset.
        this.setupViewModel();

        if (!Companion.getCache().isEmpty()) {
            // The completion callback does nothing.
            ReadMaster readMaster = new ReadMaster(this, Companion.getReadMasterProgressDialog(),  Companion.getCache(), (ReadMasterListener) (new ReadMasterListener() {
                @Override
                public void onComplete() {
                }
            }));
            readMaster.startLoading();
        }

    }
}
