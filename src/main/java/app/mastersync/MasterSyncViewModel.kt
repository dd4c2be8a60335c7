/*
 * Runs the sync screen's download chain as one sequence driven by callbacks. It can first upload
 * local drafts that were never synced, then fetches deals, drafts, dashboard data, the master
 * bundle, pincodes and tehsils, and ends by saving the sync date and, for sync types 0 to 4,
 * moving on from the screen. Each step sends an encrypted request. Its success callback either
 * fetches a JSON file from the returned path through downloadJson or, when no path comes back,
 * marks the step done and starts the next one, so the order of steps lives only in these
 * callbacks. The shared masterItems list doubles as the progress model: updateMasterStatus picks
 * the row by title into currentIndex, and each record loop writes its total into height and its
 * position into width before notifying the listener. initMasterItems must run before any step,
 * because every step reaches masterItems through currentIndex.
 */
package app.mastersync

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiConfig
import api.ApiRequest
import app.alert.SaveDraft
import app.attachment.StandardResponse
import app.crypto.AesCipher
import app.dialog.NoInternetRetryDialog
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
import app.master.PdDraft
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
import app.master.CityMaster
import app.master.CountryMaster
import app.model2.Report
import app.network.callback.ApiCallback
import app.network.callback.JsonResultCallback
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.settings.DisplayOptions
import app.storage.LocalDataStore
import app.util.AppUtils
import app.util.CustomerInfoJson
import app.util.MasterData
import app.util.MessageDialog
import app.util.ReadMaster
import app.util.ReadMasterListener
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Calendar
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection

/**
 * Keeps both a Context and the hosting MasterSyncActivity, and uses them to open the local store,
 * show dialogs and toasts, start activities and finish the screen. The listener gets every
 * progress change together with the shared masterItems list and a mode number: 1 when a row starts
 * or finishes, 2 when a record inside a row is done.
 */
class MasterSyncViewModel(
    val context: Context,
    val crypt: AesCipher,
    val activity: MasterSyncActivity,
    private val listener: MasterUpdateListener
) : ViewModel() {

    /**
     * Progress rows filled by initMasterItems. The same instance is handed to the LiveData and to
     * every listener call, and rows are changed in place rather than replaced.
     */
    private val masterItems = ArrayList<DisplayOptions>()
    /**
     * Sync marker copied from the lastSyncData key of the master and tehsil replies. finishSync
     * stores it both as the updated-master value and as the sync date. If neither reply carries
     * the key, it keeps whatever value it already had, which starts as an empty string.
     */
    var lastSyncData: String = ""
    /**
     * Set once per initMasterItems call through setValue, which LiveData only accepts on the main
     * thread.
     */
    val masterItemsLiveData = MutableLiveData<List<DisplayOptions>>()

    /**
     * Local store on the activity, used for every master list, deal and draft written by this
     * class.
     */
    val database = LocalDataStore(activity)
    /**
     * Counts the calls to updateMasterStatus made with isCompletedSuccess true. It counts calls,
     * not distinct rows, so marking the same title done twice adds two.
     */
    private var syncedCount = 0
    /**
     * Index of the row last matched by updateMasterStatus. Every record loop and updateProgress
     * writes to masterItems at this index, so when a title matches no row they keep writing into
     * the row matched before it.
     */
    private var currentIndex = 0
    /**
     * Set only by initMasterItems. A value of 0 skips the draft upload before deals. A value of 4
     * also launches the cleanup of assigned drafts during the draft step and ends with ReadMaster
     * instead of HomeActivity. Values 0 to 3 end by opening HomeActivity.
     */
    var syncType: Int = 0
        private set
    /**
     * Copied from full_sync whenever the master or tehsil reply contains that key; otherwise it
     * keeps its earlier value.
     */
    var fullSync: Int = 0
    private var statusText = ""
    private var lastMessage = ""
    private var lastError = ""
    /**
     * Position in unsyncDrafts of the next draft to submit. loadUnsyncDrafts resets it to 0, and
     * syncNextUnsyncDraft reads it but does not advance it.
     */
    var unsyncDraftIndex = 0
    /**
     * Null until loadUnsyncDrafts finds at least one row. syncNextUnsyncDraft treats a null list
     * the same way as a list that has been fully submitted.
     */
    private var unsyncDrafts: ArrayList<Report>? = null

    /**
     * Created together with the view model and shared by every step. Each launcher shows it if it
     * is hidden, and many of the callbacks and loops dismiss it.
     */
    val progressDialog: MessageDialog =
        AppUtils.helper.createProgressDialog(context, context.resources.getString(R.string.loading))

    /**
     * Asks for the master bundle. The reply's json_path names a file that downloadJson fetches
     * with type master, and the store step for that file then starts the pincode fetch. When there
     * is no path, the row is marked done and the pincode step starts directly from here.
     */
    private fun fetchMasters() {
        // Selects the Master Data row and marks it visible, so currentIndex points at it while
        // this request is in flight.
        updateMasterStatus("Master Data", false)
        val params = JSONObject()
        params.put("user_id", AppPreferences.userId)
        // The session token is stored encrypted and is decrypted only to place it in the request
        // body, which is encrypted again as a whole below.
        params.put("token", crypt.decrypt(AppPreferences.token))
        params.put("app_token", AppPreferences.appToken)
        params.put("device", AppUtils.helper.getAndroidId(context))
        params.put("lastSyncData", AppPreferences.syncDate)
        // Location is sent as empty strings in this request.
        params.put("lat", "")
        params.put("long", "")
        params.put("datetime", AppUtils.helper.getCurrentDateTime())
        // limit_master is sent as 1, the same value the tehsil and pincode requests send.
        params.put("limit_master", 1)
        // Tokens are kept out of the log
        val loggedParams = JSONObject(params.toString())
        // The keys are removed from a copy built from params' text, so the request body built from
        // params below still carries both tokens.
        loggedParams.remove("token")
        loggedParams.remove("app_token")
        AppUtils.helper.logDebug("Hit Parameter:- $loggedParams")

        val values = ContentValues()
        // The whole parameter object travels as one encrypted string in the single field
        // encrypted_data.
        values.put("encrypted_data", crypt.encrypt(params.toString()))

        // The endpoint is kept encrypted. The !! turns a null decrypt result into a
        // NullPointerException before the request is built.
        val requestURL = crypt.decrypt(ApiConfig.masterUrl)!!
        val apiRequestListener = object : ApiCallback {
            override fun onSuccess(httpCode: Int, msg: String, data: StandardResponse) {
                try {
                    // The reply payload is encrypted as well and is decrypted before it is parsed
                    // as a JSON object.
                    val decryptedData = crypt.decrypt(data.getData())
                    var masterURL = ""
                    AppUtils.helper.logDebug("Success:- $decryptedData")
                    val masterObject = JSONObject(decryptedData)
                    AppUtils.helper.logDebug("Success:- $masterObject")

                    // Every key is optional. A missing full_sync or lastSyncData leaves that field
                    // unchanged, and a missing json_path leaves masterURL empty, which selects the
                    // branch with no download below.
                    if (masterObject.has("full_sync")) {
                        fullSync = masterObject.optInt("full_sync")
                    }
                    if (masterObject.has("json_path")) {
                        masterURL = masterObject.optString("json_path")
                    }
                    if (masterObject.has("lastSyncData")) {
                        lastSyncData = masterObject.optString("lastSyncData")
                    }

                    val typeMaster = "master"
                    AppUtils.helper.logDebug("Inside $typeMaster: $masterURL")
                    // An empty path means there is no file to fetch. The Master Data row is marked
                    // done, the bundle lists are skipped, and the chain goes on to pincodes.
                    if (masterURL.isNotEmpty()) {
                        AppUtils.helper.logDebug("Inside $typeMaster: $masterURL")
                        downloadJson(masterURL, typeMaster)
                    } else {
                        updateMasterStatus("Master Data", true)
                        startPincodeMasterAsync()
                    }
                } catch (JsonSyntaxException: Exception) {
                    Log.e("EXCEPTION ", JsonSyntaxException.toString())
                }
            }

            // A failure reported by the server only shows its message. The progress dialog is left
            // as it is, and no further step starts.
            override fun onFailure(httpCode: Int, msg: String, data: StandardResponse) {
                AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
            }

            // On a transport error the dialog is closed first. If a network is present, the
            // message is shown and the chain stops. With no network, a NoInternetRetryDialog is
            // shown, carrying a listener bound to this view model.
            override fun onError(msg: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                } else {
                    val masterSyncDialogListener = MasterSyncDialogListener(this@MasterSyncViewModel)
                    val dialog = NoInternetRetryDialog(context, msg, masterSyncDialogListener)
                    dialog.show()
                }
            }
        }
        ApiRequest(crypt, context, values, requestURL, false, apiRequestListener, 0).execute()
    }

    /**
     * Last network step of the chain. It sends the same request shape as fetchMasters, but to the
     * tehsil endpoint. A json_path leads to downloadJson with type tehsil and then to
     * storeTehsilMasterData. Without a path, the chain goes straight to afterSyncAsync.
     */
    private fun fetchTehsilMasters() {
        updateMasterStatus("Tehsil Master", false)
        val params = JSONObject()
        params.put("user_id", AppPreferences.userId)
        params.put("token", crypt.decrypt(AppPreferences.token))
        params.put("app_token", AppPreferences.appToken)
        params.put("device", AppUtils.helper.getAndroidId(context))
        params.put("lastSyncData", AppPreferences.syncDate)
        params.put("lat", "")
        params.put("long", "")
        params.put("datetime", AppUtils.helper.getCurrentDateTime())
        params.put("limit_master", 1)
        // Tokens are kept out of the log
        val loggedParams = JSONObject(params.toString())
        loggedParams.remove("token")
        loggedParams.remove("app_token")
        AppUtils.helper.logDebug("Hit Parameter:- $loggedParams")

        val values = ContentValues()
        values.put("encrypted_data", crypt.encrypt(params.toString()))

        val requestURL = crypt.decrypt(ApiConfig.tehsilUrl)!!
        val apiRequestListener = object : ApiCallback {
            override fun onSuccess(httpCode: Int, msg: String, data: StandardResponse) {
                try {
                    val decryptedData = crypt.decrypt(data.getData())
                    var masterURL = ""
                    AppUtils.helper.logDebug("Success:- $decryptedData")
                    val masterObject = JSONObject(decryptedData)
                    AppUtils.helper.logDebug("Success:- $masterObject")

                    if (masterObject.has("full_sync")) {
                        fullSync = masterObject.optInt("full_sync")
                    }
                    if (masterObject.has("json_path")) {
                        masterURL = masterObject.optString("json_path")
                    }
                    // This reply can overwrite the marker already taken from the master reply. The
                    // value finishSync saves is therefore the one from the later of the two
                    // replies that carry the key.
                    if (masterObject.has("lastSyncData")) {
                        lastSyncData = masterObject.optString("lastSyncData")
                    }

                    AppUtils.helper.logDebug("Inside Tehsil: $masterURL")
                    if (masterURL.isNotEmpty()) {
                        downloadJson(masterURL, "tehsil")
                    } else {
                        // This path ends the chain, so the dialog is closed before finishSync runs
                        // on the main thread.
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        updateMasterStatus("Tehsil Master", true)
                        afterSyncAsync()
                    }
                } catch (JsonSyntaxException: Exception) {
                    Log.e("EXCEPTION ", JsonSyntaxException.toString())
                }
            }

            override fun onFailure(httpCode: Int, msg: String, data: StandardResponse) {
                AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
            }

            override fun onError(msg: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                } else {
                    // Holds this view model, so the retry can re-enter the chain at the tehsil
                    // step.
                    val tehsilSyncDialogListener = TehsilMasterRetryDialogListener(this@MasterSyncViewModel)
                    val dialog = NoInternetRetryDialog(context, msg, tehsilSyncDialogListener)
                    dialog.show()
                }
            }
        }
        ApiRequest(crypt, context, values, requestURL, false, apiRequestListener, 0).execute()
    }

    /**
     * Applies one tehsil list. Each record is either deleted by id or saved with its codes and raw
     * JSON. Numeric keys that are missing become 0, and a missing status counts as 1, so a record
     * without a status is saved.
     */
    private fun processTehsils(array: JSONArray) {
        // height holds this row's total and updateProgress sets width to the count done. For 300
        // records, width reaches 300 when i is 299.
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Tehsil")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            val districtCode = if (masterObject.has("district_code")) masterObject.optInt("district_code") else 0
            // The value under the pincode key is passed as the third constructor argument of
            // TehsilMaster.
            val subDistrictCode = if (masterObject.has("pincode")) masterObject.optInt("pincode") else 0
            val tehsilCode = if (masterObject.has("tehsil_code")) masterObject.optInt("tehsil_code") else 0
            // Status 0 removes the record by id. Any other value, including the default of 1,
            // saves the record.
            if (status == 0) {
                database.deleteMasterById(id)
            } else {
                val master = TehsilMaster(id, tehsilCode, subDistrictCode, districtCode, masterObject.toString())
                database.saveTehsilMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Same delete-or-save loop, but keyed by COUNTRY_ID instead of id. A record without COUNTRY_ID
     * is deleted or saved under id 0.
     */
    private fun processCountries(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Country")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("COUNTRY_ID")) masterObject.optInt("COUNTRY_ID") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByRef(id)
            } else {
                val master = CountryMaster(id, masterObject.toString())
                database.saveCountryMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * District records also carry district_code and state_code, each stored as 0 when absent. A
     * withdrawn district is removed through deleteStoredItem.
     */
    private fun processDistricts(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- District")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            val districtCode = if (masterObject.has("district_code")) masterObject.optInt("district_code") else 0
            val stateCode = if (masterObject.has("state_code")) masterObject.optInt("state_code") else 0
            if (status == 0) {
                database.deleteStoredItem(id)
            } else {
                val master = DistrictMaster(id, districtCode, stateCode, masterObject.toString())
                database.saveDistrictMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * State records add state_code. Status 0 removes the state by id through deleteRecordById.
     */
    private fun processStates(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- State")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            val stateCode = if (masterObject.has("state_code")) masterObject.optInt("state_code") else 0
            if (status == 0) {
                database.deleteRecordById(id)
            } else {
                val master = StateMaster(id, stateCode, masterObject.toString())
                database.saveStateMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * City records carry city_code and state_code, each 0 when missing. Status 0 removes the city
     * through deleteRecordByKey.
     */
    private fun processCities(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- City")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            val cityCode = if (masterObject.has("city_code")) masterObject.optInt("city_code") else 0
            val stateCode = if (masterObject.has("state_code")) masterObject.optInt("state_code") else 0
            if (status == 0) {
                database.deleteRecordByKey(id)
            } else {
                val master = CityMaster(id, cityCode, stateCode, masterObject.toString())
                database.saveCityMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Unlike the other lists, qualifications have no status check. Every record is saved, whatever
     * its status, so nothing in this list is ever deleted here.
     */
    private fun processQualifications(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Qualifications")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val master = QualificationMaster(id, masterObject.toString())
            database.saveQualificationMaster(master)
            updateProgress(i)
        }
    }

    /**
     * Status 0 removes the relationship by id through deleteLinkedRecord. Any other status saves
     * the record with its raw JSON.
     */
    private fun processRelationships(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Relationship")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteLinkedRecord(id)
            } else {
                val master = RelationshipMaster(id, masterObject.toString())
                database.saveRelationshipMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * A withdrawn document id goes to two deletions in a row, deleteRecordByIndex and then
     * deleteStateRecord, before the next record is handled.
     */
    private fun processDocuments(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Document")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByIndex(id)
                database.deleteStateRecord(id)
            } else {
                val master = DocumentMaster(id, masterObject.toString())
                database.saveDocumentMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Child records also carry doc_id, stored as 0 when missing. Status 0 removes the record
     * through deleteRecordByCode.
     */
    private fun processDocumentChildren(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Document Child")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            val docId = if (masterObject.has("doc_id")) masterObject.optInt("doc_id") else 0
            if (status == 0) {
                database.deleteRecordByCode(id)
            } else {
                val master = DocumentChildMaster(id, docId, masterObject.toString())
                database.saveDocumentChildMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 removes the record through deleteDraftById. Every other record is saved as a
     * PropertyTypeMaster with its raw JSON.
     */
    private fun processProperties(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Property")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteDraftById(id)
            } else {
                val master = PropertyTypeMaster(id, masterObject.toString())
                database.savePropertyTypeMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Calls database.clearAll() before the loop, unlike most lists here, then saves each record
     * that is not withdrawn. The record is saved as a QuestionMaster built with 0 as its first
     * argument and the record id as its second. Status 0 goes to markDraftSynced with the id.
     */
    private fun processProfiles(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Profile")
        database.clearAll()
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.markDraftSynced(id)
            } else {
                val master = QuestionMaster(0, id, masterObject.toString())
                database.saveQuestionMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Calls database.clearAllMasters() before the loop. It then saves each record as a
     * PropertyQuestionMaster whose first argument is 0, or removes it through
     * deleteRecordByOrdinal when its status is 0.
     */
    private fun processPropertyQuestions(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Property Q")
        database.clearAllMasters()
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByOrdinal(id)
            } else {
                val master = PropertyQuestionMaster(0, id, masterObject.toString())
                database.savePropertyQuestionMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 removes the reason through removeItemById. Any other status saves it with its raw
     * JSON.
     */
    private fun processReasons(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Reason")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.removeItemById(id)
            } else {
                val master = ReasonMaster(id, masterObject.toString())
                database.saveReasonMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteFlaggedRecord. Any other status saves the record as a
     * UserProfileMaster.
     */
    private fun processUserProfiles(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- User P")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteFlaggedRecord(id)
            } else {
                val master = UserProfileMaster(id, masterObject.toString())
                database.saveUserProfileMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteRecordByLabel. Any other status saves the record as a
     * ProfileGroupMaster.
     */
    private fun processProfileGroups(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Profile G")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByLabel(id)
            } else {
                val master = ProfileGroupMaster(id, masterObject.toString())
                database.saveProfileGroupMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteRecordByTag. Any other status saves the record as an IndustryMaster.
     */
    private fun processIndustries(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Industry")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByTag(id)
            } else {
                val master = IndustryMaster(id, masterObject.toString())
                database.saveIndustryMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteByRowId. Any other status saves the record as a StatusLoanMaster.
     */
    private fun processLoanStatuses(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Status Loan")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteByRowId(id)
            } else {
                val master = StatusLoanMaster(id, masterObject.toString())
                database.saveStatusLoanMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteRecordByCodeValue. Any other status saves the record as an
     * OccupationMaster.
     */
    private fun processOccupations(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Occupation")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByCodeValue(id)
            } else {
                val master = OccupationMaster(id, masterObject.toString())
                database.saveOccupationMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteStatusRecord. Any other status saves the record as a HouseholdMaster.
     */
    private fun processHouseholds(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Household")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteStatusRecord(id)
            } else {
                val master = HouseholdMaster(id, masterObject.toString())
                database.saveHouseholdMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteRecordByType. Any other status saves the record as an
     * IncomeAllowanceMaster.
     */
    private fun processIncomeAllowances(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Income Allowance")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByType(id)
            } else {
                val master = IncomeAllowanceMaster(id, masterObject.toString())
                database.saveIncomeAllowanceMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Status 0 goes to deleteRecordByName. Any other status saves the record as an
     * IncomeAllowancePeriodMaster.
     */
    private fun processAllowancePeriods(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- IA Period")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByName(id)
            } else {
                val master = IncomeAllowancePeriodMaster(id, masterObject.toString())
                database.saveIncomeAllowancePeriodMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * From this list on, each loop ends by dismissing the progress dialog, while storeMasterData
     * still continues with further lists. Status 0 goes to setDraftStatus.
     */
    private fun processPurposeObligations(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Purpose Obligation")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.setDraftStatus(id)
            } else {
                val master = PurposeObligationMaster(id, masterObject.toString())
                database.savePurposeObligationMaster(master)
            }
            updateProgress(i)
        }
        // Runs on whatever thread storeMasterData runs on. That is an IO thread when it is reached
        // through storeMastersAsync.
        progressDialog.dismiss()
    }

    /**
     * Status 0 goes to deleteDocumentById. The loop ends with the same dialog dismissal as the
     * purpose list.
     */
    private fun processDevelopments(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Development")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteDocumentById(id)
            } else {
                val master = DevelopmentMaster(id, masterObject.toString())
                database.saveDevelopmentMaster(master)
            }
            updateProgress(i)
        }
        progressDialog.dismiss()
    }

    /**
     * Status 0 goes to deleteRecordByKeyValue. Any other status saves the record as a
     * PropertyOwnershipMaster.
     */
    private fun processPropertyOwnership(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Property Ownership")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByKeyValue(id)
            } else {
                val master = PropertyOwnershipMaster(id, masterObject.toString())
                database.savePropertyOwnershipMaster(master)
            }
            updateProgress(i)
        }
        progressDialog.dismiss()
    }

    /**
     * Status 0 goes to deleteSyncedRecord. Any other status saves the record as a
     * FreeHoldLeaseMaster.
     */
    private fun processFreeHoldLeaseholds(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Free Hold/Lease")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteSyncedRecord(id)
            } else {
                val master = FreeHoldLeaseMaster(id, masterObject.toString())
                database.saveFreeHoldLeaseMaster(master)
            }
            updateProgress(i)
        }
        progressDialog.dismiss()
    }

    /**
     * Status 0 goes to deleteRecordByTitle. Any other status saves the record as a
     * PropertyTypeAppMaster.
     */
    private fun processPropertyTypeApps(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Free Hold/Lease")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByTitle(id)
            } else {
                val master = PropertyTypeAppMaster(id, masterObject.toString())
                database.savePropertyTypeAppMaster(master)
            }
            updateProgress(i)
        }
        progressDialog.dismiss()
    }

    /**
     * Status 0 goes to updateRecordFlag rather than a delete call. Any other status saves the
     * record as a TypeOfAssetMaster.
     */
    private fun processAssetTypes(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Type of asset")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.updateRecordFlag(id)
            } else {
                val master = TypeOfAssetMaster(id, masterObject.toString())
                database.saveTypeOfAssetMaster(master)
            }
            updateProgress(i)
        }
        progressDialog.dismiss()
    }

    /**
     * Last list in the bundle. Status 0 goes to deleteRecordByValue, and the dialog is dismissed
     * once the loop ends.
     */
    private fun processLoanTypes(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        AppUtils.helper.logDebug("Master:- Loan Type master")
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            if (status == 0) {
                database.deleteRecordByValue(id)
            } else {
                val master = LoanTypeMaster(id, masterObject.toString())
                database.saveLoanTypeMaster(master)
            }
            updateProgress(i)
        }
        progressDialog.dismiss()
    }

    /**
     * Marks position + 1 records done in the current row and notifies the listener with mode 2.
     * For the third record, at position 2, width becomes 3. The call runs on the caller's thread:
     * an IO thread for the store loops, or the main thread when posted from the download executor.
     */
    private fun updateProgress(position: Int) {
        masterItems[currentIndex].width = position + 1
        listener.onMasterUpdated(syncedCount, currentIndex, masterItems, 2)
    }

    /**
     * Finds the first row whose title matches, ignoring case, and makes it current. It then marks
     * the row either done (isEnabled set, syncedCount raised by one) or started (isVisible set).
     * The listener is notified with mode 1 even when no title matches; in that case currentIndex
     * keeps its old value.
     */
    fun updateMasterStatus(masterName: String, isCompletedSuccess: Boolean) {
        for (i in masterItems.indices) {
            if (masterItems[i].title.equals(masterName, ignoreCase = true)) {
                currentIndex = i
                if (isCompletedSuccess) {
                    masterItems[i].isEnabled = true
                    syncedCount++
                } else {
                    masterItems[i].isVisible = true
                }
                // Stops at the first match, so if two rows share a title only the earlier one is
                // ever updated.
                break
            }
        }
        listener.onMasterUpdated(syncedCount, currentIndex, masterItems, 1)
    }

    /**
     * Saves lastSyncData as both updatedMaster and syncDate, records that masters exist and clears
     * the forceSync flag, then leaves the screen according to syncType. fetchDrafts sends
     * updatedMaster on the next run, so the value stored here becomes the starting point for the
     * following draft fetch.
     */
    private fun finishSync() {
        AppPreferences.setUpdatedMaster(context, lastSyncData)
        AppPreferences.setHasMaster(context, "hasMaster")
        AppPreferences.setSyncDate(context, lastSyncData)
        AppPreferences.setVersionFlag(context, "forceSync", false)

        // Types 0 to 3 record the current time as the first login time and open HomeActivity. The
        // sync screen itself is not finished on this path.
        if (syncType == 0 || syncType == 1 || syncType == 2 || syncType == 3) {
            AppUtils.helper.saveFirstLoginTime(context, Calendar.getInstance().timeInMillis)
            val homeIntent = Intent(context, HomeActivity::class.java)
            context.startActivity(homeIntent)
        } else if (syncType == 4) {
            AppUtils.helper.logDebug("Partial Sync 123")
            ReadMaster(
                context,
                LocationActivity.progressDialog,
                LocationActivity.cache,
                object : ReadMasterListener {
                    override fun onComplete() {
                        AppUtils.helper.logDebug("Partial Sync 123 Done")
                        activity.finish()
                        AppUtils.helper.slideInLeft(context)
                    }
                }).startLoading()
        }
    }

    /**
     * Entry point of the chain. It shows the dialog on the main thread, then on IO either uploads
     * pending drafts first or goes straight to the deal fetch. Sync type 0 always goes straight to
     * deals.
     */
    fun startDealSync() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
            withContext(Dispatchers.IO) {
                // Pending local drafts are uploaded before the deals are fetched
                if (database.countUnsyncedDrafts() > 0 && syncType != 0) {
                    loadUnsyncDrafts()
                } else {
                    fetchDeals()
                }
            }
        }
    }

    /**
     * Reached after a successful dashboard fetch or through the retry alias. It shows the dialog,
     * then sends the master request from an IO thread.
     */
    private fun startMasterAsync() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
            withContext(Dispatchers.IO) {
                fetchMasters()
            }
        }
    }

    /**
     * finishSync starts activities, so it is moved to the main thread even when called from an IO
     * thread, such as from storeTehsilMasterData.
     */
    private fun afterSyncAsync() {
        viewModelScope.launch(Dispatchers.Main) {
            finishSync()
        }
    }

    /**
     * Started after the master bundle has been stored, or at once when the master reply had no
     * path. It shows the dialog and sends the pincode request from IO.
     */
    private fun startPincodeMasterAsync() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
            withContext(Dispatchers.IO) {
                fetchPincodeMasters()
            }
        }
    }

    /**
     * Started after pincodes have been stored. It shows the dialog and sends the tehsil request
     * from IO.
     */
    private fun startTehsilMasterAsync() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
            withContext(Dispatchers.IO) {
                fetchTehsilMasters()
            }
        }
    }

    // The names the dialog listeners and coroutine lambdas call these steps by
    fun launchFetchMasters() = startMasterAsync()
    /**
     * Re-enters the chain at the master step, with the dialog shown and the request sent from IO.
     */
    fun launchFetchPincodes() = startPincodeMasterAsync()
    fun launchFetchTehsils() = startTehsilMasterAsync()
    fun launchFetchDeals() = startDealSync()
    fun launchFetchDrafts() = syncDraftsAsync()
    /**
     * Despite its name, this runs deleteAssignDrafts, which fetches a list of lead ids and deletes
     * each of them locally.
     */
    fun launchFetchAssignedIds() = deleteAssignDrafts()
    /**
     * Unlike the launch names around it, this calls loadUnsyncDrafts directly on the calling
     * thread, with no dialog and no change of dispatcher.
     */
    fun launchLoadUnsyncDrafts() = loadUnsyncDrafts()
    /**
     * The process names run their store step synchronously on the caller's thread and continue the
     * chain from there, while the private Async versions move the step to IO first.
     */
    fun processMasters(json: JSONObject) = storeMasterData(json)
    fun processPincodes(json: JSONObject) = storePincodeMasterData(json)
    fun processTehsilMasters(json: JSONObject) = storeTehsilMasterData(json)
    /**
     * Passes quoteId as the download URL and accountCode as the type. These match the URL and type
     * that downloadJson's failure path gives to ConfirmDraftSaveDialogListener.
     */
    fun confirmDraftSave(quoteId: String, accountCode: String) = downloadJson(quoteId, accountCode)

    /**
     * Submits the draft at unsyncDraftIndex through SaveDraft. Once the index reaches the end of
     * the list, or there is no list, it marks the UnSync Drafts row done and moves on to
     * fetchDeals. Because it does not advance unsyncDraftIndex, calling it again with the same
     * index submits the same draft again.
     */
    fun syncNextUnsyncDraft() {
        if (unsyncDrafts != null) {
            if (unsyncDrafts!!.size > unsyncDraftIndex) {
                // The row's total is the number of drafts loaded. Just before each submit, width
                // is set to index + 1.
                masterItems[currentIndex].height = unsyncDrafts!!.size
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    if (unsyncDrafts!!.size > unsyncDraftIndex) {
                        updateProgress(unsyncDraftIndex)
                        // Each report has size set to 1 before it is handed to SaveDraft with the
                        // tag UnsyncDraft.
                        unsyncDrafts!![unsyncDraftIndex].size = 1
                        AppUtils.helper.logDebug("Unsync Draft :-1 " + unsyncDrafts!!.size + " " + unsyncDraftIndex)

                        SaveDraft(
                            activity,
                            unsyncDrafts!![unsyncDraftIndex],
                            false,
                            "UnsyncDraft"
                        ).submitOrSaveDraft()
                    }
                } else {
                    // With no network the draft is not submitted and nothing moves forward. The
                    // chain resumes only when this method is called again.
                    AppUtils.helper.showToast(
                        context,
                        "Please Check your Internet Connection",
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                // All drafts have been handled. The row is finished and the deal fetch starts on
                // this same thread.
                updateMasterStatus("UnSync Drafts", true)
                fetchDeals()
            }
        } else {
            updateMasterStatus("UnSync Drafts", true)
            fetchDeals()
        }
    }

    /**
     * Asks for pincode data. Unlike the master and tehsil steps, this reply holds the records
     * itself, so it goes straight to storePincodeMastersAsync with no file download. This request
     * sends no lat or long.
     */
    private fun fetchPincodeMasters() {
        updateMasterStatus("Pincode Master", false)
        val params = JSONObject()
        params.put("user_id", AppPreferences.userId)
        params.put("token", crypt.decrypt(AppPreferences.token))
        params.put("app_token", AppPreferences.appToken)
        params.put("device", AppUtils.helper.getAndroidId(context))
        params.put("lastSyncData", AppPreferences.syncDate)
        params.put("datetime", AppUtils.helper.getCurrentDateTime())
        params.put("limit_master", 1)
        // Tokens are kept out of the log
        val loggedParams = JSONObject(params.toString())
        loggedParams.remove("token")
        loggedParams.remove("app_token")
        AppUtils.helper.logDebug("Hit Parameter:- $loggedParams")

        val values = ContentValues()
        values.put("encrypted_data", crypt.encrypt(params.toString()))

        val requestURL = crypt.decrypt(ApiConfig.pincodeUrl)!!
        val apiRequestListener = object : ApiCallback {
            override fun onSuccess(httpCode: Int, msg: String, data: StandardResponse) {
                try {
                    val decryptedData = crypt.decrypt(data.getData())
                    AppUtils.helper.logDebug("Success:- $decryptedData")
                    val masterObject = JSONObject(decryptedData)
                    AppUtils.helper.logDebug("Success:- $masterObject")
                    // The dialog is closed before storing starts. startTehsilMasterAsync shows it
                    // again afterwards.
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    storePincodeMastersAsync(masterObject)
                } catch (JsonSyntaxException: Exception) {
                    Log.e("EXCEPTION ", JsonSyntaxException.toString())
                }
            }

            override fun onFailure(httpCode: Int, msg: String, data: StandardResponse) {
                AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
            }

            override fun onError(msg: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                } else {
                    val masterSyncRetryDialogListener = PincodeMasterRetryDialogListener(this@MasterSyncViewModel)
                    val dialog = NoInternetRetryDialog(context, msg, masterSyncRetryDialogListener)
                    dialog.show()
                }
            }
        }
        ApiRequest(crypt, context, values, requestURL, false, apiRequestListener, 0).execute()
    }

    /**
     * The pincode is read as a string, empty when missing, and saved together with the id and the
     * raw JSON. Status 0 removes the entry through deleteRecordByPosition.
     */
    private fun processPincodeList(array: JSONArray) {
        AppUtils.helper.logDebug("Master:- Pincode")
        masterItems[currentIndex].height = array.length()
        for (i in 0 until array.length()) {
            val masterObject = array.optJSONObject(i)
            val id = if (masterObject.has("id")) masterObject.optInt("id") else 0
            val status = if (masterObject.has("status")) masterObject.optInt("status") else 1
            val pincode = if (masterObject.has("pincode")) masterObject.optString("pincode") else ""
            if (status == 0) {
                database.deleteRecordByPosition(id)
            } else {
                val master = PincodeMaster(id, pincode, masterObject.toString())
                database.savePincodeMaster(master)
            }
            updateProgress(i)
        }
    }

    /**
     * Asks for the deal file with sync_type 1. Its parameters carry no tokens, so they are logged
     * in full. A json_path leads to downloadJson with type deal and then processDeals. An empty
     * path sets the Fetch Deal row's total to 0, marks the row done and starts the draft fetch.
     */
    private fun fetchDeals() {
        val params = JSONObject()
        params.put("user_id", AppPreferences.userId)
        params.put("device", AppUtils.helper.getAndroidId(context))
        params.put("sync_type", 1)
        AppUtils.helper.logDebug("Hit Parameter:- $params")

        val values = ContentValues()
        values.put("encrypted_data", crypt.encrypt(params.toString()))

        val requestURL = crypt.decrypt(ApiConfig.dealUrl)!!

        val apiRequestListener = object : ApiCallback {
            override fun onSuccess(httpCode: Int, msg: String, data: StandardResponse) {
                try {
                    val decryptedData = crypt.decrypt(data.getData())
                    AppUtils.helper.logDebug("Success:- ".toString() + decryptedData)
                    val masterObject = JSONObject(decryptedData)
                    AppUtils.helper.logDebug("Success:- $masterObject")

                    var masterURL = ""
                    if (masterObject.has("sync_type")) {
                        masterObject.optInt("sync_type")
                    }
                    if (masterObject.has("json_path")) {
                        masterURL = masterObject.optString("json_path")
                    }
                    if (masterObject.has("lastSyncData")) {
                        masterObject.optString("lastSyncData")
                    }

                    val typeMaster = "deal"
                    // Selected before the branch, so the zero total below and the later
                    // processDeals loop both write into the Fetch Deal row.
                    updateMasterStatus("Fetch Deal", false)
                    if (masterURL.isNotEmpty()) {
                        AppUtils.helper.logDebug("Inside $typeMaster: $masterURL")
                        downloadJson(masterURL, typeMaster)
                    } else {
                        masterItems[currentIndex].height = 0
                        updateMasterStatus("Fetch Deal", true)
                        syncDraftsAsync()
                    }
                } catch (JsonSyntaxException: Exception) {
                    Log.e("EXCEPTION ", JsonSyntaxException.toString())
                }
            }

            // Unlike the master steps, a failed deal request also closes the dialog. No further
            // step starts.
            override fun onFailure(httpCode: Int, msg: String, data: StandardResponse) {
                AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }

            override fun onError(msg: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                } else {
                    // Holds this view model, so a retry can start the deal step again through
                    // launchFetchDeals.
                    val dealSyncListener = DealSyncDialogListener(this@MasterSyncViewModel)
                    val dialog = NoInternetRetryDialog(context, msg, dealSyncListener)
                    dialog.show()
                }
            }
        }
        ApiRequest(crypt, context, values, requestURL, false, apiRequestListener, 0).execute()
    }

    /**
     * Saves each deal. For deals the local store does not yet hold, it also downloads their images
     * on a single-thread executor. A lead whose getRecordCount is exactly 1 has its JSON passed to
     * saveServerJson; any other count creates a new PdDraft. Whichever branch handles the last
     * index marks Fetch Deal done and starts syncDraftsAsync.
     */
    private fun processDeals(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        if (array.length() > 0) {
            // One executor for the whole batch, so image downloads for these deals run one after
            // another, in array order, away from the calling thread.
            val requestThread = Executors.newSingleThreadExecutor()
            for (i in 0 until array.length()) {
                // Entries that are JSON null print as null and are skipped without a record or a
                // progress update. Only when such an entry is the last one does it trigger
                // completion.
                if (!array.get(i).toString().equals("null", ignoreCase = true)) {
                    val masterObject = array.getJSONObject(i)
                    val leadId = if (masterObject.has("lead_id")) masterObject.optInt("lead_id") else 0
                    val leadId2 = if (masterObject.has("lead_id")) masterObject.optInt("lead_id") else 0
                    AppUtils.helper.logDebug("~~~~~~~~~~Deal ID : $leadId")
                    // Every deal that gets stored has isAlreadySubmitted set to false before its
                    // JSON is serialized.
                    masterObject.put("isAlreadySubmitted", false)
                    // A count of exactly 1 takes this branch. A count of 0, or any higher count,
                    // creates a new draft instead.
                    if (database.getRecordCount(leadId) == 1) {
                        val jsonExisting = masterObject.toString()
                        database.saveServerJson(
                            jsonExisting,
                            AppPreferences.userId,
                            leadId
                        )
                        // Existing deals report progress at once on this thread, because they
                        // queue no image download.
                        updateProgress(i)
                        // When the last deal already exists, completion fires here at once, while
                        // image tasks queued for earlier new deals may still be running. When the
                        // last deal is new, its posted completion comes after them, because the
                        // executor runs tasks in order.
                        if (i == array.length() - 1) {
                            updateMasterStatus("Fetch Deal", true)
                            syncDraftsAsync()
                        }
                    } else {
                        val createdDate = AppUtils.helper.getTodayDate()
                        val updatedDate = AppUtils.helper.getTodayDate()
                        val jsonNew = masterObject.toString()
                        val userId = AppPreferences.userId
                        val pdDraft = PdDraft(
                            leadId,
                            leadId,
                            leadId2,
                            0,
                            createdDate,
                            updatedDate,
                            "",
                            jsonNew,
                            0,
                            userId,
                            0
                        )
                        // The new draft is saved before its images are queued, so the record
                        // exists even if a later download fails.
                        database.saveDraft(pdDraft)

                        // Progress and completion are posted back to the main looper. The listener
                        // and the next step therefore run on the main thread after each download
                        // finishes.
                        val handler = Handler(Looper.getMainLooper())
                        val index = i
                        requestThread.execute {
                            downloadLeadImages(masterObject)
                            handler.post {
                                updateProgress(index)
                                if (index == array.length() - 1) {
                                    updateMasterStatus("Fetch Deal", true)
                                    syncDraftsAsync()
                                }
                            }
                        }
                    }
                } else if (i == array.length() - 1) {
                    updateMasterStatus("Fetch Deal", true)
                    syncDraftsAsync()
                }
            }
            // shutdown lets downloads already queued finish but accepts no new ones. The method
            // returns without waiting for them.
            requestThread.shutdown()
        } else {
            // An empty deal list finishes the row at once and moves on to drafts.
            updateMasterStatus("Fetch Deal", true)
            syncDraftsAsync()
        }
    }

    /**
     * Shows the dialog on the main thread, then sends the draft request from IO.
     */
    private fun syncDraftsAsync() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
            withContext(Dispatchers.IO) {
                fetchDrafts()
            }
        }
    }

    /**
     * Asks for drafts, sending the updatedMaster value saved by the previous finishSync as
     * lastSyncData. In this reply the file location comes under draft_url, not json_path.
     */
    private fun fetchDrafts() {
        val params = JSONObject()
        params.put("user_id", AppPreferences.userId)
        params.put("device", AppUtils.helper.getAndroidId(context))
        params.put("lastSyncData", AppPreferences.updatedMaster)
        AppUtils.helper.logDebug("Hit Parameter:- $params")

        val values = ContentValues()
        values.put("encrypted_data", crypt.encrypt(params.toString()))

        val requestURL = crypt.decrypt(ApiConfig.draftUrl)!!

        val apiRequestListener = object : ApiCallback {
            override fun onSuccess(httpCode: Int, msg: String, data: StandardResponse) {
                try {
                    val decryptedData = crypt.decrypt(data.getData()).toString()
                    val masterObject = JSONObject(decryptedData)
                    var masterURL = ""
                    AppUtils.helper.logDebug("Success:- $masterObject")

                    if (masterObject.has("draft_url")) {
                        masterURL = masterObject.optString("draft_url")
                    }

                    val typeMaster = "draft"
                    // Selected before the branch, so the zero total and the later
                    // processDraftsJson loop both write into the Fetch Draft row.
                    updateMasterStatus("Fetch Draft", false)
                    if (masterURL.isNotEmpty()) {
                        AppUtils.helper.logDebug("Inside $typeMaster: $masterURL")
                        downloadJson(masterURL, typeMaster)
                        // For sync type 4, the cleanup of assigned drafts is launched alongside
                        // the download, not after it. Neither one waits for the other.
                        if (syncType == 4) {
                            deleteAssignDrafts()
                        }
                    } else {
                        if (syncType == 4) {
                            deleteAssignDrafts()
                        }
                        // With no file, the row gets a total of 0, is marked done, and the
                        // dashboard fetch starts directly.
                        masterItems[currentIndex].height = 0
                        updateMasterStatus("Fetch Draft", true)
                        fetchDashboardData()
                    }
                } catch (JsonSyntaxException: Exception) {
                    Log.e("EXCEPTION ", JsonSyntaxException.toString())
                }
            }

            override fun onFailure(httpCode: Int, msg: String, data: StandardResponse) {
                AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }

            override fun onError(msg: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                } else {
                    val draftSyncDialogListener = DraftSyncDialogListener(this@MasterSyncViewModel)
                    val dialog = NoInternetRetryDialog(context, msg, draftSyncDialogListener)
                    dialog.show()
                }
            }
        }
        ApiRequest(crypt, context, values, requestURL, false, apiRequestListener, 0).execute()
    }

    /**
     * Stores every downloaded draft and queues its image download. Before saving, draft_json gets
     * drafts_leads and synced both set to 1. The server's manual_delete value is passed through
     * with two fixed 1 arguments and the lead id.
     */
    private fun processDraftsJson(array: JSONArray) {
        masterItems[currentIndex].height = array.length()
        if (array.length() > 0) {
            val requestThread = Executors.newSingleThreadExecutor()
            for (i in 0 until array.length()) {
                // getJSONObject throws for an entry that is not an object, which ends this loop at
                // that entry.
                val masterObject = array.getJSONObject(i)
                val leadId = if (masterObject.has("lead_id")) masterObject.optInt("lead_id") else 0
                AppUtils.helper.logDebug("~~~~~~~~~~Draft ID : $leadId")
                val draftJson = masterObject.optJSONObject("draft_json")
                draftJson.put("drafts_leads", 1)
                draftJson.put("synced", 1)
                database.saveDraftWithIds(
                    draftJson.toString(),
                    masterObject.optInt("manual_delete"),
                    1,
                    1,
                    leadId
                )
                val handler = Handler(Looper.getMainLooper())
                val index = i
                // Progress and completion for every draft go through the executor. The completion
                // step for the last index therefore runs only after all earlier image downloads
                // have finished.
                requestThread.execute {
                    downloadLeadImages(draftJson)
                    handler.post {
                        updateProgress(index)
                        if (index == array.length() - 1) {
                            updateMasterStatus("Fetch Draft", true)
                            fetchDashboardData()
                        }
                    }
                }
                AppUtils.helper.logDebug("Draft Added $Unit")
            }
            requestThread.shutdown()
        } else {
            // An empty draft list finishes the row and moves straight on to the dashboard fetch.
            updateMasterStatus("Fetch Draft", true)
            fetchDashboardData()
        }
    }

    /**
     * Shows the dialog and sends the request for assigned lead ids from IO. Its result does not
     * feed any later step.
     */
    private fun deleteAssignDrafts() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
            withContext(Dispatchers.IO) {
                fetchAssignedDrafts()
            }
        }
    }

    /**
     * Fetches a list of lead ids and passes each one to deleteAssignedDraft. The decrypted reply
     * is read as a JSON array of strings, so a reply of 17 and 42 deletes drafts 17 and 42.
     */
    private fun fetchAssignedDrafts() {
        val params = JSONObject()
        params.put("user_id", AppPreferences.userId)
        params.put("device", AppUtils.helper.getAndroidId(context))
        params.put("lastSyncData", AppPreferences.updatedMaster)
        AppUtils.helper.logDebug("Assigned Id Hit Para:- $params")

        val values = ContentValues()
        values.put("encrypted_data", crypt.encrypt(params.toString()))

        val requestURL = crypt.decrypt(ApiConfig.assignedDraftUrl)!!

        val apiRequestListener = object : ApiCallback {
            override fun onSuccess(httpCode: Int, msg: String, data: StandardResponse) {
                try {
                    val decryptedData = crypt.decrypt(data.getData())
                    AppUtils.helper.logDebug("ReAssign Draft:- $decryptedData")
                    val leadIds = JSONArray(decryptedData)
                    for (i in 0 until leadIds.length()) {
                        // An entry that does not parse as an Int throws NumberFormatException,
                        // which is caught below, so the ids after it are left alone.
                        val leadId = leadIds.getString(i).toInt()
                        database.deleteAssignedDraft(leadId)
                    }
                } catch (JsonSyntaxException: Exception) {
                    Log.e("EXCEPTION ", JsonSyntaxException.toString())
                }
            }

            // This step is a side branch: whether it succeeds or fails does not start or stop any
            // other step.
            override fun onFailure(httpCode: Int, msg: String, data: StandardResponse) {
                AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
            }

            override fun onError(msg: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                } else {
                    val assignDraftSyncDialogListener = DeleteAssignDraftDialogListener(this@MasterSyncViewModel)
                    val dialog = NoInternetRetryDialog(context, msg, assignDraftSyncDialogListener)
                    dialog.show()
                }
            }
        }
        ApiRequest(crypt, context, values, requestURL, false, apiRequestListener, 0).execute()
    }

    /**
     * Fetches the dashboard payload, stores it decrypted in preferences together with today's
     * date, then starts the master fetch. The outer try catches failures while building the
     * request, which are only logged, so the chain stops before anything is sent.
     */
    fun fetchDashboardData() {
        try {
            // Selects the Dashboard Data row before the request is built, so the row shows as
            // started even if building fails.
            updateMasterStatus("Dashboard Data", false)
            val params = JSONObject()
            params.put("user_id", AppPreferences.userId)
            params.put("device", AppUtils.helper.getAndroidId(context))
            // Here the token is decrypted with LocationActivity.crypt, the static cipher, and not
            // with this view model's crypt.
            params.put("token", LocationActivity.crypt.decrypt(AppPreferences.token))
            params.put("app_token", AppPreferences.appToken)
            params.put("dashboard_sync", "0")
            params.put("date", "")
            // branch_id is read from PDActivity's static branchId. dashboard_sync is sent as the
            // string 0 and date as an empty string.
            params.put("branch_id", PDActivity.branchId)
            // Tokens are kept out of the log
            val loggedParams = JSONObject(params.toString())
            loggedParams.remove("token")
            loggedParams.remove("app_token")
            AppUtils.helper.logDebug("Hit Parameter:- $loggedParams")

            val values = ContentValues()
            values.put("encrypted_data", crypt.encrypt(params.toString()))

            val requestURL = crypt.decrypt(ApiConfig.dashboardUrl)!!
            val apiRequestListener = object : ApiCallback {
                override fun onSuccess(httpCode: Int, msg: String, data: StandardResponse) {
                    try {
                        val decryptedData = crypt.decrypt(data.getData())
                        AppUtils.helper.logDebug("Success:- $decryptedData")
                        // The !! throws if decryption yields null. The catch below then logs it,
                        // and the master fetch never starts.
                        AppPreferences.setDashboardData(decryptedData!!)
                        updateMasterStatus("Dashboard Data", true)
                        AppPreferences.setDashboardSyncDate(context, AppUtils.helper.getTodayDate())
                        startMasterAsync()
                    } catch (JsonSyntaxException: Exception) {
                        Log.e("EXCEPTION ", JsonSyntaxException.toString())
                    }
                }

                // Both failure paths only show the message. The dialog stays, and the master fetch
                // does not start.
                override fun onFailure(httpCode: Int, msg: String, data: StandardResponse) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                }

                override fun onError(msg: String) {
                    AppUtils.helper.showToast(context, msg, Toast.LENGTH_SHORT)
                }
            }
            ApiRequest(crypt, context, values, requestURL, true, apiRequestListener, 0).execute()
        } catch (JsonSyntaxException: Exception) {
            Log.e("EXCEPTION ", JsonSyntaxException.toString())
        }
    }

    /**
     * Reads unsynced rows from the local store and parses the JSON in column 6 of each into a
     * Report. It then selects the UnSync Drafts row and submits the first draft. Rows with empty
     * JSON, or JSON that fails to parse, are skipped. If the cursor has no rows, the method only
     * closes it and does not continue to fetchDeals.
     */
    private fun loadUnsyncDrafts() {
        // Reset first, so each new load starts from the first draft.
        unsyncDraftIndex = 0
        val cursor = database.getUnsyncedCursor()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            // A new list replaces any previous one, so drafts from an earlier load are dropped.
            unsyncDrafts = ArrayList()
            while (!cursor.isAfterLast) {
                if (cursor.getString(6).isNotEmpty()) {
                    try {
                        val customerInfoJson =
                            CustomerInfoJson.builder.fromJson(JSONObject(cursor.getString(6)), Report())
                        unsyncDrafts!!.add(customerInfoJson)
                    } catch (JsonSyntaxException: JSONException) {
                        JsonSyntaxException.printStackTrace()
                        AppUtils.helper.logException(JsonSyntaxException)
                    }
                }
                cursor.moveToNext()
            }
            // Runs after the whole cursor has been read, so the first submit already sees the full
            // list size.
            updateMasterStatus("UnSync Drafts", false)
            syncNextUnsyncDraft()
        }
        cursor.close()
    }

    /**
     * Walks both lead layouts the server sends and collects each file's URL and local target name
     * into two lists filled in pairs. It then downloads them in order through downloadImage. Each
     * section has its own try, so a malformed section is logged and the remaining sections are
     * still collected.
     */
    private fun downloadLeadImages(leadObject: JSONObject) {
        try {
            val allImagesArr = ArrayList<String>()
            val allImagesFileNameArr = ArrayList<String>()
            // lead_id, read as text, names the folder for each lead. Lead 42 gives target names
            // that start with lead_42/.
            val leadId = leadObject.optString("lead_id")
            if (leadObject.has("applicant_basic_info")) {
                val applicantInfoObject = leadObject.getJSONObject("applicant_basic_info")
                try {
                    if (applicantInfoObject.has("applicant_photo") && !applicantInfoObject.isNull("applicant_photo")) {
                        allImagesArr.add(applicantInfoObject.getString("applicant_photo"))
                        val imageName = applicantInfoObject.getString("applicant_photo")
                        // Keeps only the text after the last slash, so a URL ending in
                        // a/b/photo.jpg becomes lead_42/photo.jpg. A value with no slash keeps its
                        // whole text.
                        allImagesFileNameArr.add("lead_$leadId/" + imageName.substring(imageName.lastIndexOf("/") + 1))
                    }
                    if (applicantInfoObject.has("applicant_signatire") && !applicantInfoObject.isNull("applicant_signatire")) {
                        allImagesArr.add(applicantInfoObject.getString("applicant_signatire"))
                        val imageName = applicantInfoObject.getString("applicant_signatire")
                        allImagesFileNameArr.add("lead_$leadId/" + imageName.substring(imageName.lastIndexOf("/") + 1))
                    }
                } catch (e: Exception) {
                    Log.e("EXCEPTION ", e.toString())
                }
                try {
                    // When generic_documents is absent or null, the getJSONObject call in this log
                    // line throws first and the catch skips the block. The outcome is the same as
                    // when the has check fails.
                    AppUtils.helper.logDebug("Next Is: " + applicantInfoObject.getJSONObject("generic_documents"))
                    if (applicantInfoObject.has("generic_documents") && !applicantInfoObject.isNull("generic_documents")) {
                        val genericDocuments = applicantInfoObject.getJSONObject("generic_documents")
                        val keys = genericDocuments.keys()
                        while (keys.hasNext()) {
                            // Each key holds an array of document objects. The key is not used in
                            // the target name; only filename is.
                            val documents = genericDocuments.getJSONArray(keys.next())
                            AppUtils.helper.logDebug("Next Is:1 $documents")
                            for (j in 0 until documents.length()) {
                                val document = documents.getJSONObject(j)
                                AppUtils.helper.logDebug("Next Is:2 $document")
                                allImagesArr.add(document.getString("image_url"))
                                allImagesFileNameArr.add("lead_$leadId/" + document.getString("filename"))
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("EXCEPTION ", e.toString())
                }
                try {
                    if (applicantInfoObject.has("applicant_document_photos") && !applicantInfoObject.isNull("applicant_document_photos")) {
                        val documentPhotos = applicantInfoObject.getJSONObject("applicant_document_photos")
                        val keys = documentPhotos.keys()
                        while (keys.hasNext()) {
                            val documents = documentPhotos.getJSONArray(keys.next())
                            for (j in 0 until documents.length()) {
                                val document = documents.getJSONObject(j)
                                allImagesArr.add(document.getString("image_url"))
                                allImagesFileNameArr.add("lead_$leadId/" + document.getString("filename"))
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Nested layout: co-applicants come from coapplicant_data, each with its own
            // coapplicant_basic_info object read in the same way as the applicant's.
            if (leadObject.has("coapplicant_data")) {
                val coApplicantArray = leadObject.getJSONArray("coapplicant_data")
                for (i in 0 until coApplicantArray.length()) {
                    val coApplicantObject = coApplicantArray.getJSONObject(i)
                    if (coApplicantObject.has("coapplicant_basic_info")) {
                        val coAppInfoObject = coApplicantObject.getJSONObject("coapplicant_basic_info")
                        try {
                            if (coAppInfoObject.has("applicant_photo") && !coAppInfoObject.isNull("applicant_photo")) {
                                allImagesArr.add(coAppInfoObject.getString("applicant_photo"))
                                val imageName = coAppInfoObject.getString("applicant_photo")
                                allImagesFileNameArr.add("lead_$leadId/" + imageName.substring(imageName.lastIndexOf("/") + 1))
                            }
                            if (coAppInfoObject.has("applicant_signatire") && !coAppInfoObject.isNull("applicant_signatire")) {
                                allImagesArr.add(coAppInfoObject.getString("applicant_signatire"))
                                val imageName = coAppInfoObject.getString("applicant_signatire")
                                allImagesFileNameArr.add("lead_$leadId/" + imageName.substring(imageName.lastIndexOf("/") + 1))
                            }
                        } catch (e: Exception) {
                            Log.e("EXCEPTION ", e.toString())
                        }
                        try {
                            if (coAppInfoObject.has("generic_documents") && !coAppInfoObject.isNull("generic_documents")) {
                                val genericDocuments = coAppInfoObject.getJSONObject("generic_documents")
                                val keys = genericDocuments.keys()
                                while (keys.hasNext()) {
                                    val documents = genericDocuments.getJSONArray(keys.next())
                                    for (j in 0 until documents.length()) {
                                        val document = documents.getJSONObject(j)
                                        allImagesArr.add(document.getString("image_url"))
                                        // Only co-applicant generic documents put the co-applicant
                                        // index in a subfolder, for example lead_42/0/file.pdf for
                                        // the first co-applicant. Their photos and other document
                                        // photos go straight under lead_42/.
                                        allImagesFileNameArr.add("lead_$leadId/$i/" + document.getString("filename"))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("EXCEPTION ", e.toString())
                        }
                        try {
                            if (coAppInfoObject.has("applicant_document_photos") && !coAppInfoObject.isNull("applicant_document_photos")) {
                                val documentPhotos = coAppInfoObject.getJSONObject("applicant_document_photos")
                                val keys = documentPhotos.keys()
                                while (keys.hasNext()) {
                                    val documents = documentPhotos.getJSONArray(keys.next())
                                    for (j in 0 until documents.length()) {
                                        val document = documents.getJSONObject(j)
                                        allImagesArr.add(document.getString("image_url"))
                                        allImagesFileNameArr.add("lead_$leadId/" + document.getString("filename"))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Flat layout: each image object carries both image_url and image_path, and image_path
            // is used as the target without change. The target may be absolute or relative.
            try {
                if (leadObject.has("applicant_photo") && !leadObject.isNull("applicant_photo")) {
                    val photoPath = leadObject.getJSONObject("applicant_photo")
                    // Images with an empty image_url add nothing to either list.
                    if (photoPath.getString("image_url").isNotEmpty()) {
                        allImagesArr.add(photoPath.getString("image_url"))
                        allImagesFileNameArr.add(photoPath.getString("image_path"))
                    }
                }
                if (leadObject.has("applicant_signatire") && !leadObject.isNull("applicant_signatire")) {
                    val signPath = leadObject.getJSONObject("applicant_signatire")
                    if (signPath.getString("image_url").isNotEmpty()) {
                        allImagesArr.add(signPath.getString("image_url"))
                        allImagesFileNameArr.add(signPath.getString("image_path"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (leadObject.has("applicant_document_photos")) {
                    val documentPhotos = leadObject.getJSONArray("applicant_document_photos")
                    for (i in 0 until documentPhotos.length()) {
                        val documentPhoto = documentPhotos.getJSONObject(i)
                        if (documentPhoto.has("imageDataArrayList")) {
                            // imageDataArrayList arrives as a string that holds a JSON array, so
                            // it is read with getString and then parsed again.
                            val imageDataArray = JSONArray(documentPhoto.getString("imageDataArrayList"))
                            for (j in 0 until imageDataArray.length()) {
                                val imageData = imageDataArray.getJSONObject(j)
                                // Element j is expected to hold the key image{j+1}: element 0 is
                                // read for image1 and element 1 for image2. An element with any
                                // other key adds nothing.
                                val imageKey = "image${j + 1}"
                                if (imageData.has(imageKey) && !imageData.isNull(imageKey)) {
                                    val image = imageData.getJSONObject(imageKey)
                                    if (image.getString("image_url").isNotEmpty()) {
                                        allImagesArr.add(image.getString("image_url"))
                                        allImagesFileNameArr.add(image.getString("image_path"))
                                    }
                                }
                            }
                        } else {
                            // Without that list, the entry itself is checked for up to three fixed
                            // keys, image1 to image3.
                            if (documentPhoto.has("image1") && !documentPhoto.isNull("image1")) {
                                val image1 = documentPhoto.getJSONObject("image1")
                                if (image1.getString("image_url").isNotEmpty()) {
                                    allImagesArr.add(image1.getString("image_url"))
                                    allImagesFileNameArr.add(image1.getString("image_path"))
                                }
                            }
                            if (documentPhoto.has("image2") && !documentPhoto.isNull("image2")) {
                                val image2 = documentPhoto.getJSONObject("image2")
                                if (image2.getString("image_url").isNotEmpty()) {
                                    allImagesArr.add(image2.getString("image_url"))
                                    allImagesFileNameArr.add(image2.getString("image_path"))
                                }
                            }
                            if (documentPhoto.has("image3") && !documentPhoto.isNull("image3")) {
                                val image3 = documentPhoto.getJSONObject("image3")
                                if (image3.getString("image_url").isNotEmpty()) {
                                    allImagesArr.add(image3.getString("image_url"))
                                    allImagesFileNameArr.add(image3.getString("image_path"))
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Flat co-applicants come from coapplicantDatas and use the same image_url and
            // image_path pairs. Here the presence of image_url is also checked before it is read.
            if (leadObject.has("coapplicantDatas") && !leadObject.isNull("coapplicantDatas")) {
                val coApplicantDatas = leadObject.getJSONArray("coapplicantDatas")
                for (i in 0 until coApplicantDatas.length()) {
                    val coApplicantData = coApplicantDatas.getJSONObject(i)
                    try {
                        if (coApplicantData.has("applicant_photo") && !coApplicantData.isNull("applicant_photo")) {
                            val photoPath = coApplicantData.getJSONObject("applicant_photo")
                            if (photoPath.getString("image_url").isNotEmpty()) {
                                allImagesArr.add(photoPath.getString("image_url"))
                                allImagesFileNameArr.add(photoPath.getString("image_path"))
                            }
                        }
                        if (coApplicantData.has("applicant_signatire") && !coApplicantData.isNull("applicant_signatire")) {
                            val signPath = coApplicantData.getJSONObject("applicant_signatire")
                            if (signPath.getString("image_url").isNotEmpty()) {
                                allImagesArr.add(signPath.getString("image_url"))
                                allImagesFileNameArr.add(signPath.getString("image_path"))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        // getJSONArray throws when applicant_document_photos is missing, and the
                        // catch turns that into skipping only this co-applicant's documents.
                        val documentPhotos = coApplicantData.getJSONArray("applicant_document_photos")
                        for (j in 0 until documentPhotos.length()) {
                            val documentPhoto = documentPhotos.getJSONObject(j)
                            if (documentPhoto.has("imageDataArrayList")) {
                                val imageDataArray = JSONArray(documentPhoto.getString("imageDataArrayList"))
                                for (k in 0 until imageDataArray.length()) {
                                    val imageData = imageDataArray.getJSONObject(k)
                                    val imageKey = "image${k + 1}"
                                    if (imageData.has(imageKey) && !imageData.isNull(imageKey)) {
                                        val image = imageData.getJSONObject(imageKey)
                                        if (image.has("image_url")) {
                                            if (image.getString("image_url").isNotEmpty()) {
                                                allImagesArr.add(image.getString("image_url"))
                                                allImagesFileNameArr.add(image.getString("image_path"))
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (documentPhoto.has("image1") && !documentPhoto.isNull("image1")) {
                                    val image1 = documentPhoto.getJSONObject("image1")
                                    if (image1.has("image_url")) {
                                        if (image1.getString("image_url").isNotEmpty()) {
                                            allImagesArr.add(image1.getString("image_url"))
                                            allImagesFileNameArr.add(image1.getString("image_path"))
                                        }
                                    }
                                }
                                if (documentPhoto.has("image2") && !documentPhoto.isNull("image2")) {
                                    val image2 = documentPhoto.getJSONObject("image2")
                                    if (image2.has("image_url")) {
                                        if (image2.getString("image_url").isNotEmpty()) {
                                            allImagesArr.add(image2.getString("image_url"))
                                            allImagesFileNameArr.add(image2.getString("image_path"))
                                        }
                                    }
                                }
                                if (documentPhoto.has("image3") && !documentPhoto.isNull("image3")) {
                                    val image3 = documentPhoto.getJSONObject("image3")
                                    if (image3.has("image_url")) {
                                        if (image3.getString("image_url").isNotEmpty()) {
                                            allImagesArr.add(image3.getString("image_url"))
                                            allImagesFileNameArr.add(image3.getString("image_path"))
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            try {
                // reclead entries keep their file as flat image1_url and image1_path fields
                // instead of nested image objects.
                if (leadObject.has("reclead")) {
                    val recLeads = leadObject.getJSONArray("reclead")
                    AppUtils.helper.logDebug("reclead $recLeads")
                    for (i in 0 until recLeads.length()) {
                        val recObject = recLeads.getJSONObject(i)
                        if (recObject.has("image1_url")) {
                            AppUtils.helper.logDebug("reclead " + recObject.getString("image1_url"))
                            if (recObject.getString("image1_url").isNotEmpty()) {
                                allImagesArr.add(recObject.getString("image1_url"))
                                allImagesFileNameArr.add(recObject.getString("image1_path"))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
            }
            // Downloads run on the caller's thread. When called from processDeals or
            // processDraftsJson, that is the single download executor.
            downloadImage(0, allImagesArr, allImagesFileNameArr)
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    // Downloads the file at the given position, then continues with the next one
    private fun downloadImage(
        position: Int,
        allImagesArr: ArrayList<String>,
        allImagesFileNameArr: ArrayList<String>
    ) {
        AppUtils.helper.logDebug("callDownloadImageAsync $position /n $allImagesArr /n $allImagesFileNameArr")
        // Relative target names are resolved against the app's private files directory.
        val rootPath = context.filesDir.absolutePath + "/"
        // Recursion ends once position passes the last URL. Each file adds one call level, so a
        // lead with 40 files makes 41 nested calls, the last of which does nothing.
        if (allImagesArr.size > position) {
            var openOutput: OutputStream? = null
            var openInput: InputStream? = null
            var openConnection: HttpsURLConnection? = null
            try {
                val imageUrl = allImagesArr[position]
                AppUtils.helper.logDebug("@@@ download images  $imageUrl")
                val imgPath: String
                // A name that starts with a slash is an absolute path, and it is accepted only if
                // it lies inside the files directory.
                if (allImagesFileNameArr[position].startsWith("/")) {
                    val imgFile = File(allImagesFileNameArr[position])
                    // Checked before mkdirs, so no folder is created for a rejected path. The
                    // IOException thrown here is caught below, and the finally block moves on to
                    // the next file.
                    if (!isInsideDirectory(imgFile, context.filesDir)) {
                        throw IOException("File path outside of app directory")
                    }
                    val parentFile: File = File(allImagesFileNameArr[position]).parentFile
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    imgPath = imgFile.absolutePath
                } else {
                    val parentFile = File(rootPath + allImagesFileNameArr[position]).parentFile
                    val fileName = allImagesFileNameArr[position]
                    // The folder comes from the full relative name and the file name from the last
                    // slash onward. lead_42/0/a.jpg gives the folder files/lead_42/0 and the child
                    // /a.jpg, which File joins as files/lead_42/0/a.jpg.
                    val imgFile = File(parentFile, fileName.substring(fileName.lastIndexOf("/")))
                    if (!isInsideDirectory(imgFile, context.filesDir)) {
                        throw IOException("File path outside of app directory")
                    }
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    imgPath = imgFile.absolutePath
                }
                // Opening the stream creates the target file before any data arrives.
                val outputStream: OutputStream = FileOutputStream(imgPath)
                openOutput = outputStream
                val connection = URL(imageUrl).openConnection() as HttpsURLConnection
                openConnection = connection
                connection.doInput = true
                // The X-CSRF-TOKEN header is added only when a token is stored, and it carries the
                // stored value unchanged.
                if (AppPreferences.token.isNotEmpty()) {
                    AppUtils.helper.logDebug("@@@ download token set")
                    connection.setRequestProperty("X-CSRF-TOKEN", AppPreferences.token)
                }
                connection.connect()
                val inputStream: InputStream = connection.inputStream
                openInput = inputStream
                // The URL suffix decides how bytes are written. Files ending in .mp4 and .pdf are
                // copied raw, and everything else is decoded as a bitmap.
                if (imageUrl.endsWith(".mp4")) {
                    val buffer = ByteArray(4096)
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                } else if (imageUrl.endsWith(".pdf")) {
                    AppUtils.helper.logDebug("@@@ download pdf $imageUrl")
                    val buffer = ByteArray(1048576)
                    while (true) {
                        val read = inputStream.read(buffer)
                        // The PDF copy uses a 1 MiB buffer and stops on any read of zero or less.
                        // The mp4 copy above stops only at -1.
                        if (read <= 0) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                } else {
                    // Other files are decoded and re-encoded as JPEG at quality 100, so the saved
                    // bytes are JPEG whatever the source format was. If decoding yields null, the
                    // !! throws, the catch logs it, and the target file stays empty.
                    try {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = false
                        val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                        AppUtils.helper.logDebug("@@@ download image  $bitmap")
                        val byteStream = ByteArrayOutputStream()
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
                        outputStream.write(byteStream.toByteArray())
                        bitmap.recycle()
                    } catch (e: Exception) {
                        Log.e("EXCEPTION ", e.toString())
                    }
                }
                outputStream.flush()
                outputStream.close()
                inputStream.close()
            } catch (e: IOException) {
                // Only IOException is caught here. It is logged, and the finally block still moves
                // on to the next file.
                e.printStackTrace()
            } finally {
                // Closes whatever was opened, so a failure partway still releases the file and the
                // connection before the next position is tried.
                try {
                    openInput?.close()
                    openOutput?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                openConnection?.disconnect()
                downloadImage(position + 1, allImagesArr, allImagesFileNameArr)
            }
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. A separator is added
     * to the base so that a sibling such as files_old is not counted as inside files.
     */
    private fun isInsideDirectory(file: File, baseDir: File): Boolean {
        val basePath = baseDir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    /**
     * Fetches the JSON file at masterURL and hands its text to the step named by type. The master,
     * tehsil and pincode types are stored on IO through their Async helpers. The deal and draft
     * types are processed directly on the thread that delivers the callback. Any other type only
     * shows a toast.
     */
    fun downloadJson(masterURL: String, type: String) {
        AppUtils.helper.logDebug("Call Download Json $masterURL")

        val networkCall = object : JsonResultCallback {
            override fun onSuccess(response: String) {
                AppUtils.helper.logDebug("Success:- $response")
                // The dialog is closed as soon as the file arrives. The later launchers show it
                // again when the chain continues.
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                when (type) {
                    "master" -> {
                        val masterObject = JSONObject(response)
                        storeMastersAsync(masterObject)
                    }
                    "tehsil" -> {
                        val masterObject = JSONObject(response)
                        storeTehsilMastersAsync(masterObject)
                    }
                    "pincode" -> {
                        val masterObject = JSONObject(response)
                        storePincodeMastersAsync(masterObject)
                    }
                    "deal" -> {
                        val array = JSONArray(response)
                        processDeals(array)
                    }
                    "draft" -> {
                        val array = JSONArray(response)
                        processDraftsJson(array)
                    }
                    else -> {
                        AppUtils.helper.showToast(
                            context,
                            "Something went wrong",
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }

            // If the download fails while a network is present, a generic message is shown and the
            // chain ends. With no network, the retry listener keeps both masterURL and type, so
            // confirmDraftSave can repeat the same download.
            override fun onFailure(msg: String) {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (AppUtils.helper.isNetworkAvailable(context)) {
                    AppUtils.helper.showToast(context, "Master Download failed", Toast.LENGTH_SHORT)
                    AppUtils.helper.logDebug(msg)
                } else {
                    val confirmDraftSaveDialogListener =
                        ConfirmDraftSaveDialogListener(this@MasterSyncViewModel, masterURL, type)
                    val dialog =
                        NoInternetRetryDialog(context, msg, confirmDraftSaveDialogListener)
                    dialog.show()
                }
            }
        }
        ApiRequest(crypt, context, networkCall, false, masterURL, 5).execute()
    }

    /**
     * Moves storeMasterData to an IO thread, so the record loops and their database writes do not
     * run on the main thread.
     */
    private fun storeMastersAsync(v: JSONObject) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                storeMasterData(v)
            }
        }
    }

    /**
     * Applies every master list present in the bundle in a fixed order. Each list is wrapped in a
     * started and a done call to updateMasterStatus, so its row is current while its loop reports
     * progress. Lists missing from the bundle are skipped, and their rows stay untouched. The
     * method ends by starting the pincode fetch, whether or not any list was present.
     */
    private fun storeMasterData(masterObject: JSONObject) {
        // Marks the Master Data row done first, since the bundle has fully downloaded by now.
        updateMasterStatus("Master Data", true)
        var masterKey = "country_master"
        // If a key is present but does not hold an array, getJSONArray throws and the pincode step
        // at the end is not reached.
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Country Master", false)
            processCountries(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Country Master", true)
        }

        masterKey = "state_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("State Master", false)
            processStates(masterObject.getJSONArray(masterKey))
            updateMasterStatus("State Master", true)
        }

        masterKey = "district_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("District Master", false)
            processDistricts(masterObject.getJSONArray(masterKey))
            updateMasterStatus("District Master", true)
        }

        masterKey = "city_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("City Master", false)
            processCities(masterObject.getJSONArray(masterKey))
            updateMasterStatus("City Master", true)
        }

        masterKey = "qualification_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Qualification Master", false)
            processQualifications(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Qualification Master", true)
        }

        masterKey = "relationship_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Relationship Master", false)
            processRelationships(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Relationship Master", true)
        }

        masterKey = "document_master_new"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Document Master", false)
            processDocuments(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Document Master", true)
        }

        masterKey = "document_child_master_new"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Document Child Master", false)
            processDocumentChildren(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Document Child Master", true)
        }

        masterKey ="property_type_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Property Type Master", false)
            processProperties(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Property Type Master", true)
        }

        // The question_master key feeds the Profile Question row through processProfiles, which
        // clears the store before reloading it.
        masterKey = "question_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Profile Question", false)
            processProfiles(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Profile Question", true)
        }

        // property_question goes through processPropertyQuestions, which also clears its data
        // before the loop.
        masterKey = "property_question"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Property Question", false)
            processPropertyQuestions(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Property Question", true)
        }

        masterKey = "reason_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Reason Master", false)
            processReasons(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Reason Master", true)
        }

        masterKey = "user_profile_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("User Profile Master", false)
            processUserProfiles(masterObject.getJSONArray(masterKey))
            updateMasterStatus("User Profile Master", true)
        }

        masterKey = "pd_profile_group_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Profile Group Master", false)
            processProfileGroups(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Profile Group Master", true)
        }

        masterKey = "pd_industry_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Industry Master", false)
            processIndustries(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Industry Master", true)
        }

        masterKey = "pd_loan_status_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Status Of Loan Master", false)
            processLoanStatuses(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Status Of Loan Master", true)
        }

        masterKey = "occupation_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Occupation Master", false)
            processOccupations(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Occupation Master", true)
        }

        masterKey = "household_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Household Master", false)
            processHouseholds(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Household Master", true)
        }

        masterKey = "income_allowance_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Income Allowance Master", false)
            processIncomeAllowances(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Income Allowance Master", true)
        }

        masterKey = "income_allowance_period"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Allowance Period Master", false)
            processAllowancePeriods(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Allowance Period Master", true)
        }

        masterKey ="purpose_obligation"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Purpose Obligation Master", false)
            processPurposeObligations(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Purpose Obligation Master", true)
        }

        masterKey = "development_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Development Master", false)
            processDevelopments(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Development Master", true)
        }

        masterKey = "property_ownership_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Property Ownership Master", false)
            processPropertyOwnership(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Property Ownership Master", true)
        }

        masterKey = "free_hold_lease_hold_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Free Hold / Lease Hold Master", false)
            processFreeHoldLeaseholds(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Free Hold / Lease Hold Master", true)
        }

        masterKey = "property_type_app_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Property Type App Master", false)
            processPropertyTypeApps(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Property Type App Master", true)
        }

        masterKey = "type_of_asset_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Type of Asset Master", false)
            processAssetTypes(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Type of Asset Master", true)
        }

        masterKey = "loan_type_master"
        if (masterObject.has(masterKey)) {
            updateMasterStatus("Loan Type Master", false)
            processLoanTypes(masterObject.getJSONArray(masterKey))
            updateMasterStatus("Loan Type Master", true)
        }

        // Reached after every present list has been applied, so pincodes are always fetched after
        // the master bundle is stored.
        startPincodeMasterAsync()
    }

    /**
     * Moves the pincode store step to an IO thread.
     */
    private fun storePincodeMastersAsync(v: JSONObject) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                storePincodeMasterData(v)
            }
        }
    }

    /**
     * If pincode_master_data is missing, the row is left unfinished, but the tehsil fetch still
     * starts.
     */
    private fun storePincodeMasterData(masterObject: JSONObject) {
        AppUtils.helper.logDebug("Pincode Is:- $masterObject")
        if (masterObject.has("pincode_master_data")) {
            processPincodeList(masterObject.getJSONArray("pincode_master_data"))
            updateMasterStatus("Pincode Master", true)
        }
        startTehsilMasterAsync()
    }

    /**
     * Moves the tehsil store step to an IO thread.
     */
    private fun storeTehsilMastersAsync(v: JSONObject) {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                storeTehsilMasterData(v)
            }
        }
    }

    /**
     * If tehsil_master_data is missing, the row is left unfinished, but afterSyncAsync still runs
     * finishSync.
     */
    private fun storeTehsilMasterData(masterObject: JSONObject) {
        if (masterObject.has("tehsil_master_data")) {
            processTehsils(masterObject.getJSONArray("tehsil_master_data"))
            updateMasterStatus("Tehsil Master", true)
        }
        afterSyncAsync()
    }

    /**
     * Sets syncType and rebuilds the progress rows. An UnSync Drafts row comes first when unsynced
     * drafts exist and var1 is not 0, followed by one row per name in MasterData's list. It must
     * run on the main thread, because it publishes with setValue, and before any step, because the
     * steps find their rows by these titles.
     */
    fun initMasterItems(var1: Int) {
        syncType = var1
        masterItems.clear()
        // The count logged here comes from countUnsyncedPending, which is not the same call as the
        // countUnsyncedDrafts check below.
        AppUtils.helper.logDebug("Unsync Count ${database.countUnsyncedPending()}")
        // This is the same condition startDealSync uses. While the count is unchanged, the UnSync
        // Drafts row exists exactly when the upload step will run.
        if (database.countUnsyncedDrafts() > 0 && var1 != 0) {
            masterItems.add(DisplayOptions(false, false, 0, 0, "UnSync Drafts"))
        }
        // Each row starts from default DisplayOptions values with only its title set. The steps
        // later fill in height, width, isVisible and isEnabled.
        for (name in MasterData.instance.masterNames) {
            var item = DisplayOptions()
            item.title = name
            masterItems.add(item)
        }
        masterItemsLiveData.value = masterItems
    }
}
