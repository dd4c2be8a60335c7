/*
 * Sends one HTTP request through the ApiService made by ApiClientHolder and passes the reply to a
 * listener. The call is chosen by requestType, which the constructor sets. execute shows
 * LocationActivity's shared progress dialog and builds an Authorization header from the token that
 * mCrypt decrypts. It then creates either a JsonElement Observable or a String Observable and
 * subscribes on the io scheduler, with results delivered on the Android main thread. JSON replies
 * are parsed into StandardResponse and sent to the ApiCallback, while string replies are decrypted
 * and sent to the JsonResultCallback. Each path dismisses the dialog before notifying.
 */
package api

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log
import app.attachment.AttachmentInfo
import app.attachment.StandardResponse
import app.attachment.StatusCodes
import app.crypto.AesCipher
import app.network.ApiClientHolder
import app.network.callback.ApiCallback
import app.network.callback.JsonResultCallback
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class ApiRequest {
    lateinit var parameters: ContentValues
    private val url: String
    private var showProgress = false
    private var context: Context
    private var requestType = 0 // 0: JSON with headers, 1: multipart upload, 2: JSON body, 5: encrypted string
    private var callback: ApiCallback? = null
    private var jsonListener: JsonResultCallback? = null
    lateinit var fileList: ArrayList<AttachmentInfo>
    private val files = ArrayList<File>()
    lateinit var mCrypt: AesCipher
    private var json = ""
    lateinit var parentActivity: LocationActivity
    private var responseCall: Observable<JsonElement>? = null
    private var stringCall: Observable<String>? = null
    private var disposable: Disposable? = null

    private var id: String? = null
    private var groupId: Int = 0


    /**
     * Sets up a JSON-with-headers request: requestType is always 0 here and reqType is not read.
     * context must be a LocationActivity, or the cast throws ClassCastException.
     */
    constructor(mCrypt: AesCipher, context: Context, parameter: ContentValues, url: String, showProgress: Boolean, callback: ApiCallback, reqType: Int) {
        this.mCrypt = mCrypt
        this.context = context
        this.showProgress = showProgress
        this.callback = callback
        this.parameters = parameter
        this.url = url
        this.requestType = 0
        parentActivity = context as LocationActivity
    }

    /**
     * Used for string results sent to jsonListener, with requestType taken from reqType.
     * parameters is not set here, so only type 5, which never reads it, can run without an
     * UninitializedPropertyAccessException.
     */
    constructor(mCrypt: AesCipher, context: Context, jsonResponseListener: JsonResultCallback, showProgress: Boolean, url: String, reqType: Int) {
        this.mCrypt = mCrypt
        this.context = context
        this.jsonListener = jsonResponseListener
        this.showProgress = showProgress
        this.url = url
        this.requestType = reqType
    }

    /**
     * Sets up a multipart upload with requestType 1. Each AttachmentInfo in files becomes a file
     * part and each entry of parameter becomes a JSON part; context must be a LocationActivity.
     */
    constructor(mCrypt: AesCipher, context: Context, showProgress: Boolean, files: ArrayList<AttachmentInfo>, json: String, parameter: ContentValues, url: String, id: String, groupPosition: Int, callback: ApiCallback) {
        this.mCrypt = mCrypt
        this.context = context
        this.callback = callback
        this.showProgress = showProgress
        this.url = url
        this.fileList = files
        this.requestType = 1
        this.json = json
        this.id = id
        parentActivity = context as LocationActivity
        this.groupId = groupPosition
        this.parameters = parameter
    }

    /**
     * Gson maps the raw element onto StandardResponse. If the reply is JSON null, fromJson returns
     * null, and handleResponse then reports "Server Down".
     */
    private fun onResponseSuccess(response: JsonElement) {
        AppUtils.logDebug("---response success---$response")
        val standardResponse = Gson().fromJson(response, StandardResponse::class.java)
        AppUtils.logDebug("---response success---" + standardResponse.getData())
        handleResponse(standardResponse)
    }

    /**
     * Some throwables have a null message, so toString is used instead, giving the listener a
     * non-empty text.
     */
    private fun onResponseError(throwable: Throwable) {
        AppUtils.logDebug("---response error---$throwable")
        notifyError(throwable.message ?: throwable.toString())
    }

    /**
     * The body is ciphertext and is decrypted with the same AesCipher used for the token. If
     * decrypt yields null, the listener receives onFailure instead of onSuccess.
     */
    private fun onStringSuccess(s: String) {
        handleJsonResult(mCrypt.decrypt(s))
    }

    /**
     * Every transport or HTTP error collapses into a null result, so the JSON listener only ever
     * sees the fixed "Cannot Download JSON" failure.
     */
    private fun onStringError(throwable: Throwable) {
        AppUtils.logDebug("---response error---$throwable")
        handleJsonResult(null)
    }


    /**
     * Makes each parameter its own application/json part under its key, as the multipart call
     * expects a map of RequestBody. A key that throws while converting is logged and left out of
     * the map.
     */
    private fun buildParamMap(parameters: ContentValues): MutableMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        for ((key, value) in parameters.valueSet()) {
            try {
                map.put(key, buildJsonBody(value.toString()))
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
            }
        }
        AppUtils.logDebug("Map Parameters : $map")
        return map
    }

    /**
     * Every value is written as a string through concatenation, so the integer 5 becomes "5" and a
     * null value becomes "null". The receiver therefore gets a flat object of string fields.
     */
    private fun buildJsonParams(parameters: ContentValues): String {
        val jsonObject = JSONObject()
        for ((key, value) in parameters.valueSet()) {
            try {
                jsonObject.put("" + key, "" + value)
            } catch (e: JSONException) {
                Log.e("EXCEPTION ", e.toString())
            }
        }
        AppUtils.logDebug("Json Parameter:- $jsonObject")
        return jsonObject.toString()
    }

    /**
     * Compares the status code only with StatusCodes.okCode: a match goes to onSuccess, and any
     * other code, including other 2xx values, goes to onFailure with the same parsed response.
     */
    private fun handleResponse(response: StandardResponse?) {
        if (LocationActivity.progressDialog != null)
            LocationActivity.progressDialog!!.dismiss()

        if (response != null) {
            if (response.statusCode == StatusCodes.okCode) {
                callback?.onSuccess(response.statusCode, response.message.toString(), response)
            } else {
                callback?.onFailure(response.statusCode, response.message.toString(), response)
            }
        } else {
            if (callback != null) {
                callback!!.onError("Server Down")
            }

        }
    }

    /**
     * The dialog is dismissed only if it is showing. A non-null payload goes to onSuccess and null
     * goes to onFailure.
     */
    private fun handleJsonResult(data: String?) {
        if (LocationActivity.progressDialog!!.isShowing)
            LocationActivity.progressDialog!!.dismiss()

        if (data != null) {
            jsonListener?.onSuccess(data)
        } else {
            jsonListener?.onFailure("Cannot Download JSON")
        }

    }


    /**
     * Shared exit for Observable errors, so the dialog is closed before callback.onError runs.
     */
    private fun notifyError(message: String) {
        if (LocationActivity.progressDialog != null)
            LocationActivity.progressDialog!!.dismiss()
        callback?.onError(message)
    }

    private fun buildJsonBody(json: String): RequestBody {
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    private fun buildFilePart(type: String, name: String, file: File): MultipartBody.Part {
        val filePath = Uri.fromFile(file)
        AppUtils.logDebug("File IS URI: $filePath")
        val parse = Uri.fromFile(file).toString()
        var media = ""
        if (parse.endsWith(".jpg") || parse.endsWith(".jpeg") || parse.endsWith(".png") || parse.endsWith(".pdf"))
            media = "image/*"
        else if (parse.endsWith(".mp4"))
            media = "video/*"
        AppUtils.logDebug("File IS Media: " + media.toMediaTypeOrNull())
        val requestFile = file.asRequestBody(media.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, requestFile)
    }

    /**
     * Call once per instance: responseCall and stringCall stay set after a run, so a second call
     * subscribes again to an existing Observable.
     */
    fun execute() {
        if (context is LocationActivity) {
            try {
                if (showProgress)
                    LocationActivity.progressDialog!!.show()
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
            }

        }

        // The header is built for every type, but only types 0 and 1 pass it to the service.
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer " + mCrypt.decrypt(AppPreferences.token)
        val apiClient = ApiClientHolder.getClient()
        // A null client gives a null apiService. Types 0 and 5 then throw through !!, while types
        // 1 and 2 leave responseCall null, so nothing is subscribed.
        val apiService: ApiService? = apiClient?.create(ApiService::class.java)


        // A requestType other than 0, 1, 2 or 5 creates no call, so neither subscription below
        // runs and no listener is notified.
        when (requestType) {
            0 -> {
                val body = buildJsonParams(parameters).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                responseCall = apiService!!.postWithHeaders(url, headers, body)
            }

            2 -> {
                val postBody = buildJsonParams(parameters).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (apiService != null) {
                    responseCall = apiService.postBody(url, postBody)
                }
            }

            // Multipart upload
            1 -> {
                val files = ArrayList<MultipartBody.Part>()
                // An empty fileList sends the upload with an empty parts list instead of skipping
                // the call.
                if (fileList.size > 0) {
                    for (i in 0 until fileList.size) {
                        val file1 = fileList[i].file
                        AppUtils.logDebug("File IS: " + file1)
                        files.add(buildFilePart("image/*", fileList[i].name, file1))
                    }
                }
                if (apiService != null) {
                    responseCall = apiService.uploadMultipart(url,
                            headers,
                            buildParamMap(parameters),
                            files)
                }
            }

            5 -> {
                stringCall = apiService!!.fetchUrl(url)
            }

        }

        // Only one of the two Observables is set by a given type, so at most one subscription is
        // made. The Disposable is kept but not disposed here.
        if (responseCall != null) {
            disposable = responseCall!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response -> this.onResponseSuccess(response) }, { error -> this.onResponseError(error) })
        }

        if (stringCall != null) {
            disposable = stringCall!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ s -> this.onStringSuccess(s) }, { throwable -> this.onStringError(throwable) })
        }
    }
}
