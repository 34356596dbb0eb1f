/*
 * Subscriber that sets the progress bar's visibility to each emitted Int constant.
 */
package com.daldevo.donate

import android.widget.ProgressBar

class LoadingIndicatorVisibilitySetter(private val loadingIndicator: ProgressBar) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        loadingIndicator.visibility = p1
    }
}
