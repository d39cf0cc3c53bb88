package com.lansadex.lib_base.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle

import java.util.Locale

/**
 * Wraps LocationManager and Geocoder so callers receive a reverse-geocoded Address instead of raw
 * coordinates.
 */
class LocationHelper(private val context: Context) {

    private var locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var locationListener: LocationListener? = null

    /**
     * Returns without calling back if the network provider is disabled, and sends nothing when
     * there is no last known fix.
     */
    fun getCoarseLocation(isContinuous: Boolean = false,locationCallback: (Address?) -> Unit) {
        locationManager?.let { manager ->
            if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return
            }

            if(isContinuous){
                // Only one listener is held, so a second continuous request replaces the stored
                // reference and the earlier listener can no longer be removed by
                // stopLocationUpdates.
                locationListener = createLocationListener(locationCallback)
                // Updates come at most every 1000 ms and only after moving at least 1 metre.
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000,
                    1f,
                    locationListener!!
                )
            }else{
                manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                    getAddressFromLocation(it, locationCallback)
                }
            }
        }
    }

    /**
     * Same contract as getCoarseLocation but uses the GPS provider.
     */
    fun getFineLocation(isContinuous: Boolean = false,locationCallback: (Address?) -> Unit) {
        locationManager?.let { manager ->
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return
            }

            if(isContinuous){
                locationListener = createLocationListener(locationCallback)
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000,
                    1f,
                    locationListener!!
                )
            }else{
                manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                    getAddressFromLocation(it, locationCallback)
                }
            }
        }
    }

    fun stopLocationUpdates() {
        // Clearing the field lets a later continuous request register a fresh listener.
        locationListener?.let {
            locationManager?.removeUpdates(it)
            locationListener = null
        }
    }

    private fun createLocationListener(callback: (Address?) -> Unit) =
        object : LocationListener {
            override fun onLocationChanged(location: Location) {
                getAddressFromLocation(location, callback)
            }

            override fun onProviderEnabled(provider: String) {

            }

            override fun onProviderDisabled(provider: String) {

            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }
        }

    private fun getAddressFromLocation(location: Location, callback: (Address?) -> Unit) {
        val geocoder = Geocoder(context, Locale.getDefault())
        // From API 33 the listener overload delivers results asynchronously; older levels block
        // the calling thread on the deprecated synchronous call.
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1) { addresses ->
                callback(addresses.firstOrNull())
            }
        } else {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            // The callback receives null when no address matches, and only the first result is
            // requested.
            callback(addresses?.firstOrNull())
        }
    }
}
