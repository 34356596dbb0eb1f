package com.daldevo.words

import app.sound.SoundResource
import com.daldevo.hq.R
import jb.i_2

object PuzzleSolvedSoundMapper : i_2<Unit, SoundResource> {
    override fun apply(it: Unit): SoundResource {
        // One fixed sound for each Unit trigger.
        return SoundResource(R.raw.puzzle_solved)
    }
}
