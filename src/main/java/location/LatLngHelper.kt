package location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.util.MessageDialog
import callback.LocationCallback

/**
 * Asks the platform LocationManager (GPS and network providers) for a fix and hands it to the
 * callback: each request is answered by one fix, as its callers (a PD sheet's submit, a logout)
 * each ask anew. The given dialog is shown while the fix is awaited; the callback dismisses it.
 */
class LatLngHelper(private val activity: Activity, private val callback: LocationCallback) : LocationListener {

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var progressDialog: MessageDialog? = null

    fun requestLocation(dialog: MessageDialog) {
        setProgressDialog(dialog)
    }

    fun setProgressDialog(dialog: MessageDialog) {
        progressDialog = dialog
        startLocationUpdates(dialog)
    }

    /**
     * Returns false when updates were started, so a fix is still awaited; true when none can be
     * requested.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(dialog: MessageDialog): Boolean {
        progressDialog = dialog
        return try {
            if (!activity.isFinishing && !dialog.isShowing) dialog.show()
            var requested = false
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper())
                    requested = true
                }
            }
            if (!requested) {
                if (dialog.isShowing) dialog.dismiss()
                callback.onLocationError()
            }
            !requested
        } catch (e: SecurityException) {
            if (dialog.isShowing) dialog.dismiss()
            callback.onLocationError()
            true
        }
    }

    override fun onLocationChanged(location: Location) {
        locationManager.removeUpdates(this)
        callback.onLocationChanged(location)
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
