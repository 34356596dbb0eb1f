/*
 * Reports the music stream's current volume as a percentage of its maximum, truncated to an Int;
 * for example, level 7 of 15 gives 46.
 */
package app.util

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import com.daldevo.util.ObjectUtils
import javax.inject.Inject

class VolumeLevelProvider @Inject constructor(private val context: Context) {
    fun getVolumePercent(): Int {
        val audioManager = ObjectUtils.cast<AudioManager>(context.getSystemService(Context.AUDIO_SERVICE))
        return (audioManager.getStreamVolume(STREAM_MUSIC) * 100F / audioManager.getStreamMaxVolume(
                STREAM_MUSIC
        )).toInt()
    }
}
