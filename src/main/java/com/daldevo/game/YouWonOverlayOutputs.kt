/*
 * Groups three output streams: animation flags, modal UI data and share targets.
 */
package com.daldevo.game

import io.reactivex.Flowable

data class YouWonOverlayOutputs(
    val animateInOrOut: Flowable<Boolean>,
    val prepareModalUi: Flowable<YouWonUiData>,
    val shareTo: Flowable<String>
)
