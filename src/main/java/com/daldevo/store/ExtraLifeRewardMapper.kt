/*
 * Maps every Unit event to a new SoundResource built from the raw resource extra_life.
 */
package com.daldevo.store

import app.sound.SoundResource
import com.daldevo.hq.R
import io.reactivex.functions.Function

object ExtraLifeRewardMapper: Function<Unit, SoundResource> {
        override fun apply(t: Unit) =
                SoundResource(R.raw.extra_life)
}
