/*
 * Shows one customer's location on a Google map. onViewCreated reads latitude, longitude and name
 * strings from the fragment arguments, finds the child SupportMapFragment and asks it for the map.
 * onMapReady then places a titled marker and zooms to it, or shows a toast when either coordinate
 * is empty. The fields are set before setupMap runs, so the later onMapReady callback reads the
 * current arguments.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.MapLayoutBinding
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LocationMapFragment: BaseFragment(),OnMapReadyCallback {

    lateinit var mapviewbinding: MapLayoutBinding
    lateinit var googleMapFragment: SupportMapFragment
    private var googleMap: GoogleMap? = null
    private var latitude = ""
    private var longitude = ""
    private var customerName = ""

    private fun setupMap(){
        mapviewbinding.pdUsername.setText(customerName)
        // onViewCreated clears the map of an earlier view first, so each new view asks its map
        // fragment for the map again; onMapReady stores it.
        if (googleMap == null) {
            googleMapFragment.getMapAsync(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mapviewbinding = MapLayoutBinding.inflate(inflater, container, false)
        return mapviewbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments!!.apply {
            // The arguments must be present; with no arguments the non-null assertion throws
            // before the map is requested.
            latitude = getString("lat").toString()
            longitude = getString("longt").toString()
            customerName = getString("cust_name").toString()
        }
        googleMapFragment = childFragmentManager
            .findFragmentById(R.id.mapview) as SupportMapFragment

        googleMap = null
        setupMap()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // A marker is placed only when both strings are non-empty; one empty coordinate is enough
        // for the toast.
        if (latitude == null || latitude.equals("", true) || longitude == null || longitude.equals("", true)) {
            AppUtils.helper.showToast(requireContext(),"Location Not Found",Toast.LENGTH_SHORT);
        } else {
            val sydney = LatLng(latitude.toDouble(), longitude.toDouble())
            googleMap?.addMarker(MarkerOptions().position(sydney).title(customerName));
            // moveCamera centres the map at once; the animation then zooms to level 18 over 2000
            // ms from that point.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(sydney))
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 18F), 2000, null)

        }
    }

}
