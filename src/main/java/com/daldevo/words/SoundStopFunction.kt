package com.daldevo.words

import app.sound.SoundPlayer

/**
 * The string is passed unchanged to the player's stop.
 */
internal class SoundStopFunction(
    player: SoundPlayer
): Function1<String, Unit> by player::stop
