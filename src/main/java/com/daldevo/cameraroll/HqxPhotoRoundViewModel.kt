/*
 * Turns heart photo results into show, hide and content signals for the your-results overlay. Only
 * results of the YOU type that have results and a valid photo URL pass the filter. Each passing
 * result triggers an animate-in and one UI data item.
 */
package com.daldevo.cameraroll

import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartChoice
import com.daldevo.model.heart.HeartPhotoResults
import com.daldevo.model.heart.PhotoRoundResult
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.rx.discardValues
import app.util.isValid

object HqxPhotoRoundViewModel {
    fun createPhotoRoundOutputs(
        close: Flowable<Placeholder>,
        heartPhotoResults: Flowable<HeartPhotoResults>,
        onStop: Flowable<Unit>
    ): HQXPhotoRoundYourResultsOverlayViewModelOutputs {
        val eligibleResultsForYou = heartPhotoResults
            .filter(IsEligibleResultFilter)

        // Values are dropped, because only the timing of each eligible result matters here.
        val animateIn = eligibleResultsForYou.discardValues()
        // After each animate-in, the first close or stop triggers the animate-out
        val animateOut = animateIn.switchMap {
            // switchMap subscribes only after an animate-in, so a close or stop before the first
            // one produces nothing. Each new animate-in drops the pending wait and starts it
            // again.
            Flowable.merge(close.discardValues(), onStop)
                .take(1)
        }
        val photoRoundYourResultsUiData = eligibleResultsForYou
            .map(EligibleResultMapper)

        return HQXPhotoRoundYourResultsOverlayViewModelOutputs(
            animateIn = animateIn,
            animateOut = animateOut,
            setPhotoRoundYourResultsUiData = photoRoundYourResultsUiData
        )
    }

    private val IsEligibleResultFilter = Predicate<HeartPhotoResults> {
        it.resultsType == HeartChoice.YOU && it.results != null && isValid(it.photoUrl)
    }

    /**
     * The filter already guarantees that results is non-null, but yay may still be null, which
     * gives an empty count; round 3 becomes "3".
     */
    private val EligibleResultMapper = Function<HeartPhotoResults, PhotoRoundResult> {
        PhotoRoundResult(
            category = it.category,
            name = it.userProfile.name,
            photoUrl = it.photoUrl,
            round = it.round.toString(),
            yayCount = it.results?.yay?.toString().orEmpty()
        )
    }
}
