/*
 * Holds ten Flowable streams as one immutable value, so a toast's colours, icon, message, timing,
 * dismissal, nearby toggle and event reports travel together.
 */
package com.daldevo.game

import android.graphics.Bitmap
import io.reactivex.Flowable

data class ToastViewModelOutputs(
  val backgroundColor: Flowable<Int>,
  val dismiss: Flowable<Unit>,
  val iconBitmap: Flowable<Bitmap>,
  val iconDrawableInt: Flowable<Int>,
  val iconUrl: Flowable<String>,
  val message: Flowable<String>,
  val reportToastEvent: Flowable<Pair<SnackbarItem, GameType>>,
  val setNearbyEnabled: Flowable<Boolean>,
  val showForDuration: Flowable<Long>,
  val textColor: Flowable<Int>
)
