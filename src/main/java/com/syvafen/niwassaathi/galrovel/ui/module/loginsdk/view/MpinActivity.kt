/*
 * Runs the App PIN screen. It hosts a four-digit PIN dialog fragment that either creates a PIN or
 * checks a saved one, passes entered codes to LoginViewModel, and then routes to case assignment,
 * master sync, a client splash screen, home or the fingerprint screen. The intent extras read in
 * onCreate set the mode (created, forgetpin, isHomeActivity) and the destination string where, and
 * these fields steer every later branch. Fingerprint choices are stored in AppPreferences as two
 * flags, a "clear" flag and a "finger" flag. Location fixes arrive through LocationCallback, but
 * only the first fix after a confirmed Yes is handed to the view model.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.binding.ActivityMpinBinding
import callback.DialogDismissListener
import app.callback.DialogConfirmListener
import app.callback.DialogInputListener
import callback.LocationCallback
import location.LatLngHelper
import pinconfig.PinDialogConfig.PinDialogBuilder
import pindialog.PinDialogFragment
import pindialog.PinDialogFragment.PinDialogListener
import pindialog.PinDialogFragment.PinEntryListener
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.ui.login.LoginViewModel
import app.util.AppUtils

import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity
import com.syvafen.niwassaathi.galrovel.ui.module.splash.view.ClientSplashScreen
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity

import dialog.FingerprintDialog
import dialog.OtpDialog
import dialog.SuccessDialog

import java.util.Calendar

class MpinActivity : LocationActivity(), LocationCallback {
    lateinit var mpinBinding:ActivityMpinBinding
    lateinit var mainViewModelClass: LoginViewModel
    /**
     * True when the intent says a PIN already exists. It puts the dialog into entry mode, and it
     * is the only case in which the saved PIN and pinDialogListener are attached.
     */
    private var created: Boolean = false
    var isHomeActivity: Boolean = false
        private set
    var isForgetPin: Boolean = false
        private set
    lateinit var latLngHelper: LatLngHelper
    /**
     * Destination key from the intent, which onPinSuccess matches ignoring case. It stays empty if
     * the extra is missing.
     */
    var where: String = ""
        private set
    /**
     * Set by a Yes in the confirm dialog, so the next fix in onLocationChanged is submitted once
     * and the flag is then cleared.
     */
    private var awaitingLocation = false
    private var location: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mpinBinding = ActivityMpinBinding.inflate(layoutInflater)
        val view: View = mpinBinding.root
        setContentView(view)
        setStatusBarColors(R.color.white)
        latLngHelper = LatLngHelper(this, this)
        // This first request runs while awaitingLocation is false, so its fix only dismisses the
        // progress dialog and is not submitted.
        latLngHelper.requestLocation(locationProgressDialog)


        // Extras are read in order. A missing "where" throws after the three booleans are already
        // set and leaves where empty. A missing bundle keeps every default, which means create-PIN
        // mode.
        try {
            val bundle = intent.extras
            created = bundle!!.getBoolean("isCreated")
            isHomeActivity = bundle.getBoolean("isHomeActivity")
            isForgetPin = bundle.getBoolean("forgetpin")
            where = bundle.getString("where")!!
            AppUtils.logDebug("Where  " + bundle.getString("where")!!)

        } catch (e: Exception) {
            AppUtils.logDebug("Errror $$$$ " + e.stackTrace)
            Log.e("EXCEPTION ", e.toString())
        }
        // Built before showPinDialog because the entry listener sends every code to submitMpin on
        // this instance.
        mainViewModelClass= LoginViewModel(this, crypt, this)

        showPinDialog()
    }

    override fun onBackPressed() {
       confirmExit()
    }

    override fun onLocationChanged(location: Location?) {
        try {
            // Wrapped in try because the progress dialog may not be showing when a fix arrives.
            locationProgressDialog.dismiss()
        } catch (e: java.lang.Exception){
            Log.e("EXCEPTION ", e.toString())
        }
        if (awaitingLocation) {
            this.location = location
            // A null location at this point throws from the non-null assertion.
            mainViewModelClass.submitLocation(location!!)
            awaitingLocation = false
        }
    }

    /**
     * Shows the success dialog, whose dismissal chooses between direct navigation and the
     * biometric check.
     */
    override fun onMpinAuthenticated() {
        AppUtils.logDebug("After Login  Mpin");
        showAuthDialog()
    }

    /**
     * Attached only in entry mode. Every callback here either leaves the screen, changes it or
     * shows a message.
     */
    private val pinDialogListener: PinDialogListener = object : PinDialogListener {
        override fun onPinReset() {
        }

        override fun onPinSuccess() {
            AppUtils.logDebug("Where  " + where)
            val intent: Intent
            // With where "MasterSyncActivity" and the clear flag false, the biometric check runs
            // instead of an activity start. Once the flag is true, MasterSyncActivity starts with
            // hitapi 2.
            if (where.equals("VelvaVanModuleActivity", true)) {
                AppUtils.logDebug("After Login  1")
                intent = Intent(this@MpinActivity, CaseAssignmentActivity::class.java)
                intent.putExtra("where", "VelvaVan")
            } else if (where.equals("MasterSyncActivity", true)) {
                AppUtils.logDebug("After Login  2")
                val isFingerClear: Boolean = AppPreferences.isCodeFingerClear(this@MpinActivity)
                AppUtils.logDebug("After Login  3")
                if (!isFingerClear) {
                    checkBiometricSetup()
                    return
                }
                intent = Intent(this@MpinActivity, MasterSyncActivity::class.java)
                intent.putExtra("hitapi", 2)
            } else {
                // "startHomeActivity" hands off to navigateAfterLogin. Any other value, including
                // an empty one, leaves the user on this screen.
                if(where.equals("startHomeActivity",true)) {
                    AppUtils.logDebug("After Login  4")
                    AppUtils.saveFirstLoginTime(this@MpinActivity, Calendar.getInstance().timeInMillis)
                    navigateAfterLogin()
                    return
                }
                return
            }
            startActivity(intent)
        }

        override fun onPinInvalid() {
            Toast.makeText(this@MpinActivity, "Please enter valid pin", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onPinCancelled() {
        }

        override fun onLogoutRequested() {

            // Logout needs a network. The dialog text contains "logout", so its Yes button
            // requests a fresh location.
            if (AppUtils.isNetworkAvailable(this@MpinActivity)) {
                showConfirmDialog(
                    this@MpinActivity,
                    getString(R.string.app_name),
                    "Are you sure you want to logout?", exitHandler
                )
                AppUtils.loggingEnabled = true
            } else {
                AppUtils.showToast(this@MpinActivity, "No Internet Connection", Toast.LENGTH_SHORT)
            }
        }

        override fun onForgetPinRequested() {
            if (AppUtils.isNetworkAvailable(this@MpinActivity)) {
                    showOtpDialog()
            }else{
                AppUtils.showToast(this@MpinActivity, "No Internet Connection", Toast.LENGTH_SHORT)
            }
        }

        override fun onPinVerified() {
            // Finishes before launching FingerprintActivity and passes isHomeActivity on to it.
            finish()
            val intent = Intent(this@MpinActivity, FingerprintActivity::class.java)
            intent.putExtra("isHomeActivity", isHomeActivity)
            startActivity(intent)
        }
    }

    @SuppressLint("NewApi")
    private fun showPinDialog() {

        // When created is true, the title is empty and pinMode is 1. When it is false, the title
        // is "Create your App PIN" and pinMode is 0.
        val builder: PinDialogBuilder =
            PinDialogBuilder(this)
                .title(if (created) "" else "Create your App PIN")
                .pinLength(4)
                .forgetPinText("Can't remeber")
                .showForgetPin(true)
                .confirmText("Confirm your App PIN")
                .showCloseButton(false)


        val dialog: PinDialogFragment =
            PinDialogFragment()
        dialog.setLeftButtonListener { view: View? ->
            this@MpinActivity.onLeftButtonClick(
                this@MpinActivity,
                view
            )
        }

        builder.pinMode(if (created) 1 else 0)
        val bundle = Bundle()
        // The saved PIN and success listener are supplied only when a PIN already exists. In
        // create mode the fragment has only the entry listener.
        if (created) {
            bundle.putBoolean("iscreatepinalready", true)
            bundle.putBoolean("isfingerprint", AppPreferences.isCodeFinger(applicationContext))

            dialog.setSavedPin(AppPreferences.getCode(this))
            dialog.setPinDialogListener(pinDialogListener)
        }
        bundle.putString("isusrname", AppPreferences.getUserName())
        bundle.putString("isemail_id", AppPreferences.getUserEmail())
        dialog.arguments = bundle
        dialog.setDialogConfig(builder.build())
        // Set in both modes, so every entered code reaches submitMpin.
        dialog.setPinEntryListener(pinEntryListener)
        // replace swaps whatever fragment is in container_view instead of stacking another one.
        supportFragmentManager.beginTransaction().replace(R.id.container_view, dialog)
            .commit()
    }

    private fun onLeftButtonClick(activity: MpinActivity, view: View?) {
        Toast.makeText(activity, "Left button pressed", Toast.LENGTH_LONG).show()
    }

    private val pinEntryListener: PinEntryListener = object : PinEntryListener {
        override fun onPinEntered(encodedCode: String) {
           mainViewModelClass.submitMpin(encodedCode)
        }

        override fun onInvalidPin() {
            Toast.makeText(this@MpinActivity, "Invalid App PIN", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * On a message it turns logging off, finishes the activity and plays the slide transition.
     */
    val exitHandler:Handler  = object :Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            AppUtils.loggingEnabled = false
            finish()
            AppUtils.slideInRight(this@MpinActivity)
        }
    }

    /**
     * The action is chosen from the message text. Text containing "exit" finishes the activity,
     * and text containing "logout" requests a location. Yes sets awaitingLocation in both cases
     * before the text is checked.
     */
    fun showConfirmDialog(context: Context?,title: String?,msg: String,  handler: Handler?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(title)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setMessage(msg)
        builder.setNegativeButton("No") { di, i ->
            di.dismiss()
        }
        builder.setPositiveButton("Yes") { di, i ->
            di.dismiss()
            // the location that arrives next is submitted in onLocationChanged
            awaitingLocation = true;
            if (msg.contains("exit")) {
                finish()
            } else if (msg.contains("logout")) {
                latLngHelper.requestLocation(locationProgressDialog);
            }
        }
        val dialog = builder.create()
        dialog.show()
    }


    @SuppressLint("NewApi")
    fun showFingerprintDialog() {
        val fingerprintDialog =
            FingerprintDialog(this,
                object : DialogConfirmListener {
                    @SuppressLint("NewApi")
                    override fun onDialogConfirm(dialog: Dialog?) {
                        // Both buttons set the clear flag, so the MasterSync branch of
                        // onPinSuccess skips the biometric check afterwards. Only confirm turns
                        // fingerprint on.
                        AppPreferences.setCodeFingerClear(application, true)
                        AppPreferences.setCodeFinger(application, true)
                        startMasterSync()
                    }

                    @SuppressLint("NewApi")
                    override fun onDialogDismiss(dialog: Dialog?) {
                        AppPreferences.setCodeFingerClear(application, true)
                        AppPreferences.setCodeFinger(application, false)
                        startMasterSync()
                    }
                })
        // Not cancelable, so the dialog can only close through one of the two callbacks.
        fingerprintDialog.setCancelable(false)
        fingerprintDialog.show()
    }


    @SuppressLint("NewApi")
    fun showOtpDialog() {
        val authDialog =
            OtpDialog(this,
                object : DialogInputListener {
                    @SuppressLint("NewApi")
                    override fun onDialogError(dialog: Dialog?, input: String?) {
                        // A match relaunches this activity in create mode with forgetpin true. The
                        // new PIN's success dialog then follows the forgot-PIN branches in
                        // showAuthDialog. Since where is not passed, the new instance starts with
                        // where empty.
                        if (input == "1234") {
                            finish()
                            val intent = Intent(applicationContext, MpinActivity::class.java)
                            intent.putExtra("isCreated", false)
                            intent.putExtra("isHomeActivity", isHomeActivity)
                            intent.putExtra("forgetpin", true)
                            startActivity(intent)
                        } else {
                            Toast.makeText(applicationContext, "Please Valid Otp", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onDialogCreate(dialog: Dialog?) {

                    }

                    override fun onDialogInput(dialog: Dialog?, input: String?) {

                    }
                })
        authDialog.show()
    }

    fun startMasterSync() {
        AppUtils.loggingEnabled = true
        // An empty splashUrl leads to MasterSyncActivity, and any other value leads to
        // ClientSplashScreen. finish only marks the activity to close, so startActivity on the
        // next line still runs.
        val intent_masterAttach = Intent(this, if (AppPreferences.splashUrl.isEmpty()) MasterSyncActivity::class.java else ClientSplashScreen::class.java)
        finish()
        startActivity(intent_masterAttach)
    }

    @SuppressLint("NewApi")
    fun showAuthDialog() {
        val authDialog =
            SuccessDialog(this,
                object : DialogDismissListener {
                    override fun onDismissed(context: Activity) {
                        // A normal login (forgetpin false) always goes to checkBiometricSetup. In
                        // the forgot-PIN flow, isHomeActivity goes to navigateAfterLogin.
                        // Otherwise a set clear flag opens MasterSync with hitapi 2, and an unset
                        // one falls through to the biometric check.
                        if (!isForgetPin) {
                            AppUtils.logDebug("After Login  7")
                        } else if (isHomeActivity) {
                            AppUtils.saveFirstLoginTime(this@MpinActivity, Calendar.getInstance().timeInMillis)
                            AppUtils.logDebug("After Login  8")
                            navigateAfterLogin()
                            return
                        } else if (AppPreferences.isCodeFingerClear(application)) {
                            AppUtils.logDebug("After Login  10")
                            // Both the activity passed to the dialog and this activity are
                            // finished around the start.
                            context.finish()
                            val intent = Intent(this@MpinActivity, MasterSyncActivity::class.java)
                            intent.putExtra("hitapi", 2)
                            startActivity(intent)
                            finish()
                            return
                        } else {
                            AppUtils.logDebug("After Login  9")
                        }
                        checkBiometricSetup()
                    }
                })
        authDialog.setCancelable(false)
        authDialog.show()
    }

    fun confirmExit() {
        showConfirmDialog(this, getString(R.string.app_name),  "Are you sure you want to exit?",exitHandler)
    }

    fun checkBiometricSetup() {
        try {
            // Services are looked up by their string names. A missing service makes the cast
            // throw, and the catch block then handles it.
            val keyguardManager = getSystemService("keyguard") as KeyguardManager
            val fingerprintManager = getSystemService("fingerprint") as FingerprintManager
            if (!fingerprintManager.isHardwareDetected) {
                AppPreferences.setCodeFinger(application, false)
            } else if (ContextCompat.checkSelfPermission(
                    application,
                    "android.permission.USE_FINGERPRINT"
                ) != 0
            ) {
                AppPreferences.setCodeFinger(application, false)
            } else if (fingerprintManager.hasEnrolledFingerprints()) {
                if (keyguardManager.isKeyguardSecure) {
                    showFingerprintDialog()


                    return
                }
                AppPreferences.setCodeFinger(application, false)
            }
            startMasterSync()
        } catch (e: java.lang.Exception) {
            // The error path sets the same flags as declining the dialog, so later logins do not
            // probe again.
            AppPreferences.setCodeFingerClear(application, true)
            AppPreferences.setCodeFinger(application, false)
            startMasterSync()
        }
    }

    fun navigateAfterLogin() {
        val intent: Intent
        // With the forceSync flag set for this version, a network is required. Without one the
        // user stays here with a toast. With one, MasterSyncActivity opens with hitapi 1.
        if (AppPreferences.isFlagSetForVersion(this, "forceSync")) {
            AppUtils.logDebug("After Login  5")
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showToast(this, getString(R.string.no_internet), Toast.LENGTH_SHORT)
                return
            }
            AppUtils.logDebug("After Login  6")
            intent = Intent(this, MasterSyncActivity::class.java)
            intent.putExtra("hitapi", 1)
        } else {
            // The home path records the first login time before opening HomeActivity with where
            // "Home".
            AppUtils.saveFirstLoginTime(this@MpinActivity, Calendar.getInstance().timeInMillis)
            intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("where", "Home")
        }
        startActivity(intent)
        finish()
    }

}
