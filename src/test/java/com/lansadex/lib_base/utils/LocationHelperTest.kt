/*
 * Runs LocationHelper against Robolectric's shadow LocationManager and a shadow Geocoder, so a GPS
 * fix can be reported by hand and turned into an address without a network. Before each test the
 * fine-location permission is granted and the GPS provider enabled; reportFix then simulates a fix
 * and idles the main looper. The tests check that the callback gets the geocoded address, that a
 * second continuous request replaces the first, and that below API 33 a failed blocking lookup
 * yields null on a thread other than the main one.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.io.IOException
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationHelperTest.CityGeocoder::class])
class LocationHelperTest {

    /** A geocoder that knows one city at the test's coordinates. */
    @Implements(Geocoder::class)
    class CityGeocoder {
        /**
         * The listener form of getFromLocation exists from API 33; here it answers with one
         * address only for exactly 39.9, 116.4 and with an empty list anywhere else.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
            listener.onGeocode(
                if (latitude == 39.9 && longitude == 116.4)
                    listOf(Address(Locale.CHINA).apply { locality = "北京"; this.latitude = latitude; this.longitude = longitude })
                else emptyList()
            )
        }

        /** The blocking lookup used below API 33 fails, as it does without network. */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            throw IOException("no network")
    }

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Reports a GPS fix at the given place and runs what the main thread has waiting. */
    private fun reportFix(latitude: Double, longitude: Double) {
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun enableGps() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun handsBackTheAddressOfTheReportedLocation() {
        var address: Address? = null

        LocationHelper(app).getFineLocation(isContinuous = true) { address = it }
        reportFix(39.9, 116.4)

        assertEquals("北京", address?.locality)
    }

    @Test
    fun aSecondContinuousRequestReplacesTheFirst() {
        val heard = mutableListOf<String>()
        val helper = LocationHelper(app)
        helper.getFineLocation(isContinuous = true) { heard += "first" }
        helper.getFineLocation(isContinuous = true) { heard += "second" }
        // Had the first request stayed registered, this one fix would also have added "first" to
        // heard.
        reportFix(39.9, 116.4)
        assertEquals(listOf("second"), heard)
    }

    @Test
    fun belowApi33AFailedLookupGivesNullOffTheMainThread() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field, so it is changed through reflection to send the helper
        // down its pre-33 path; finally puts the real value back for the tests that follow.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            // A blocking queue, since the callback arrives on another thread; poll waits up to
            // five seconds, and a null there fails at the !!.
            val heard = LinkedBlockingQueue<Pair<Thread, Address?>>()
            LocationHelper(app).getFineLocation(isContinuous = true) { heard += Thread.currentThread() to it }
            reportFix(39.9, 116.4)
            val (thread, address) = heard.poll(5, TimeUnit.SECONDS)!!
            assertNotEquals(Looper.getMainLooper().thread, thread)
            assertNull(address)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
