/*
 * Maps the page type to its title and address streams, and forwards close clicks unchanged as the
 * request to finish.
 */
package com.daldevo.about.webview

import io.reactivex.Flowable

fun createViewModel(
    aboutWebViewType: Flowable<AboutWebViewType>,
    closeClicked: Flowable<Unit>
): AboutWebViewViewModelOutputs {

    val titleResId = aboutWebViewType.map { it.titleResId }
    val url = aboutWebViewType.map { it.url }

    return AboutWebViewViewModelOutputs(
        finishActivity = closeClicked,
        title = titleResId,
        url = url
    )
}
