/*
 * Ignores the summary's contents and always returns the off-air results sound resource, so every
 * summary yields the same sound.
 */
package com.daldevo.offair

import com.daldevo.hq.R
import com.daldevo.model.OffairGameSummary
import app.sound.SoundResource

public object OffairSoundMapper : io.reactivex.functions.Function<OffairGameSummary, SoundResource> {
  public override fun apply(offairGameSummary: OffairGameSummary): SoundResource {
    return SoundResource(R.raw.offair_results)
  }
}
