/*
 * Maps each Unit to the "thinking-music" string, the same reuseId that RoundSoundMapper uses.
 */
package com.daldevo.words

import io.reactivex.functions.Function

object ThinkingMusicMapper : Function<Unit, String> {
    override fun apply(t: Unit) =
            "thinking-music"
}
