/*
 * Pairs each of five raw cold sound clips with an enum entry, all played at volume 0.7; fromIndex
 * picks one entry by number.
 */
package com.daldevo.jokes

import com.daldevo.hq.R
import app.sound.SoundResource

enum class ColdSound(val soundResource: SoundResource) {

  COLD_0(SoundResource(R.raw.cold0, volume = 0.7f)),
  COLD_1(SoundResource(R.raw.cold1, volume = 0.7f)),
  COLD_2(SoundResource(R.raw.cold2, volume = 0.7f)),
  COLD_3(SoundResource(R.raw.cold3, volume = 0.7f)),
  COLD_4(SoundResource(R.raw.cold4, volume = 0.7f));

  companion object {
    /**
     * Any index other than 0 to 3, negatives included, falls back to COLD_4, so this never throws.
     */
    fun fromIndex(index: Int): ColdSound = when (index) {
      0 -> COLD_0
      1 -> COLD_1
      2 -> COLD_2
      3 -> COLD_3
      else -> COLD_4
    }
  }
}
