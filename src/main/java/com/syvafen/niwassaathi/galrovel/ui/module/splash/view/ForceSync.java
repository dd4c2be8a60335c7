/*
 * Collects the current user's locally stored reports whose quantity is zero, uploads them one at a
 * time, then points the user to an update link from preferences. setupList fills pendingForms
 * through loadPendingForms and hands that same list to DraftsAdapter. When the network is up, the
 * sync button sends message 2 to the handler, which starts a SaveDraft for the head of the list.
 * Each later message counts as that item being done, so it is removed, syncedCount grows and the
 * next head starts. Once the list is empty, the update button opens the stored URL.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.splash.view;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DraftsAdapter;
import app.alert.SaveDraft;
import app.binding.ForceSyncBinding;
import app.model2.Report;
import app.prefs.AppPreferences;
import app.storage.LocalDataStore;
import app.util.AppUtils;
import app.util.CustomerInfoJson;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForceSync extends LocationActivity {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Number of forms confirmed done; the handler raises it once per message whose what is not 2
     * and uses it for the progress label.
     */
    private int syncedCount;
    public LocalDataStore commonRepository;
    /**
     * The same instance is shared with DraftsAdapter, so removing index 0 in the handler and then
     * calling notifyDataSetChanged updates the list on screen.
     */
    private ArrayList<Report> pendingForms = new ArrayList<>();
    /**
     * The most recent SaveDraft started by the handler; it is replaced for each new head item.
     */
    private SaveDraft currentSyncTask;
    /**
     * Size of pendingForms right after loading; it does not shrink as items are removed, so it
     * stays the denominator of the progress label.
     */
    private int totalCount;
    public ForceSyncBinding forcesyncBinding;

    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            try {
                // The label is computed before syncedCount is increased. With 3 forms, message 2
                // shows 1 out of 3. The messages after the first, second and third uploads show 1,
                // 2 and 3 out of 3, and the last one leads to the empty-list branch.
                getForcesyncBinding().counttxt.setText((getSyncedCount()+1) + " out of " + getTotalCount());
                // what == 2 starts the sync; any other message means the first pending form was handled
                if (msg.what != 2) {
                    ArrayList<Report> pendingForms = getPendingForms();
                    Intrinsics.checkNotNull(pendingForms);
                    pendingForms.remove(0);
                    RecyclerView.Adapter<?> adapter = getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    setSyncedCount(getSyncedCount() + 1);
                }
                ArrayList<Report> pendingForms2 = getPendingForms();
                Intrinsics.checkNotNull(pendingForms2);
                if (pendingForms2.size() > 0) {
                    try {
                        ArrayList<Report> pendingForms3 = getPendingForms();
                        Intrinsics.checkNotNull(pendingForms3);
                        // A head item with size 1 or 0 starts the same upload. For any other size
                        // nothing is started, the item stays at the head, and no message is sent
                        // from here.
                        if (pendingForms3.get(0).getSize() == 1) {
                            // The handler itself is passed in, giving SaveDraft the means to post
                            // the message that the branch above treats as completion.
                            setCurrentSyncTask(new SaveDraft(ForceSync.this, getPendingForms().get(0), this, false, "UnsyncDraft"));
                            SaveDraft currentSyncTask = getCurrentSyncTask();
                            Intrinsics.checkNotNull(currentSyncTask);
                            currentSyncTask.submitOrSaveDraft();
                        } else {
                            ArrayList<Report> pendingForms4 = getPendingForms();
                            Intrinsics.checkNotNull(pendingForms4);
                            if (pendingForms4.get(0).getSize() == 0) {
                                setCurrentSyncTask(new SaveDraft(ForceSync.this, getPendingForms().get(0), this, false, "UnsyncDraft"));
                                SaveDraft currentSyncTask = getCurrentSyncTask();
                                Intrinsics.checkNotNull(currentSyncTask);
                                currentSyncTask.submitOrSaveDraft();
                                return;
                            }
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        AppUtils.helper.logException(e);
                        AppUtils.helper.showToast(ForceSync.this, "Some Error Occurred - Error : " + e.getMessage(), 0);
                        getForcesyncBinding().syncall.setEnabled(true);
                    }
                } else {
                    // All items are done: the update button gets the active background, the note
                    // text changes and a tap opens the stored URL.
                    getForcesyncBinding().updateApp.setBackgroundResource(R.drawable.background_continue);
                    getForcesyncBinding().notetxt.setText(getResources().getString(R.string.syncalltext2));
                    TextView textView = getForcesyncBinding().updateApp;
                    textView.setOnClickListener(view -> handleUrlClick(ForceSync.this, view));
                    AppUtils.helper.showToast(ForceSync.this, "Master Sync Complete. Please Update the Application", 0);
                }
            } catch (Exception e) {
                AppUtils.helper.logException(e);
            }
        }

        private static final void handleUrlClick(ForceSync forceSync, View view) {
            Intrinsics.checkNotNullParameter(forceSync, "this$0");
            openUrlFromHandler(forceSync);
        }
    };

    /**
     * Needs commonRepository set, since loadPendingForms reads through it. The label starts at
     * syncedCount out of the list size, for example 0 out of 4. With no pending forms, the sync
     * button is hidden and the update button opens the URL at once.
     */
    private void setupList() {
        layoutManager = new LinearLayoutManager(this);
        loadPendingForms();
        getForcesyncBinding().forcesyncrecylerview.setLayoutManager(layoutManager);
        ArrayList<Report> pendingForms = this.pendingForms;
        Intrinsics.checkNotNull(pendingForms);
        adapter = new DraftsAdapter(this, pendingForms);
        getForcesyncBinding().forcesyncrecylerview.setAdapter(adapter);
        try {
            ArrayList<Report> pendingForms2 = this.pendingForms;
            Intrinsics.checkNotNull(pendingForms2);
            if (pendingForms2.size() > 0) {
                TextView textView = getForcesyncBinding().counttxt;
                int synced = syncedCount;
                ArrayList<Report> pendingForms3 = this.pendingForms;
                Intrinsics.checkNotNull(pendingForms3);
                textView.setText(synced + " out of " + pendingForms3.size());
            }
            ArrayList<Report> pendingForms4 = this.pendingForms;
            Intrinsics.checkNotNull(pendingForms4);
            if (pendingForms4.size() > 0) {
                getForcesyncBinding().syncall.setVisibility(View.VISIBLE);
                ForceSync forceSync = ForceSync.this;
                getForcesyncBinding().notetxt.setText(forceSync.getResources().getString(R.string.syncalltext));
                getForcesyncBinding().updateApp.setBackgroundResource(R.drawable.background_continue2);
                getForcesyncBinding().syncall.setOnClickListener(view -> startSyncIfOnline(ForceSync.this,view));
            } else {
                getForcesyncBinding().syncall.setVisibility(View.GONE);
                getForcesyncBinding().notetxt.setText(getResources().getString(R.string.syncalltext2));
                getForcesyncBinding().updateApp.setBackgroundResource(R.drawable.background_continue);
                getForcesyncBinding().updateApp.setOnClickListener((View.OnClickListener) (view -> openUrlOnClick(ForceSync.this, view)));
            }
        } catch (Exception e) {
            AppUtils.helper.logException(e);
        }
    }

    /**
     * Disabling the button before sending message 2 stops a second tap from starting another
     * upload of the same head item. When offline, only a toast is shown and the button stays
     * enabled.
     */
    private static final void startSyncIfOnline(ForceSync forceSync,View view) {
        Intrinsics.checkNotNullParameter(forceSync, "this$0");
        if (AppUtils.helper.isNetworkAvailable(forceSync)) {
            view.setEnabled(false);
            forceSync.handler.sendEmptyMessage(2);
        } else {
            AppUtils.helper.showToast(forceSync, "Please Check your internet Connection", 0);
        }

    }

    private static final void openUrlOnClick(ForceSync forceSync, View view) {
        Intrinsics.checkNotNullParameter(forceSync, "this$0");
        forceSync.openUrl();
    }

    private static final void openUrlFromHandler(ForceSync forceSync) {
        forceSync.openUrl();
    }

    /**
     * An empty URL and any exception from starting the view intent, such as no app being able to
     * open it, both end in the same toast.
     */
    private void openUrl() {
        try {
            String url = AppPreferences.INSTANCE.getUrl();
            if (url.length() > 0) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else {
                AppUtils.helper.showToast(this, "No Url Found. Please Contact Your IT Team", 0);
            }
        } catch (Exception e) {
            AppUtils.helper.showToast(this, "No Url Found. Please Contact Your IT Team", 0);
        }
    }

    /**
     * Rebuilds pendingForms from the rows stored for the current user ID. Column 6 holds the
     * report JSON and column 7 is only logged. Rows with an empty column 6 are skipped, and only
     * reports with quantity 0 are kept. Clearing first keeps a reload from adding duplicates.
     */
    private void loadPendingForms() {
        Cursor returnCursor_Forms = null;
        try {
            LocalDataStore localDataStore = getCommonRepository();
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            returnCursor_Forms = localDataStore.getCursorByUser(appPreferences.getUserId());
            Intrinsics.checkNotNull(pendingForms);
            pendingForms.clear();
            if (returnCursor_Forms.getCount() > 0) {
                returnCursor_Forms.moveToFirst();
                while (!returnCursor_Forms.isAfterLast()) {
                    AppUtils.helper.logDebug(returnCursor_Forms.getString(7) );
                    if (returnCursor_Forms.getString(6).length() > 0) {
                        JSONObject form = new JSONObject(returnCursor_Forms.getString(6));
                        Report report = CustomerInfoJson.builder.fromJson(form, new Report());
                        if (report.getQuantity() == 0) {
                            ArrayList<Report> arrayList = pendingForms;
                            Intrinsics.checkNotNull(arrayList);
                            arrayList.add(report);
                        }
                    }
                    returnCursor_Forms.moveToNext();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.helper.logException(e);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.helper.logException(e);
        } finally {
            if (returnCursor_Forms != null) {
                returnCursor_Forms.close();
            }
        }
        ArrayList<Report> forms = pendingForms;
        Intrinsics.checkNotNull(forms);
        // Set after the finally block, so it counts whatever was loaded even when reading stopped
        // early.
        totalCount = forms.size();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForcesyncBinding(ForceSyncBinding.inflate(getLayoutInflater()));
        setContentView(getForcesyncBinding().getRoot());
        // Must come before setupList, which loads forms through this repository; the binding
        // likewise has to be set before setupList touches its views.
        setCommonRepository(new LocalDataStore(this));
        setStatusBarColors(R.color.background_gray_blue);
        AppUtils.helper.showToast(this, "Your Application is not updated. Please Sync your Deals and update your application.", 0);
        setupList();
    }

        public final RecyclerView.Adapter<?> getAdapter() {
        return this.adapter;
    }

    /**
     * Throws if read before onCreate has set the repository; the return null is never reached.
     */
    public final LocalDataStore getCommonRepository() {
        LocalDataStore localDataStore = this.commonRepository;
        if (localDataStore != null) return localDataStore;
        Intrinsics.throwUninitializedPropertyAccessException("commonRepository");
        return null;
    }

    public final ArrayList<Report> getPendingForms() {
        return this.pendingForms;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setCommonRepository(LocalDataStore localDataStore) {
        Intrinsics.checkNotNullParameter(localDataStore, "<set-?>");
        this.commonRepository = localDataStore;
    }

    /**
     * Throws if a view is reached before onCreate has inflated the binding.
     */
    public final ForceSyncBinding getForcesyncBinding() {
        ForceSyncBinding forceSyncBinding = this.forcesyncBinding;
        if (forceSyncBinding != null) return forceSyncBinding;
        Intrinsics.throwUninitializedPropertyAccessException("forcesyncBinding");
        return null;
    }

    public final void setForcesyncBinding(ForceSyncBinding forcesyncBinding) {
        Intrinsics.checkNotNullParameter(forcesyncBinding, "<set-?>");
        this.forcesyncBinding = forcesyncBinding;
    }

    public final SaveDraft getCurrentSyncTask() {
        return this.currentSyncTask;
    }

    public final void setCurrentSyncTask(SaveDraft saveDraft) {
        this.currentSyncTask = saveDraft;
    }

    public final int getSyncedCount() {
        return this.syncedCount;
    }

    public final void setSyncedCount(int syncedCount) {
        this.syncedCount = syncedCount;
    }
}
