/*
 * Exposes SoundPlayer.play as a function from SoundResource to Unit.
 */
package com.daldevo.words

import app.sound.SoundPlayer
import app.sound.SoundResource

internal class SoundPlayFunction(
    player: SoundPlayer
) : Function1<SoundResource, Unit> by player::play
