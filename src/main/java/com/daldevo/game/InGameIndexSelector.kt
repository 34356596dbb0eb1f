/*
 * Passes the index through for a Question that is in the game or whose config sets keepPlaying;
 * otherwise it gives null.
 */
package com.daldevo.game

import com.daldevo.model.Question
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config

// One filter for when we're in-the-game or if keepPlaying is set
object InGameIndexSelector : (Triple<Int, TriviaQuestion2, Config>) -> Int? {
    override fun invoke(p1: Triple<Int, TriviaQuestion2, Config>) =
            p1.let { (index, question, config) ->
                if (question !is Question) {
                    null
                }
                else if (question.playingStatus.inTheGame() || config.keepPlaying) {
                    index
                } else {
                    null
                }
            }
}
