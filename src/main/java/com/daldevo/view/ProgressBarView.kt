package com.daldevo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Countdown bar of the question screens; a plain ProgressBar driven through max and progress.
 */
open class ProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
