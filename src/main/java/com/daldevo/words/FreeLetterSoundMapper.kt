/*
 * Maps every letter reveal to a new SoundResource for the free_letter sound, whatever the reveal
 * holds.
 */
package com.daldevo.words

import app.sound.SoundResource
import com.daldevo.hq.R
import com.daldevo.model.LetterReveal
import io.reactivex.functions.Function

object FreeLetterSoundMapper: Function<LetterReveal, SoundResource> {
    override fun apply(it: LetterReveal): SoundResource {
        return SoundResource(R.raw.free_letter)
    }
}
