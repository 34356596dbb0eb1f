/*
 * Maps each Unit signal to a new SoundResource for the warm-up wrong-answer sound, ignoring the
 * input.
 */
package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.hq.R
import io.reactivex.functions.Function

internal object WrongSoundMapper : Function<Unit, SoundResource> {
    override fun apply(unit: Unit): SoundResource {
        return SoundResource(R.raw.warmup_wrong, reuseId = "warmup_wrong")
    }
}
