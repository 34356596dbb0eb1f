/*
 * Reports the music stream's current volume as a whole percentage of its maximum, read from the
 * system AudioManager on each call.
 */
package com.daldevo.media.util

import android.content.Context
import android.media.AudioManager
import com.daldevo.util.ObjectUtils

class AudioManagerUtil(private val context: Context) {

  /**
   * Returns the percent volume from 0-100.
   */
  fun getStreamVolume(): Int {
    val service = context.getSystemService(Context.AUDIO_SERVICE)
    val audioManager = ObjectUtils.cast(service) as AudioManager

    val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    // Multiplying by 100f keeps the division in floating point and toInt truncates, so volume 7 of
    // max 15 gives 46.
    return (100f * volume / maxVolume).toInt()
  }
}
