/*
 * Unlock screen that authenticates the user by fingerprint, with a PIN screen as the alternative
 * and dialogs for logout or exit. On every resume, startFingerprintAuth checks the sensor, the
 * permission, enrolled fingerprints and lock-screen security in that order, stopping with a
 * message at the first failure. Once all four pass, it generates an AES key in the Android
 * Keystore, initCipher binds a cipher to that key, and the cipher is handed to
 * FingerprintAuthHandler inside a CryptoObject. Confirming a dialog sets awaitingLocation, so that
 * the next location fix is passed to the view model once.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view

import android.Manifest
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding.FingerprintActivityBinding
import callback.LocationCallback
import location.LatLngHelper
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.ui.login.LoginViewModel
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import fingerprint.FingerprintAuthHandler
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Registers itself as the LocationCallback of the LatLngHelper built in onCreate, so location
 * fixes arrive in onLocationChanged.
 */
class FingerprintActivity : LocationActivity(), LocationCallback {

    private lateinit var fingerprintBinding: FingerprintActivityBinding
    private var keyguardManager: KeyguardManager? = null
    /**
     * Nullable because the system-service cast allows null; startFingerprintAuth reports a null
     * manager as a device without a sensor.
     */
    private var fingerprintManager: FingerprintManager? = null
    /**
     * Assigned only in createKey, so it stays null until all four checks in startFingerprintAuth
     * have passed once.
     */
    private var keyStore: KeyStore? = null
    /**
     * createKey stores the key under this alias and initCipher reads it back, so both must use the
     * same value.
     */
    private val keyAlias = "androidHive"
    private var isHomeActivity = false
    /**
     * Replaced with a new handler each time startFingerprintAuth gets a usable cipher.
     */
    private var fingerprintAuthHandler: FingerprintAuthHandler? = null
    private var cipher: Cipher? = null

    lateinit var mainViewModelClass: LoginViewModel
    lateinit var latLngHelper: LatLngHelper
    /**
     * Set by the Yes button of the confirm dialog and cleared after one fix is submitted, so fixes
     * arriving at other times are ignored.
     */
    private var awaitingLocation: Boolean = false
    private var location: Location? = null

    override fun onBackPressed() {
        confirmExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fingerprintBinding = FingerprintActivityBinding.inflate(layoutInflater)
        val view = fingerprintBinding.root
        setContentView(view)

        latLngHelper = LatLngHelper(this, this)
        latLngHelper.setProgressDialog(locationProgressDialog)
        // The helper may show the shared progress dialog while attaching it, so the dialog is
        // hidden until a location is actually awaited.
        if (locationProgressDialog.isShowing) locationProgressDialog.dismiss()

        mainViewModelClass = LoginViewModel(this, crypt, this)

        try {
            // If the intent has no extras, the !! throws and the catch keeps isHomeActivity at
            // false.
            isHomeActivity = intent.extras!!.getBoolean("isHomeActivity")
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        // Initializing both Android Keyguard Manager and Fingerprint Manager
        keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        fingerprintManager = getSystemService(FINGERPRINT_SERVICE) as FingerprintManager?

        fingerprintBinding.usernameText.text = "Hi, " + AppPreferences.userName
        // The email is kept encrypted in preferences and is decrypted with the shared crypt only
        // for display.
        fingerprintBinding.emailText.text = LocationActivity.crypt.decrypt(AppPreferences.userEmail)

        // Finishes this screen and opens the PIN screen, forwarding isHomeActivity and marking the
        // PIN as already created.
        fingerprintBinding.enterPinText.setOnClickListener {
            val intent = Intent(applicationContext, MpinActivity::class.java)
            intent.putExtra("isCreated", true)
            intent.putExtra("isHomeActivity", isHomeActivity)
            intent.putExtra("where", "startHomeActivity")
            finish()
            startActivity(intent)
        }

        fingerprintBinding.logoutText.setOnClickListener {
            val hasLogoutInternetPreference = AppUtils.AppHelper
            // The logout dialog is offered only when the network is available; otherwise the user
            // only sees a toast.
            if (hasLogoutInternetPreference.isNetworkAvailable(this)) {
                val title = getString(R.string.app_name)
                showConfirmDialog(this, title, "Are you sure you want to logout?", exitHandler)
                // This flag is set as soon as the dialog is shown, before the user answers it.
                hasLogoutInternetPreference.loggingEnabled = true
            } else {
                AppUtils.AppHelper.showToast(this, "No Internet Connection", 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the whole check chain and key creation again on every resume, so returning from
        // Settings picks up any change.
        startFingerprintAuth()
    }

    override fun onStop() {
        super.onStop()
        try {
            // initCipher rebuilds the cipher; if the key was invalidated it returns false and
            // stopListening is skipped, and the empty catch absorbs errors such as a still-null
            // keyStore or handler.
            if (initCipher()) fingerprintAuthHandler!!.stopListening()
        } catch (e: Exception) {

        }
    }

    fun confirmExit(){
        val title = getString(R.string.app_name)
        showConfirmDialog(this, title, "Are you sure you want to exit?", exitHandler)
    }

    /**
     * On handling a message, it clears loggingEnabled, finishes the activity and runs the slide
     * transition.
     */
    private var exitHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            AppUtils.AppHelper.loggingEnabled = false
            finish()
            AppUtils.AppHelper.slideInRight(this@FingerprintActivity)
        }
    }

    /**
     * The Yes action is chosen by matching text in msg: "Are you sure you want to logout?"
     * contains "logout" but not "exit", so it reattaches the progress dialog instead of finishing;
     * both paths set awaitingLocation first.
     */
    fun showConfirmDialog(context: Context?, title: String?, msg: String, okHandler: Handler?) {
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(title)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setMessage(msg)
        builder.setNegativeButton("No",object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
            }
        })
        builder.setPositiveButton("Yes",object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                awaitingLocation = true
                if (msg.contains("exit")) {
                    finish()
                } else if (msg.contains("logout")) {
                    latLngHelper.setProgressDialog(locationProgressDialog)
                }
            }
        })
        val alertDialog1 = builder.create()
        alertDialog1.show()
    }

    fun startFingerprintAuth() {
        // The comparison with true treats a null manager the same as missing hardware.
        if (fingerprintManager?.isHardwareDetected != true) {
            // Device does not have a fingerprint sensor
            fingerprintBinding.errorText.text = "Your Device does not have a Fingerprint Sensor"
        } else {
            // Checks whether fingerprint permission is granted
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                fingerprintBinding.errorText.text = "Fingerprint authentication permission not enabled"
            } else {
                // Check whether at least one fingerprint is registered
                if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                    fingerprintBinding.errorText.text =
                        "Register at least one fingerprint in Settings"
                } else {
                    // Checks whether lock screen security is enabled or not
                    if (!keyguardManager!!.isKeyguardSecure) {
                        fingerprintBinding.errorText.text =
                            "Lock screen security not enabled in Settings"
                    } else {
                        // Generating again under the same alias replaces the existing key on every
                        // successful pass.
                        createKey()
                        // A false result means the key was permanently invalidated, and listening
                        // does not start.
                        if (initCipher()) {
                            val cryptoObject =
                                FingerprintManager.CryptoObject(cipher!!)

                            // First, we are creating a new instance of the fingerprint handler
                            fingerprintAuthHandler = FingerprintAuthHandler(this, isHomeActivity)
                            // Then start listening with the FingerprintManager and the
                            // CryptoObject created in the preceding step
                            fingerprintAuthHandler!!.startListening(
                                fingerprintManager!!,
                                cryptoObject
                            )
                        }
                    }
                }
            }
        }
    }

    // Get an instance of KeyGenerator and init it to produce a
    // symmetric key inside the Android Keystore
    @TargetApi(Build.VERSION_CODES.M)
    protected fun createKey() {

        // A failure here is only logged, which leaves keyStore null, and the !! below then throws.
        try {
            // Obtain a reference to the Keystore using the standard Android keystore container identifier
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            Log.e("EXCEPTION ", e.toString())
        }

        val keyGenerator: KeyGenerator
        try {
            // The algorithm and provider errors are rethrown unchecked, so a device without the
            // Keystore provider crashes here.
            keyGenerator = KeyGenerator
                .getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(
                "Failed to get KeyGenerator instance", e
            )
        } catch (e: NoSuchProviderException) {
            throw RuntimeException(
                "Failed to get KeyGenerator instance", e
            )
        }

        try {
            // An Android Keystore must be loaded with a null parameter before keys can be
            // generated in it or read from it.
            keyStore!!.load(null)
            // User authentication is required, so the key can only be used through an
            // authenticated fingerprint operation, which is why the cipher travels in a
            // CryptoObject.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (exc: NoSuchAlgorithmException) {
            throw RuntimeException(exc)
        } catch (exc: InvalidAlgorithmParameterException) {
            throw RuntimeException(exc)
        } catch (exc: CertificateException) {
            throw RuntimeException(exc)
        } catch (exc: IOException) {
            throw RuntimeException(exc)
        }

    }

    // Initializes the cipher with the stored key; returns false if the key was invalidated
    @TargetApi(Build.VERSION_CODES.M)
    fun initCipher(): Boolean {
        try {
            // Builds "AES/CBC/NoPadding", matching the block mode and padding declared in
            // createKey's spec; a mismatch would make init fail.
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_NONE
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }

        try {
            keyStore!!.load(null)
            val key = keyStore!!.getKey(keyAlias, null) as SecretKey
            // For a user-authentication key, init throws KeyPermanentlyInvalidatedException after
            // lock-screen or fingerprint changes; that case is turned into false, and every other
            // failure is rethrown.
            cipher!!.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
            return false
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }

    }

    override fun onLocationChanged(location: Location?) {
        // Only a fix that arrives after a dialog confirmation is handled; the progress dialog is
        // dismissed first, and dismissal errors are only logged.
        if (awaitingLocation) {
            try { locationProgressDialog.dismiss() } catch (e: Exception) { Log.e("EXCEPTION ", e.toString()) }
            this.location = location
            mainViewModelClass.submitLocation(location!!)
            // Cleared after one submission, so a second fix does nothing until the dialog is
            // confirmed again.
            awaitingLocation = false
        }
    }

    /**
     * Location errors are ignored, so awaitingLocation stays set and the progress dialog is left
     * as it is.
     */
    override fun onLocationError() {
    }
}
