/*
 * Wraps correctSoundData as a function object, passing the string list straight to it.
 */
package com.daldevo.words

import app.sound.SoundResource

internal object CorrectSoundDataFunction : Function1<List<String>, SoundResource> {
    override fun invoke(p1: List<String>): SoundResource = correctSoundData(p1)
}
