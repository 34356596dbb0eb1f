package com.daldevo.jokes

import com.daldevo.model.StarPick
import io.reactivex.Observable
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
    val animateIn: Observable<VisibilityState>,
    val animateOut: Observable<VisibilityState>,
    val contestants: Observable<List<StarContestantData>>,
    val countdown: Observable<String>,
    val highlightContestant: Observable<StarContestantData>,
    val sendStarPick: Observable<StarPick>
)
