/*
 * Invoking with a SoundResource calls play on the given SoundPlayer.
 */
package com.daldevo.words

import app.sound.SoundPlayer
import app.sound.SoundResource

internal class SoundPlayDispatcher(
    player: SoundPlayer
) : Function1<SoundResource, Unit> by player::play {
}
