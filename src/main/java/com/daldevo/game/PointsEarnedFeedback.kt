/*
 * Maps any points amount to the points_earned sound; the amount does not change the resource.
 */
package com.daldevo.game

import com.daldevo.hq.R
import io.reactivex.functions.Function
import app.sound.SoundResource

object PointsEarnedFeedback : Function<Long, SoundResource> {
    override fun apply(points: Long): SoundResource = SoundResource(R.raw.points_earned)
}
