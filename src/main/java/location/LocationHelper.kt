/*
 * Runs a one-shot location lookup through a single shared client and hands each result to
 * registered filters. start() replaces any running client and configures it. On success the
 * callback stores the coordinates, city and address, then stops and drops the client, so each new
 * fix needs another start(). Filters see every result, success or failure, and drop out once they
 * return true.
 */
package location

import util.Logger
import geo.LocationClient
import geo.LocationData
import geo.LocationListenerBase
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.hnyyqj.cygz.application.App

object LocationHelper {
    private var locationClient: LocationClient? = null
    private val observers = mutableListOf<LocationFilter>()
    private val callback = LocationCallback()

    private var longitude: Double = 0.0
    private var latitude: Double = 0.0

    @JvmField
    var city: String = ""
    var locationInfo: LocationData? = null

    fun getCurrentLongitude() = longitude
    fun getCurrentLatitude() = latitude

    /**
     * Any previous client is stopped before a new one is created, so only one client holds the
     * callback. configureClient must run after creation because it writes to this field.
     * Exceptions are printed and swallowed, and this is still returned for chaining.
     */
    fun start(): LocationHelper {
        try {
            locationClient?.stop()
            locationClient = LocationClient(App.getContext())
            locationClient?.registerListener(callback)
            configureClient()
            locationClient?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun configureClient() {
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        option.vYFOs(true)
        option.setCoorType("bd09ll")
        option.f7cKWf(0)
        option.IgrCWRDA7B(true)
        option.cmVC3V3s(true)
        option.iAhC8sM(false)
        option.wATaGkd4(true)
        option.tsM5DV(5 * 60 * 1000)
        option.SylYTG(false)
        locationClient?.setOption(option)
    }

    /**
     * Null filters and filters already in the list are ignored. This keeps each filter in the list
     * once, so the callback's removal by value hits the entry it just visited.
     */
    fun addObserver(observer: LocationFilter?) {
        if (observer != null) {
            if (!observers.contains(observer)) {
                observers.add(observer)
            }
        }
    }

    private fun setLocationFailed(failed: Boolean) {

    }

    fun stopLocation() {
        locationClient?.stop()
        locationClient = null
    }

    fun clearObservers() {
        try {
            observers.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class LocationCallback : LocationListenerBase() {
        override fun onReceiveLocation(location: BDLocation) {
            val tempLatitude = location.getLatitude()
            val tempLongitude = location.getLongitude()

            val code = location.getLocType()

            // A latitude of Double.MIN_VALUE marks a failure. The stored coordinates and city then
            // keep their last good values, or 0.0 and an empty string before any success.
            if (tempLatitude == Double.MIN_VALUE) {
                setLocationFailed(true)
                Logger.log("定位失败, 错误码:$code")
            } else {
                latitude = tempLatitude
                longitude = tempLongitude

                locationInfo = location.getAddress()

                locationInfo?.city?.let { city = it }

                setLocationFailed(false)

                // Only a successful fix stops the client; after a failure it keeps running.
                stopLocation()
            }
            // Observers that return true are done and get removed.
            for (index in observers.indices.reversed()) {
                // Walking the indices from the end keeps the entries not yet visited at valid
                // positions when an entry is removed.
                val observer = observers[index]
                // The failed flag is true for code 62 or for a 0.0, 0.0 position. For example, a
                // failure before any success passes 0.0, 0.0, so the flag is true whatever the
                // code.
                val success = observer.matches(
                    latitude,
                    longitude,
                    city,
                    code == 62 || (latitude == 0.0 && longitude == 0.0)
                )
                if (success) {
                    observers.remove(observer)
                }
            }
        }
    }

    interface LocationFilter {
        fun matches(
            latitude: Double,
            longitude: Double,
            city: String,
            locFailed: Boolean
        ): Boolean
    }
}
