// Stand-in for the base library's CoreMMKV: the key-value store, on SharedPreferences (MMKV is native-only).
package com.dreamlin.data_core.share

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps values in the SharedPreferences file "mmkv"; reading mmkv before init throws.
 */
object CoreMMKV {
    lateinit var mmkv: Store

    fun init(context: Context) {
        mmkv = Store(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
    }

    class Store(private val preferences: SharedPreferences) {
        fun decodeBool(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

        fun decodeString(key: String, defaultValue: String) = preferences.getString(key, defaultValue) ?: defaultValue

        fun encode(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).commit()
    }
}
