/*
 * Describes one sound to play: its raw resource, looping, an optional reuse id for replacing a
 * running player, start offset and volume.
 */
package app.sound

import androidx.annotation.RawRes
import app.util.Milliseconds

data class SoundResource(
        @RawRes val resourceId: Int,
        val loop: Boolean = false,
        val reuseId: String? = null,
        val startTime: Milliseconds = Milliseconds(0L),
        /**
         * 0.toFloat(): inaudible
         * 1.toFloat(): default
         */
        val volume: Float = 1.toFloat(),
)
