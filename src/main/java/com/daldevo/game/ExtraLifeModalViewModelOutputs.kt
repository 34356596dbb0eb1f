package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.Flowable

/**
 * @property cancel user clicked the Cancel button
 * @property notifyPresenterEliminated user clicked Cancel (passes along the canceled question)
 * @property playExtraLifeAnimationAndDismiss dismiss the Use Extra Life modal
 * @property progressBarMax update progress bar upper bound to the prompt duration in milliseconds
 * @property progressBarProgress update progress bar
 * @property reportExtraLifeUsed report that an extra life was used
 * @property sendUseExtraLifeMessage send the use-extra-life message
 * @property setModalTitleText update the modal's title text
 * @property useExtraLifeButtonIsEnabled update the Use Extra Life button state
 * @property useExtraLifeSecondsText update "Ns" text label
 */
class ExtraLifeModalViewModelOutputs(
    val cancel: Flowable<Unit>,
    val notifyPresenterEliminated: Flowable<QuestionSummary>,
    val playExtraLifeAnimationAndDismiss: Flowable<Unit>,
    val progressBarMax: Flowable<Int>,
    val progressBarProgress: Flowable<Int>,
    val reportExtraLifeUsed: Flowable<ExtraLifeEventData>,
    val sendUseExtraLifeMessage: Flowable<UseExtraLifeData>,
    val setModalTitleText: Flowable<String>,
    val useExtraLifeButtonIsEnabled: Flowable<Boolean>,
    val useExtraLifeSecondsText: Flowable<String>
) {

    /**
     * Two outputs are equal only when every stream field is equal by its own equals. A new field
     * must be added here, in hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraLifeModalViewModelOutputs) return false
        // cancel is the cancelClicked input as given, so it emits on every Cancel click.
        if (cancel != other.cancel) return false
        if (notifyPresenterEliminated != other.notifyPresenterEliminated) return false
        if (playExtraLifeAnimationAndDismiss != other.playExtraLifeAnimationAndDismiss) return false
        if (progressBarMax != other.progressBarMax) return false
        if (progressBarProgress != other.progressBarProgress) return false
        if (reportExtraLifeUsed != other.reportExtraLifeUsed) return false
        if (sendUseExtraLifeMessage != other.sendUseExtraLifeMessage) return false
        if (setModalTitleText != other.setModalTitleText) return false
        if (useExtraLifeButtonIsEnabled != other.useExtraLifeButtonIsEnabled) return false
        if (useExtraLifeSecondsText != other.useExtraLifeSecondsText) return false
        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal outputs hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = cancel.hashCode()
        result = 31 * result + notifyPresenterEliminated.hashCode()
        result = 31 * result + playExtraLifeAnimationAndDismiss.hashCode()
        result = 31 * result + progressBarMax.hashCode()
        result = 31 * result + progressBarProgress.hashCode()
        result = 31 * result + reportExtraLifeUsed.hashCode()
        result = 31 * result + sendUseExtraLifeMessage.hashCode()
        result = 31 * result + setModalTitleText.hashCode()
        result = 31 * result + useExtraLifeButtonIsEnabled.hashCode()
        result = 31 * result + useExtraLifeSecondsText.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order, using each stream's own toString.
     */
    override fun toString(): String {
        return "ExtraLifeModalViewModelOutputs(" +
            "cancel=$cancel, " +
            "notifyPresenterEliminated=$notifyPresenterEliminated, " +
            "playExtraLifeAnimationAndDismiss=$playExtraLifeAnimationAndDismiss, " +
            "progressBarMax=$progressBarMax, " +
            "progressBarProgress=$progressBarProgress, " +
            "reportExtraLifeUsed=$reportExtraLifeUsed, " +
            "sendUseExtraLifeMessage=$sendUseExtraLifeMessage, " +
            "setModalTitleText=$setModalTitleText, " +
            "useExtraLifeButtonIsEnabled=$useExtraLifeButtonIsEnabled, " +
            "useExtraLifeSecondsText=$useExtraLifeSecondsText" +
            ")"
    }
}
