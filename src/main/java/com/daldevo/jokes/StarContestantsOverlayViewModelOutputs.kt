package com.daldevo.jokes

import com.daldevo.model.StarPick
import io.reactivex.Flowable
import app.util.VisibilityState

/**
 * The types of outputs that pass through the jokes star voting countdown view model.
 *
 * @param animateIn Animates the star contestant countdown card in
 * @param animateOut Animates the star contestant countdown card out
 * @param contestants Stream of star contestant data
 * @param countdown Stream of countdown numbers
 * @param highlightContestant Stream of contestants that were clicked
 * @param sendStarPick Stream of star votes
 */
data class StarContestantsOverlayViewModelOutputs(
    val animateIn: Flowable<VisibilityState>,
    val animateOut: Flowable<VisibilityState>,
    val contestants: Flowable<List<StarContestantData>>,
    val countdown: Flowable<String>,
    val highlightContestant: Flowable<StarContestantData>,
    val sendStarPick: Flowable<StarPick>
)
