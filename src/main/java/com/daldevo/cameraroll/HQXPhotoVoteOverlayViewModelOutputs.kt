/*
 * Groups the photo vote overlay's output streams; the count, category and round reach the view as
 * text.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartPhoto
import io.reactivex.Flowable

data class HQXPhotoVoteOverlayViewModelOutputs(
    val animateIn: Flowable<Unit>,
    val animateOut: Flowable<Unit>,
    val appendPhotoToStack: Flowable<HeartPhoto>,
    val cardSwiped: Flowable<Unit>,
    val fetchMorePhotos: Flowable<Unit>,
    val photoStackCount: Flowable<String>,
    val roundCategory: Flowable<String>,
    val roundNumber: Flowable<String>,
    val swipeLeftCurrentCard: Flowable<Unit>,
    val swipeRightCurrentCard: Flowable<Unit>
)
