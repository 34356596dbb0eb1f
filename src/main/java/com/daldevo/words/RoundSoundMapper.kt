/*
 * Builds the thinking-music SoundResource for a round at volume 0.27, with the reuseId fixed to
 * "thinking-music".
 */
package com.daldevo.words

import app.sound.SoundResource
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RoundSoundMapper : Function<StartRound, SoundResource> {
    private const val THINKING_MUSIC_VOLUME = 0.27f

    override fun apply(startRound: StartRound): SoundResource =
        SoundResource(
            resourceId = startRound.thinkingMusicId(),
            reuseId = "thinking-music",
            startTime = startRound.totalTimeMs - startRound.timeLeftMs,
            volume = THINKING_MUSIC_VOLUME
        )
}
