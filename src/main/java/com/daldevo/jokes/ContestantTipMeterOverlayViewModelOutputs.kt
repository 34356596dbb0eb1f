package com.daldevo.jokes

/**
 * Overlay streams. Progress values are the reached amount divided by the tipping target.
 */
data class ContestantTipMeterOverlayViewModelOutputs(
        val animateIn: db.f_2<Unit>,
        val animateOut: db.f_2<Unit>,
        val contestantTip: db.f_2<ContestantTipUiData>,
        val tipMeterProgress: db.f_2<Float>
)
