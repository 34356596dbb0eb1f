/*
 * Bundles the show and hide signals and two data streams that the factory builds and the overlay
 * consumes.
 */
package com.daldevo.cameraroll

import io.reactivex.Flowable

data class HQXEpisodeWinnersOverlayViewModelOutputs(
    val animateIn: Flowable<Unit>,
    val animateOut: Flowable<Unit>,
    val winnerUiData: Flowable<WinnerUiData>,
    val yourResultsUiData: Flowable<YourResultsUiData>
)
