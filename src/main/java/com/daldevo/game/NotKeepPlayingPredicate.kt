/*
 * Passes a config only when its keepPlaying flag is off.
 */
package com.daldevo.game

import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object NotKeepPlayingPredicate : Predicate<Config> {
    override fun test(it: Config) =
        !it.keepPlaying
}
