package com.daldevo.cameraroll

import com.daldevo.model.heart.CameraRollPhoto
import io.reactivex.Observable

/**
 * photos emits on the ioScheduler passed to the factory, not the caller's thread.
 */
data class HQXCameraRollOverlayViewModelOutputs(
    val animateIn: Observable<Unit>,
    val animateOut: Observable<Unit>,
    /**
     *   All photos that can be selected from the camera roll.
     */
    val photos: Observable<List<CameraRollPhoto>>
)
