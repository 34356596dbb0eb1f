/*
 * Groups three Flowable streams for an achievement overlay: modal visibility, modal UI data and an
 * achievement to share.
 */
package com.daldevo.game

import app.util.VisibilityState
import com.daldevo.model.Achievement
import io.reactivex.Flowable

data class AchievementOverlayOutputs(
    val animateModalIn: Flowable<VisibilityState>,
    val prepareModalUi: Flowable<InGameModalUiData>,
    val shareTo: Flowable<Achievement>
)
