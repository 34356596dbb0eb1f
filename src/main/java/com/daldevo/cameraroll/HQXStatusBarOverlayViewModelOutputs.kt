package com.daldevo.cameraroll

import io.reactivex.Observable

/**
 * Display-ready streams for HqxStatusBarOverlay; visibility holds View.VISIBLE or View.GONE.
 */
data class HQXStatusBarOverlayViewModelOutputs(
    val coinBalance: Observable<String>,
    val connectedCount: Observable<String>,
    val visibility: Observable<Int>
)
