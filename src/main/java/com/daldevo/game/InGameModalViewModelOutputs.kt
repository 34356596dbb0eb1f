/*
 * Holds the in-game modal's stream that drives its exit animation.
 */
package com.daldevo.game

import app.util.VisibilityState
import io.reactivex.Flowable

data class InGameModalViewModelOutputs(
    val animateModalOut: Flowable<VisibilityState>
)
