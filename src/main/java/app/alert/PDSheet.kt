/*
 * Downloads a PD sheet PDF from the URL in the host's lead, displays it, and on confirmed submit
 * attaches the device's location to the lead before submitting it. onViewCreated must run first,
 * because it sets the lateinit host, helper and dialog fields that every other method uses.
 * setupViews starts the download: launchDownload shows the shared progress dialog and runs
 * downloadFile on the IO dispatcher. downloadFile saves the file, records its path in lead.hint
 * and hands it to showPdf on the UI thread. Tapping submit opens a confirmation dialog; confirming
 * sets shouldUpdateLocation and requests a fix, which onLocationChanged passes to saveLocation.
 */
package app.alert

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.binding.PdSheetBinding
import callback.LocationCallback
import location.LatLngHelper
import app.prefs.AppPreferences
import app.util.AppUtils
import app.util.MessageDialog
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class PDSheet : BaseFragment(), View.OnClickListener, LocationCallback {
    private lateinit var pdSheetBinding: PdSheetBinding
    lateinit var pdActivity: PDActivity
    lateinit var latLngHelper: LatLngHelper
    lateinit var location: Location
    lateinit var locationProgress: MessageDialog
    /**
     * Set only by the Confirm button and never cleared here, so every later onLocationChanged call
     * also runs saveLocation and submits again.
     */
    private var shouldUpdateLocation = false
    /**
     * An empty value means no download is started; setupViews fills it from lead.subtitle.
     */
    private var pdUrl = ""
    private var pdFileName: String = "PDSheet.pdf"
    /**
     * Kept so onDestroyView can cancel the GlobalScope coroutine, which is not tied to the
     * fragment lifecycle.
     */
    private var downloadJob: Job? = null

    /**
     * Copies latitude, longitude and accuracy (widened to Double) into lead.ratio, lead.total and
     * lead.balance. If no fix has arrived yet, the lead is left unchanged but submitPdData still
     * runs.
     */
    private fun saveLocation() {
        if (this::location.isInitialized && location != null) {
                    pdActivity.lead.ratio = location.latitude
                    pdActivity.lead.total = location.longitude
                    pdActivity.lead.balance = location.accuracy.toDouble()
        }
        pdActivity.submitPdData()
    }


    private fun showSubmitDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
            .setTitle(getString(R.string.submit_draft_title))
            .setIcon(
                ContextCompat.getDrawable(
                    this.requireContext(),
                    R.mipmap.ic_launcher
                )
            )
            .setMessage(getString(R.string.submit_draft_message))
            .setPositiveButton("Confirm") { dialog, which ->
                shouldUpdateLocation = true
                // The fix arrives later through onLocationChanged, which checks the flag set on
                // the line above.
                latLngHelper.requestLocation(locationProgress)
            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }


    private fun loadPdf() {
        AppUtils.helper.logDebug("pdf url..." + pdActivity.lead.hint)
        pdFileName = "PDSheet.pdf"
        AppUtils.helper.logDebug("pdf url..." + pdActivity.lead.hint)
        launchDownload()
    }

    // Shows the progress dialog on the main thread and downloads the sheet on the IO dispatcher.
    private fun launchDownload() {
         downloadJob = GlobalScope.launch(Dispatchers.Main) {
             // progressDialog is a static shared with LocationActivity, so the check avoids
             // showing a dialog that is already visible.
             if (!LocationActivity.progressDialog.isShowing) {
                 LocationActivity.progressDialog.show()
             }
             withContext(Dispatchers.IO) {
                 downloadFile()
             }
         }
    }

    private fun setupViews() {
        try {
            // When the subtitle is empty, pdUrl is cleared and no download starts.
            if (pdActivity.lead.subtitle.length > 0) {
                pdUrl = pdActivity.lead.subtitle
            }
            else{
                pdUrl = ""
                AppUtils.helper.showCustomDialog(
                    pdActivity,
                    "PD Sheet Not Found",
                    ContextCompat.getDrawable(pdActivity, R.drawable.ic_round_check_circle)
                )
            }
        }
        catch (e: java.lang.Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
        AppUtils.helper.logDebug("pdf url...1 " + pdUrl)
        try {
            // A non-empty pdUrl is the only condition for downloading; a blank subtitle skips
            // loadPdf entirely.
            if (pdUrl.isNotEmpty()) {
                loadPdf()
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
        // The submit listener is registered whether or not a download was started.
        pdSheetBinding.layoutSubmit.setOnClickListener(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pdSheetBinding = PdSheetBinding.inflate(inflater, container, false)
        return pdSheetBinding.root
    }

    override fun onDestroyView() {
        downloadJob?.cancel()
        downloadJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the header setup from onViewCreated, so the host shows this page's title and
        // buttons again when the fragment resumes.
        pdActivity.showErrorText(R.string.pd_sheet)
        pdActivity.setActionVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the fragment is attached to a PDActivity.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.pd_sheet)
        pdActivity.setActionVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        locationProgress = pdActivity.locationProgress
        // Passing this as the callback routes location results to onLocationChanged.
        latLngHelper = LatLngHelper(pdActivity, this)
        // Called last, because setupViews and downloadFile read pdActivity.
        setupViews()
    }

    /**
     * A null location keeps any earlier fix, but the progress dialog is dismissed either way.
     */
    override fun onLocationChanged(location: Location?) {
        locationProgress.dismiss()
        location?.let {
            this.location = it
        }
        if (shouldUpdateLocation) {
            saveLocation()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_submit->{
                showSubmitDialog()
            }
        }
    }

    /**
     * Runs on the IO dispatcher, so every dialog and view update is posted back with
     * runOnUiThread.
     */
    private fun downloadFile() {
        try {
            // A malformed URL throws MalformedURLException, a subclass of IOException, so it lands
            // in the catch block below.
            val url = URL(pdUrl)
            val c = url.openConnection() as HttpURLConnection
            AppUtils.helper.logDebug("token...")
            c.setRequestProperty(
                "x-csrf-token",
                AppPreferences.INSTANCE.token
            )
            c.requestMethod = "GET"

            try {
                c.connect()

                // The sheet is kept in a private folder named after the lead.
                val PATH = pdActivity.getDir(pdActivity.lead.customerBasicInfo.folderName() + "_", Context.MODE_PRIVATE)

                val file = File(PATH, pdFileName)
                // createNewFile returns false for an existing file, and FileOutputStream then
                // truncates that file, so a second download overwrites the first.
                file.createNewFile()
                // The path is stored before any bytes are copied, so lead.hint names the file even
                // if the copy later fails.
                pdActivity.lead.hint = file.absolutePath
                FileOutputStream(file).use { fos ->
                    c.inputStream.use { `is` ->
                        val buffer = ByteArray(1024)
                        var len1: Int
                        // read returns -1 at end of stream, which ends the loop. For example, a
                        // 2500-byte body is written as chunks of 1024, 1024 and 452 bytes.
                        while (`is`.read(buffer).also { len1 = it } > 0) {
                            fos.write(buffer, 0, len1)
                        }
                    }
                }
            } finally {
                c.disconnect()
            }

            pdActivity.runOnUiThread {
            if (LocationActivity.progressDialog.isShowing) {
                LocationActivity.progressDialog.dismiss()
            }

            // The fragment's view may already be destroyed when the download ends, so the PDF is
            // shown only while the view exists and the file is present.
            if (view != null && File(pdActivity.lead.hint).exists()) {
                showPdf(pdActivity.lead.hint)
            }
            }
        } catch (e: IOException) {
            Log.e("EXCEPTION ", e.toString())
            pdActivity.runOnUiThread {
                if (LocationActivity.progressDialog.isShowing) {
                    LocationActivity.progressDialog.dismiss()
                }
                if (view != null) {
                    AppUtils.helper.showCustomDialog(
                        pdActivity,
                        "PD Sheet could not be downloaded",
                        ContextCompat.getDrawable(pdActivity, R.drawable.ic_round_check_circle)
                    )
                }
            }
        }
    }

    private fun showPdf(pdStoragePath: String) {
        try {
            val pdfFile = File(pdStoragePath)

            // Loads the PDF into the binding's viewPdf from the local file path, not from the URL.
            pdSheetBinding.viewPdf.fromFile(pdfFile).load()
        }
        catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }
    }
}
