// Stand-in for the location SDK's result, under the method names that LocationHelper calls.
package com.baidu.location

import geo.LocationData

class BDLocation(
    private val latitude: Double,
    private val longitude: Double,
    private val code: Int,
    private val data: LocationData?
) {
    fun VQsw0gjel() = latitude

    fun zGt2P2xQs() = longitude

    fun s1Y2vn62w() = code

    fun nI8cvYQG() = data
}
