/*
 * Groups three Flowable streams for a modal: visibility for its entrance animation, UI data to
 * prepare, and a question summary to share.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.Flowable
import app.util.VisibilityState

data class EliminatedOverlayOutputs(
	val animateModalIn: Flowable<VisibilityState>,
	val prepareModalUi: Flowable<InGameModalUiData>,
	val shareTo: Flowable<QuestionSummary>
)
