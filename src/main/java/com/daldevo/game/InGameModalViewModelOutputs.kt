package com.daldevo.game

import app.util.VisibilityState
import db.f_2

/**
 * Output stream driving the in-game modal's exit animation.
 */
data class InGameModalViewModelOutputs(
    val animateModalOut: f_2<VisibilityState>
)
