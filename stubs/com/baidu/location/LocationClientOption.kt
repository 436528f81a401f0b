// Stand-in for the location SDK's options: it keeps what each setter is given.
package com.baidu.location

/**
 * Setters only store their argument in given, keyed by a fixed name per setter.
 */
class LocationClientOption {
    val given = mutableMapOf<String, Any>()

    fun setLocationMode(mode: LocationMode) { given["locationMode"] = mode }
    fun vYFOs(value: Boolean) { given["vYFOs"] = value }
    fun setCoorType(value: String) { given["coorType"] = value }
    fun f7cKWf(value: Int) { given["f7cKWf"] = value }
    fun IgrCWRDA7B(value: Boolean) { given["IgrCWRDA7B"] = value }
    fun cmVC3V3s(value: Boolean) { given["cmVC3V3s"] = value }
    fun iAhC8sM(value: Boolean) { given["iAhC8sM"] = value }
    fun wATaGkd4(value: Boolean) { given["wATaGkd4"] = value }
    fun tsM5DV(value: Int) { given["tsM5DV"] = value }
    fun SylYTG(value: Boolean) { given["SylYTG"] = value }

    enum class LocationMode { Battery_Saving }
}
