/*
 * Picks the strikeout sound when the guess response marks the player eliminated and the
 * incorrect_letter sound otherwise, then wraps the chosen id.
 */
package com.daldevo.words

import app.sound.SoundResource
import com.daldevo.hq.R
import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object GuessSoundMapper: Function<GuessResponse, SoundResource> {
    override fun apply(it: GuessResponse): SoundResource {
        val soundId = if(it.eliminated) R.raw.strikeout else R.raw.incorrect_letter
        return SoundResource(soundId)
    }
}
