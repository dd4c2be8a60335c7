/*
 * Hosts the login flow in one container, swapping a main login screen and two password screens by
 * string tag, and gates location tracking behind runtime permissions. onCreate inflates the
 * layout, may show a disclaimer dialog, and adds the main login screen through showFragment, which
 * also assigns the fragment manager that the back handlers read. startLogin asks for an
 * SDK-dependent permission set. When nothing is missing, or once the result callback counts every
 * result as granted, setTracking tells the stored main login fragment to retry location. Back
 * presses pop one back-stack entry or, with an empty stack, show an exit message dialog.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.ActivityLoginBinding
import app.callback.DialogAcceptor
import app.dialog.DisclaimerDialog
import app.dialog.NoInternetDialog
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import app.auth.password.ChangePasswordFragment
import app.auth.password.ForgotPasswordFragment
import app.auth.password.LoginFragment as MainLogin

class LoginActivity : LocationActivity() {

    lateinit var loginBinding: ActivityLoginBinding

    /**
     * Assigned on every showFragment call; onCreate's navigateToMainLogin sets it before
     * handleBackStack or onBackPressed read it, and reading it earlier throws because it is
     * lateinit.
     */
    lateinit var fragmentManagerRef: FragmentManager
    /**
     * The fragment that showFragment most recently created; it is what the next transaction adds
     * or replaces and what receives the bundle.
     */
    private var currentFragment: Fragment? = null

    /**
     * Set when a MainLogin fragment is created or recovered by tag; setTracking and
     * onRequestPermissionsResult both depend on it being non-null.
     */
    private var mainLoginFragment: Fragment? = null
    private var changePasswordFragment: Fragment? = null
    private var forgotPasswordFragment: Fragment? = null
    lateinit var noInternetToast : NoInternetDialog


    /**
     * Tag of the last fragment that showFragment placed through a transaction.
     */
    private var currentTag: String? = null

    /**
     * Replaces the container with the change-password screen and records the transaction on the
     * back stack, so back restores the previous screen.
     */
    fun navigateToChangePassword(bundle: Bundle?) {
        showFragment("ChangePassword", "REPLACE", true, bundle)
    }

    /**
     * Same as navigateToChangePassword but for the forgot-password screen; if that tag is already
     * registered, showFragment pops the back stack instead.
     */
    fun navigateToForgotPassword(bundle: Bundle?) {
        showFragment("ForgotPassword", "REPLACE", true, bundle)
    }

    fun startLogin() {
        requestRequiredPermissions()
    }

    /**
     * For MainLogin, showFragment clears the entire back stack before placing it, so
     * addToBackStack true leaves it as the only entry.
     */
    fun navigateToMainLogin(addReplace: String, addToBackStack: Boolean, bundle: Bundle?) {
        showFragment("MainLogin", addReplace, addToBackStack, bundle)
    }



    /**
     * Pops at most one entry; with an empty stack it does nothing, so onBackPressed decides what
     * happens then.
     */
    fun handleBackStack() {
        AppUtils.logDebug("SIZE : " + fragmentManagerRef.backStackEntryCount)
        if (fragmentManagerRef.backStackEntryCount > 0) fragmentManagerRef.popBackStack()
    }

    /**
     * Opens the system app-details settings page for this package, where the user can change
     * permissions.
     */
    fun openAppSettings(){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }


    /**
     * Chooses the permission list by SDK level, checked in order. Level 34 and above, and exactly
     * 33, ask for phone state, both location levels and audio. Exactly 29, and every other level
     * from 23 up, ask for phone state, location and external storage read and write. For example,
     * SDK 31 matches neither 33 nor 29, so it takes the 23-and-up branch. Below 23 nothing is
     * requested. The request is sent only if at least one listed permission is not granted;
     * otherwise setTracking runs at once.
     */
    fun requestRequiredPermissions() {
        var permissions: Array<String> = emptyArray()
        val shouldRequest: Boolean = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> { // 34
                permissions = arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.RECORD_AUDIO
                )
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> { // 33
                permissions = arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.RECORD_AUDIO
                )
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> { // 29
                permissions = arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
                (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
               ).also {
                   AppUtils.logDebug("login permission check...."+it)
               }
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> { // 23
                permissions = arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )

                (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
               ).also {
                   AppUtils.logDebug("login permission check...."+it)
               }
            }
            else -> false
        }
        // Request code 1; the outcome arrives in onRequestPermissionsResult, which does not check
        // the code.
        if(shouldRequest){
            ActivityCompat.requestPermissions(this, permissions, 1)
        }else{
            setTracking()
        }
    }

    /**
     * Shows a disclaimer dialog whose cancel action opens app settings only when code is 2;
     * onCreate passes 1.
     */
    fun showConfirmDialog(code: Int, msg: String) {
        DisclaimerDialog(
            this, msg,
            SettingsRedirectListener(code, activity = this)
        ).show()
    }

    /**
     * Holds the dialog code and the activity so that the dialog's cancel callback can act on the
     * activity; only onDialogCancel is overridden.
     */
    private class SettingsRedirectListener(private val code: Int, private val activity : LoginActivity) :
        DialogAcceptor {
        override fun onDialogCancel(dialog: Dialog) {
            if (code == 2) {
               activity.openAppSettings()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CHECK_SETTINGS are inspected; other request codes go to the
        // superclass alone.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                RESULT_OK -> {
                    if (resultCode != RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK$resultCode", Toast.LENGTH_LONG).show()
                    }
                }
                RESULT_CANCELED -> {
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED$resultCode", Toast.LENGTH_LONG).show()
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Fragments on the back stack take priority: each press pops one entry, and only an empty
     * stack shows the exit dialog with the app name as its title.
     */
    override fun onBackPressed() {
        if (fragmentManagerRef.backStackEntryCount > 0) handleBackStack() else
            showMessageDialog(
                this, getString(R.string.app_name),
                getString(R.string.exit_msg)
            )

    }

    /**
     * Order matters: the binding must be inflated and set as content before the main login
     * fragment is added to R.id.fragment_container, and that first showFragment call initialises
     * fragmentManagerRef.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)
        // With this flag, Android discards touches on the root view while another visible window
        // obscures it.
        loginBinding.root.filterTouchesWhenObscured = true
        setStatusBarColors(R.color.white)
        noInternetToast = NoInternetDialog(this)
        // The disclaimer appears over the login screen until the preference reports it accepted.
        if(!AppPreferences.isDisclaimerAccepted()){
            showConfirmDialog(1, "OK"
            )
        }
        // Adds rather than replaces and keeps no back-stack entry, so a back press right after
        // start shows the exit dialog.
        navigateToMainLogin("Add", false, null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return it instead of the launching one.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Counts granted entries by index, which assumes grantResults is as long as permissions.
     * Tracking starts only when every result is granted and the main login fragment exists;
     * otherwise a toast is shown. An empty result array counts as all granted, because 0 equals
     * its size.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var grantedCount = 0
        for (index in permissions.indices) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                grantedCount++
            }
        }
        if (grantedCount != grantResults.size || mainLoginFragment == null) {
            AppUtils.showToast(this, "Permission not Granted", 0)
        } else {
            setTracking()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Does nothing unless mainLoginFragment holds a MainLogin instance, which showFragment stores
     * when it creates or recovers that fragment.
     */
    fun setTracking (){
        AppUtils.logDebug("---Set Tracking---")
        if(mainLoginFragment is MainLogin){
            (mainLoginFragment as MainLogin).retryLocation()
        }

    }

    /**
     * Tag selects both the fragment class and the FragmentManager tag. An addReplace of exactly
     * "Add" adds to the container and any other value, such as "REPLACE", replaces. addToBackStack
     * records the transaction under Tag.
     */
    fun showFragment(
        Tag: String,
        addReplace: String,
        addToBackStack: Boolean,
        bundle: Bundle?,
    ) {
        fragmentManagerRef = supportFragmentManager
        // A fragment already registered under Tag is not created again, and one of the else
        // branches runs instead.
        if (fragmentManagerRef.findFragmentByTag(Tag) == null) {
            when (Tag) {
                "MainLogin" -> {
                    // An inclusive pop with a null name clears every back-stack entry, so the main
                    // login screen starts a fresh stack.
                    fragmentManagerRef.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    mainLoginFragment = MainLogin()
                    currentFragment = mainLoginFragment
                }
                "ChangePassword" -> {
                    changePasswordFragment = ChangePasswordFragment()
                    currentFragment = changePasswordFragment
                }
                "ForgotPassword" -> {
                    forgotPasswordFragment = ForgotPasswordFragment()
                    currentFragment = forgotPasswordFragment
                }
                else -> {
                    AppUtils.logDebug("Fragment Not Found")
                }
            }
            val transaction = fragmentManagerRef.beginTransaction()
            // The main login screen appears without transition animations; the other screens get
            // enter, exit, pop-enter and pop-exit animations.
            if (Tag != "MainLogin") {
                transaction.setCustomAnimations(
                    R.anim.push_right_in,
                    R.anim.push_right_out,
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            }
            // A null bundle leaves the new fragment without arguments.
            if (bundle != null) {
                currentFragment!!.arguments = bundle
            }
            currentTag = Tag
            when (addReplace) {
                "Add" -> transaction.add(R.id.fragment_container, currentFragment!!, Tag)
                else -> transaction.replace(R.id.fragment_container, currentFragment!!, Tag)
            }
            if (addToBackStack) transaction.addToBackStack(Tag)
            transaction.commit()
        } else if (Tag == "MainLogin" && mainLoginFragment == null) {
            mainLoginFragment = fragmentManagerRef.findFragmentByTag(Tag)
        } else {
            fragmentManagerRef.popBackStack()
            AppUtils.logDebug("Go to else")
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult.
         */
        private const val REQUEST_CHECK_SETTINGS = 17326
    }
}
