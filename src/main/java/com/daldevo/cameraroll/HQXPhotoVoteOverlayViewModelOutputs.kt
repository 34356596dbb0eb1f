package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartPhoto
import db.f_2

/**
 * Streams the photo vote overlay exposes. photoStackCount, roundCategory and roundNumber arrive as
 * display-ready text.
 */
data class HQXPhotoVoteOverlayViewModelOutputs(
    val animateIn: f_2<Unit>,
    val animateOut: f_2<Unit>,
    val appendPhotoToStack: f_2<HeartPhoto>,
    val cardSwiped: f_2<Unit>,
    val fetchMorePhotos: f_2<Unit>,
    val photoStackCount: f_2<String>,
    val roundCategory: f_2<String>,
    val roundNumber: f_2<String>,
    val swipeLeftCurrentCard: f_2<Unit>,
    val swipeRightCurrentCard: f_2<Unit>
)
