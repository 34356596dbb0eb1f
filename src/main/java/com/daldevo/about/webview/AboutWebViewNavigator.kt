package com.daldevo.about.webview

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Launch a screen that shows the specified about page in a web view.
 */
fun Activity.startAboutWebViewActivity(aboutWebViewType: AboutWebViewType) {
    // The extra key must match the one AboutWebViewActivity reads, and the type travels as a
    // Parcelable.
    val intent = Intent(this, AboutWebViewActivity::class.java)
        .putExtra("about_web_view_type", aboutWebViewType)
    startActivity(intent)
}

/**
 * Launch a screen that shows the specified about page in a web view.
 */
fun Fragment.startAboutWebViewActivity(aboutWebViewType: AboutWebViewType) {
    val intent = Intent(this.context, AboutWebViewActivity::class.java)
        .putExtra("about_web_view_type", aboutWebViewType)
    startActivity(intent)
}
