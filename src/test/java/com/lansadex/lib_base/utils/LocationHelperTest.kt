package com.lansadex.lib_base.utils

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationHelperTest.CityGeocoder::class])
class LocationHelperTest {

    /** A geocoder that knows one city at the test's coordinates. */
    @Implements(Geocoder::class)
    class CityGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(
                if (latitude == 39.9 && longitude == 116.4)
                    listOf(Address(Locale.CHINA).apply { locality = "北京"; this.latitude = latitude; this.longitude = longitude })
                else emptyList()
            )
        }
    }

    @Test
    fun handsBackTheAddressOfTheReportedLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var address: Address? = null

        LocationHelper(app).getFineLocation(isContinuous = true) { address = it }
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9
            longitude = 116.4
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("北京", address?.locality)
    }
}
