/*
 * Passes the transparency flag fixed at construction to each ResultProgressView it is invoked
 * with, via setTransparent.
 */
package com.daldevo.trivia

import com.daldevo.view.ResultProgressView
import kotlin.jvm.internal.Lambda

class ApplyTransparentAction(private val transparent: Boolean) : Lambda<Unit>(1),
    Function1<ResultProgressView, Unit> {
    override fun invoke(value: ResultProgressView) = applyTransparent(value)

    fun applyTransparent(answerButtonView: ResultProgressView) =
        answerButtonView.setTransparent(transparent)
}
