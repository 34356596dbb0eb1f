package com.daldevo.cameraroll

import io.reactivex.Observable

/**
 * Data class equality compares the Observable references, never what they emit.
 */
data class HQXFinalistWalkthroughOverlayViewModelOutputs(
        val animateIn: Observable<Unit>,
        val animateOut: Observable<Unit>,
        val setFinalistWalkthroughUiData: Observable<FinalistWalkthroughUiData>
)
