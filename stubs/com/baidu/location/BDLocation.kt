// Stand-in for the location SDK's result, under the method names that LocationHelper calls.
package com.baidu.location

import geo.LocationData

class BDLocation(
    private val latitude: Double,
    private val longitude: Double,
    private val code: Int,
    private val data: LocationData?
) {
    fun getLatitude() = latitude

    fun getLongitude() = longitude

    fun getLocType() = code

    fun getAddress() = data
}
