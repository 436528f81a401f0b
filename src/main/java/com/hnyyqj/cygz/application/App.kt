/*
 * At start-up, keeps the Application in a static field for getContext and opens the CoreMMKV store
 * that GlobalInstance reads.
 */
package com.hnyyqj.cygz.application

import android.app.Application
import android.content.Context
import com.dreamlin.data_core.share.CoreMMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        CoreMMKV.init(this)
    }

    companion object {
        private lateinit var context: Context

        fun getContext() = context
    }
}
