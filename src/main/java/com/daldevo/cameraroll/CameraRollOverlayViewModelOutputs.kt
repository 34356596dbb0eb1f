package com.daldevo.cameraroll

import com.daldevo.model.heart.CameraRollPhoto
import io.reactivex.Flowable

/**
 * photos emits on the ioScheduler passed to the factory, not the caller's thread.
 */
data class HQXCameraRollOverlayViewModelOutputs(
    val animateIn: Flowable<Unit>,
    val animateOut: Flowable<Unit>,
    /**
     *   All photos that can be selected from the camera roll.
     */
    val photos: Flowable<List<CameraRollPhoto>>
)
