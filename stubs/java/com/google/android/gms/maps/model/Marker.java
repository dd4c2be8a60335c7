// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (play-services-maps is not served).
package com.google.android.gms.maps.model;

public final class Marker {
    /**
     * Fixed once built here; Google Maps' Marker lets setPosition and setTitle change them.
     */
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
