package com.daldevo.words

import com.daldevo.model.WinnerData
import io.reactivex.Flowable
import app.util.VisibilityState

/**
 * Holds the streams a winners screen subscribes to. The animate streams carry VisibilityState
 * updates, and the configure streams carry the WinnerData to display. loadWinnersDataSource
 * carries the filtered winner list, and the two Int streams carry Android View visibility
 * constants.
 */
data class WinnersViewModelOutputs(
    val animateFirstPlacePedestal: Flowable<VisibilityState>,
    val animateSecondPlacePedestal: Flowable<VisibilityState>,
    val animateThirdPlacePedestal: Flowable<VisibilityState>,
    val animateYouWonView: Flowable<VisibilityState>,
    val configureFirstPlacePedestal: Flowable<WinnerData>,
    val configureSecondPlacePedestal: Flowable<WinnerData>,
    val configureThirdPlacePedestal: Flowable<WinnerData>,
    val configureYouWonView: Flowable<WinnerData>,
    val loadWinnersDataSource: Flowable<List<WinnerData>>,
    val pedestalViewVisibility: Flowable<Int>,
    val winnersTitleVisibility: Flowable<Int>
)
