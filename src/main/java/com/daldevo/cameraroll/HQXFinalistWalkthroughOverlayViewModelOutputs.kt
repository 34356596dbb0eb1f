package com.daldevo.cameraroll

import io.reactivex.Flowable

/**
 * Data class equality compares the Flowable references, never what they emit.
 */
data class HQXFinalistWalkthroughOverlayViewModelOutputs(
        val animateIn: Flowable<Unit>,
        val animateOut: Flowable<Unit>,
        val setFinalistWalkthroughUiData: Flowable<FinalistWalkthroughUiData>
)
