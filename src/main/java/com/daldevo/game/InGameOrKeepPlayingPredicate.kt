/*
 * Lets a question and config pair through when the question is in the game or keepPlaying is on.
 */
package com.daldevo.game

import com.daldevo.model.ActiveQuestion
import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object InGameOrKeepPlayingPredicate : Predicate<Pair<ActiveQuestion, Config>> {
    override fun test(pair: Pair<ActiveQuestion, Config>) =
        pair.first.playingStatus.inTheGame() || pair.second.keepPlaying
}
