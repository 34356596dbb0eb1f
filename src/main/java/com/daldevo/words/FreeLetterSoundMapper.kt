package com.daldevo.words

import app.sound.SoundResource
import com.daldevo.hq.R
import com.daldevo.model.LetterReveal
import jb.i_2

object FreeLetterSoundMapper: i_2<LetterReveal, SoundResource> {
    override fun apply(it: LetterReveal): SoundResource {
        // One fixed sound for every letter reveal; the reveal itself is not read.
        return SoundResource(R.raw.free_letter)
    }
}
