package com.daldevo.cameraroll

import db.f_2

/**
 * Built by EpisodeWinnersOutputsFactory.createOutputs and consumed by EpisodeWinnersOverlay.
 */
data class HQXEpisodeWinnersOverlayViewModelOutputs(
    val animateIn: f_2<Unit>,
    val animateOut: f_2<Unit>,
    val winnerUiData: f_2<WinnerUiData>,
    val yourResultsUiData: f_2<YourResultsUiData>
)
