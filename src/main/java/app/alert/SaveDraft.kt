/*
 * Builds a lead's draft, then either submits it to the server with its attachments or stores it in
 * the local draft store, and finally updates the calling screen. `submitOrSaveDraft` is the entry
 * point: it serialises the lead, then calls `submitDraftInBackground` if a network is available
 * and `sourceType` is 0 or 1, and `saveDraftLocally` otherwise. `submitDraft` builds the request
 * parameters and the attachment list. Its callback merges server-returned file references into the
 * draft, saves it as synced and calls `showResult`. Shared state is the lead, the retry counter,
 * the static `LocationActivity.progressDialog` and, for master sync, the view model's
 * unsynced-draft index.
 */
package app.alert

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import api.ApiConfig
import api.ApiRequest
import app.attachment.AttachmentInfo
import app.attachment.StandardResponse
import app.callback.DialogReadyListener
import app.dialog.NoInternetRetryDialog
import app.master.PdDraft
import app.model2.Lead
import app.network.callback.ApiCallback
import app.prefs.AppPreferences
import app.storage.LocalDataStore
import app.util.AppUtils
import app.util.CustomerInfoJson
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity
import com.syvafen.niwassaathi.galrovel.ui.module.splash.view.ForceSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * Three constructors, one per calling screen (PD activity, master sync, force sync), set the
 * context, lead, online flag and repository. The screen-specific fields they leave unset stay null
 * or uninitialised. `showResult` chooses its branch from which of those fields are set.
 */
class SaveDraft {
    /**
     * `lateinit`, so it is assigned only by the `PDActivity` constructor. `showResult` uses it in
     * its `sourceType` 0 and 1 branches.
     */
    lateinit var pdActivity: PDActivity
    private var draftJson: JSONObject = JSONObject()
    var lead : Lead
    lateinit var context : Context
    lateinit var repository : LocalDataStore
    /**
     * Counts consecutive `onError` calls for one submission. It goes back to 0 once the retry
     * dialog is shown.
     */
    var retryCount=0
    /**
     * Type code 0 is sent for the `photopath` and `org_photopath` uploads, apart from the named
     * type codes below.
     */
    private var photoType=0
    /**
     * The default -1 is overwritten by every constructor. The PD constructor takes the caller's
     * value, and the other two fix it at 0. `submitOrSaveDraft` only goes to the server for 0 or
     * 1, and passes the same value on as `generate_pd_sheet`.
     */
    private var sourceType = -1
    private var sourceLabel = ""
    /**
     * Checked case-insensitively for "UnsyncDraft" in `submitDraftInBackground` to decide whether
     * a new progress dialog is created.
     */
    private var draftType = ""
    /**
     * Rebuilt from scratch on each `submitDraft` call, so retries never stack duplicate
     * attachments.
     */
    private var uploadFiles = ArrayList<AttachmentInfo>()

    // Upload type codes sent with each attachment
    private val leadImageType = 1
    private val kycImageType = 2
    private val recImageType = 3
    private val coPhotoType = 4
    private val coSignType = 5
    private val coKycType = 6
    private val extraFileType = 7

    /**
     * Every image attachment carries this MIME type. Recordings use `videoMimeType`.
     */
    private var imageMimeType = "image/*"
    private var videoMimeType = "video/*"

    /**
     * Supplied by the caller, not read from the network state. Together with `sourceType` it
     * chooses the `showResult` branch.
     */
    private var isOnline = false
    /**
     * The public getter with a private setter lets callers read the master sync screen. It stays
     * null unless the master sync constructor was used.
     */
    var masterSyncActivity : MasterSyncActivity? = null
        private set
    private var forceSync: ForceSync? = null
    /**
     * Set only by the force sync constructor. `showResult` sends it an empty message with code 0
     * once a submission completes.
     */
    private var handler: Handler? = null



    /**
     * Used from the PD screen. This is the only constructor that sets `pdActivity` and
     * `sourceLabel` and lets the caller choose `sourceType`.
     */
    constructor(
        _pdActivity : PDActivity,
        _lead : Lead,
        _sourceType : Int,
        _isOnline : Boolean,
        _sourceLabel : String
    ) {
        pdActivity = _pdActivity
        context = _pdActivity
        lead = _lead
        sourceType = _sourceType
        isOnline = _isOnline
        sourceLabel = _sourceLabel
        repository = LocalDataStore(context)
    }

    /**
     * Used during master sync. `sourceType` is fixed at 0, and `draftType` decides in
     * `submitDraftInBackground` whether a progress dialog is created.
     */
    constructor(
        _masterSyncActivity : MasterSyncActivity,
        _lead : Lead,
        _isOnline : Boolean,
        _draftType : String
    ) {
        masterSyncActivity = _masterSyncActivity
        context = _masterSyncActivity
        lead = _lead
        isOnline = _isOnline
        draftType = _draftType
        sourceType = 0
        repository = LocalDataStore(context)
    }

    /**
     * Used by force sync. The handler is kept so `showResult` can notify the caller with message
     * 0.
     */
    constructor(
        _forceSync : ForceSync,
        _lead : Lead?,
        _handler : Handler,
        _isOnline : Boolean,
        _draftType : String
    ) {
        context = _forceSync
        // The parameter is nullable, but `!!` makes a null lead throw `NullPointerException`
        // before any other field is set.
        lead = _lead!!
        this.forceSync = _forceSync
        isOnline = _isOnline
        this.handler = _handler
        draftType = _draftType
        sourceType = 0
        repository = LocalDataStore(context)
    }

    /**
     * Sends one draft. It fills the header parameters from the lead, collects every local
     * attachment file that exists, and runs an `ApiRequest` whose callback handles success,
     * rejection and connection errors. `onError` calls this method again, either after 5000 ms or
     * from the retry dialog. `pdDraft` and `generatePdSheet` are reused unchanged on each attempt.
     */
    private fun submitDraft(
        pdDraft: String,
        generatePdSheet: Int
    ) {
        try {
            // These parameters go to the server twice: in plain form and encrypted under
            // `encrypted_data`. The lead fields are mapped to the server keys exactly as written
            // here.
            val headerParams = JSONObject()
            headerParams.put("user_id", AppPreferences.INSTANCE.userId)
            headerParams.put("datetime", AppUtils.helper.getCurrentDateTime())
            headerParams.put("device", AppUtils.helper.getAndroidId(context))
            headerParams.put("branch_id", lead.slot)
            headerParams.put("deal_id", lead.margin)
            headerParams.put("pd_draft", pdDraft)
            headerParams.put("generate_pd_sheet", generatePdSheet)
            headerParams.put("decisiontaken", lead.suffix)
            headerParams.put("pdInitiateDate", lead.token)
            headerParams.put("lat", lead.ratio)
            headerParams.put("long", lead.total)
            headerParams.put("accuracy", lead.balance)
            // The stored token is decrypted before it is sent. The `!!` throws if
            // `LocationActivity.crypt` is null, and the outer catch only prints that exception.
            headerParams.put("token", LocationActivity.crypt!!.decrypt(AppPreferences.INSTANCE.token))
            headerParams.put("datetime", AppUtils.helper.getCurrentDateTime())
            // The session token is left out of the logged copy
            val loggedParams = JSONObject(headerParams.toString())
            loggedParams.remove("token")
            AppUtils.helper.logDebug("Hit Parameter:- $loggedParams")
            uploadFiles.clear()
            // An attachment is added only when its `from` is 0, its path is non-empty and the file
            // exists on disk. Anything else is skipped silently, so the request can have no files
            // at all.
            if (lead.primary.from == 0 && lead.primary.imagePath.isNotEmpty()) {
                if (File(lead.primary.imagePath).exists()) {
                    uploadFiles.add(
                        AttachmentInfo(
                            "photopath",
                            File(lead.primary.imagePath),
                            photoType,
                            0,
                            imageMimeType
                        )
                    )
                }
            }
            if (lead.front.from == 0 && lead.front.imagePath.isNotEmpty()) {
                if (File(lead.front.imagePath).exists()) {
                    uploadFiles.add(
                        AttachmentInfo(
                            "org_photopath",
                            File(lead.front.imagePath),
                            photoType,
                            0,
                            imageMimeType
                        )
                    )
                }
            }
            // The sign images use `leadImageType`, while the two photo entries above use
            // `photoType`.
            if (lead.pivot.from == 0 && lead.pivot.imagePath.isNotEmpty()) {
                if (File(lead.pivot.imagePath).exists()) {
                    uploadFiles.add(
                        AttachmentInfo(
                            "signpath",
                            File(lead.pivot.imagePath),
                            leadImageType,
                            0,
                            imageMimeType
                        )
                    )
                }
            }
            if (lead.back.from == 0 && lead.back.imagePath.isNotEmpty()) {
                if (File(lead.back.imagePath).exists()) {
                    uploadFiles.add(
                        AttachmentInfo(
                            "org_signpath",
                            File(lead.back.imagePath),
                            leadImageType,
                            0,
                            imageMimeType
                        )
                    )
                }
            }

            // `i` runs alongside `indices`, so `lead.items[i]` is the current group. Its index is
            // sent as the AttachmentInfo position argument. The field name uses the group's `rank`
            // and a 1-based image number. For example, rank 3 and j 0 give `kycleads[3][image1]`.
            var i = 0
            for (size in lead.items.indices) {
                val kyc = lead.items[i]
                if (kyc.entries.size > 0) {
                    for (j in kyc.entries.indices) {
                        val entry = kyc.entries[j]
                        if (entry.from == 0 && entry.path.isNotEmpty()) {
                            if (File(entry.path).exists()) {
                                uploadFiles.add(
                                    AttachmentInfo(
                                        "kycleads[${kyc.rank}][image${j + 1}]",
                                        File(entry.path),
                                        kycImageType, i, imageMimeType
                                    )
                                )
                            }
                        }
                    }
                }
                i++
            }
             // The same logic applies to `lead.history`, with the `org_` prefix. `i` is reset so
             // positions start from 0 again.
             i = 0
            for (size in lead.history.indices) {
                val kyc = lead.history[i]
                if (kyc.entries.size > 0) {
                    for (j in kyc.entries.indices) {
                        val entry = kyc.entries[j]
                        if (entry.from == 0 && entry.path.isNotEmpty()) {
                            if (File(entry.path).exists()) {
                                uploadFiles.add(
                                    AttachmentInfo(
                                        "org_kycleads[${kyc.rank}][image${j + 1}]",
                                        File(entry.path),
                                        kycImageType, i, imageMimeType
                                    )
                                )
                            }
                        }
                    }
                }
                i++
            }
            // For each co-applicant, `i` is the co-applicant's index, and it is passed as the last
            // int argument of every AttachmentInfo built for that co-applicant. Field names are
            // keyed by `info.id`, not by list position.
            i = 0
            for (size in lead.coApplicants.indices) {
                AppUtils.helper.logDebug("Coapp : $i")
                val coapplicantData = lead.coApplicants[i]
                AppUtils.helper.logDebug("coapplicantData.photopath_obj.from : " + coapplicantData.photoPathObj.from)
                // Photo and original photo share `coPhotoType`, and sign and original sign share
                // `coSignType`. Only the `org_` prefix of the field name tells them apart.
                if (coapplicantData.photoPathObj.from == 0 && coapplicantData.photoPathObj.path.isNotEmpty()) {
                    if (File(coapplicantData.photoPathObj.path).exists()) {
                        uploadFiles.add(
                            AttachmentInfo(
                                "co_photopath[" + coapplicantData.info.id + "]", File(
                                    coapplicantData.photoPathObj.path
                                ), coPhotoType, 0, i, imageMimeType
                            )
                        )
                    }
                }

                AppUtils.helper.logDebug("coapplicantData.photopath_obj.from : " + coapplicantData.photoPathObj.from)
                if (coapplicantData.orgPhotoPath.from == 0 && coapplicantData.orgPhotoPath.path.isNotEmpty()) {
                    if (File(coapplicantData.orgPhotoPath.path).exists()) {
                        uploadFiles.add(
                            AttachmentInfo(
                                "org_co_photopath[" + coapplicantData.info.id + "]", File(
                                    coapplicantData.orgPhotoPath.path
                                ), coPhotoType, 0, i, imageMimeType
                            )
                        )
                    }
                }
                if (coapplicantData.signPath.from == 0 && coapplicantData.signPath.path.isNotEmpty()) {
                    if (File(coapplicantData.signPath.path).exists()) {
                        uploadFiles.add(
                            AttachmentInfo(
                                "co_signpath[" + coapplicantData.info.id + "]", File(
                                    coapplicantData.signPath.path
                                ), coSignType, 0, i, imageMimeType
                            )
                        )
                    }
                }
                if (coapplicantData.orgSignPath.from == 0 && coapplicantData.orgSignPath.path.isNotEmpty()) {
                    if (File(coapplicantData.orgSignPath.path).exists()) {
                        uploadFiles.add(
                            AttachmentInfo(
                                "org_co_signpath[" + coapplicantData.info.id + "]", File(
                                    coapplicantData.orgSignPath.path
                                ), coSignType, 0, i, imageMimeType
                            )
                        )
                    }
                }
                // `j` indexes the co-applicant's KYC groups and is passed before `i`. The field
                // nests id, rank and image number. For example, id 7, rank 2 and k 1 give
                // `co_kycleads[7][2][image2]`.
                var j = 0
                for (size2 in coapplicantData.kycs.indices) {
                    val kyc = coapplicantData.kycs[j]
                    if (kyc.entries.size > 0) {
                        for (k in kyc.entries.indices) {
                            val entry = kyc.entries[k]
                            if (entry.from == 0 && entry.path.isNotEmpty()) {
                                if (File(entry.path).exists()) {
                                    uploadFiles.add(
                                        AttachmentInfo(
                                            "co_kycleads[" + coapplicantData.info.id + "][" + kyc.rank + "][image" + (k + 1) + "]",
                                            File(entry.path),
                                            coKycType, j, i, imageMimeType
                                        )
                                    )
                                }
                            }
                        }
                    }
                    j++
                }
                j = 0
                for (size2 in coapplicantData.orgKycs.indices) {
                    val kyc = coapplicantData.orgKycs[j]
                    if (kyc.entries.size > 0) {
                        for (k in kyc.entries.indices) {
                            val entry = kyc.entries[k]
                            if (entry.from == 0 && entry.path.isNotEmpty()) {
                                if (File(entry.path).exists()) {
                                    uploadFiles.add(
                                        AttachmentInfo(
                                            "org_co_kycleads[" + coapplicantData.info.id + "][" + kyc.rank + "][image" + (k + 1) + "]",
                                            File(entry.path),
                                            coKycType, j, i, imageMimeType
                                        )
                                    )
                                }
                            }
                        }
                    }
                    j++
                }
                i++
            }
            // A recording is uploaded when its `dependents` is 0 and the file at its `city` path
            // exists. It is keyed by `ageYears`, and its list index `k` is passed as its position.
            for (k in lead.recordings.indices) {
                val recording = lead.recordings[k]
                if (recording.dependents == 0 && recording.city.isNotEmpty()) {
                    if (File(recording.city).exists()) {
                        uploadFiles.add(
                            AttachmentInfo(
                                "reclead[" + recording.ageYears + "]",
                                File(recording.city),
                                recImageType,
                                k,
                                videoMimeType
                            )
                        )
                    }
                }
            }

            // The encrypted copy of the parameters goes into `ContentValues`, while the plain
            // string and the file list are passed to `ApiRequest` separately.
            val contentValues = ContentValues()
            contentValues.put("encrypted_data", LocationActivity.crypt!!.encrypt(headerParams.toString()))
            // The endpoint URL is decrypted at call time. The lead id is passed as a string
            // alongside the request.
            ApiRequest(
                LocationActivity.crypt,
                context,
                true,
                uploadFiles,
                headerParams.toString(),
                contentValues,
                LocationActivity.crypt.decrypt(ApiConfig.Endpoints.submitDraftUrl())!!,
                lead.id.toString(),
                0,
                object : ApiCallback {
                    // A successful response carries encrypted data. Decrypting and parsing it
                    // gives the new draft id, the PDF URL and the server's `pd_draft` object. Any
                    // exception along the way ends in the catch below, and the draft is then not
                    // saved as synced.
                    override fun onSuccess(i: Int, message: String, standardResponse: StandardResponse) {
                        try {
                            AppUtils.helper.logDebug("Final Suc:-" + standardResponse.data)
                            // The `!!` throws if decryption returns null, and that is reported
                            // through the toast below.
                            val data = LocationActivity.crypt!!.decrypt(standardResponse.data)!!
                            val finalResult = JSONObject(data)
                            AppUtils.helper.logDebug("Final Suc:-  $data \n $finalResult")
                            // The server's draft id and PDF URL are stored on the lead, with
                            // fallbacks of 0 and an empty string. `subtitle` later supplies the PD
                            // sheet URL in `showResult`.
                            lead.rank = finalResult.optInt("pd_draft_id", 0)
                            lead.subtitle = finalResult.optString("pd_pdf_url", "")
                            lead.pdSubmitted = 1
                            val finalJson = finalResult.getJSONObject("pd_draft")
                            lead.saved = 1
                            // The draft JSON is rebuilt from the updated lead, so it already
                            // includes the new id, URL and saved flags. Server file references are
                            // then laid over it.
                            val jsonResult = (CustomerInfoJson.builder.buildJson(lead, "submitDrafts"))
                            val draftJson = JSONObject(jsonResult)
                            // Only keys the server returned replace local values. Missing keys
                            // keep whatever `buildJson` produced.
                            if (finalJson.has("kycleads_new")) {
                                draftJson.put("kycleads_new", finalJson.getJSONArray("kycleads_new"))
                            }
                            if (finalJson.has("reclead")) {
                                draftJson.put("reclead", finalJson.getJSONArray("reclead"))
                            }
                            if (finalJson.has("photopath")) {
                                draftJson.put("photopath", finalJson.getJSONObject("photopath"))
                            }
                            if (finalJson.has("signpath")) {
                                draftJson.put("signpath", finalJson.getJSONObject("signpath"))
                            }
                            // Co-applicants are matched by position. Each index of the local array
                            // reads the server array at the same index. If the server array is
                            // shorter, `getJSONObject` throws, and the catch below handles it.
                            if (finalJson.has("coapplicantDatas")) {
                                val coDraft = draftJson.getJSONArray("coapplicantDatas")
                                val coResult = finalJson.getJSONArray("coapplicantDatas")
                                val size3 = coDraft.length()
                                // For each co-applicant, only `kycleads_new`, `photopath` and
                                // `signpath` are copied across, and only when present in the
                                // server entry.
                                for (idx in 0 until size3) {
                                    if (coResult.getJSONObject(idx).has("kycleads_new")) {
                                        draftJson.getJSONArray("coapplicantDatas").getJSONObject(
                                            idx
                                        ).put("kycleads_new", coResult.getJSONObject(idx).getJSONArray("kycleads_new"))
                                    }
                                    if (coResult.getJSONObject(idx).has("photopath")) {
                                        draftJson.getJSONArray("coapplicantDatas").getJSONObject(
                                            idx
                                        ).put("photopath", coResult.getJSONObject(idx).getJSONObject("photopath"))
                                    }
                                    if (coResult.getJSONObject(idx).has("signpath")) {
                                        draftJson.getJSONArray("coapplicantDatas").getJSONObject(
                                            idx
                                        ).put("signpath", coResult.getJSONObject(idx).getJSONObject("signpath"))
                                    }
                                }
                            }
                            // Merging the JSON back into the lead keeps the in-memory lead in step
                            // with what is saved.
                            lead = CustomerInfoJson.builder.mergeJson(draftJson, lead)
                            AppUtils.helper.logDebug("123^^^^^^^^^^^^^^" + lead.status)
                            // The draft is stored with sync 1 and visibility 1, and the source
                            // text "Save Draft" is only logged. `showResult` then gets the server
                            // message and code `i`.
                            saveDraftLocally(draftJson, 1, "Save Draft", 1)
                            showResult(message, i)
                        } catch (e: Exception) {
                            // On a parse or merge error the user sees the exception text. The
                            // force sync button is re-enabled so the sync can be started again.
                            Log.e("EXCEPTION ", e.toString())
                            AppUtils.helper.showToast(
                                context,
                                "Some error Occurred : " + e.message,
                                Toast.LENGTH_SHORT
                            )
                            // The safe-call chain does nothing on the PD and master sync paths,
                            // where `forceSync` is null.
                            forceSync?.getForcesyncBinding()?.syncall?.isEnabled = true
                        }
                    }

                    // The server rejected the draft. Only the exact "already submitted by someone
                    // else" message, compared case-insensitively, is treated as final. For that
                    // message the deal is marked submitted locally, the PD screen goes back to its
                    // primary fragment, and master sync moves on to its next draft.
                    override fun onFailure(i: Int, message: String, standardResponse: StandardResponse) {
                        if (message.equals("This Deal Id is already submitted by someone else.", ignoreCase = true)) {
                            repository.markSubmitted(lead.margin)
                            (context as? PDActivity)?.showPrimaryFragment(null)
                            if (masterSyncActivity!=null){
                                masterSyncActivity!!.masterSyncViewModel!!.unsyncDraftIndex=
                                    masterSyncActivity!!.masterSyncViewModel!!.unsyncDraftIndex+1
                                masterSyncActivity!!.masterSyncViewModel!!.syncNextUnsyncDraft()
                            }
                        }
                        // Every failure shows the server message and re-enables the force sync
                        // button. `showResult` is not called here, so master sync is advanced only
                        // in the branch above.
                        AppUtils.helper.showToast(context, message, Toast.LENGTH_SHORT)
                        forceSync?.getForcesyncBinding()?.syncall?.isEnabled = true
                    }

                    // Connection-level error. The current progress dialog is replaced, and the
                    // retry counter decides between an automatic retry and asking the user.
                    override fun onError(message: String) {
                        if (LocationActivity.progressDialog!!.isShowing()) {
                            LocationActivity.progressDialog!!.dismiss();
                        }
                        LocationActivity.progressDialog = AppUtils.helper.createProgressDialog(
                            context,
                            (context as Activity).resources
                                .getString(R.string.loading)
                        )
                        // Trace: the first and second errors each schedule a new `submitDraft`
                        // after 5000 ms. The third error shows the retry dialog and resets the
                        // count, so a user-started retry again gets two automatic attempts.
                        retryCount++
                        // After three failed attempts the user decides whether to retry
                        if (retryCount == 3) {
                            if (LocationActivity.progressDialog!!.isShowing()) {
                                LocationActivity.progressDialog!!.dismiss()
                            }
                            NoInternetRetryDialog(
                                context,
                                context.getResources().getString(R.string.connection_issue),
                                object : DialogReadyListener {
                                    override fun onDialogReady(dialog: Dialog) {
                                        dialog.dismiss()
                                        submitDraft(pdDraft, generatePdSheet)
                                    }
                                }).show()
                            // The reset happens when the dialog is shown, before the user presses
                            // retry.
                            retryCount = 0
                        } else {
                            // While waiting for the automatic retry, the dialog shows the
                            // connection-issue text instead of the loading text.
                            LocationActivity.progressDialog = AppUtils.helper.createProgressDialog(
                                context, context
                                    .resources.getString(R.string.connection_issue)
                            )
                            // The delay is posted through a `Handler` made by the no-argument
                            // constructor, which uses the `Looper` of the thread running this
                            // callback.
                            val handler = Handler()
                            handler.postDelayed({
                                submitDraft(
                                    pdDraft, generatePdSheet
                                )
                            }, 5000)
                            LocationActivity.progressDialog!!.show()
                        }
                    }
                }).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the draft JSON for the lead's `margin`. An existing record is updated and the method
     * returns `margin`. Otherwise a new `PdDraft` is inserted and it returns 0. `sync` is 1 after
     * a successful server submit and 0 for an offline save.
     */
    private fun saveDraftLocally(
        post: JSONObject,
        sync: Int,
        syncDateFrom: String?,
        visibility: Int
    ): Long {
        AppUtils.helper.logDebug("DRAFT SAVE FROM : $syncDateFrom LEAD ID : ${lead.margin} DRAFTS_SYNC : $sync")
        // One record per `margin`, so saving the same lead again overwrites the earlier draft.
        if (repository.hasRecord(lead.margin)) {
            AppUtils.helper.logDebug("#######IF")
            repository.saveDraftWithSyncDate(
                post.toString(),
                lead.note,
                visibility,
                sync,
                lead.margin
            )
            // Example: a lead with `margin` 42 and an existing record is updated, and 42 is
            // returned.
            return lead.margin.toLong()
        }
        AppUtils.helper.logDebug("#######ELSE")
        // A new row uses `margin` in its first three id slots and stamps today's date. The note
        // and JSON come from the lead, and the user id comes from preferences.
        repository.saveDraft(
            PdDraft(
                lead.margin,
                lead.margin,
                lead.margin,
                sync,
                AppUtils.helper.getTodayDate(),
                lead.note,
                post.toString(),
                "",
                visibility,
                AppPreferences.INSTANCE.userId,
                0
            )
        )
        AppUtils.helper.logDebug("SAVE DRAFT : ")
        // A return of 0 tells the caller a new row was inserted rather than an existing one
        // updated.
        return 0L
    }

    /**
     * Shows the progress dialog on the main thread, then runs `submitDraft` on the IO dispatcher.
     * For unsynced-draft runs no new dialog is made, and whatever dialog
     * `LocationActivity.progressDialog` already holds is shown if it is not visible.
     */
    fun submitDraftInBackground(draftJson: String, generatePdSheet: Int) {
        // The `context as Activity` cast below is reached only when `draftType` lacks
        // "UnsyncDraft", which covers the PD constructor because its `draftType` stays empty.
        if (!draftType.contains("UnsyncDraft", ignoreCase = true)) {
            LocationActivity.progressDialog = AppUtils.helper.createProgressDialog(
                context,
                (context as Activity).resources
                    .getString(R.string.loading))
        }

        // `GlobalScope` ties the work to no screen lifecycle. It keeps running after the launching
        // activity is destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            if (LocationActivity.progressDialog != null && !LocationActivity.progressDialog!!.isShowing()) {
                LocationActivity.progressDialog!!.show()
            }

            // `submitDraft` starts the `ApiRequest` from the IO thread. Its callbacks then decide
            // what happens on screen.
            withContext(Dispatchers.IO) {
                submitDraft(draftJson, generatePdSheet)
            }

        }
    }

    /**
     * Updates the calling screen after a server success or a local save. `i` is the server code,
     * or 100 for a local save, and 101 selects the plain success-dialog path. The three screen
     * branches are exclusive, but the master sync step at the end runs whenever the master sync
     * screen is set.
     */
    fun showResult(msg:String, i: Int) {

        val data = Bundle()
        // `isOnline` together with `sourceType` decides the branch. For example, online with
        // `sourceType` 0 shows the check dialog and returns to the primary fragment.
        if (isOnline && sourceType == 0) {
            AppUtils.helper.showCustomDialog(
                context,
                msg,
                ContextCompat.getDrawable(context, R.drawable.ic_round_check_circle)
            )
            pdActivity.showPrimaryFragment(null)
        } else if (!isOnline && sourceType == 1) {
            if (i != 101) {
                // For a submit step-process alert, the PD screen continues with its own
                // `submitPdData` instead of a fragment change.
                if (sourceLabel.contains("STEP PROCESS ALERT - Submit", ignoreCase = true)) {
                    pdActivity.submitPdData()
                } else {
                    data.putString("title", "PD Sheet")
                    data.putString(
                        "url",
                        (context as PDActivity).lead.subtitle
                    )
                    // The duplicate-deal message is matched case-insensitively. Any other message
                    // opens the secondary fragment, while the duplicate message shows the dialog
                    // and returns to the primary fragment.
                    if (!msg.contains(
                            "This Deal Id is already submitted by someone else.",
                            ignoreCase = true
                        )
                    ) {
                        pdActivity.showSecondaryFragment(null)
                    } else {
                        AppUtils.helper.showCustomDialog(
                            context,
                            msg,
                            ContextCompat.getDrawable(context, R.drawable.ic_round_check_circle)
                        )
                        pdActivity.showPrimaryFragment(null)
                    }
                }
            } else {
                AppUtils.helper.showCustomDialog(
                    context,
                    msg,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_round_check_circle
                    )
                )
                pdActivity.showPrimaryFragment(null)
            }
        } else if (forceSync != null) {
            // Force sync is notified only when neither PD branch matched. The `!!` relies on the
            // force sync constructor having set `handler`.
            handler!!.sendEmptyMessage(0)
        }
        // Each successful submit or local save moves master sync one draft forward and starts the
        // next one. Duplicate-deal failures do the same in `onFailure`.
        if(masterSyncActivity != null){
            masterSyncActivity!!.masterSyncViewModel!!.unsyncDraftIndex = masterSyncActivity!!.masterSyncViewModel!!.unsyncDraftIndex + 1
            masterSyncActivity!!.masterSyncViewModel!!.syncNextUnsyncDraft()
        }
    }

    /**
     * Entry point. It marks the lead as submitted, serialises it, then either submits or saves
     * locally. If `buildJson` output fails to parse, `draftJson` keeps its previous value, which
     * starts as an empty object.
     */
    fun submitOrSaveDraft(){
        try {

            // `pdSubmitted` is set before serialising, so the JSON always carries the flag, even
            // when the draft is only saved locally.
            lead.pdSubmitted = 1
            val stringResult = CustomerInfoJson.builder.buildJson(lead, "submitDrafts doinbackground")
            draftJson = JSONObject(stringResult)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (draftJson != null) {
            // A server submit needs both a live network and a `sourceType` of 0 or 1. The -1
            // default or any other value always goes to local storage.
            if (AppUtils.helper.isNetworkAvailable(context) && (sourceType == 0 || sourceType == 1)) {
                try {
                    // `client_logo` is added only to the request body, never to the locally saved
                    // copy.
                    draftJson.put("client_logo", AppPreferences.INSTANCE.splashUrl)
                    val requestBody = draftJson.toString()

                    // `sourceType` is passed as `generate_pd_sheet`, so 1 asks for a sheet and 0
                    // does not.
                    submitDraftInBackground(requestBody, sourceType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                AppUtils.helper.logDebug("Save To Draft Else")
                // An offline save stores the draft with sync 0 so it can be picked up later as
                // unsynced. Code 100 then takes the non-101 path in `showResult`.
                saveDraftLocally(draftJson, 0, "Save Draft", 1)
                showResult("Draft saved successfully in local storage", 100)
            }
        }
    }

}
