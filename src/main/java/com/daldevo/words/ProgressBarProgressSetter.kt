/*
 * Invoking with an Int sets the wrapped ProgressBar's progress to that value.
 */
package com.daldevo.words

import android.widget.ProgressBar

internal class ProgressBarProgressSetter(
    progressBar: ProgressBar
) : Function1<Int, Unit> by progressBar::setProgress
