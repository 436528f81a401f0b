/*
 * Shows a full-screen WebView with JavaScript on, titled from the "title" extra and loading the
 * "linkUrl" extra; with no link it stays blank.
 */
package com.hnyyqj.cygz.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity

class WebActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        intent.getStringExtra("linkUrl")?.let { webView.loadUrl(it) }
    }
}
