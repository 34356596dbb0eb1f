package com.daldevo.webstore

import android.os.Bundle

import com.daldevo.hq.R
import com.daldevo.injection.BaseActivityComponent
import com.daldevo.injection.BaseInjectedActivity
import com.daldevo.injection.DefaultActivityModule
import com.daldevo.injection.activityComponentOf
import com.daldevo.injection.appComponentOf
import com.daldevo.injection.scopeCreatedDelegate

import android.webkit.WebView

class WebStoreActivity : BaseInjectedActivity<BaseActivityComponent>() {
    private val hqWebView: WebView get() = findViewById(R.id.hqWebView)

    // Resolved lazily once the activity scope has been created
    private val webStore: WebStore by scopeCreatedDelegate(this) { activityComponentOf(this).webStore() }

    override fun createComponent(): BaseActivityComponent =
        appComponentOf(this).activityComponentBuilder().create(R.id.webStore, this, DefaultActivityModule)

    override fun onBackPressed() {
        // Back walks the web view's history first and leaves the activity only when no earlier
        // page remains.
        if (hqWebView.canGoBack()) {
            hqWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so hqWebView already exists while the base
        // class runs its creation steps.
        setContentView(R.layout.activity_web_store)
        super.onCreate(savedInstanceState)
    }
}
