package com.daldevo.game

import com.daldevo.model.QuestionSummary
import db.f_2
import app.util.VisibilityState

/**
 * Output streams returned by createOutputs and read by InGameModalPresenter.
 */
data class EliminatedOverlayOutputs(
	val animateModalIn: f_2<VisibilityState>,
	val prepareModalUi: f_2<InGameModalUiData>,
	val shareTo: f_2<QuestionSummary>
)
