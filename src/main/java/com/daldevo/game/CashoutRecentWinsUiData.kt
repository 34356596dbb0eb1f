/*
 * Chooses eraser hint text from the game status: after the first question it asks the player to
 * earn erasers only when none remain, and before that it picks by eraser count. A countdown counts
 * as stopped once seconds reach zero.
 */
package com.daldevo.game

import com.daldevo.model.GameStatus
import app.localization.StringResources

object CashoutRecentWinsUiData {
    fun isNotCountingDown(countingDown: Boolean, secondsRemaining: Int) = !countingDown
            || secondsRemaining <= 0

    fun formatSummary(
            gameStatus: GameStatus,
            erasersToEarn: Int,
            strings: StringResources
    ): String {
        val erase1sRemaining = gameStatus.erase1sRemaining
        // For example, question 3 with 2 erasers left returns an empty string.
        return if (gameStatus.questionNumber > 0)
            when (erase1sRemaining) {
                0 -> strings.earnErasersByPlaying(erasersToEarn.toString())
                else -> ""
            }
        else
            when (erase1sRemaining) {
                0 -> strings.erasersEliminateAnswer()
                else -> strings.tapToUseEraser()
            }
    }
}
