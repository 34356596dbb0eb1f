package com.daldevo.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's WebView; it can load a page as the signed-in user.
 */
class HQWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    fun loadWithAccessToken(accessToken: String, url: String) =
        loadUrl(url, mapOf("Authorization" to "Bearer $accessToken"))
}
