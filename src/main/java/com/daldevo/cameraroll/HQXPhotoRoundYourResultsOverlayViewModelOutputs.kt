/*
 * Groups the your-results overlay streams: two animation triggers and the photo round result to
 * display.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.PhotoRoundResult
import io.reactivex.Flowable

data class HQXPhotoRoundYourResultsOverlayViewModelOutputs(
    val animateIn: Flowable<Unit>,
    val animateOut: Flowable<Unit>,
    val setPhotoRoundYourResultsUiData: Flowable<PhotoRoundResult>
)
