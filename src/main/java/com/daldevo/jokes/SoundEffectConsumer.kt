/*
 * Plays each sound resource it receives through the given SoundPlayer, with one play call per
 * emission.
 */
package com.daldevo.jokes

import app.sound.SoundPlayer
import app.sound.SoundResource

class SoundEffectConsumer(private val soundPlayer: SoundPlayer) : (SoundResource) -> Unit {
    override fun invoke(sound: SoundResource) {
        soundPlayer.play(sound)
    }
}
