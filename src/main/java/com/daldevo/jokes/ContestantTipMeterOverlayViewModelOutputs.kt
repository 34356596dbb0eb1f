/*
 * Bundles the streams that show, hide and fill the tip meter overlay and list its tips.
 */
package com.daldevo.jokes

data class ContestantTipMeterOverlayViewModelOutputs(
        val animateIn: io.reactivex.Flowable<Unit>,
        val animateOut: io.reactivex.Flowable<Unit>,
        val contestantTip: io.reactivex.Flowable<ContestantTipUiData>,
        val tipMeterProgress: io.reactivex.Flowable<Float>
)
