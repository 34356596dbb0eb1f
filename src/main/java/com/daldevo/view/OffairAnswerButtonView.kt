package com.daldevo.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * One answer button of the off-air trivia question; inflated from offair_answer_view.
 */
class OffairAnswerButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
