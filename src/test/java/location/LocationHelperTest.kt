/*
 * Drives LocationHelper through the LocationClient stub, which reads LocationManager's last known
 * network fix, with Geocoder shadowed to name one city. Observers record each locFailed flag they
 * receive and always return a fixed answer. The tests check how many calls arrive, which
 * coordinates and city LocationHelper keeps, and that a missing fix is reported as a failure.
 */
package location

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationHelperTest.CityGeocoder::class])
class LocationHelperTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * One entry per observer call, holding its locFailed flag, so the list's size counts
     * deliveries.
     */
    private val failures = mutableListOf<Boolean>()

    private fun observer(done: Boolean) = object : LocationHelper.LocationFilter {
        override fun matches(latitude: Double, longitude: Double, city: String, locFailed: Boolean): Boolean {
            failures.add(locFailed)
            return done
        }
    }

    private fun setFix(fix: Location?) {
        val manager = application.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
    }

    @Before
    fun setUp() {
        // Clears any observers that an earlier test may have added to LocationHelper.
        LocationHelper.clearObservers()
        // A fix of 30.5, 114.3, which the latitude and longitude assertions below expect back.
        setFix(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.5; longitude = 114.3 })
    }

    // The host's geocoder, which finds the city of any fix.
    @Implements(Geocoder::class)
    class CityGeocoder {
        /**
         * maxResults is ignored and the coordinates don't matter: every call yields one address
         * with the same locality.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) =
            listOf(Address(Locale.CHINA).apply { locality = "武汉市" })
    }

    @Test
    fun fixReachesObserversAndDoneOnesAreRemoved() {
        LocationHelper.addObserver(observer(true))
        LocationHelper.start()
        // This second start adds no entry to failures, so the observer that returned true is not
        // called again.
        LocationHelper.start()

        assertEquals(listOf(false), failures)
        assertEquals(30.5, LocationHelper.getCurrentLatitude(), 0.0)
        assertEquals(114.3, LocationHelper.getCurrentLongitude(), 0.0)
        assertEquals("武汉市", LocationHelper.city)
    }

    @Test
    fun noFixKeepsThePreviousValuesAndTellsTheFailure() {
        // Runs with no observers to store the first fix and city, which the assertions below
        // expect to survive the failed starts.
        LocationHelper.start()
        setFix(null)
        LocationHelper.addObserver(observer(false))
        LocationHelper.start()
        // Both starts reach the observer that returned false, each time with locFailed true, while
        // latitude and city keep the earlier values.
        LocationHelper.start()

        assertEquals(listOf(true, true), failures)
        assertEquals(30.5, LocationHelper.getCurrentLatitude(), 0.0)
        assertEquals("武汉市", LocationHelper.city)
    }
}
