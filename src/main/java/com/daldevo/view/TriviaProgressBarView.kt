package com.daldevo.view

import android.content.Context
import android.util.AttributeSet

/**
 * Countdown bar of the trivia question view.
 */
class TriviaProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBarView(context, attrs)
