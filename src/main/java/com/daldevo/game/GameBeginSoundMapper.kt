/*
 * Maps each start-button Unit signal to a new SoundResource for the warm-up game-begin sound.
 */
package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.hq.R
import io.reactivex.functions.Function

object GameBeginSoundMapper: Function<Unit, SoundResource> {
    override fun apply(unit: Unit): SoundResource {
        return SoundResource(R.raw.warmup_game_begin, reuseId = "warmup_game_begin")
    }
}
