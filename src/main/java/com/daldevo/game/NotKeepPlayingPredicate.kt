package com.daldevo.game

import com.daldevo.model.config.Config
import jb.k_2

object NotKeepPlayingPredicate : k_2<Config> {
    /**
     * True only when keepPlaying is off in the config.
     */
    override fun test(it: Config) =
        !it.keepPlaying
}
