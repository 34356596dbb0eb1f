/*
 * Maps any visibility change to the checkpoint sound resource, ignoring the input; feeds the view
 * animation stream.
 */
package com.daldevo.checkpoints

import io.reactivex.functions.Function
import app.sound.SoundResource
import app.util.VisibilityState

internal object CheckpointAnimationMapper : Function<VisibilityState, SoundResource> {

    override fun apply(it: VisibilityState): SoundResource {
        return SoundResource(com.daldevo.hq.R.raw.checkpoint)
    }
}
