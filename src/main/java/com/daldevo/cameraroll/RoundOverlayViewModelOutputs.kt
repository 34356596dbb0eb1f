package com.daldevo.cameraroll

import core.model.Either
import core.HQXDelay
import io.reactivex.Observable

/**
 * Output streams for the round overlay. As a data class, its equals and hashCode compare the
 * Observable instances, not the values they emit.
 */
data class HQXRoundOverlayViewModelOutputs(
  val animateIn: Observable<Unit>,
  val animateOut: Observable<Unit>,
  val boostButtonText: Observable<Either<Int, String>>,
  val boostButtonUiData: Observable<HQXAccount>,
  val boostPurchaseFailed: Observable<Unit>,
  val hidePhotoUploadOverlay: Observable<HQXOverlayAction.Closed>,
  val progressBarMax: Observable<Int>,
  val progressBarProgress: Observable<Int>,
  val requestPermission: Observable<String>,
  val roundButtonUiData: Observable<HQXRoundButtonState>,
  val roundCategory: Observable<String>,
  val roundNumber: Observable<String>,
  val sendHqxActivityBusEvent: Observable<out HQXOverlayAction>,
  val showOverlayType: Observable<HQXDelay>,
  val showPermissionSettingsDialog: Observable<Unit>
)
