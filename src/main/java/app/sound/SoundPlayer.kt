/*
 * Plays raw audio resources, keeping one MediaPlayer per reuse id in players. play first releases
 * any player under the same id, so a fixed reuseId restarts that sound, while a null reuseId gets
 * a random UUID and can overlap others. Players drop themselves from the map on completion, and
 * stop or stopAll release them early.
 */
package app.sound

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.util.Milliseconds
import com.daldevo.hq.R
import java.util.UUID
import javax.inject.Inject

class SoundPlayer @Inject constructor(
        private val context: Context,
) {

    private val players: HashMap<String, MediaPlayer> =
            HashMap()

    /**
     * For an unknown id the ?. calls are skipped and remove does nothing.
     */
    private fun releasePlayer(reuseId: String) {
        players[reuseId]?.stop()
        players[reuseId]?.reset()
        players[reuseId]?.release()
        players.remove(reuseId)
    }

    private fun playRawResource(@RawRes resourceId: Int, startTime: Int = 0) {
        // Sounds played this way always use volume 0.2.
        play(resource = SoundResource(
                resourceId = resourceId,
                volume = 0.2f,
                startTime = Milliseconds(startTime.toLong())
        ))
    }

    fun playExtraLife() = playRawResource(resourceId = R.raw.extra_life)

    fun play(resource: SoundResource) {

        val reuseId = resource.reuseId ?: UUID.randomUUID().toString()
        releasePlayer(reuseId = reuseId)

        with(MediaPlayer()) {

            context.resources.openRawResourceFd(resource.resourceId).use {
                setDataSource(it.fileDescriptor, it.startOffset, it.length)

                // prepare blocks until the data is ready, and seekTo and start need it first.
                prepare()

                isLooping = resource.loop
                setVolume(resource.volume, resource.volume)
                seekTo(resource.startTime.millisValue().toInt())
                start()
                // A looping player never completes, so it stays in players until stop or stopAll.
                setOnCompletionListener {
                    releasePlayer(reuseId = reuseId)
                }
            }
            players[reuseId] = this
        }

    }

    fun stopAll() {
        // Iterates over a copy because each stop removes its key from players.
        for (reuseId in players.keys.toList()) {
            stop(reuseId)
        }
    }

    fun stop(reuseId: String) = releasePlayer(reuseId = reuseId)

}
