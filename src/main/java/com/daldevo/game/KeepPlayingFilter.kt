/*
 * Passes only Question instances, and then only when the question's playing status is in the game
 * or the config's keepPlaying is set.
 */
package com.daldevo.game

import com.daldevo.model.Question
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object KeepPlayingFilter : Predicate<Pair<TriviaQuestion2, Config>> {
    override fun test(pair: Pair<TriviaQuestion2, Config>): Boolean = pair.first is Question &&
            (pair.first.playingStatus.inTheGame() || pair.second.keepPlaying)
}
