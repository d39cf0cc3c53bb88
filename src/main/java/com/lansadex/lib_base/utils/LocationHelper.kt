/*
 * Turns the device position into a postal address, either once from the last known fix or
 * continuously through a listener. Coarse requests use the network provider and fine requests use
 * GPS; otherwise both follow the same path. Both share the single listener field, which
 * stopLocationUpdates removes from the manager. Every fix goes through getAddressFromLocation,
 * which geocodes it to at most one Address and passes that, or null, to the caller's callback,
 * which may run off the calling thread.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle

import java.io.IOException
import java.util.Locale
import kotlin.concurrent.thread

class LocationHelper(private val context: Context) {

    /**
     * Resolved once when the helper is built; every request and removal goes through this one
     * manager.
     */
    private var locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var locationListener: LocationListener? = null

    /**
     * Returns without ever calling back when the network provider is off, so the caller gets no
     * signal for that case.
     */
    fun getCoarseLocation(isContinuous: Boolean = false,locationCallback: (Address?) -> Unit) {
        locationManager?.let { manager ->
            if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                return
            }

            if(isContinuous){
                // Only one listener is held, so a second continuous request first removes the
                // earlier one, which stopLocationUpdates could no longer reach.
                stopLocationUpdates()
                locationListener = createLocationListener(locationCallback)
                // Updates arrive at most once per 1000 ms and only after a move of at least 1
                // metre, and each one is geocoded again.
                manager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000,
                    1f,
                    locationListener!!
                )
            }else{
                // When the provider has no cached fix this yields null and the callback is never
                // invoked.
                manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                    getAddressFromLocation(it, locationCallback)
                }
            }
        }
    }

    /**
     * Same flow as getCoarseLocation but on the GPS provider, which must be enabled or the call
     * returns silently.
     */
    fun getFineLocation(isContinuous: Boolean = false,locationCallback: (Address?) -> Unit) {
        locationManager?.let { manager ->
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return
            }

            if(isContinuous){
                stopLocationUpdates()
                locationListener = createLocationListener(locationCallback)
                manager.requestLocationUpdates(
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
        locationListener?.let {
            locationManager?.removeUpdates(it)
            locationListener = null
        }
    }

    /**
     * Only position changes are forwarded; provider on/off and status events are ignored.
     */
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

    /**
     * Asks for a single result, so the callback sees the first match or null when none is found.
     */
    private fun getAddressFromLocation(location: Location, callback: (Address?) -> Unit) {
        val geocoder = Geocoder(context, Locale.getDefault())
        // From API 33 the listener overload delivers results asynchronously; older levels run the
        // deprecated blocking call on a thread of their own, so it never holds up the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1) { addresses ->
                callback(addresses.firstOrNull())
            }
        } else thread {
            // A lookup that fails, e.g. without network, throws IOException and counts as no match.
            val addresses = try {
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: IOException) {
                null
            }
            callback(addresses?.firstOrNull())
        }
    }
}
