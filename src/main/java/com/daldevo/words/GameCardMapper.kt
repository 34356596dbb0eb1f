/*
 * Hands each ended round to statusStyleFor and returns the resulting SoundResource unchanged.
 */
package com.daldevo.words

import app.sound.SoundResource
import com.daldevo.model.EndRound
import io.reactivex.functions.Function

object GameCardMapper: Function<EndRound, SoundResource> {
    override fun apply(it: EndRound): SoundResource {
        return statusStyleFor(it)
    }
}
