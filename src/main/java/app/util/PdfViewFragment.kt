/*
 * Shows a PDF form for the current lead, downloading it first when no local copy exists.
 * `onCreate` reads the `PDF_URL` and `TYPE` arguments, and `onViewCreated` binds the activity and
 * calls `loadDocument`. `resolveFormFile` chooses a file name and a cached-path slot on the lead
 * by form type: `description` for AppForm, `group` for CibilForm, and
 * `tags[currentCoApplicantIndex]` for CibilForm2. If the cached file exists it is displayed;
 * otherwise `launchDownload` shows the shared `LocationActivity` progress dialog and runs
 * `downloadFile` on the IO dispatcher. A successful download stores the new path on the lead and
 * calls `resolveFormFile` again on the UI thread, which now finds the file and displays it.
 */
package app.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.base.BaseFragment
import app.binding.PdfViewBinding
import app.prefs.AppPreferences
import app.util.AppUtils.AppHelper
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfViewFragment : BaseFragment() {

    lateinit var pdfViewBinding: PdfViewBinding

    lateinit var pdActivity: PDActivity

    /**
     * Starts empty and is filled from the arguments, or from `lead.owner` when it is still empty.
     */
    private var pdfUrl: String = ""

    private var formType = ""

    /**
     * Default name that `resolveFormFile` overwrites per form type before any download uses it.
     */
    private var fileName = "ApplicationForm.pdf"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        pdfViewBinding = PdfViewBinding.inflate(inflater, container, false)
        return pdfViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        loadDocument()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing key makes `getString` return null, and `toString()` turns that into the
            // text "null", which is why the AppForm branch rejects "null". A missing argument
            // bundle throws, is logged, and leaves both fields empty.
            pdfUrl = requireArguments().getString("PDF_URL").toString()
            formType = requireArguments().getString("TYPE").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun loadDocument() {
        try {
            // An empty URL falls back to the lead's `owner` value.
            if (pdfUrl.isEmpty()) {
                pdfUrl =
                    pdActivity.lead.owner
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        AppHelper.logDebug("pdf url..." + pdfUrl)

        try {
            resolveFormFile()
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }


    /*
     * Showing downloaded file
     * */
    private fun displayFile(path: String) {
        var file: File
        try {
            file = File(path)
            // The file is handed straight to the viewer; the caller has already checked that it
            // exists, or has just written it.
            pdfViewBinding.viewPdf.fromFile(file).load()
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }

    private fun resolveFormFile() {
        AppHelper.logDebug("pdf url type..." + formType)
        // Form types compare case-insensitively, and an unrecognised type leads to neither a
        // display nor a download.
        if (formType.equals("AppForm", ignoreCase = true)) {
            fileName = "ApplicationForm.pdf"
            // Only the AppForm branch checks the URL here: a blank or "null" URL shows a toast
            // instead of downloading.
            if (pdfUrl.length > 0 && !pdfUrl.equals("null", ignoreCase = true)) {
                AppHelper.logDebug("pdf url path..." + pdActivity.lead.description)
                // An empty stored path or a path whose file is gone both trigger a fresh download.
                if (pdActivity.lead.description.length == 0 || !File(pdActivity.lead.description).exists()) {
                    launchDownload()
                } else {
                    displayFile(pdActivity.lead.description)
                }
            } else {
                AppHelper.showToast(
                    pdActivity,
                    "Application form not available",
                    Toast.LENGTH_SHORT
                )
            }
        } else if (formType.equals("CibilForm", ignoreCase = true)) {
            fileName = "CIBILForm.pdf"
            AppHelper.logDebug("pdf url..." + pdActivity.lead.group)
            if (pdActivity.lead.group.length == 0 || !File(pdActivity.lead.group).exists()) {
                launchDownload()
            } else {
                displayFile(pdActivity.lead.group)
            }
        } else if (formType.equals("CibilForm2", ignoreCase = true)) {
            // The index goes into the name so each co-applicant keeps a separate file; for
            // example, index 2 gives "CIBILForm 2.pdf".
            fileName = "CIBILForm ${pdActivity.lead.currentCoApplicantIndex}.pdf"
            AppHelper.logDebug("pdf url..." + pdActivity.lead.tags.size + " " + pdActivity.lead.currentCoApplicantIndex)
            if (pdActivity.lead.tags.size <= pdActivity.lead.currentCoApplicantIndex) {
                // Pad the list so the current co-applicant has a slot
                for (k in 0..pdActivity.lead.currentCoApplicantIndex + 1) {
                    // For example, with 1 tag and index 3, empty strings are added until size
                    // reaches 4. The later `tags.set(3, …)` in `downloadFile` then has a slot to
                    // write to.
                    if (pdActivity.lead.tags.size < pdActivity.lead.currentCoApplicantIndex + 1) pdActivity.lead.tags.add(
                        ""
                    )
                }
                launchDownload()
            } else {
                if (pdActivity.lead.tags.get(pdActivity.lead.currentCoApplicantIndex).length == 0 || !File(
                        pdActivity.lead.tags.get(
                            pdActivity.lead.currentCoApplicantIndex
                        )
                    ).exists()
                ) {
                    launchDownload()
                } else {

                    displayFile(pdActivity.lead.tags.get(pdActivity.lead.currentCoApplicantIndex))
                }
            }

        }
    }


    /*
        * Launching background job for downloading file
        * */
    private fun launchDownload() {
        // Starting on Main lets the dialog be shown on the UI thread before the network work moves
        // to the IO dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            if (!LocationActivity.progressDialog.isShowing) LocationActivity.progressDialog.show()
            withContext(Dispatchers.IO) {
                downloadFile()
            }
        }
    }


    /**
     *
     * Downloading file from Api
     *
     */

    private fun downloadFile() {
        var url: URL? = null
        var urlConnection: HttpURLConnection? = null
        var file: File? = null
        var fileOutput: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            url = URL(pdfUrl)
            urlConnection = url.openConnection() as HttpURLConnection
            // The request carries the stored token in the `x-csrf-token` header.
            urlConnection.setRequestProperty("x-csrf-token", AppPreferences.INSTANCE.token)
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            // A private app directory named after the customer id plus an underscore, so repeat
            // downloads of the same form reuse the same file.
            val dir = pdActivity.getDir(
                pdActivity.lead.customerBasicInfo.customerId + "_",
                Context.MODE_PRIVATE
            )
            file = File(dir, fileName)
            file.createNewFile()

            // The path is stored on the lead before the body is written. If writing fails the file
            // is deleted, so the existence check in `resolveFormFile` still triggers a new
            // download.
            if (formType.equals("AppForm", ignoreCase = true)) {
                pdActivity.lead.description = file.absolutePath
            } else if (formType.equals("CibilForm", ignoreCase = true)) {
                pdActivity.lead.group = file.absolutePath
            } else if (formType.equals("CibilForm2", ignoreCase = true)) {
                pdActivity.lead.tags.set(pdActivity.lead.currentCoApplicantIndex, file.absolutePath)
            }
            fileOutput = FileOutputStream(file)
            inputStream = urlConnection.getInputStream()
            var buffer = ByteArray(1024)
            var bufferLength = 0
            // `read` returns -1 at end of stream, so the loop copies in 1024-byte chunks until no
            // bytes remain.
            while (inputStream.read(buffer).also({ bufferLength = it }) > 0) {
                fileOutput.write(buffer, 0, bufferLength)
            }
            fileOutput.close()
            //successfully downloaded

            if (LocationActivity.progressDialog.isShowing) LocationActivity.progressDialog.dismiss()
            // Re-entering `resolveFormFile` now finds the stored path pointing at an existing file
            // and displays it.
            pdActivity.runOnUiThread { resolveFormFile() }
        } catch (e: IOException) {
            Log.e("EXCEPTION ", e.toString())
            // Removes the partial file, so a later attempt does not display a truncated PDF.
            file?.delete()
            pdActivity.runOnUiThread {
                if (LocationActivity.progressDialog.isShowing) LocationActivity.progressDialog.dismiss()
                AppHelper.showToast(pdActivity, "Unable to download form", Toast.LENGTH_SHORT)
            }
        } finally {
            try {
                fileOutput?.close()
            } catch (e: IOException) {
                Log.e("EXCEPTION ", e.toString())
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Log.e("EXCEPTION ", e.toString())
            }
            // Runs after both streams are closed, on success or failure.
            urlConnection?.disconnect()
        }
    }

}
