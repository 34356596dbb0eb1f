/*
 * Maps a heat level to one of five raw sounds, each played at volume 0.7.
 */
package com.daldevo.jokes

import app.sound.SoundResource
import com.daldevo.hq.R

enum class HotSoundLevel(val soundResource: SoundResource) {

  HOT_0(SoundResource(R.raw.hot0, volume = 0.7f)),
  HOT_1(SoundResource(R.raw.hot1, volume = 0.7f)),
  HOT_2(SoundResource(R.raw.hot2, volume = 0.7f)),
  HOT_3(SoundResource(R.raw.hot3, volume = 0.7f)),
  HOT_4(SoundResource(R.raw.hot4, volume = 0.7f));

  companion object {
    /**
     * Levels 0 to 3 pick their own sound; any other value, including negatives and anything above
     * 3, falls back to HOT_4.
     */
    fun fromLevel(level: Int): HotSoundLevel {
      return when(level) {
        0 ->  HOT_0
        1 ->  HOT_1
        2 ->  HOT_2
        3 ->  HOT_3
        else -> HOT_4
      }
    }

  }

}
