/*
 * Bundles the three display streams that the status bar overlay binds.
 */
package com.daldevo.cameraroll

import io.reactivex.Flowable

data class HQXStatusBarOverlayViewModelOutputs(
    val coinBalance: Flowable<String>,
    val connectedCount: Flowable<String>,
    val visibility: Flowable<Int>
)
