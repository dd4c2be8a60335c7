/*
 * Loads the cases of a chosen branch from an encrypted endpoint, keeps them in a list the screen
 * observes, lets the user search and tick them, and sends the ids of the ticked ones back with a
 * branch id. selectBranch fetches and decrypts the response. parseCaseAssignments then rebuilds
 * caseAssignments and posts it to caseAssignmentsLive. filterCases copies matching items into
 * filteredCaseAssignments and hands them straight to the activity. Tick state lives on each item's
 * verified flag, which checkAll, countChecked, isAnyChecked and buildLeadIdsJson all read.
 * showConfirmDialog gates submitBranch, whose server message comes back through errorMessageLive.
 */
package app.caseassignment;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiConfig;
import api.ApiRequest;
import app.attachment.StandardResponse;
import app.network.callback.ApiCallback;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity;

import app.crypto.AesCipher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import velvavan.VelvaVanData;

import org.json.JSONArray;
import org.json.JSONObject;

import app.prefs.AppPreferences;

import app.util.AppUtils;

public final class CaseAssignmentViewModel extends ViewModel {
    /**
     * Set by checkAll(false) and cleared by checkAll(true); the first onCheckChanged call after
     * unticking everything only clears this flag and leaves the select-all box alone.
     */
    private boolean allUnchecked;
    /**
     * Full list from the last parse; parseCaseAssignments clears and refills this same instance,
     * and it is the object posted to caseAssignmentsLive.
     */
    private ArrayList<VelvaVanData> caseAssignments;
    private MutableLiveData<ArrayList<VelvaVanData>> caseAssignmentsLive;
    private final CaseAssignmentActivity caseActivity;
    private final Context context;
    private AesCipher crypto;
    /**
     * Search result built from caseAssignments; it holds the same item objects, so a change to a
     * filtered item's verified flag shows in caseAssignments too.
     */
    private ArrayList<VelvaVanData> filteredCaseAssignments;
    private MutableLiveData<String> errorMessageLive;
    /**
     * When true, the next checkAll call changes no items and only resets this flag; onCheckChanged
     * sets it just before unticking the select-all box.
     */
    private boolean skipCheckEvent;

    /**
     * All lists and LiveData objects are created here and never reassigned, so the getters never
     * return null; the context and activity are kept for toasts, dialogs and binding access.
     */
    public CaseAssignmentViewModel(Context context, CaseAssignmentActivity activity, AesCipher mCrypt) {
        this.context = context;
        this.caseActivity = activity;
        this.crypto = mCrypt;
        this.caseAssignments = new ArrayList<>();
        this.caseAssignmentsLive = new MutableLiveData<>();
        this.filteredCaseAssignments = new ArrayList<>();
        this.errorMessageLive = new MutableLiveData<>();
    }

    /**
     * Static accessor used by the anonymous callback in submitBranch; it returns the same object
     * as getErrorMessageLive, with a raw type.
     */
    public static final MutableLiveData liveErrorOf(CaseAssignmentViewModel cav) {
        return cav.errorMessageLive;
    }

    /**
     * Collects getTerm() (filled from each row's "id") of every verified item into a JSON array
     * and returns its text; verified items with ids 12 and 15 give "[12,15]", and no verified
     * items give "[]".
     */
    private final String buildLeadIdsJson() {
        ArrayList<VelvaVanData> arrayList = this.caseAssignments;
        JSONArray jSONArray = new JSONArray();
        if (arrayList != null) {
            for (VelvaVanData velvaVanData : arrayList) {
                if (velvaVanData.isVerified()) {
                    jSONArray.put(velvaVanData.getTerm());
                }
            }
        }
        return jSONArray.toString();
    }

    private final void submitBranch(final int selectedBranch) {
        try {
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("user_id", AppPreferences.INSTANCE.getUserId());
            jSONObject.put("device", AppUtils.helper.getAndroidId(this.context));
            jSONObject.put("branch_id", selectedBranch);
            // lead_id holds the array as a string, so the payload carries "lead_id":"[12,15]"
            // rather than a nested array.
            jSONObject.put("lead_id", buildLeadIdsJson());
            AppUtils.helper.logDebug("parameters " + jSONObject);
            ContentValues contentValues = new ContentValues();
            // The whole parameter object is encrypted and sent as the single field encrypted_data;
            // the endpoint URL is itself stored encrypted and is decrypted just before the request
            // is built.
            contentValues.put("encrypted_data", this.crypto.encrypt(jSONObject.toString()));
            ApiRequest apiRequest = new ApiRequest(this.crypto, this.context, contentValues, String.valueOf(this.crypto.decrypt(ApiConfig.Endpoints.getAssignCasesUrl())), true, (ApiCallback) new ApiCallback() {
                @Override // app.network.callback.ApiCallback
                public void onSuccess(int i, String str, StandardResponse standardResponse) {
                    try {
                        AppUtils.helper.logDebug("Response " + standardResponse.getResponse());
                        // On success the server's message string, not the response body, is posted
                        // to errorMessageLive; postValue delivers it to observers on the main
                        // thread.
                        CaseAssignmentViewModel.liveErrorOf(CaseAssignmentViewModel.this).postValue(str);
                    } catch (Exception e) {
                        Log.e("EXCEPTION ", e.toString());
                    }
                }

                @Override // app.network.callback.ApiCallback
                public void onFailure(int i, String str, StandardResponse standardResponse) {
                    // Failure and transport errors only surface as a short toast with the given
                    // message; the case list is left as it was.
                    AppUtils.helper.showToast(CaseAssignmentViewModel.this.getContext(), str, 0);
                }

                @Override // app.network.callback.ApiCallback
                public void onError(String str) {
                    AppUtils.helper.showToast(CaseAssignmentViewModel.this.getContext(), str, 0);
                }
            }, 0);
            apiRequest.execute();
        } catch (Exception ex) {
        }
    }

    private static final void showConfirmDialog$lambda$2(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Positive-button handler: it closes the dialog first, then starts the submission for the
     * branch captured when the dialog was built.
     */
    private static final void showConfirmDialog$lambda$3(CaseAssignmentViewModel this$0, int selectedBranch, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this$0.submitBranch(selectedBranch);
    }

    /**
     * Ticks the select-all box only when every item is verified and never unticks it; on an empty
     * list z stays true, so the box is ticked then as well.
     */
    public final void updateSelectAll() {
        ArrayList<VelvaVanData> arrayList = this.caseAssignments;
        if (arrayList != null) {
            Iterator<VelvaVanData> it = arrayList.iterator();
            boolean z = true;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                VelvaVanData next = it.next();
                if (!next.isVerified()) {
                    z = false;
                    break;
                }
            }
            if (z) {
                this.caseActivity.getBinding().cbSelectAll.setChecked(true);
            }
        }
    }

    public final MutableLiveData<String> getErrorMessageLive() {
        return this.errorMessageLive;
    }

    public final ArrayList<VelvaVanData> getCaseAssignments() {
        return this.caseAssignments;
    }

    public final MutableLiveData<ArrayList<VelvaVanData>> getCaseAssignmentsLive() {
        return this.caseAssignmentsLive;
    }

    public final void parseCaseAssignments(JSONArray jSONArray) {
        // Clears first, so each response replaces the list instead of adding to it.
        this.caseAssignments.clear();
        try {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                VelvaVanData velvaVanData = new VelvaVanData();
                // Every key is optional, and a missing key leaves that VelvaVanData field at its
                // default; optInt yields 0 when the value is not a number.
                if (jSONObject.has("branch_id")) {
                    velvaVanData.setCount(jSONObject.optInt("branch_id"));
                }
                if (jSONObject.has("branch_name")) {
                    String optString = jSONObject.optString("branch_name");
                    velvaVanData.setCity(optString);
                }
                if (jSONObject.has("name")) {
                    String optString2 = jSONObject.optString("name");
                    velvaVanData.setCustomerName(optString2);
                }
                // lead_id is stored twice, as loanNo (searched by filterCases) and as leadNo.
                if (jSONObject.has("lead_id")) {
                    String optString3 = jSONObject.optString("lead_id");
                    velvaVanData.setLoanNo(optString3);
                }
                // id goes to term, which is the value buildLeadIdsJson sends for ticked items.
                if (jSONObject.has("id")) {
                    velvaVanData.setTerm(jSONObject.optInt("id"));
                }
                if (jSONObject.has("lead_id")) {
                    String optString4 = jSONObject.optString("lead_id");
                    velvaVanData.setLeadNo(optString4);
                }
                if (jSONObject.has("application_no")) {
                    String optString5 = jSONObject.optString("application_no");
                    velvaVanData.setTenure(optString5);
                }
                if (jSONObject.has("new_applicant_category")) {
                    String optString6 = jSONObject.optString("new_applicant_category");
                    velvaVanData.setBankName(optString6);
                }
                if (jSONObject.has("priority")) {
                    String optString7 = jSONObject.optString("priority");
                    velvaVanData.setBranch(optString7);
                }
                if (jSONObject.has("lat")) {
                    String optString8 = jSONObject.optString("lat");
                    velvaVanData.setOccupation(optString8);
                }
                if (jSONObject.has("long")) {
                    String optString9 = jSONObject.optString("long");
                    velvaVanData.setProduct(optString9);
                }
                if (jSONObject.has("loan_amount")) {
                    String optString10 = jSONObject.optString("loan_amount");
                    velvaVanData.setScheme(optString10);
                }
                if (jSONObject.has("occupation")) {
                    String optString11 = jSONObject.optString("occupation");
                    velvaVanData.setRemarks(optString11);
                }
                if (jSONObject.has("bucket_tat")) {
                    String optString12 = jSONObject.optString("bucket_tat");
                    velvaVanData.setRegion(optString12);
                }
                this.caseAssignments.add(velvaVanData);
            }
        } catch (Exception e) {
            // A bad row stops the loop, but rows already parsed stay in the list and are still
            // posted below.
            Log.e("EXCEPTION ", e.toString());
        }
        // Posts the same list instance each time, so observers see the refilled contents.
        this.caseAssignmentsLive.postValue(this.caseAssignments);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Requests the cases of one branch; the payload is user_id, device and branch_id, encrypted
     * into encrypted_data just as in submitBranch.
     */
    public final void selectBranch(final int selectedBranch) {
        try {
            final JSONObject jSONObject = new JSONObject();
            jSONObject.put("user_id", AppPreferences.INSTANCE.getUserId());
            jSONObject.put("device", AppUtils.helper.getAndroidId(this.context));
            jSONObject.put("branch_id", selectedBranch);
            AppUtils.helper.logDebug("selected_branch " + selectedBranch);
            ContentValues contentValues = new ContentValues();
            contentValues.put("encrypted_data", this.crypto.encrypt(jSONObject.toString()));
            ApiRequest apiRequest = new ApiRequest(this.crypto, this.context, contentValues, String.valueOf(this.crypto.decrypt(ApiConfig.Endpoints.getBranchCasesUrl())), true, (ApiCallback) new ApiCallback() {
                @Override // app.network.callback.ApiCallback
                public void onSuccess(int i, String str, StandardResponse standardResponse) {
                    try {
                        AppUtils.helper.logDebug("Response " + standardResponse.getResponse());
                        // The response body is itself encrypted: it is decrypted, parsed as an
                        // object, and its customer_info array is handed to parseCaseAssignments;
                        // if this step throws before parsing starts, the current list is kept and
                        // the error is logged.
                        JSONArray jSONArray = new JSONObject(CaseAssignmentViewModel.this.getCrypto().decrypt(standardResponse.getResponse())).getJSONArray("customer_info");
                        CaseAssignmentViewModel cav = CaseAssignmentViewModel.this;
                        cav.parseCaseAssignments(jSONArray);
                    } catch (Exception e) {
                        Log.e("EXCEPTION ", e.toString());
                    }
                }

                @Override // app.network.callback.ApiCallback
                public void onFailure(int i, String str, StandardResponse standardResponse) {
                    AppUtils.helper.showToast(CaseAssignmentViewModel.this.getContext(), str, 0);
                }

                @Override // app.network.callback.ApiCallback
                public void onError(String str) {
                    AppUtils.helper.showToast(CaseAssignmentViewModel.this.getContext(), str, 0);
                }
            }, 0);
            apiRequest.execute();
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }
    }

    public final AesCipher getCrypto() {
        return this.crypto;
    }

    /**
     * Counts verified items across the full list, not the filtered one; returns 0 for an empty
     * list.
     */
    public final int countChecked() {
        ArrayList<VelvaVanData> arrayList = this.caseAssignments;
        int i = 0;
        if (arrayList != null) {
            for (VelvaVanData velvaVanData : arrayList) {
                if (velvaVanData.isVerified()) {
                    i++;
                }
            }
        }
        return i;
    }

    // True as soon as any case is checked.
    public final boolean isAnyChecked() {
        ArrayList<VelvaVanData> arrayList = this.caseAssignments;
        if (arrayList != null) {
            Iterator<VelvaVanData> it = arrayList.iterator();
            while (it.hasNext()) {
                if (it.next().isVerified()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * An empty query copies the whole list. Otherwise a case matches when its upper-cased customer
     * name contains the upper-cased query, or its loan number contains the upper-cased query. The
     * loan number itself is not upper-cased, so query "ab12" matches loan "AB12X" but not "ab12x".
     */
    public final void filterCases(String searchbychar) {
        if (searchbychar.length() == 0) {
            this.filteredCaseAssignments.clear();
            this.filteredCaseAssignments.addAll(this.caseAssignments);
        } else {
            this.filteredCaseAssignments.clear();
            int size = this.caseAssignments.size();
            for (int i = 0; i < size; i++) {
                String customerName = this.caseAssignments.get(i).getCustomerName();
                String upperCase = customerName.toUpperCase(Locale.ROOT);
                String upperCase2 = searchbychar.toUpperCase(Locale.ROOT);
                if (upperCase.contains(upperCase2) || this.caseAssignments.get(i).getLoanNo().contains(searchbychar.toUpperCase(Locale.ROOT))) {
                    this.filteredCaseAssignments.add(this.caseAssignments.get(i));
                }
            }
        }
        // The result goes straight to the activity; filterCases does not post to
        // caseAssignmentsLive.
        this.caseActivity.showCaseList(this.filteredCaseAssignments);
    }

    /**
     * Sets every item's verified flag to check unless skipCheckEvent is set, in which case this
     * one call only resets that flag. Either way the adapter is refreshed when the list is
     * non-empty and the adapter exists.
     */
    public final void checkAll(boolean check) {
        if (!this.skipCheckEvent) {
            if (check) {
                this.allUnchecked = false;
            } else {
                this.allUnchecked = true;
            }
            AppUtils.helper.logDebug("Checkk Alll 2" + check);
            ArrayList<VelvaVanData> arrayList = this.caseAssignments;
            if (arrayList != null) {
                for (VelvaVanData velvaVanData : arrayList) {
                    velvaVanData.setVerified(check);
                }
            }
        } else {
            this.skipCheckEvent = false;
        }
        ArrayList<VelvaVanData> arrayList2 = this.caseAssignments;
        if (arrayList2 != null && arrayList2.size() > 0 && this.caseActivity.getCaseAdapter() != null) {
            this.caseActivity.getCaseAdapter().notifyDataSetChanged();
        }
    }

    /**
     * No only closes the dialog; Yes closes it and calls submitBranch with selectedBranch, so
     * nothing is sent until the user confirms.
     */
    public final void showConfirmDialog(String alertMessage, final int selectedBranch) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(this.context.getString(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(alertMessage);
        builder.setNegativeButton("No", (dialog, which) -> showConfirmDialog$lambda$2(dialog, which));
        builder.setPositiveButton("Yes", (dialog, which) ->
                showConfirmDialog$lambda$3(CaseAssignmentViewModel.this, selectedBranch, dialog, which));
        builder.create().show();
    }

    /**
     * Keeps the select-all box in step with single-item changes: the first call after
     * checkAll(false) only clears allUnchecked; otherwise a ticked select-all box is unticked.
     */
    public final void onCheckChanged() {
        if (this.allUnchecked) {
            this.allUnchecked = false;
        } else if (this.caseActivity.getBinding().cbSelectAll.isChecked()) {
            // Unchecking "select all" here must not clear every item in checkAll.
            this.skipCheckEvent = true;
            this.caseActivity.getBinding().cbSelectAll.setChecked(false);
        }
    }
}
