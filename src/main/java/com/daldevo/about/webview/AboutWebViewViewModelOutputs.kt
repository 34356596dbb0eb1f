/*
 * The streams the activity subscribes to: finish requests, title resource and address.
 */
package com.daldevo.about.webview

import io.reactivex.Flowable

data class AboutWebViewViewModelOutputs(
    val finishActivity: Flowable<Unit>,
    val title: Flowable<Int>,
    val url: Flowable<String>
)
