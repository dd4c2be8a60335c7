package callback;

import android.location.Location;

/**
 * Receives what LatLngHelper and the MPIN view model report. Implementers override only the
 * calls they need.
 */
public interface LocationCallback {

    /**
     * Called with every fix; by default handed on to onLocationReceived.
     */
    default void onLocationChanged(Location location) {
        onLocationReceived(location);
    }

    default void onLocationReceived(Location location) {
    }

    /**
     * The location could not be requested (e.g. the permission is missing).
     */
    default void onLocationError() {
    }

    /**
     * The MPIN was accepted by the server and stored.
     */
    default void onMpinAuthenticated() {
    }
}
