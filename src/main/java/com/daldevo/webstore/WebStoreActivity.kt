/*
 * Hosts a store in a WebView, building a WebStore on it once the activity scope exists and routing
 * back presses through the page history.
 */
package com.daldevo.webstore

import android.os.Bundle

import com.daldevo.hq.R
import app.di.ActivityComponent as BaseActivityComponent
import app.di.BaseInjectedActivity
import app.di.ActivityModule as DefaultActivityModule
import app.di.userInjector
import app.di.scopedProperty as scopeCreatedDelegate

import android.webkit.WebView

class WebStoreActivity : BaseInjectedActivity<BaseActivityComponent>() {
    /**
     * Looked up through findViewById on every access rather than cached.
     */
    private val hqWebView: WebView get() = findViewById(R.id.hqWebView)

    // Resolved lazily once the activity scope has been created
    private val webStore: WebStore by scopeCreatedDelegate(this) { WebStore(hqWebView, config.get()) }

    override fun createActivityComponent(): BaseActivityComponent =
        userInjector().getNavigationHost().create(R.id.webStore, this, DefaultActivityModule)

    override fun onBackPressed() {
        // Back steps through the WebView history first; the activity closes only when no history
        // remains.
        if (hqWebView.canGoBack()) {
            hqWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so the WebView already exists when the base
        // setup runs.
        setContentView(R.layout.activity_web_store)
        super.onCreate(savedInstanceState)
    }
}
