/*
 * Runs the master sync screen. onCreate reads the hitapi mode, inflates the binding and builds the
 * ViewModel, and setupObservers then asks it for the step list, shows each emitted list in a
 * RecyclerView and either starts the sync at once (modes 0 and 3) or waits for the Sync button.
 * Step changes arrive through onMasterUpdated, which moves to the main thread and redraws the
 * list. For status 1 it also turns the share of enabled rows into a percentage and scrolls to the
 * updated row. What back press does depends on the mode, on whether a manual sync started and on
 * network state.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MasterSyncBinding;
import app.crypto.AesCipher;
import app.mastersync.MasterSyncViewModel;
import app.mastersync.MasterSyncViewModelFactory;
import app.mastersync.MasterUpdateListener;
import app.settings.DisplayOptions;
import app.ui.masterstep.MasterStepAdapter;
import app.util.AppUtils;
import app.dialog.NoInternetRetryDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * MasterSyncActivity
 * ------------------
 * Shows the master data sync steps and their progress.
 *
 * Responsibilities of this activity:
 *   • Display the sync step list
 *   • Handle Sync Button visibility based on the sync mode
 *   • Refresh the RecyclerView when a step updates
 *   • Auto-scroll the list during sync
 *   • Update ProgressBar + percentage TextView
 *   • Enforce back-press behavior based on sync state
 */
public final class MasterSyncActivity extends LocationActivity implements MasterUpdateListener {

    /**
     * Set in setupViewModel before setupObservers reads it; the getter throws if it is read
     * earlier.
     */
    public MasterSyncViewModel masterSyncViewModel;
    public MasterSyncBinding masterSyncBinding;
    // Adapter bound to the sync step list
    private MasterStepAdapter masterSyncAdapter;

    // Sync mode from the "hitapi" extra:
    // 0,3 → sync starts at once
    // Anything else → User needs to click Sync
    private int syncMode;

    // Set once the user has started the sync
    private boolean syncInProgress;

    /**
     * Handler for the manual Sync button. Without a network connection nothing happens and
     * syncInProgress stays false, so back press still offers to leave.
     */
    private static final void onSyncClicked(MasterSyncActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        AppUtils.AppHelper appUtilsHelper =AppUtils.helper;

        if (appUtilsHelper.isNetworkAvailable(this$0)) {
            // Set before the sync starts so that onBackPressed switches from the leave dialog to
            // the wait toast or retry dialog; it is only ever set to true in this class.
            this$0.syncInProgress = true;
            this$0.getMasterSyncViewModel().startDealSync();
        }
    }

    /**
     * Adds up the offsets of a view and its parents up to root, so that the
     * ScrollView can scroll to the item that is currently being updated.
     */
    private void calculateOffset(ViewGroup root, ViewParent parent, View view, Point offset) {
        // Recursive climb. Each call adds the view's left and top, which are relative to its
        // parent, and then repeats with the parent as the view until the parent is root. Example:
        // a row at top 120 inside a list at top 300 directly under root gives offset.y 420.
        ViewGroup parentGroup = (ViewGroup) parent;
        offset.x += view.getLeft();
        offset.y += view.getTop();

        if (!Intrinsics.areEqual(parentGroup, root)) {
            ViewParent grandParent = parentGroup.getParent();
            Intrinsics.checkNotNullExpressionValue(grandParent, "parentGroup.parent");
            calculateOffset(root, grandParent, parentGroup, offset);
        }
    }

    /**
     * Runs on the main thread through onMasterUpdated. For status 1 it counts rows whose isEnabled
     * is true and converts that share to a whole percentage; for example, 3 of 8 enabled gives
     * 0.375 and then 37.
     */
    private static final void notifySyncProgress(int status, ArrayList<DisplayOptions> masterSyncListData,
                                                 MasterSyncActivity this$0, int position) {

        Intrinsics.checkNotNullParameter(masterSyncListData, "$masterSyncListData");
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (status == 1) {
            int size = masterSyncListData.size();
            int enabledCount = 0;

            for (int index = 0; index < size; index++) {
                if (masterSyncListData.get(index).isEnabled()) {
                    enabledCount++;
                }
            }

            // The int cast truncates, so 100 appears only when every row is enabled. An empty list
            // gives 0.0/0, which is NaN and casts to 0.
            double fraction = (double) enabledCount / masterSyncListData.size();
            Ref.IntRef percentage = new Ref.IntRef();
            // The progress update is posted to the main looper, so it runs after this method
            // returns and after the notifyDataSetChanged call below.
            percentage.element = (int) (fraction * 100);

            (new Handler(Looper.getMainLooper())).postDelayed(() -> updateProgressUi(this$0, position, percentage), 1L);
        }

        // The whole list is redrawn for every status, not only 1; checkNotNull throws if
        // populateList has not set an adapter yet.
        RecyclerView.Adapter adapter = this$0.getMasterSyncBinding().rvMastersync.getAdapter();
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
    }

    private static final void updateProgressUi(MasterSyncActivity this$0, int position, Ref.IntRef percentage) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(percentage, "$percentage");
        // getChildAt indexes the attached child views, not adapter positions; the check throws
        // when no child exists at that index.
        NestedScrollView scrollView = this$0.getMasterSyncBinding().scroll;
        Intrinsics.checkNotNullExpressionValue(scrollView, "masterSyncBinding.scroll");
        View child = this$0.getMasterSyncBinding().rvMastersync.getChildAt(position);
        Intrinsics.checkNotNullExpressionValue(child, "masterSyncBinding.rvMast…nc.getChildAt(currentPos)");
        this$0.scrollToView(scrollView, child);
        (this$0.getMasterSyncBinding().tvSyncPercent).setText(percentage.element + "%");
        // The bar and the label show the same truncated value.
        this$0.getMasterSyncBinding().syncProgress.setProgress(percentage.element);
    }

    /**
     * Scrolls the NestedScrollView so that the target sync item is visible to the user.
     */
    private void scrollToView(NestedScrollView scrollView, View view) {
        // The offset starts at (0,0) and calculateOffset fills it in; only y is used, because the
        // scroll is vertical.
        Point point = new Point();
        ViewParent parent = view.getParent();
        Intrinsics.checkNotNullExpressionValue(parent, "view.parent");

        calculateOffset((ViewGroup) scrollView, parent, view, point);
        scrollView.smoothScrollTo(0, point.y);
    }

    private void setupObservers() {
        // The mode read in onCreate is passed before the observer attaches. LiveData hands its
        // latest value to a new observer, so a list set during initMasterItems still reaches
        // populateList.
        getMasterSyncViewModel().initMasterItems(syncMode);

        getMasterSyncViewModel().getMasterItemsLiveData()
                .observe(this, list -> populateList(this, list));

        // Runs after observe, so in modes 0 and 3 the sync starts only once the list observer is
        // in place.
        initSyncButton();
    }

    /**
     * Observer function to populate RecyclerView list when the item list is emitted.
     */
    private static final void populateList(MasterSyncActivity this$0, List<DisplayOptions> list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // A null emission leaves the current adapter in place. Each non-null list gets a new
        // layout manager and adapter, and the cast throws ClassCastException unless the list is an
        // ArrayList.
        if (list != null) {
            this$0.getMasterSyncBinding().rvMastersync
                    .setLayoutManager(new LinearLayoutManager(this$0));

            this$0.masterSyncAdapter = new MasterStepAdapter(this$0, (ArrayList) list);

            this$0.getMasterSyncBinding().rvMastersync
                    .setAdapter(this$0.masterSyncAdapter);
        }
    }

    private void setupWindow() {
        setStatusBarColors(R.color.background_gray_blue);
    }

    private void setupViewModel() {
        // Passes this activity in three argument positions plus a new AesCipher. ViewModelProvider
        // reuses an existing ViewModel across configuration changes, so the factory runs only when
        // none exists yet.
        MasterSyncViewModelFactory factory = new MasterSyncViewModelFactory(this, new AesCipher(), this, this);

        setMasterSyncViewModel(
                new ViewModelProvider(this, factory)
                        .get(MasterSyncViewModel.class)
        );
    }

    /**
     * Controls the visibility + behavior of Sync Button
     */
    public final void initSyncButton() {

        // Every mode other than 0 and 3 shows the button and waits for a click; for example,
        // hitapi 5 shows it, while a missing extra leaves syncMode at 0 and the sync starts at
        // once.
        if (!(syncMode == 0 || syncMode == 3)) {
            getMasterSyncBinding().sync.setVisibility(View.VISIBLE);

            getMasterSyncBinding().sync
                    .setOnClickListener(view -> onSyncClicked(this, view));

        } else {
            // syncInProgress stays false here, and onBackPressed does not read it in these modes.
            getMasterSyncViewModel().startDealSync();
        }
    }

    public final MasterSyncBinding getMasterSyncBinding() {
        if (masterSyncBinding != null) {
            return masterSyncBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("masterSyncBinding");
        return null;
    }

    public final void setMasterSyncBinding(MasterSyncBinding masterSyncBinding) {
        this.masterSyncBinding = masterSyncBinding;
    }

    public final MasterSyncViewModel getMasterSyncViewModel() {
        if (masterSyncViewModel != null) {
            return masterSyncViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("masterSyncViewModel");
        return null;
    }

    public final void setMasterSyncViewModel(MasterSyncViewModel masterSyncViewModel) {
        this.masterSyncViewModel = masterSyncViewModel;
    }

    @Override
    public void onBackPressed() {
        // In manual modes, back before the Sync click asks to confirm leaving; after the click it
        // only shows a wait toast or, when offline, a retry dialog. super.onBackPressed is never
        // called, so this method never finishes the activity itself.
        int mode = syncMode;
        Dialog noInternetRetryDialog;
        if (!(mode == 0 || mode == 3)) {
            if (!syncInProgress) {
                String goBackMessage = getString(R.string.go_back_msg);
                Intrinsics.checkNotNullExpressionValue(goBackMessage, "getString(R.string.go_back_msg)");
                showMessageDialog(this, "MasterSync", goBackMessage);

            } else {

                AppUtils.AppHelper appUtilsHelper = AppUtils.helper;

                if (appUtilsHelper.isNetworkAvailable(this)) {

                    appUtilsHelper.showToast(this, "Please wait for Sync Process", 0);

                } else {

                    noInternetRetryDialog = new NoInternetRetryDialog(this, "", new DismissSyncListener());
                    noInternetRetryDialog.show();
                }
            }
            // Keeps manual modes out of the automatic-mode handling below.
            return;
        }

        // Automatic modes 0 and 3 always block back: online shows a wait toast, and offline shows
        // the retry dialog, whose callback only dismisses it.
        AppUtils.AppHelper appUtilsHelper =AppUtils.helper;
        if (appUtilsHelper.isNetworkAvailable(this)) {
            appUtilsHelper.showToast(this, "Please wait for Sync Process", 0);

        } else {
            noInternetRetryDialog = new NoInternetRetryDialog(this, "", new DismissNoSyncListener());
            noInternetRetryDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setMasterSyncBinding(MasterSyncBinding.inflate(this.getLayoutInflater()));
        this.setContentView(this.getMasterSyncBinding().getRoot());

        Intent intent = this.getIntent();

        // Without the extra, syncMode keeps its default 0 and behaves the same as an explicit 0.
        if (intent.hasExtra("hitapi")) {
            this.syncMode = intent.getIntExtra("hitapi", 0);
        }

        // setupObservers reads the ViewModel, so setupViewModel must run first, and both rely on
        // the binding set above.
        this.setupWindow();
        this.setupViewModel();
        this.setupObservers();
    }

    /**
     * Called whenever a sync step updates its state.
     * The UI work runs on the main executor.
     *
     * @param syncId             not used here
     * @param position           Index of the row to scroll to
     * @param masterSyncListData Entire list of items for percentage calculation
     * @param status             1 updates the percentage and scrolls to the row
     */
    @Override
    public void onMasterUpdated(int syncId, int position, ArrayList<DisplayOptions> masterSyncListData, int status) {
        Intrinsics.checkNotNullParameter(masterSyncListData, "masterSyncListData");
        // The list is read later on the main thread, so any change made to it before the task runs
        // shows up in the count.
        Executor executor = ContextCompat.getMainExecutor(this);
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(this)");
        executor.execute(() -> notifySyncProgress(status, masterSyncListData, this, position));
    }
}
