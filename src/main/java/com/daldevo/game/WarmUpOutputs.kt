package com.daldevo.game

import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionAnswer
import io.reactivex.Flowable
import app.sound.SoundResource

/**
 * @property backToStart go back to the start
 * @property nextWarmupQuestion move on to the next warm-up question
 * @property playSound play a sound resource
 * @property sendAnswerWarmUpQuestionMessage send the answer message
 * @property sendStart send the start message
 * @property showEndOfQuestions show the end of the questions
 * @property showPill show a pill in the given style
 * @property showResult show the answer results
 * @property showQuestion show a warm-up question
 */
data class WarmUpOutputs(
    val backToStart: Flowable<Unit>,
    val nextWarmupQuestion: Flowable<Unit>,
    val playSound: Flowable<SoundResource>,
    val sendAnswerWarmUpQuestionMessage: Flowable<String>,
    val sendStart: Flowable<Unit>,
    val showEndOfQuestions: Flowable<Unit>,
    val showPill: Flowable<WarmUpPillStyle>,
    val showResult: Flowable<List<WarmUpQuestionAnswer>>,
    val showQuestion: Flowable<WarmUpQuestion>
) {
    /**
     * Two instances match only when all nine streams are equal by their own equals. Any added
     * field must be checked here too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarmUpOutputs) return false

        if (backToStart != other.backToStart) return false
        if (nextWarmupQuestion != other.nextWarmupQuestion) return false
        if (playSound != other.playSound) return false
        if (sendAnswerWarmUpQuestionMessage != other.sendAnswerWarmUpQuestionMessage) return false
        if (sendStart != other.sendStart) return false
        if (showEndOfQuestions != other.showEndOfQuestions) return false
        if (showPill != other.showPill) return false
        if (showResult != other.showResult) return false
        if (showQuestion != other.showQuestion) return false

        return true
    }

    /**
     * Folds the same nine fields as equals, in the same order, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = backToStart.hashCode()
        result = 31 * result + nextWarmupQuestion.hashCode()
        result = 31 * result + playSound.hashCode()
        result = 31 * result + sendAnswerWarmUpQuestionMessage.hashCode()
        result = 31 * result + sendStart.hashCode()
        result = 31 * result + showEndOfQuestions.hashCode()
        result = 31 * result + showPill.hashCode()
        result = 31 * result + showResult.hashCode()
        result = 31 * result + showQuestion.hashCode()
        return result
    }

    /**
     * Lists all nine fields in declaration order, using each stream's own toString.
     */
    override fun toString(): String {
        return "WarmUpSataOutputs(" +
            "backToStart=$backToStart, " +
            "nextWarmupQuestion=$nextWarmupQuestion, " +
            "playSound=$playSound, " +
            "sendAnswerWarmUpQuestionMessage=$sendAnswerWarmUpQuestionMessage, " +
            "sendStart=$sendStart, " +
            "showEndOfQuestions=$showEndOfQuestions, " +
            "showPill=$showPill, " +
            "showResult=$showResult, " +
            "showQuestion=$showQuestion" +
            ")"
    }
}
