/*
 * Loads per-branch dashboard counts for a chosen month and publishes them as BranchDashboard lists
 * through LiveData. fetchDashboard sends an encrypted request, merges the decrypted reply into the
 * dashboard JSON kept in AppPreferences, and then calls parseDashboard on that stored copy, so the
 * fetch path renders from preferences rather than straight from the reply. parseDashboard and
 * parseMyDashboard both clear and refill the one shared branchDashboards list before posting it,
 * so a later call replaces what an earlier one posted. Errors inside the network callback are
 * logged rather than thrown.
 */
package app.dashboard;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import api.ApiConfig;
import api.ApiRequest;

import app.attachment.StandardResponse;
import app.model.BranchDashboard;
import app.model.DashboardItem;
import app.network.callback.ApiCallback;
import app.prefs.AppPreferences;
import app.storage.LocalDataStore;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DashboardViewModel extends ViewModel {
    /**
     * Used for the device id, the request, toasts and the local store, and held for the whole life
     * of the ViewModel.
     */
    private final Context context;
    /**
     * Reused list that each parse method clears and refills; this same instance is what gets
     * posted to observers.
     */
    private ArrayList<BranchDashboard> branchDashboards;
    private MutableLiveData<List<BranchDashboard>> dashboardLiveData = new MutableLiveData<>();

    public DashboardViewModel(Context context) {
        this.context = context;
        branchDashboards = new ArrayList<>();
    }

    /**
     * selectedMonth must be "MM-yyyy" text, since parseDashboard parses it with that pattern to
     * pick the matching month. Any exception while building the request is logged and nothing is
     * sent; the reply arrives later through the callback.
     */
    public final void fetchDashboard(final String selectedMonth) {
        try {
            JSONObject hitParameter = new JSONObject();
            hitParameter.put("user_id", AppPreferences.INSTANCE.getUserId());
            hitParameter.put("device", AppUtils.helper.getAndroidId(context));
            hitParameter.put("token", LocationActivity.Companion.getCrypt().decrypt(AppPreferences.INSTANCE.getToken()));
            hitParameter.put("app_token", AppPreferences.INSTANCE.getAppToken());
            hitParameter.put("dashboard_sync", "1");
            hitParameter.put("date", selectedMonth);
            hitParameter.put("branch_id", PDActivity.Companion.getBranchId());
            // Tokens are left out of the logged copy
            JSONObject loggedParameter = new JSONObject(hitParameter.toString());
            loggedParameter.remove("token");
            loggedParameter.remove("app_token");
            AppUtils.helper.logDebug("Hit Parameter:- " + loggedParameter);

            // The whole parameter object, tokens included, travels encrypted as a single
            // "encrypted_data" value.
            ContentValues params = new ContentValues();
            params.put("encrypted_data", LocationActivity.Companion.getCrypt().encrypt(hitParameter.toString()));

            ApiCallback apiCallback = new ApiCallback() {
                @Override
                public void onSuccess(int statusCode, String message, StandardResponse standardResponse) {
                    String decryptedResponse;
                    try {
                        // The reply payload is decrypted before JSON parsing; a failure here or
                        // anywhere before the save below is logged, leaves the stored dashboard
                        // unchanged and posts nothing.
                        decryptedResponse = LocationActivity.Companion.getCrypt().decrypt(standardResponse.getData());
                        AppUtils.helper.logDebug("Success:- " + decryptedResponse);
                        JSONObject response = new JSONObject(decryptedResponse);

                        AppUtils.helper.logDebug("Success:- " + response);

                        // Collects only the first object of each non-empty reply array; later
                        // objects in an array and the whole REASSIGN_DRAFT array are ignored.
                        JSONArray res = new JSONArray();
                        // The stored dashboard must be JSON object text, or this throws and the
                        // reply is dropped.
                        JSONObject localObj = new JSONObject(AppPreferences.INSTANCE.getDashboardData());
                        AppUtils.helper.logMessage("Local Json Before:- " + localObj);
                        for (Iterator<String> it = response.keys(); it.hasNext(); ) {
                            String key = it.next();
                            AppUtils.helper.logDebug("Response Key:- " + key);
                            if (!key.equals("REASSIGN_DRAFT")) {
                                JSONArray responseArray = response.getJSONArray(key);
                                if (responseArray.length() != 0)
                                    res.put(responseArray.getJSONObject(0));
                            }
                        }
                        // Rebuilds each local array under its own key: every local item is swapped
                        // for the first collected reply object with equal BRANCH_ID and month,
                        // else kept. Example: local key "12" holds an item with BRANCH_ID 12 and
                        // month M, and a reply object has BRANCH_ID 12 and month M, so the reply
                        // object takes its place. Reply objects matching no local item are not
                        // added, and the local REASSIGN_DRAFT array is left as it was.
                        for (Iterator<String> it = localObj.keys(); it.hasNext(); ) {
                            String key = it.next();
                            AppUtils.helper.logDebug("Local Key:- " + key);
                            if (!key.equals("REASSIGN_DRAFT")) {
                                JSONArray localArray = localObj.getJSONArray(key);
                                JSONArray finalArray = new JSONArray();
                                for (int i = 0; i < localArray.length(); i++) {
                                    JSONObject item = localArray.getJSONObject(i);
                                    boolean isFind = false;
                                    // Matching ignores keys, so a local item can be replaced by a
                                    // reply object that came from any reply key.
                                    for (int j = 0; j < res.length(); j++) {
                                        // optInt and optString fall back to 0 and an empty string,
                                        // so two items that both lack BRANCH_ID and month count as
                                        // a match.
                                        if (item.optInt("BRANCH_ID") == res.getJSONObject(j).optInt("BRANCH_ID") && item.optString("month").equals(res.getJSONObject(j).optString("month"))) {
                                            finalArray.put(res.getJSONObject(j));
                                            isFind = true;
                                            break;
                                        }
                                    }
                                    if (!isFind) {
                                        finalArray.put(item);
                                    }
                                }
                                localObj.put(key, finalArray);
                            }

                        }
                        AppUtils.helper.logMessage("Local Json After:- " + localObj);
                        // Saved before parsing because parseDashboard reads the merged data back
                        // from preferences, not from localObj.
                        AppPreferences.INSTANCE.setDashboardData(localObj.toString());
                        // The sync time is recorded only after the merged data has been saved.
                        AppPreferences.INSTANCE.setDashboardSyncDate(getContext(), AppUtils.helper.getCurrentTime12h());
                        parseDashboard(AppPreferences.INSTANCE.getDashboardData(), selectedMonth);
                    } catch (Exception ex) {
                        Log.e("EXCEPTION ", ex.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, String message, StandardResponse standardResponse) {
                    // Server failures and transport errors only show the message; stored data and
                    // the LiveData stay as they were.
                    AppUtils.helper.showToast(getContext(), message, Toast.LENGTH_SHORT);
                }

                @Override
                public void onError(String message) {
                    AppUtils.helper.showToast(getContext(), message, Toast.LENGTH_SHORT);
                }
            };

            // The endpoint is stored encrypted in ApiConfig and decrypted here; if decryption
            // yields null, requireNonNull throws and the outer catch logs it.
            ApiRequest apiRequest = new ApiRequest(
                    LocationActivity.Companion.getCrypt(),
                    context,
                    params,
                    Objects.requireNonNull(LocationActivity.Companion.getCrypt().decrypt(ApiConfig.Companion.getDashboardUrl())),
                    true,
                    apiCallback,
                    0);
            apiRequest.execute();

        } catch (Exception ex) {
            Log.e("EXCEPTION ", ex.toString());
        }
    }


    /**
     * Rebuilds branchDashboards from dashboard JSON keyed by branch id text, keeping only the
     * current branch's object for selectedMonth, then posts the list. Integer entries under
     * REASSIGN_DRAFT delete local records as a side effect. Any error, checked or not, is rethrown
     * unchecked through sneakyThrow, so a bad month string or bad JSON ends the call after the
     * list was already cleared.
     */
    public final void parseDashboard(String dashBoardData, String selectedMonth) {
        try {
            branchDashboards.clear();
            JSONObject jsonObject = new JSONObject(dashBoardData);
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                AppUtils.helper.logDebug("Set Key.." + key);
                // Each value is read as text and parsed again, so an array value works while a
                // value that is not array text throws.
                JSONArray items = new JSONArray(jsonObject.getString(key));
                for (int i = 0; i < items.length(); i++) {
                    Object item = items.get(i);

                    AppUtils.helper.logDebug("Item is " + item);
                    if (item instanceof JSONObject) {
                        JSONObject jObj = items.getJSONObject(i);
                        ArrayList<DashboardItem> dashboardItems = new ArrayList<>();
                        // Integer.parseInt throws on a non-numeric key, so only numeric keys may
                        // hold objects; objects under other branch ids are skipped.
                        if (Integer.parseInt(key) == PDActivity.Companion.getBranchId()) {
                            // Month names are always English. With "03" as the month this gives
                            // "March" plus the year, and the stored "month"
                            // must match that text, ignoring case.
                            SimpleDateFormat sdfNew = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
                            SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");
                            Date ds = sdf.parse(selectedMonth);
                            // An object lacking "month" logs an empty month and is skipped
                            // by the check below.
                            AppUtils.helper.logDebug("Selected Month " + jObj.optString("month") + " , " + sdfNew.format(ds));
                            if (jObj.has("month") && jObj.getString("month").equalsIgnoreCase(sdfNew.format(ds))) {
                                // Six items are built in a fixed order: pending, in progress,
                                // recommended, rejected, total and average TAT. Each count falls
                                // back to 0 when absent, and optInt also yields 0 for a value that
                                // is not numeric.
                                int notInitiated = jObj.has("NOT_INITIATED") ? jObj.optInt("NOT_INITIATED") : 0;
                                dashboardItems.add(new DashboardItem("PD\nPending", "ic_pending", notInitiated + "", "", ""));

                                int initiated = jObj.has("INITIATED") ? jObj.optInt("INITIATED") : 0;
                                dashboardItems.add(new DashboardItem("PD\nIn Progress", "ic_progress_draft", initiated + "", "", ""));


                                int recomCount = jObj.has("RECOM_COUNT") ? jObj.optInt("RECOM_COUNT") : 0;
                                int recomAmt = jObj.has("RECOM_AMT") ? jObj.optInt("RECOM_AMT") : 0;
                                // For the recommended, rejected and total items the amount goes in
                                // the last argument, the count in the third.
                                dashboardItems.add(new DashboardItem("PD\nRecommended", "ic_approved", recomCount + "", "", recomAmt + ""));

                                int rejectedCount = jObj.has("REJECTED_COUNT") ? jObj.optInt("REJECTED_COUNT") : 0;
                                int rejectedAmt = jObj.has("REJECTED_AMT") ? jObj.optInt("REJECTED_AMT") : 0;
                                dashboardItems.add(new DashboardItem("PD\nRejected", "ic_rejected", rejectedCount + "", "", rejectedAmt + ""));

                                int totalCount = jObj.has("TOTAL_SUBMITTED_COUNT") ? jObj.optInt("TOTAL_SUBMITTED_COUNT") : 0;
                                int totalAmt = jObj.has("TOTAL_SUBMITTED_AMT") ? jObj.optInt("TOTAL_SUBMITTED_AMT") : 0;
                                dashboardItems.add(new DashboardItem("Total\nPD Done", "ic_allocated", totalCount + "", "", totalAmt + ""));

                                // Kept as a Number so a present value prints as a double and an
                                // absent one as "0": 12.5 gives "12.5", 3 gives "3.0".
                                Number averageTAT = jObj.has("AVERAGE_TAT") ? (Number) Double.valueOf(jObj.optDouble("AVERAGE_TAT")) : (Number) Integer.valueOf(0);
                                dashboardItems.add(new DashboardItem("Average PD Completion TAT", "ic_average_tat", averageTAT.toString(), "HOURS", ""));
                                int branchId = jObj.has("BRANCH_ID") ? jObj.optInt("BRANCH_ID") : 0;
                                String businessDate = jObj.has("BUSINESS_DATE") ? jObj.optString("BUSINESS_DATE") : "";
                                // Overwritten by each matching object, so with several matches the
                                // last one's BUSINESS_DATE, or an empty string, is kept.
                                AppPreferences.INSTANCE.setBusinessDate(businessDate);
                                branchDashboards.add(new BranchDashboard(branchId, dashboardItems));
                            }
                        }
                    } else if (item instanceof Integer) {
                        // Integers under other keys are ignored; under REASSIGN_DRAFT each one
                        // names a local record to delete, so 42 leads to deleteRecordByNumber(42).
                        if (key.equals("REASSIGN_DRAFT")) {
                            int leadNumber = items.optInt(i);
                            AppUtils.helper.logDebug("Delete Reassign Lead.." + leadNumber);
                            LocalDataStore localDataStore = new LocalDataStore(context);
                            localDataStore.deleteRecordByNumber(leadNumber);
                        }
                    } else {
                        // Values that are neither objects nor integers are only printed to
                        // standard output and otherwise skipped.
                        System.out.println("Unexpected data type at index " + i + ": " + item);
                    }

                }

            }
            // postValue lets this run off the main thread; observers receive the same list
            // instance that the next parse clears.
            dashboardLiveData.postValue(branchDashboards);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds one BranchDashboard per array element with no branch or month filter, using the same
     * six items as parseDashboard. An element that fails, such as one that is not an object, is
     * logged and skipped without stopping the rest; an empty array posts an empty list.
     */
    public final void parseMyDashboard(JSONArray jsonArray) {
        branchDashboards.clear();
        for (int k = 0; k < jsonArray.length(); k++) {
            try {
                JSONObject jObj = jsonArray.getJSONObject(k);
                ArrayList<DashboardItem> dashboardItems = new ArrayList<>();
                int notInitiated = jObj.has("NOT_INITIATED") ? jObj.optInt("NOT_INITIATED") : 0;
                dashboardItems.add(new DashboardItem("PD\nPending", "ic_pending", notInitiated + "", "", ""));

                int initiated = jObj.has("INITIATED") ? jObj.optInt("INITIATED") : 0;
                dashboardItems.add(new DashboardItem("PD\nIn Progress", "ic_progress_draft", initiated + "", "", ""));


                int recomCount = jObj.has("RECOM_COUNT") ? jObj.optInt("RECOM_COUNT") : 0;
                int recomAmt = jObj.has("RECOM_AMT") ? jObj.optInt("RECOM_AMT") : 0;
                dashboardItems.add(new DashboardItem("PD\nRecommended", "ic_approved", recomCount + "", "", recomAmt + ""));

                int rejectedCount = jObj.has("REJECTED_COUNT") ? jObj.optInt("REJECTED_COUNT") : 0;
                int rejectedAmt = jObj.has("REJECTED_AMT") ? jObj.optInt("REJECTED_AMT") : 0;
                dashboardItems.add(new DashboardItem("PD\nRejected", "ic_rejected", rejectedCount + "", "", rejectedAmt + ""));

                int totalCount = jObj.has("TOTAL_SUBMITTED_COUNT") ? jObj.optInt("TOTAL_SUBMITTED_COUNT") : 0;
                int totalAmt = jObj.has("TOTAL_SUBMITTED_AMT") ? jObj.optInt("TOTAL_SUBMITTED_AMT") : 0;
                dashboardItems.add(new DashboardItem("Total\nPD Done", "ic_allocated", totalCount + "", "", totalAmt + ""));

                Number averageTAT = jObj.has("AVERAGE_TAT") ? (Number) Double.valueOf(jObj.optDouble("AVERAGE_TAT")) : (Number) Integer.valueOf(0);
                dashboardItems.add(new DashboardItem("Average PD Completion TAT", "ic_average_tat", averageTAT.toString(), "HOURS", ""));
                int branchId = jObj.has("BRANCH_ID") ? jObj.optInt("BRANCH_ID") : 0;

                String businessDate = jObj.has("BUSINESS_DATE") ? jObj.optString("BUSINESS_DATE") : "";
                AppPreferences.INSTANCE.setBusinessDate(businessDate);
                AppUtils.helper.logDebug("MY DASHBOARD:- " + jObj);
                branchDashboards.add(new BranchDashboard(branchId, dashboardItems));
            } catch (Exception ex) {
                Log.e("EXCEPTION ", ex.toString());
            }
        }
        dashboardLiveData.postValue(branchDashboards);
    }

    /**
     * Observers subscribe here; both parse methods post to this same instance.
     */
    public final MutableLiveData<List<BranchDashboard>> getDashboardLiveData() {
        return dashboardLiveData;
    }

    public final Context getContext() {
        return context;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged; the RuntimeException return type only lets
        // callers write throw sneakyThrow(t), and nothing is ever returned.
        throw (T) thrown;
    }
}
