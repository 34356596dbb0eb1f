/*
 * Forwards each click to the selector as a choice of the fixed answer position.
 */
package com.daldevo.trivia

import android.view.View

class AnswerClickListener(private val position: Int, private val selector: AnswerSelector) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        selector.selectAnswer(position)
    }
}
