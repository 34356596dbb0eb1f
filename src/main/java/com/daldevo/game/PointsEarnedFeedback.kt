package com.daldevo.game

import com.daldevo.hq.R
import jb.i_2
import app.sound.SoundResource

object PointsEarnedFeedback : i_2<Long, SoundResource> {
    /**
     * The same sound for any points value, zero included.
     */
    override fun apply(points: Long): SoundResource = SoundResource(R.raw.points_earned)
}
