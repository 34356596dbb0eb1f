/*
 * Draws one check or cross image per answer. All child views are rebuilt on each setAnswerSummary
 * call.
 */
package com.daldevo.game

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.daldevo.hq.R
import com.daldevo.model.AnswerSummary

// Row of the keep-playing summary (questionResultView) with one mark per answered question.
class QuestionResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setAnswerSummary(answers: List<AnswerSummary>?) {
        // Clearing first stops marks from an earlier list from piling up. A null list leaves the
        // row empty.
        removeAllViews()
        answers?.forEach {
            addView(ImageView(context).apply { setImageResource(if (it.gotItRight) R.drawable.ic_check else R.drawable.ic_x) })
        }
    }
}
