/*
 * Binds an ExtraLifePresenter and, on each call, hands the question summary, possibly null, to its
 * removeOverlay method.
 */
package com.daldevo.trivia

import com.daldevo.game.ExtraLifePresenter
import com.daldevo.model.QuestionSummary
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class HidePointsOverlayFunction(presenter: ExtraLifePresenter) :
    FunctionReference(1, presenter), Function1<QuestionSummary?, Any?> {
    override fun invoke(value: QuestionSummary?) = hidePointsOverlay(value)

    /**
     * The summary is not checked for null here; removeOverlay receives it unchanged.
     */
    fun hidePointsOverlay(summary: QuestionSummary?) =
        (this.receiver as ExtraLifePresenter).removeOverlay(summary)

    /**
     * Reflection metadata only; invoke does not consult it.
     */
    override val name: String
        get() = "hidePointsEarnedOverlay"

    override fun getOwner() =
        Reflection.getOrCreateKotlinClass(ExtraLifePresenter::class.java)

    override fun getSignature() =
        "hidePointsEarnedOverlay(Lcom/daldevo/model/QuestionSummary;)V"
}
