/*
 * Turns the modal's four tap streams into its outputs. A tap on any of them emits one
 * VisibilityState from HiddenStateMapper on animateModalOut, in arrival order.
 */
package com.daldevo.game

import io.reactivex.Flowable

// Outputs
fun toModalState(
    actionButtonClicked: Flowable<Unit>,
    backgroundClicked: Flowable<Unit>,
    closeButtonClicked: Flowable<Unit>,
    continueWatchingClicked: Flowable<Unit>
): InGameModalViewModelOutputs {

    val animateModalOutEvent = Flowable.merge(
        actionButtonClicked,
        backgroundClicked,
        closeButtonClicked,
        continueWatchingClicked
    )
        .map(HiddenStateMapper)

    return InGameModalViewModelOutputs(
        animateModalOut = animateModalOutEvent
    )
}
