/*
 * Sets the wrapped progress bar's progress to each value it receives.
 */
package com.daldevo.jokes

import com.daldevo.view.ProgressBarView

class ProgressValueBinder(private val view: ProgressBarView) : (Int) -> Unit {
    override fun invoke(value: Int) {
        view.progress = value
    }
}
