/*
 * Maps each Unit signal to a new SoundResource for the puzzle_solved sound.
 */
package com.daldevo.words

import app.sound.SoundResource
import com.daldevo.hq.R
import io.reactivex.functions.Function

object PuzzleSolvedSoundMapper : Function<Unit, SoundResource> {
    override fun apply(it: Unit): SoundResource {
        return SoundResource(R.raw.puzzle_solved)
    }
}
