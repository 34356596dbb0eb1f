package com.daldevo.webstore

import android.webkit.WebView
import android.webkit.WebViewClient
import com.daldevo.model.config.Config
import io.reactivex.Flowable

/**
 * Opens the config's web store page in the web store screen's web view; its links stay inside it.
 */
class WebStore(webView: WebView, config: Flowable<Config>) {

    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        config.take(1).map { it.webStoreUrl.orEmpty() }.filter { it.isNotBlank() }.subscribe(webView::loadUrl)
    }
}
