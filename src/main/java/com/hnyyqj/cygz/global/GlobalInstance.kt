/*
 * Reads the signed-in user's id from CoreMMKV, which App.onCreate must have opened, and tells the
 * phone's maker from Build.MANUFACTURER.
 */
package com.hnyyqj.cygz.global

import android.os.Build
import com.dreamlin.data_core.share.CoreMMKV

object GlobalInstance {

    // "" when nobody is signed in.
    fun getUserId() = CoreMMKV.mmkv.decodeString("userId", "")

    fun isHuawei() = isBrand("huawei")

    fun isXiaomi() = isBrand("xiaomi")

    fun isVivo() = isBrand("vivo")

    fun isOppo() = isBrand("oppo")

    fun isHonor() = isBrand("honor")

    /**
     * Case is ignored, so "HUAWEI" matches isHuawei.
     */
    private fun isBrand(brand: String) = Build.MANUFACTURER.equals(brand, ignoreCase = true)
}
