package com.daldevo.words

import jb.i_2

/**
 * Same literal as the source that RoundSoundMapper sets; keep them identical.
 */
object ThinkingMusicMapper : i_2<Unit, String> {
    override fun apply(t: Unit) =
            "thinking-music"
}
