// Stand-in for the location SDK's client: the fix is LocationManager's last known one, the city Geocoder's.
package geo

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption

/**
 * Calls listeners synchronously inside start, unlike the location SDK, which reports fixes
 * asynchronously; the stored option changes nothing here.
 */
class LocationClient(private val context: Context) {
    private val listeners = mutableListOf<LocationListenerBase>()
    private var option: LocationClientOption? = null
    private var started = false

    fun registerListener(listener: LocationListenerBase) {
        listeners.add(listener)
    }

    fun setOption(option: LocationClientOption) {
        this.option = option
    }

    fun start() {
        started = true
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val location = if (fix == null) {
            // 62: the failure code; 161: a network fix.
            BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 62, null)
        } else {
            @Suppress("DEPRECATION")
            val address = Geocoder(context).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull()
            BDLocation(fix.latitude, fix.longitude, 161, LocationData(address?.locality))
        }
        for (listener in listeners.toList()) {
            if (started) listener.onReceiveLocation(location)
        }
    }

    fun stop() {
        started = false
    }
}
