/*
 * Runs the login screen. It fills local master tables from bundled JSON assets, checks credentials
 * online or against stored encrypted values when offline, and routes the user to the next screen
 * once login succeeds. On first view, when no splash URL is stored, three AsyncTasks run one after
 * another: MasterDataTask, then PincodeDataTask, then TehsilDataTask, each started from the
 * previous one's onPostExecute. While they run, postProgress pushes per-row progress to the shared
 * progressDialog on the main thread. Most save methods walk a JSONArray, send status-0 rows to a
 * repository removal call and save the rest, and bump the shared mastersLoaded counter. This
 * fragment is passed to the view model factory as its listener, so onLoginSuccess leads on to
 * routeAfterLogin and openHomeOrSync.
 */
package app.auth.password

import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.LoginActivity
import com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.FingerprintActivity
import com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view.MpinActivity
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity
import app.binding.NewLoginDesignBinding
import app.callback.DialogConsumer
import app.dialog.ExitDialog
import app.dialog.NoInternetDialog
import app.master.CityMaster
import app.master.CountryMaster
import app.master.DevelopmentMaster
import app.master.DistrictMaster
import app.master.DocumentChildMaster
import app.master.DocumentMaster
import app.master.FreeHoldLeaseMaster
import app.master.HouseholdMaster
import app.master.IncomeAllowanceMaster
import app.master.IncomeAllowancePeriodMaster
import app.master.IndustryMaster
import app.master.LoanTypeMaster
import app.master.OccupationMaster
import app.master.PincodeMaster
import app.master.ProfileGroupMaster
import app.master.PropertyOwnershipMaster
import app.master.PropertyQuestionMaster
import app.master.PropertyTypeAppMaster
import app.master.PropertyTypeMaster
import app.master.PurposeObligationMaster
import app.master.QualificationMaster
import app.master.QuestionMaster
import app.master.ReasonMaster
import app.master.RelationshipMaster
import app.master.StateMaster
import app.master.StatusLoanMaster
import app.master.TehsilMaster
import app.master.TypeOfAssetMaster
import app.master.UserProfileMaster
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.storage.LocalDataStore
import app.util.AppUtils
import location.LatLngHelper
import app.util.MessageDialog
import app.util.PermissionHelper
import app.util.ProgressDialog
import app.base.BaseFragment
import app.login.LoginResponseListener
import app.login.LoginViewModel
import app.login.LoginViewModelFactory
import callback.LocationCallback
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * Acts as the click handler for the form, the location callback for LatLngHelper, the login
 * listener for LoginViewModel and the permission callback for PermissionHelper. Lifecycle order
 * matters: onCreate sets loginActivity, and onViewCreated sets repository, latLngHelper and
 * locationProgress, which the tasks and callbacks below dereference.
 */
class LoginFragment : BaseFragment() , View.OnClickListener , LocationCallback ,LoginResponseListener,PermissionHelper.PermissionCallback {
    private lateinit var mainLoginBinding : NewLoginDesignBinding
    private lateinit var loginViewModel : LoginViewModel
    /**
     * Mirrors the stored remember-me preference. It is set from AppPreferences in setupViews and
     * flipped by the remember-me click so that the two stay in step.
     */
    private var rememberMe = false
    lateinit var loginActivity: LoginActivity
    /**
     * Left uninitialised until onLocationReceived assigns it, so reading it before the first
     * location update throws.
     */
    lateinit var location: Location
    private var initialized = true
    /**
     * Starts true so that onLocationReceived does not submit a login. It turns false only when
     * requestLocation gets false back from startLocationUpdates, and onLocationReceived sets it to
     * true again after one login call, so each such request triggers at most one login.
     */
    private var locationFetched = true
    /**
     * Created and shown only in onViewCreated when the splash URL is empty, which is also the only
     * path that starts the import tasks. postProgress and TehsilDataTask dereference it with !!,
     * so they rely on that pairing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Shared position counter for progress labels. It starts at 1, and every save method except
     * saveCountryMaster increments it on entry, whether or not its array has rows. With every key
     * present, state becomes 2, loan type 27, pincode 28 and tehsil 29. When a key is absent, no
     * increment happens and later labels shift down. The three tasks run one after another, so
     * only one background thread changes it at a time.
     */
    private var mastersLoaded = 1
    /**
     * Runs on MasterDataTask's background thread. Each block is skipped when its key is absent,
     * but getJSONArray throws JSONException when the key maps to something other than an array,
     * and that exception escapes doInBackground. No path returns false, so the follow-on pincode
     * task starts whenever this returns normally.
     */
    fun importMasters(masterObject: JSONObject):Boolean {
        // Country is imported first and does not increment mastersLoaded, so its rows are labelled
        // with the starting value 1.
        if (masterObject.has("country_master")) {
            val masterArray = masterObject.getJSONArray("country_master")
            saveCountryMaster(masterArray)
        }
        if (masterObject.has("state_master")) {
            val masterArray = masterObject.getJSONArray("state_master")
            saveStateMaster(masterArray)
        }
        if (masterObject.has("district_master")) {
            val masterArray = masterObject.getJSONArray("district_master")
            saveDistrictMaster(masterArray)
        }
        if (masterObject.has("city_master")) {
            val masterArray = masterObject.getJSONArray("city_master")
            saveCityMaster(masterArray)
        }

        if (masterObject.has("qualification_master")) {
            val masterArray = masterObject.getJSONArray("qualification_master")
            saveQualificationMaster(masterArray)
        }
        if (masterObject.has("relationship_master")) {
            val masterArray = masterObject.getJSONArray("relationship_master")
            saveRelationshipMaster(masterArray)
        }
        // The document tables are read from the keys ending in _new; any other document key in the
        // asset is ignored.
        if (masterObject.has("document_master_new")) {
            val masterArray = masterObject.getJSONArray("document_master_new")
            saveDocumentMaster(masterArray)
        }
        if (masterObject.has("document_child_master_new")) {
            val masterArray = masterObject.getJSONArray("document_child_master_new")
            saveDocumentChildMaster(masterArray)
        }
        if (masterObject.has("property_type_master")) {
            val masterArray = masterObject.getJSONArray("property_type_master")
            savePropertyTypeMaster(masterArray)
        }
        // The question_master key feeds saveProfileQuestionMaster, which clears its table before
        // inserting.
        if (masterObject.has("question_master")) {
            val masterArray = masterObject.getJSONArray("question_master")
            saveProfileQuestionMaster(masterArray)
        }
        // savePropertyQuestionMaster also clears its table first, so the property questions end up
        // as exactly this array's active rows.
        if (masterObject.has("property_question")) {
            val masterArray = masterObject.getJSONArray("property_question")
            savePropertyQuestionMaster(masterArray)
        }
        if (masterObject.has("reason_master")) {
            val masterArray = masterObject.getJSONArray("reason_master")
            saveReasonMaster(masterArray)
        }
        if (masterObject.has("user_profile_master")) {
            val masterArray = masterObject.getJSONArray("user_profile_master")
            saveUserProfileMaster(masterArray)
        }
        if (masterObject.has("pd_profile_group_master")) {
            val masterArray = masterObject.getJSONArray("pd_profile_group_master")
            saveProfileGroupMaster(masterArray)
        }
        if (masterObject.has("pd_industry_master")) {
            val masterArray = masterObject.getJSONArray("pd_industry_master")
            saveIndustryMaster(masterArray)
        }
        if (masterObject.has("pd_loan_status_master")) {
            val masterArray = masterObject.getJSONArray("pd_loan_status_master")
            saveStatusLoanMaster(masterArray)
        }
        if (masterObject.has("occupation_master")) {
            val masterArray = masterObject.getJSONArray("occupation_master")
            saveOccupationMaster(masterArray)
        }
        if (masterObject.has("household_master")) {
            val masterArray = masterObject.getJSONArray("household_master")
            saveHouseholdMaster(masterArray)
        }
        if (masterObject.has("income_allowance_master")) {
            val masterArray = masterObject.getJSONArray("income_allowance_master")
            saveIncomeAllowanceMaster(masterArray)
        }
        if (masterObject.has("income_allowance_period")) {
            val masterArray = masterObject.getJSONArray("income_allowance_period")
            saveIaPeriodMaster(masterArray)
        }
        if (masterObject.has("purpose_obligation")) {
            val masterArray = masterObject.getJSONArray("purpose_obligation")
            savePurposeObligationMaster(masterArray)
        }
        if (masterObject.has("development_master")) {
            val masterArray = masterObject.getJSONArray("development_master")
            saveDevelopmentMaster(masterArray)
        }
        if(masterObject.has("property_ownership_master")){
            val masterArray = masterObject.getJSONArray("property_ownership_master")
            savePropertyOwnershipMaster(masterArray)
        }
        if(masterObject.has("free_hold_lease_hold_master")){
            val masterArray = masterObject.getJSONArray("free_hold_lease_hold_master")
            saveFreeHoldLeaseMaster(masterArray)
        }

        if(masterObject.has("property_type_app_master")){
            val masterArray = masterObject.getJSONArray("property_type_app_master")
            savePropertyTypeAppMaster(masterArray)
        }
        if(masterObject.has("type_of_asset_master")){
            val masterArray = masterObject.getJSONArray("type_of_asset_master")
            saveTypeOfAssetMaster(masterArray)
        }
        if(masterObject.has("loan_type_master")){
            val masterArray = masterObject.getJSONArray("loan_type_master")
            saveLoanTypeMaster(masterArray)
        }
        return true
    }

    /**
     * Called from background threads inside the save loops. Its arguments are plain values, so
     * each posted block keeps the numbers from its own call.
     */
    fun postProgress(total: Int, current: Int, masterId: Int, masters: String) {
        // The dialog's views may only be touched on the UI thread, so the update is posted to the
        // activity's main executor instead of running on the AsyncTask thread.
        val executor = ContextCompat.getMainExecutor(loginActivity)
        executor.execute {
            // Uses the zero-based row index, so the bar never reaches 100 within one table. For
            // example, total 4 gives 0, 25, 50 and 75 percent for i = 0 to 3. total is always at
            // least 1 here because the callers only call it inside a non-empty loop.
            val percentage = ((current.toDouble() / total.toDouble()) * 100).toInt()
            // The label pairs the current mastersLoaded value with a fixed 29. It reads 29/29 only
            // on the tehsil step when every master key was present.
            val remCount = "$masterId/29"
            progressDialog!!.binding.syncProgress.setProgress(percentage)
            progressDialog!!.binding.syncPercent.text = "${percentage}%"
            progressDialog!!.binding.progressSync.text = remCount
            progressDialog!!.binding.progressText.text = masters
        }
    }

    /**
     * Second stage of the import chain. MasterDataTask starts it with the parsed pincode asset,
     * and on success it starts the tehsil stage.
     */
    inner class PincodeDataTask(private val data: JSONObject) : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg params: Void?): Boolean = importPincodeMaster(data)

        /**
         * The success flag is unboxed with !!. importPincodeMaster only ever returns true, so when
         * doInBackground completes normally the tehsil stage always follows.
         */
        override fun onPostExecute(success: Boolean?) {
            super.onPostExecute(success)
            if (success!!) {
                // Reads and parses the tehsil asset on the main thread before handing the parsed
                // object to the background task.
                val tehsilObject = loginActivity.assets.open("tehsilmaster.json").bufferedReader().use { it.readText() }
                val tehsilData = JSONObject(tehsilObject)
                TehsilDataTask(tehsilData).execute()
            }
        }
    }
    /**
     * Rows without an id, city_code or state_code fall back to 0. A row without a status counts as
     * active (1) and is saved.
     */
    private fun saveCityMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- City")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            val cityCode = if (obj.has("city_code")) obj.optInt("city_code") else 0
            val stateCode = if (obj.has("state_code")) obj.optInt("state_code") else 0
            // Only an explicit status of 0 takes the removal path, keyed by the row id. Any other
            // value, including a missing status, saves the whole row JSON along with the extracted
            // codes.
            if (status == 0) {
                repository.deleteRecordByKey(id)
            } else {
                repository.saveCityMaster(CityMaster(id, cityCode, stateCode, obj.toString()))
            }
            // Reports progress after each row, so a table of n rows posts n updates to the main
            // thread.
            postProgress(array.length(), i, mastersLoaded, "City Master")
        }
    }
    /**
     * Keys rows on the upper-case COUNTRY_ID field rather than id. It does not increment
     * mastersLoaded, so its rows share the counter's starting value.
     */
    private fun saveCountryMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Country")
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val countryId = if (obj.has("COUNTRY_ID")) obj.optInt("COUNTRY_ID") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByRef(countryId)
            } else {
                repository.saveCountryMaster(CountryMaster(countryId, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Country Master")
        }
    }

    /**
     * Follows the same shape as the other single-id masters: a missing id becomes 0, status 0 goes
     * to repository.deleteDocumentById, and any other status saves the raw row JSON.
     */
    private fun saveDevelopmentMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Development")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteDocumentById(id)
            } else {
                repository.saveDevelopmentMaster(DevelopmentMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Development Master")
        }
    }

    /**
     * Stores district_code and state_code next to the row JSON so the district row can be looked
     * up by those codes. A missing code becomes 0.
     */
    private fun saveDistrictMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- District")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            val districtCode = if (obj.has("district_code")) obj.optInt("district_code") else 0
            val stateCode = if (obj.has("state_code")) obj.optInt("state_code") else 0
            if (status == 0) {
                repository.deleteStoredItem(id)
            } else {
                repository.saveDistrictMaster(DistrictMaster(id, districtCode, stateCode, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "District Master")
        }
    }

    /**
     * Keeps doc_id, the link from each child row to its document, which defaults to 0 when absent.
     */
    private fun saveDocumentChildMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Document Child")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            val docId = if (obj.has("doc_id")) obj.optInt("doc_id") else 0
            if (status == 0) {
                repository.deleteRecordByCode(id)
            } else {
                repository.saveDocumentChildMaster(DocumentChildMaster(id, docId, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Document Child Master")
        }
    }

    /**
     * A status-0 document row makes two repository calls with the same id, deleteRecordByIndex and
     * then deleteStateRecord.
     */
    private fun saveDocumentMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Document")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByIndex(id)
                repository.deleteStateRecord(id)
            } else {
                repository.saveDocumentMaster(DocumentMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Document Master")
        }
    }

    /**
     * Free hold/lease rows with status 0 go to deleteSyncedRecord; all others are saved with their
     * raw JSON.
     */
    private fun saveFreeHoldLeaseMaster(array : JSONArray){
        AppUtils.helper.logDebug("Master:- Free Hold/Lease")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteSyncedRecord(id)
            } else {
                repository.saveFreeHoldLeaseMaster(FreeHoldLeaseMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Free Hold/Lease Master")
        }
    }

    /**
     * Household rows follow the single-id pattern; status 0 goes to deleteStatusRecord.
     */
    private fun saveHouseholdMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Household")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteStatusRecord(id)
            } else {
                repository.saveHouseholdMaster(HouseholdMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Household Master")
        }
    }

    /**
     * Handles the income_allowance_period array; status-0 rows go to deleteRecordByName with the
     * numeric id.
     */
    private fun saveIaPeriodMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- IA Period")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByName(id)
            } else {
                repository.saveIncomeAllowancePeriodMaster(IncomeAllowancePeriodMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "IA Period Master")
        }
    }

    /**
     * Income allowance rows with status 0 go to deleteRecordByType; the rest are saved.
     */
    private fun saveIncomeAllowanceMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Income Allowance")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByType(id)
            } else {
                repository.saveIncomeAllowanceMaster(IncomeAllowanceMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Income Allowance Master")
        }
    }

    /**
     * Industry rows with status 0 go to deleteRecordByTag; the rest are saved.
     */
    private fun saveIndustryMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Industry")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByTag(id)
            } else {
                repository.saveIndustryMaster(IndustryMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Industry Master")
        }
    }

    /**
     * Loan type rows with status 0 go to deleteRecordByValue; the rest are saved.
     */
    private fun saveLoanTypeMaster(array :JSONArray){
        AppUtils.helper.logDebug("Master:- Loan Type master")
        mastersLoaded++
        for(i in 0 until array.length()){
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByValue(id)
            } else {
                repository.saveLoanTypeMaster(LoanTypeMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Loan Type Master")
        }
    }

    /**
     * Occupation rows with status 0 go to deleteRecordByCodeValue; the rest are saved.
     */
    private fun saveOccupationMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Occupation")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByCodeValue(id)
            } else {
                repository.saveOccupationMaster(OccupationMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Occupation Master")
        }
    }

    /**
     * Runs inside PincodeDataTask rather than importMasters. It reads pincode as a string,
     * defaulting to an empty string, while the tehsil import reads the same field name as an int.
     */
    private fun savePincodeMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Pincode")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            val pincode = if (obj.has("pincode")) obj.optString("pincode") else ""
            if (status == 0) {
                repository.deleteRecordByPosition(id)
            } else {
                repository.savePincodeMaster(PincodeMaster(id, pincode, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Pincode Master")
        }
    }
    /**
     * Logs the whole parsed pincode object before importing. When pincode_master_data is absent
     * nothing is saved, but it still returns true and the tehsil stage still starts.
     */
    private fun importPincodeMaster(saveLocationResponse :JSONObject) : Boolean {
        AppUtils.helper.logDebug("Pincode Is:- $saveLocationResponse")
        if (saveLocationResponse.has("pincode_master_data")) {
            val locationArray = saveLocationResponse.getJSONArray("pincode_master_data")
            savePincodeMaster(locationArray)
        }
        return true
    }
    /**
     * Profile group rows with status 0 go to deleteRecordByLabel; the rest are saved.
     */
    private fun saveProfileGroupMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Profile G")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByLabel(id)
            } else {
                repository.saveProfileGroupMaster(ProfileGroupMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Profile Group Master")
        }
    }

    /**
     * Calls repository.clearAll() before the loop, so this table is rebuilt from the array rather
     * than merged. Status-0 rows are passed to markDraftSynced, and active rows are stored with a
     * leading 0 and the id as the second argument.
     */
    private fun saveProfileQuestionMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Profile")
        repository.clearAll()
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.markDraftSynced(id)
            } else {
                repository.saveQuestionMaster(QuestionMaster(0, id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Profile Question Master")
        }
    }

    private fun savePropertyOwnershipMaster(array : JSONArray){
        AppUtils.helper.logDebug("Master:- Property Ownership")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByKeyValue(id)
            } else {
                repository.savePropertyOwnershipMaster(PropertyOwnershipMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Property Ownership Master")
        }
    }

    /**
     * Calls clearAllMasters() before inserting. Like the profile questions, each saved row is
     * built with a leading 0 followed by the server id.
     */
    private fun savePropertyQuestionMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Property Q")
        repository.clearAllMasters()
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByOrdinal(id)
            } else {
                repository.savePropertyQuestionMaster(PropertyQuestionMaster(0, id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Property Question Master")
        }
    }

    /**
     * Logs the same text as the free hold/lease import but reports progress as "Property Type
     * Master". Status-0 rows go to deleteRecordByTitle.
     */
    private fun savePropertyTypeAppMaster(array: JSONArray){
        AppUtils.helper.logDebug("Master:- Free Hold/Lease")
        mastersLoaded++
        for(i in 0 until array.length()){
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteRecordByTitle(id)
            } else {
                repository.savePropertyTypeAppMaster(PropertyTypeAppMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Property Type Master")
        }
    }

    /**
     * Status-0 rows go to deleteDraftById; the rest are saved.
     */
    private fun savePropertyTypeMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Property")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteDraftById(id)
            } else {
                repository.savePropertyTypeMaster(PropertyTypeMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Property Type Master")
        }
    }

    /**
     * Status-0 rows are passed to setDraftStatus instead of being saved.
     */
    private fun savePurposeObligationMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Purpose Obligation")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.setDraftStatus(id)
            } else {
                repository.savePurposeObligationMaster(PurposeObligationMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Purpose Obligation Master")
        }
    }

    /**
     * Reads no status field, so every row is saved and none are removed.
     */
    private fun saveQualificationMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Qualifications")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            repository.saveQualificationMaster(QualificationMaster(id, obj.toString()))
            postProgress(array.length(), i, mastersLoaded, "Qualification Master")
        }
    }

    /**
     * Reason rows with status 0 go to removeItemById; the rest are saved.
     */
    private fun saveReasonMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Reason")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.removeItemById(id)
            } else {
                repository.saveReasonMaster(ReasonMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Reason Master")
        }
    }

    /**
     * Relationship rows with status 0 go to deleteLinkedRecord; the rest are saved.
     */
    private fun saveRelationshipMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Relationship")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteLinkedRecord(id)
            } else {
                repository.saveRelationshipMaster(RelationshipMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Relationship Master")
        }
    }

    /**
     * Stores state_code with each row, defaulting to 0. Status-0 rows go to deleteRecordById.
     */
    private fun saveStateMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- State")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            val stateCode = if (obj.has("state_code")) obj.optInt("state_code") else 0
            if (status == 0) {
                repository.deleteRecordById(id)
            } else {
                repository.saveStateMaster(StateMaster(id, stateCode, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "State Master")
        }
    }

    /**
     * Loan status rows with status 0 go to deleteByRowId; the rest are saved.
     */
    private fun saveStatusLoanMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Status Loan")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteByRowId(id)
            } else {
                repository.saveStatusLoanMaster(StatusLoanMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Status Loan Master")
        }
    }
    /**
     * Extracts district_code, pincode and tehsil_code as ints, each 0 when missing, and passes
     * them to TehsilMaster in the order tehsil, pin, district.
     */
    private fun saveTehsilMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Tehsil")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            val districtCode = if (obj.has("district_code")) obj.optInt("district_code") else 0
            val pinCode = if (obj.has("pincode")) obj.optInt("pincode") else 0
            val tehsilCode = if (obj.has("tehsil_code")) obj.optInt("tehsil_code") else 0
            if (status == 0) {
                repository.deleteMasterById(id)
            } else {
                repository.saveTehsilMaster(TehsilMaster(id, tehsilCode, pinCode, districtCode, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Tehsil Master")
        }
    }
    /**
     * Final import step on TehsilDataTask's thread. After the array is handled, or skipped when
     * absent, it records a fixed sync timestamp through AppPreferences, so the timestamp is
     * written even when the tehsil key is missing.
     */
    private fun importTehsilMaster(saveLocationResponse: JSONObject): Boolean {
        if (saveLocationResponse.has("tehsil_master_data")) {
            val locationArray = saveLocationResponse.getJSONArray("tehsil_master_data")
            saveTehsilMaster(locationArray)
        }
        AppPreferences.setSyncDate(loginActivity, "2024-09-19 20:31:02")
        return true
    }
    /**
     * Status-0 rows go to updateRecordFlag instead of a delete call; the rest are saved.
     */
    private fun saveTypeOfAssetMaster(array: JSONArray){
        AppUtils.helper.logDebug("Master:- Type of asset")
        mastersLoaded++
        for(i in 0 until array.length()){
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.updateRecordFlag(id)
            } else {
                repository.saveTypeOfAssetMaster(TypeOfAssetMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "Type of Asset Master")
        }
    }

    /**
     * User profile rows with status 0 go to deleteFlaggedRecord; the rest are saved.
     */
    private fun saveUserProfileMaster(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- User P")
        mastersLoaded++
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i)
            val id = if (obj.has("id")) obj.optInt("id") else 0
            val status = if (obj.has("status")) obj.optInt("status") else 1
            if (status == 0) {
                repository.deleteFlaggedRecord(id)
            } else {
                repository.saveUserProfileMaster(UserProfileMaster(id, obj.toString()))
            }
            postProgress(array.length(), i, mastersLoaded, "User Profile Master")
        }
    }

    /**
     * Checks the fields in order and shows only the first failure. The result is true only when
     * the user id is non-empty and the password has at least 4 characters; for example, "abc" gets
     * a toast and returns false.
     */
    private fun validateLogin(userId: String, userPass: String): Boolean {
        var returnValue = false
        if (userId.isEmpty()) {
            AppUtils.helper.showToast(loginActivity, "User ID cannot be blank", 0)
        } else if (userPass.isEmpty()) {
            AppUtils.helper.showToast(loginActivity, "Password cannot be blank", 0)
        } else if (userPass.length < 4) {
            AppUtils.helper.showToast(loginActivity, "Password min length is 6", 0)
        } else {
            returnValue = true
        }
        return returnValue
    }

    /**
     * Compares today with the first-login time kept by AppUtils, by calendar day, month and year
     * in the device's default time zone. Time of day is ignored, so 23:50 on the 5th and 00:10 on
     * the 6th count as different days.
     */
    private fun isDayChanged(): Boolean {
        val currentTime = Calendar.getInstance()
        val firstLoginTime = Calendar.getInstance().apply {
            timeInMillis = AppUtils.helper.getFirstLoginTime(loginActivity)
        }
        currentTime.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH))
        return !(currentTime[Calendar.DAY_OF_MONTH] == firstLoginTime[Calendar.DAY_OF_MONTH] &&
                currentTime[Calendar.MONTH] == firstLoginTime[Calendar.MONTH] &&
                currentTime[Calendar.YEAR] == firstLoginTime[Calendar.YEAR])
    }

    /**
     * Same calendar comparison as isDayChanged, but against AppPreferences' last login time.
     * getLastLoginTime() is unwrapped with !!, so it must not be null when this runs.
     */
    private fun isNewLoginDay(): Boolean {
        val currentTime = Calendar.getInstance()
        val lastLoginTime = Calendar.getInstance().apply {
            timeInMillis = AppPreferences.getLastLoginTime()!!
        }
        currentTime.set(Calendar.DAY_OF_MONTH, currentTime.get(Calendar.DAY_OF_MONTH))

        AppUtils.helper.logDebug("current login time : ${currentTime.timeInMillis}")
        AppUtils.helper.logDebug("last login time : ${AppPreferences.getLastLoginTime()!!}")
        // Check if the current date is different from the last login date
        return !(currentTime.get(Calendar.DAY_OF_MONTH) == lastLoginTime.get(Calendar.DAY_OF_MONTH) &&
                currentTime.get(Calendar.MONTH) == lastLoginTime.get(Calendar.MONTH) &&
                currentTime.get(Calendar.YEAR) == lastLoginTime.get(Calendar.YEAR))
    }

    /**
     * With a network, it hands off to the activity's online login. Offline, it needs a stored
     * password and user name, then compares the typed email case-insensitively and the typed
     * password exactly against the decrypted stored values.
     */
    private fun performLogin(email: String, password: String) {
        if (AppUtils.helper.isNetworkAvailable(loginActivity)) {
            loginActivity.startLogin()
        } else if (AppPreferences.getUserPassword().isNotEmpty() && AppPreferences.getUserName().isNotEmpty()) {
            // The saved login id and password are stored encrypted, as the login sends them.
            if (email.equals(LocationActivity.crypt.decrypt(AppPreferences.getUserEmail()), true) &&
                password == LocationActivity.crypt.decrypt(AppPreferences.getUserPassword())) {
                // A pending forceSync flag blocks offline entry and only shows a toast, because
                // the offline path cannot run the sync.
                if (AppPreferences.isFlagSetForVersion(loginActivity, "forceSync")) {
                    AppUtils.helper.showToast(
                        loginActivity,
                        getString(R.string.force_sync_compulsory_for_offline),
                        Toast.LENGTH_SHORT
                    )
                } else {
                    startActivity(Intent(context, HomeActivity::class.java))
                }
            } else {
                // A credential mismatch while offline shows the same no-internet dialog as having
                // no stored credentials, so the user cannot tell the two apart.
                NoInternetDialog(loginActivity).show()
            }
        } else {
            NoInternetDialog(loginActivity).show()
        }
    }
    /**
     * Called when the typed id differs from the stored one. Only if the user confirms the dialog
     * does it wipe local data, clear the has-master preference and retry performLogin. Dismissing
     * the dialog leaves everything as it was.
     */
    fun saveLoginSuccessOrNot(email: String, password: String) {
        ExitDialog(
            loginActivity,
            getString(R.string.clear_existing_msg),
            object : DialogConsumer {
                override fun onDialogAction(dialog: Dialog?) {
                    // Wipes the previous user's local data before the new user logs in.
                    repository.deleteAllData()
                    // Resetting has-master to empty makes routeAfterLogin take the blank-master
                    // branch for the new user.
                    AppPreferences.setHasMaster(loginActivity, "")
                    // The no-argument Handler binds to the looper of the thread that runs the
                    // dialog callback; the retry runs 200 ms later on that thread.
                    val handler = Handler()
                    try {
                        handler.postDelayed({
                            performLogin(
                                email,
                                password
                            )
                        }, 200)
                    } catch (e: Exception) {
                        AppUtils.helper.logException(e)
                    }

                }
            }).show()
    }

    /**
     * Re-requests location; kept as a separate entry point from requestLocation.
     */
    fun retryLocation() {
        requestLocation()
    }

    fun requestLocation() {
        // Saves the helper's return value into locationFetched. When it is false, the next
        // onLocationReceived submits the login with that location.
        locationFetched = latLngHelper.startLocationUpdates(locationProgress)
        AppUtils.helper.logDebug("first....$locationFetched")
    }

    /**
     * Created in onViewCreated; every save method and the clear-data dialog use it.
     */
    lateinit var repository: LocalDataStore
    /**
     * Dialog obtained from the activity. It is passed to the location helper and dismissed when a
     * location arrives.
     */
    lateinit var locationProgress : MessageDialog
    /**
     * First stage of the import chain. It imports the bundled master object off the main thread,
     * then loads the pincode asset and starts PincodeDataTask.
     */
    inner class MasterDataTask(private val data: JSONObject) :
        AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg params: Void?): Boolean = importMasters(data)

        override fun onPostExecute(success: Boolean?) {
            super.onPostExecute(success)
            if (success!!) {
                // Reads the pincode asset on the main thread. Parsing errors would surface here,
                // in onPostExecute, rather than in the background.
                val pincodeObject =
                    loginActivity.assets.open("pincodemaster.json").bufferedReader()
                        .use { it.readText() }
                val pinCodeData = JSONObject(pincodeObject)
                PincodeDataTask(pinCodeData).execute()
            }
        }
    }

    /**
     * Last stage of the import chain. When it finishes, the shared progress dialog is dismissed.
     */
    inner class TehsilDataTask(private val data: JSONObject) : AsyncTask<Void, Void, Boolean>() {

        override fun doInBackground(vararg params: Void?): Boolean = importTehsilMaster(data)

        override fun onPostExecute(success: Boolean?) {
            super.onPostExecute(success)
            if (success!!) {
                // Dismisses the dialog only on success. importTehsilMaster has no false return, so
                // an exception during import leaves the dialog showing.
                getProgressDialog()!!.dismiss()
            }
        }
    }
    /**
     * Built in onCreate with this fragment as both owner and callback.
     */
    lateinit var loginHelper: PermissionHelper
    /**
     * All five views report to onClick, but only the forgot-password, remember-me and login-button
     * ids are handled there; clicks on the two inputs have no effect.
     */
    private fun setClickListeners() {
        mainLoginBinding.userIdInput.setOnClickListener(this)
        mainLoginBinding.passwordInput.setOnClickListener(this)
        mainLoginBinding.loginForgotPassword.setOnClickListener(this)
        mainLoginBinding.loginButton.setOnClickListener(this)
        mainLoginBinding.rememberMe.setOnClickListener(this)
    }

    private fun setupViews() {
        // Applies a 20-character limit to the password field.
        AppUtils.helper.applyLengthFilters(mainLoginBinding.passwordInput, 20, true)
        // A stored value of 0 means remember-me is off. Any other value checks the box and
        // pre-fills both fields from the decrypted stored credentials.
        if (AppPreferences.getRememberMe() == 0) {
            mainLoginBinding.rememberMe.isChecked = false
            rememberMe = false
        } else {
            rememberMe = true
            mainLoginBinding.rememberMe.isChecked = true
            // A decryption failure is only logged, so the fields stay empty and the screen still
            // loads.
            try {
                mainLoginBinding.userIdInput.setText(LocationActivity.crypt.decrypt(AppPreferences.getUserEmail()))
                mainLoginBinding.passwordInput.setText(
                    LocationActivity.crypt.decrypt(AppPreferences.getUserPassword())
                )
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
            }
        }
        setClickListeners()
    }

    private fun initViewModel() {
        // Passes this fragment to the factory, which is how the view model reaches onLoginSuccess.
        val viewModelFactory = LoginViewModelFactory(loginActivity, this)
        // Scoped to the fragment, so the view model lives as long as this fragment does.
        loginViewModel =
            ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainLoginBinding = NewLoginDesignBinding.inflate(inflater, container, false)
        return mainLoginBinding.root
    }

    /**
     * Used by TehsilDataTask to reach the dialog. It returns null unless onViewCreated created the
     * dialog.
     */
    fun getProgressDialog(): ProgressDialog? {
        return progressDialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casts the host context, so the fragment only works when hosted by LoginActivity; any
        // other host throws here.
        loginActivity = context as LoginActivity
        loginHelper = PermissionHelper(this, this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // locationProgress must be set before the helper below starts location updates with it.
        locationProgress = loginActivity.getLocationDialog()
        // The repository is created before the import tasks can start at the end of this method.
        repository = LocalDataStore(loginActivity)
        latLngHelper = LatLngHelper(loginActivity, this)
        // The return value is not stored here, so locationFetched stays true and the first updates
        // do not trigger a login.
        latLngHelper.startLocationUpdates(locationProgress)
        setupViews()
        initViewModel()
        AppUtils.helper.logDebug("Your String ${AppPreferences.getSplashUrl()}")
        // An empty splash URL is the only condition that shows the progress dialog and starts the
        // import chain.
        if (AppPreferences.getSplashUrl().isEmpty()) {
            progressDialog = AppUtils.helper.createLoadingDialog(loginActivity)
            progressDialog!!.show()
            // Reads and parses the master asset on the main thread; only the database writes run
            // in the background.
            val masterObject = loginActivity.assets.open("pdmaster.json").bufferedReader().use { it.readText() }
            val jsonObject = JSONObject(masterObject)
            MasterDataTask(jsonObject).execute()
        }
    }

    lateinit var latLngHelper : LatLngHelper
    override fun onClick(view: View) {
        when (view.id) {
            R.id.login_forgotpassword -> {
                (activity as LoginActivity?)!!.navigateToForgotPassword(null)
                AppUtils.helper.logDebug("forgotpassword")
            }
            // Toggles the field and the stored preference together. Stored value 1 means on and 0
            // means off, matching the check in setupViews.
            R.id.login_rememberme -> if (rememberMe) {
                rememberMe = false
                AppPreferences.setRememberMe(0)
            } else {
                rememberMe = true
                AppPreferences.setRememberMe(1)
            }
            R.id.login_button -> {
                val userId = mainLoginBinding.userIdInput.text.toString()
                val userPass = mainLoginBinding.passwordInput.text.toString()
                // Nothing happens beyond the validation toast unless both fields pass.
                if (validateLogin(userId, userPass)) {
                    AppUtils.helper.logDebug("User Id ${AppPreferences.getNewUserEmail()}")
                    // With no stored new-user email, or one that matches the typed id
                    // case-insensitively, login goes straight ahead. A different stored user first
                    // goes through the clear-data confirmation.
                    if (AppPreferences.getNewUserEmail().isEmpty() ||
                        LocationActivity.crypt.decrypt(
                            AppPreferences.getNewUserEmail()
                        ).equals(
                            userId,
                            true
                        )
                    ) {
                        performLogin(userId, userPass)
                    } else {
                        saveLoginSuccessOrNot(userId, userPass)
                    }
                }
            }
        }
    }

    /**
     * The location is unwrapped with !!, so a null location throws before anything else runs.
     */
    override fun onLocationReceived(location: Location?) {
        this.location = location!!
        try {
            locationProgress.dismiss()
        } catch (e: Exception) {
            Log.e("Error: ", e.toString())
        }
        // Logs in only after a request that left locationFetched false. It encrypts both fields
        // with LocationActivity.crypt and sends them with the fresh location, then resets the flag
        // so later updates do not log in again.
        if (!locationFetched) {
            try {
                locationProgress.dismiss()
            } catch (e: Exception) {
                Log.e("Error: ", e.toString())
            }
            loginViewModel.login(
                loginActivity,
                LocationActivity.crypt.encrypt(mainLoginBinding.userIdInput.text.toString()).toString(),
                LocationActivity.crypt.encrypt(mainLoginBinding.passwordInput.text.toString()).toString(),
                this.location
            )
            locationFetched = true
        }
    }

    /**
     * Updates the stored last-login time only on the first successful login of a new calendar day,
     * then routes.
     */
    override fun onLoginSuccess() {
        if (isNewLoginDay()) {
            val currentTime = Calendar.getInstance()
            AppPreferences.setLastLoginTime(loginActivity, currentTime.timeInMillis)
        }
        routeAfterLogin()
    }

    /**
     * Chooses the next screen from three inputs: whether has-master is blank, whether the day
     * changed since the first login, and whether fingerprint or an MPIN code is set. Each hand-off
     * finishes LoginActivity before starting the next activity, and the "where" extra tells that
     * activity where to go next.
     */
    fun routeAfterLogin() {
        val intent: Intent
        // In the blank-master branch, every outcome returns: no code goes to MPIN creation,
        // fingerprint goes to FingerprintActivity, and any other code goes to MPIN entry with
        // isCreated. So openHomeOrSync is reached only from the non-blank branch. getCode is
        // unwrapped with !!, so a null code throws.
        if (AppPreferences.getHasMaster().isBlank()) {
            AppUtils.helper.logDebug("Mpin Created  =" + !AppPreferences.getCode(loginActivity).isNullOrEmpty())
            // The MPIN screen is opened without the isCreated extra here, unlike the later MPIN
            // hand-offs that set it to true.
            if (AppPreferences.getCode(loginActivity)!!.isEmpty()) {
                intent = Intent(loginActivity, MpinActivity::class.java)
                intent.putExtra("isHomeActivity", false)
                intent.putExtra(
                    "where",
                    "VelvaVanModuleActivity"
                )
                loginActivity.finish()
                loginActivity.startActivity(intent)
                return
            }
            AppUtils.helper.loggingEnabled = true
            // Fingerprint takes priority over MPIN entry whenever it is enabled.
            if (AppPreferences.isCodeFinger(loginActivity)) {
                intent = Intent(loginActivity, FingerprintActivity::class.java)
                intent.putExtra("isHomeActivity", false)
                intent.putExtra(
                    "where",
                    "VelvaVanModuleActivity"
                )
                loginActivity.finish()
                loginActivity.startActivity(intent)
                return
            }
            if (AppPreferences.getCode(loginActivity)!!.isNotEmpty()) {
                val intent = Intent(loginActivity, MpinActivity::class.java)
                intent.putExtra("isCreated", true)
                intent.putExtra("isHomeActivity", false)
                intent.putExtra(
                    "where",
                    "VelvaVanModuleActivity"
                )
                loginActivity.finish()
                loginActivity.startActivity(intent)
                return
            }
        } else {
            // check day changed or not
            // if Day Changed Then Master Sync compulsory and MPIN
            if (!isDayChanged()) {
                // not Day Changed MPIN and Related changes
                AppUtils.helper.saveFirstLoginTime(loginActivity, Calendar.getInstance().timeInMillis)
                // Same day: refreshes the first-login time, then sends fingerprint or MPIN users
                // on with "startHomeActivity" as their destination.
                if (AppPreferences.isCodeFinger(loginActivity)) {
                    val intent = Intent(loginActivity, FingerprintActivity::class.java)
                    intent.putExtra("isHomeActivity", false)
                    intent.putExtra("where", "startHomeActivity")
                    loginActivity.finish()
                    loginActivity.startActivity(intent)
                    return
                }
                if (AppPreferences.getCode(loginActivity)!!.isNotEmpty()) {
                    val intent = Intent(loginActivity, MpinActivity::class.java)
                    intent.putExtra("isCreated", true)
                    intent.putExtra("isHomeActivity", false)
                    AppUtils.helper.logDebug("After Login  85")
                    intent.putExtra("where", "startHomeActivity")
                    loginActivity.finish()
                    loginActivity.startActivity(intent)
                    return
                }
            } else {
                // Day Changed Sync , MPIN and related compulsory
                AppUtils.helper.loggingEnabled = true
                AppUtils.helper.logDebug("isFirstLogin")
                // Day changed: same fingerprint-then-MPIN order, but the destination is
                // "MasterSyncActivity", so sync follows verification. The first-login time is not
                // updated on this path.
                if (AppPreferences.isCodeFinger(loginActivity)) {
                    val intent = Intent(loginActivity, FingerprintActivity::class.java)
                    intent.putExtra("isHomeActivity", false)
                    intent.putExtra("where", "MasterSyncActivity")
                    loginActivity.finish()
                    loginActivity.startActivity(intent)
                    return
                }
                AppUtils.helper.logDebug("getMPIN()   =" + !AppPreferences.getCode(loginActivity).isNullOrEmpty())
                if (AppPreferences.getCode(loginActivity)!!.isNotEmpty()) {
                    val intent = Intent(loginActivity, MpinActivity::class.java)
                    intent.putExtra("isCreated", true)
                    intent.putExtra("isHomeActivity", false)

                    intent.putExtra(
                        "where",
                        "MasterSyncActivity"
                    )
                    loginActivity.finish()
                    loginActivity.startActivity(intent)
                    return
                }
            }
        }
        // Reached only when has-master is set and neither fingerprint nor an MPIN code is
        // configured.
        openHomeOrSync()
    }

    /**
     * Opens case assignment when has-master is blank on the same day. Otherwise it goes to sync
     * when forceSync is flagged and a network is available, or to HomeActivity when no sync is
     * forced. Unlike routeAfterLogin, it does not finish LoginActivity.
     */
    fun openHomeOrSync() {
        // Check For Sync Not forced Then Redirect to HomeActivity
        val intent: Intent
        if (AppPreferences.getHasMaster().isBlank() && !isDayChanged()) {
            intent = Intent(loginActivity, CaseAssignmentActivity::class.java)
            intent.putExtra("where", "VelvaVan")
            loginActivity.startActivity(intent)
        } else {
            if (AppPreferences.isFlagSetForVersion(loginActivity, "forceSync")) {
                // A forced sync needs the network; without it, the method shows a toast and
                // returns without navigating.
                if (!AppUtils.helper.isNetworkAvailable(loginActivity)) {
                    AppUtils.helper.showToast(
                        loginActivity,
                        getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                intent = Intent(context, MasterSyncActivity::class.java)
                // Passes hitapi = 1 to MasterSyncActivity.
                intent.putExtra("hitapi", 1)
            } else {
                intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("where", "Home")
            }
            // Started through the fragment, whereas the case-assignment branch starts through
            // loginActivity.
            startActivity(intent)
        }
    }
}
