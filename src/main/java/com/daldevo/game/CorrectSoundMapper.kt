/*
 * Maps each Unit signal to a new SoundResource for the warm-up correct-answer sound, ignoring the
 * input.
 */
package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.hq.R
import io.reactivex.functions.Function

internal object CorrectSoundMapper : Function<Unit, SoundResource> {
    override fun apply(unit: Unit): SoundResource {
        return SoundResource(R.raw.warmup_correct, reuseId = "warmup_correct")
    }
}
