package com.daldevo.words

import com.daldevo.model.WinnerData
import db.f_2
import app.util.VisibilityState

/**
 * winnersTitleVisibility and pedestalViewVisibility are built from the same stream in
 * createOutputs, so they always carry equal values.
 */
data class WinnersViewModelOutputs(
    val animateFirstPlacePedestal: f_2<VisibilityState>,
    val animateSecondPlacePedestal: f_2<VisibilityState>,
    val animateThirdPlacePedestal: f_2<VisibilityState>,
    val animateYouWonView: f_2<VisibilityState>,
    val configureFirstPlacePedestal: f_2<WinnerData>,
    val configureSecondPlacePedestal: f_2<WinnerData>,
    val configureThirdPlacePedestal: f_2<WinnerData>,
    val configureYouWonView: f_2<WinnerData>,
    val loadWinnersDataSource: f_2<List<WinnerData>>,
    val pedestalViewVisibility: f_2<Int>,
    val winnersTitleVisibility: f_2<Int>
)
