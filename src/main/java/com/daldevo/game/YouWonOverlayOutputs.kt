package com.daldevo.game

import io.reactivex.Observable

/**
 * Groups the overlay's three output streams; as a data class it destructures in field order.
 */
data class YouWonOverlayOutputs(
    val animateInOrOut: Observable<Boolean>,
    val prepareModalUi: Observable<YouWonUiData>,
    val shareTo: Observable<String>
)
