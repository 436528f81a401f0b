// Stand-in for the location SDK's listener base.
package geo

import com.baidu.location.BDLocation

abstract class LocationListenerBase {
    abstract fun onReceiveLocation(location: BDLocation)
}
