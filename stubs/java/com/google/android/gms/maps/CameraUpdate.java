// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (play-services-maps is not served):
// the target and, when given, the zoom a camera move goes to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
