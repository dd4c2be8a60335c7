/*
 * Runs one fingerprint scan through FingerprintManager and reacts to its callbacks. Failures and
 * help messages are written into the errorText TextView of the host activity. Success finishes
 * that activity and opens HomeActivity. startListening makes a new CancellationSignal on each call
 * and stopListening cancels it, so the two should be paired. context must be an Activity that
 * contains errorText, or showError fails on the cast or the lookup.
 */
package fingerprint

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.HomeActivity

class FingerprintAuthHandler(context: Context, authenticated: Boolean) :
    FingerprintManager.AuthenticationCallback() {
    private val context: Context
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Set to true on success but only stored here.
     */
    private var authenticated: Boolean

    init {
        this.context = context
        this.authenticated = authenticated
    }

    private fun showError(error: String) {
        val errorTextView = (context as Activity).findViewById<View>(R.id.errorText) as TextView
        errorTextView.text = error
    }

    fun startListening(
        fingerprintManager: FingerprintManager,
        cryptoObject: FingerprintManager.CryptoObject?
    ) {
        // The signal is created before the permission check, so stopListening still has a signal
        // to check when the scan never starts.
        cancellationSignal = CancellationSignal()
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without USE_FINGERPRINT granted, the method returns without starting a scan and
            // without any message.
            return
        }
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
    }

    fun stopListening() {
        // Cancelling an already cancelled signal is skipped.
        if (cancellationSignal != null && !cancellationSignal!!.isCanceled) cancellationSignal!!.cancel()
    }

    // Override callbacks
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        // Errors whose text contains "canceled" or "cancelled", such as those after stopListening,
        // are not shown. The match is case-sensitive and works on the message text, not on
        // errMsgId.
        if (!errString.toString().contains("canceled") && !errString.toString().contains("cancelled")) showError(
            "Fingerprint Authentication error\n$errString"
        )
    }

    /**
     * Called when a finger is read but does not match.
     */
    override fun onAuthenticationFailed() {
        showError("Fingerprint Authentication failed.")
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        // Help hints use the same cancel filter and are shown with the error prefix.
        if (!helpString.toString().contains("canceled") && !helpString.toString().contains("cancelled")) showError(
            "Fingerprint Authentication error\n$helpString"
        )
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        // The host is finished before HomeActivity starts; context is still a usable object for
        // startActivity after finish.
        authenticated = true
        Toast.makeText(context, "login Success", Toast.LENGTH_LONG).show()
        (context as Activity).finish()
        val intent = Intent(context, HomeActivity::class.java)
        context.startActivity(intent)
    }
}
