/*
 * Sets up location tracking, progress dialogs, preferences, the cipher and Firebase push-token
 * retrieval when the activity is created, and runs a series of device checks on every resume that
 * either open a settings screen or close the app's task stack. Location fixes come back through
 * onLocationChanged, which closes the waiting dialog and stores the coordinates as strings. State
 * in the companion object is shared by every instance of this open class, so each onCreate
 * overwrites it. Fields assigned only in onCreate must be set before hideKeyboard or the dialogs
 * are used.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.callback.DialogConsumer
import com.syvafen.niwassaathi.galrovel.R
import com.google.firebase.messaging.FirebaseMessaging
import app.crypto.AesCipher
import app.dialog.ExitDialog
import java.io.File
import kotlin.system.exitProcess
import location.LatLngHelper
import callback.LocationCallback
import pipeline.PipelineBuilder
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.util.AppUtils
import app.util.MessageDialog
import com.google.android.gms.tasks.Task

open class LocationActivity : AppCompatActivity(), LocationCallback {
    /**
     * Created in onCreate and handed to LatLngHelper; onLocationChanged dismisses it once a fix
     * arrives.
     */
    lateinit var locationProgressDialog: MessageDialog
    private  var locationManager: LocationManager? = null
    private var inputMethodManager: InputMethodManager? = null
    private var preferences: SharedPreferences? = null
    private var preferencesEditor: SharedPreferences.Editor? = null
    /**
     * Coordinates are kept as strings and stay "0" until onLocationChanged receives a fix.
     */
    var longitude = "0"
    var latitude = "0"
    val noInternetMessage: String = "No Internet Connection"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationProgressDialog = AppUtils.createProgressDialog(
            this,
            resources.getString(R.string.waiting_for_location)
        )
        // The waiting dialog must exist before requestLocation, since it is passed in; this
        // activity serves as both the context and the LocationCallback.
        val latlngHelper = LatLngHelper(this, this)
        latlngHelper.requestLocation(locationProgressDialog)

        preferences = this.getSharedPreferences(
            "galroVel_shared_preferences",
            Context.MODE_PRIVATE
        )
        // One editor is kept for the activity's lifetime; the !! relies on the
        // getSharedPreferences call just above.
        preferencesEditor = preferences!!.edit()

        // progressDialog and readMasterProgressDialog live in the companion object, so each
        // onCreate replaces the dialogs seen by every instance.
        progressDialog = AppUtils.createProgressDialog(
            this,
            resources.getString(R.string.loading)
        )
        readMasterProgressDialog = AppUtils.createProgressDialog(
            this,
            resources.getString(R.string.loading)
        )
        locationManager = this
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // crypt lives in the companion object, so each onCreate replaces the one instance shared
        // by every LocationActivity.
        crypt = AesCipher()
        inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Preferences are initialised before the token request so the asynchronous callback in
        // handleTokenTask can store the token.
        AppPreferences.init(this)

        fetchFirebaseToken()

        FirebaseMessaging.getInstance().isAutoInitEnabled = true

    }

    override fun onResume() {
        super.onResume()

        // The checks below run in order on every resume. finishAffinity does not end this method,
        // so later checks and their toasts or settings screens can still run in the same call.
        if (!isAutoTimeEnabled(this)) {
            Toast.makeText(applicationContext, "Please Enable Network Provided Time", Toast.LENGTH_LONG)
                .show();
            startActivity( Intent(Settings.ACTION_DATE_SETTINGS))
        }


        // locationManager is null only if onResume runs before onCreate assigns it; when GPS is
        // off the user is sent to the location source settings.
        if (locationManager != null) {
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }


        if (AppUtils.isRooted(this)) {
            AppUtils.showToast(this, "This is rooted device", Toast.LENGTH_SHORT)
            finishAffinity()
        }

        // Any package name other than this exact string closes the task stack.
        if(packageName.compareTo("com.syvafen.niwassaathi.galrovel")!=0){

            AppUtils.logDebug("This is hack app")
            finishAffinity()
        }

        if (isDeveloperOptionsEnabled(this)) {
            AppUtils.showToast(
                this, "Please Disable your Developer option.", Toast.LENGTH_SHORT
            )

            startActivity( Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }

        if (isNetworkAvailable())
        {
            Toast.makeText(applicationContext, "Please Disable your VPN Connection", Toast.LENGTH_LONG)
                .show();

            finishAffinity()
        }

        if(isXposedDetected()){
            Toast.makeText(applicationContext, "Xposed module detected... Please Disable it.", Toast.LENGTH_LONG)
                .show();

            finishAffinity()
        }

        // finishOnResume is a companion flag, so it is cleared before finishing and only the first
        // instance resumed after it is set closes.
        if (finishOnResume) {
            finishOnResume = false
            finish()
        }
    }

    /**
     * A null syncType, or any value other than "MasterSync", closes all activities and ends the
     * process with status 0; "MasterSync" closes only this activity.
     */
    fun showMessageDialog(context: Context, syncType: String?, msg: String) {
        val dialog = ExitDialog(context, msg, object : DialogConsumer {
            override fun onDialogAction(dialog: Dialog?) {
                if (!syncType.equals("MasterSync")) {
                    finishAffinity()
                    exitProcess(0)
                }
                else finish()
            }
        })
        dialog.show()
    }

    /**
     * Null, empty or the literal "null" in any case give the error icon. Otherwise the extension
     * is stripped and the name is looked up among drawables, first under the Java package of the
     * runtime class, then under the application package. A result of 0 means neither lookup found
     * it.
     */
    open fun getIconResId(logoName: String?): Int {
        AppUtils.logDebug("get icon string : $logoName")
        if (logoName == null || logoName.isEmpty() || logoName
                .equals("null", ignoreCase = true)
        ) {
            return R.drawable.ic_round_error
        }
        var resourceId = resources.getIdentifier(
            stripLogoExtension(logoName), "drawable",
            javaClass.getPackage().name
        )
        if (resourceId == 0) {
            resourceId = resources.getIdentifier(
                stripLogoExtension(logoName), "drawable", packageName
            )
        }
        return resourceId
    }

    fun hideKeyboard() {
        // The !! needs onCreate to have run; the keyboard is hidden only when it is accepting text
        // and some view has focus.
        if (inputMethodManager!!.isAcceptingText) {
            val focusedView = currentFocus
            if (inputMethodManager != null && focusedView != null) {
                inputMethodManager!!.hideSoftInputFromWindow(
                    focusedView.windowToken, 0
                )
            }
        }
    }

    /**
     * Everything here is shared by all LocationActivity instances and outlives any single one. The
     * lateinit fields throw if read before some instance's onCreate has set them.
     */
    companion object {
        lateinit var crypt: AesCipher
        private var finishOnResume = false
        var sessionActive = false
        lateinit var progressDialog: MessageDialog
        lateinit var readMasterProgressDialog: MessageDialog
        val cache: PipelineBuilder = PipelineBuilder()
    }

    /**
     * Expects a non-null location, because the !! throws otherwise; each fix overwrites both
     * coordinates.
     */
    override fun onLocationChanged(location: Location?) {
        if (locationProgressDialog.isShowing) {
            locationProgressDialog.dismiss()
        }
        latitude = location!!.latitude.toString()
        longitude = location.longitude.toString()
    }

    open fun getLocationDialog(): MessageDialog = locationProgressDialog


    /**
     * Unlike hideKeyboard, this needs no prior onCreate, because it fetches the input manager from
     * the given context and hides the keyboard for the given window token.
     */
    fun hideSoftInput(context: Context, view: IBinder) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view, 0)
    }

    // Reports whether a VPN network is connected or connecting.
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)
        return networkInfo?.isConnectedOrConnecting == true
    }


    /**
     * A missing setting reads as 0 and counts as disabled; any nonzero value counts as enabled.
     */
    fun isDeveloperOptionsEnabled(context: Context) = Settings.Secure.getInt(
        context.contentResolver,
        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
    ) != 0


    /**
     * Only the value 1 counts as enabled, and a missing setting defaults to 0; the !! requires a
     * non-null context.
     */
    private fun isAutoTimeEnabled(context: Context?) =
        Settings.Global.getInt(context!!.contentResolver, Settings.Global.AUTO_TIME, 0) == 1







    private fun stripLogoExtension(logoName: String?): String? {
        AppUtils.logDebug(" Logo Name : $logoName")
        var name = logoName
        if (name != null) {
            // off moves forward past leading characters at or below space, then isTrimmed switches
            // the scan so that end moves back past trailing ones; st stays 0.
            var end = name.length - 1
            var st = 0
            var off = 0
            var isTrimmed = false
            // Skips surrounding whitespace so a blank name is left unchanged.
            while (off <= end) {
                val currentChar =
                    name[if (!isTrimmed) off else end] <= ' '
                if (isTrimmed) {
                    if (!currentChar) {
                        break
                    }
                    end--
                } else {
                    if (!currentChar) {
                        isTrimmed = true
                    } else {
                        off++
                    }
                }
            }
            // The trimmed span only decides whether to cut; the cut itself is made on the
            // untrimmed name at its first dot, so "ic_home.png" gives "ic_home" and "a.b.c" gives
            // "a".
            name = if (name.subSequence(off, end + 1)
                    .toString().isNotEmpty() && name.contains(".")
            ) name.substring(st, name.indexOf(".")) else name
        }
        return name
    }



    /**
     * If the framework jar is absent the result is false. Below API M its presence alone counts as
     * detection, and from M on the answer comes from isXposedActive. Any Throwable yields false.
     */
    open fun isXposedDetected(): Boolean {
        return try {
            if (File("/system/framework/XposedBridge.jar").exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isXposedActive()
                } else true
            } else false
        } catch (e: Throwable) { false }
    }

    /**
     * Loads the bridge class by name and calls its static isActive through reflection; a missing
     * class, a missing method or any other failure gives false.
     */
    open fun isXposedActive(): Boolean {
        return try {
            val xposedBridgeClass = Class.forName("de.robv.android.xposed.XposedBridge")
            val isActiveMethod = xposedBridgeClass.getMethod("isActive")
            isActiveMethod.invoke(null) as Boolean
        } catch (e: Throwable) { false }
    }


    /**
     * color is a colour resource id resolved through the base context, and the same colour goes to
     * both the status bar and the navigation bar. From API M on, the status bar icons switch to
     * their dark variant for a light background.
     */
    fun setStatusBarColors(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            WindowInsetsControllerCompat(
                window,
                decorView
            ).isAppearanceLightStatusBars = true
        }
        window.statusBarColor = ContextCompat.getColor(baseContext, color)
        window.navigationBarColor = ContextCompat.getColor(baseContext, color)
    }

    private fun fetchFirebaseToken() {
        // The token arrives asynchronously after onCreate returns, and handleTokenTask receives
        // the finished task whether it succeeded or not.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> handleTokenTask(task) }
    }


    private fun handleTokenTask(task: Task<String>) {
        // A failed task leaves the stored token unchanged, and nothing here retries; only a
        // successful result is saved, and the log line leaves out the token itself.
        if (!task.isSuccessful) return

        val token = task.result
        AppUtils.logDebug("FIREBASE_TOKEN received")
        AppPreferences.setFirebasePushToken(token)
    }

}
