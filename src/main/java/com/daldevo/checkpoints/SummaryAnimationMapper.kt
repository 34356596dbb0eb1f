/*
 * Maps any summary visibility change to the checkpoint summary sound resource, ignoring the input
 * value.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function
import app.sound.SoundResource
import app.util.VisibilityState

internal object SummaryAnimationMapper : Function<VisibilityState, SoundResource> {

    override fun apply(it: VisibilityState): SoundResource {
        return SoundResource(com.daldevo.hq.R.raw.checkpoint_summary)
    }
}
