/*
 * Groups the four streams the photo round results overlay consumes: animation triggers, result
 * display data and ribbon data.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.PhotoRoundResult
import io.reactivex.Flowable

data class HQXPhotoRoundResultsOverlayViewModelOutputs(
  val animateIn: Flowable<Unit>,
  val animateOut: Flowable<Unit>,
  val setPhotoRoundResultsUiData: Flowable<PhotoRoundResult>,
  val setPhotoRoundRibbonUiData: Flowable<PhotoRoundRibbonUiData>
)
