package com.daldevo.game

import app.util.VisibilityState
import com.daldevo.model.Achievement
import io.reactivex.Observable

/**
 * Streams the achievement overlay exposes; each property is a separate output.
 */
data class AchievementOverlayOutputs(
    val animateModalIn: Observable<VisibilityState>,
    val prepareModalUi: Observable<InGameModalUiData>,
    val shareTo: Observable<Achievement>
)
