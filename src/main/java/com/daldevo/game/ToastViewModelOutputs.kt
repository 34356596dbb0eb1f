package com.daldevo.game

import android.graphics.Bitmap
import io.reactivex.Observable

/**
 * One stream per toast property, so each can emit and be observed on its own.
 */
data class ToastViewModelOutputs(
  val backgroundColor: Observable<Int>,
  val dismiss: Observable<Unit>,
  val iconBitmap: Observable<Bitmap>,
  val iconDrawableInt: Observable<Int>,
  val iconUrl: Observable<String>,
  val message: Observable<String>,
  val reportToastEvent: Observable<Pair<SnackbarItem, GameType>>,
  val setNearbyEnabled: Observable<Boolean>,
  val showForDuration: Observable<Long>,
  val textColor: Observable<Int>
)
