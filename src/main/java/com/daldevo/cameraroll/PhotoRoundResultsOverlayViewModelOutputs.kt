package com.daldevo.cameraroll

import com.daldevo.model.heart.PhotoRoundResult
import io.reactivex.Observable

/**
 * animateOut emits at most once per animateIn. The UI data streams are not deduplicated per round.
 */
data class HQXPhotoRoundResultsOverlayViewModelOutputs(
  val animateIn: Observable<Unit>,
  val animateOut: Observable<Unit>,
  val setPhotoRoundResultsUiData: Observable<PhotoRoundResult>,
  val setPhotoRoundRibbonUiData: Observable<PhotoRoundRibbonUiData>
)
