/*
 * Sets the wrapped progress bar's maximum to each value it receives.
 */
package com.daldevo.jokes

import com.daldevo.view.ProgressBarView

class ProgressMaxBinder(private val view: ProgressBarView) : (Int) -> Unit {
    override fun invoke(value: Int) {
        view.max = value
    }
}
