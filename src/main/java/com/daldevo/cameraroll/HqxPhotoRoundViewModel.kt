package com.daldevo.cameraroll

import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartChoice
import com.daldevo.model.heart.HeartPhotoResults
import com.daldevo.model.heart.PhotoRoundResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.raltefen.discardValues
import app.util.isValid

/**
 * Only HeartChoice.YOU results with non-null results and a valid photoUrl reach any output.
 */
object HqxPhotoRoundViewModel {
    fun createPhotoRoundOutputs(
        close: Observable<Placeholder>,
        heartPhotoResults: Observable<HeartPhotoResults>,
        onStop: Observable<Unit>
    ): PhotoRoundYourResultsOverlayOutputs {
        val eligibleResultsForYou = heartPhotoResults
            .e0(IsEligibleResultFilter)

        // Fires once per eligible result and carries no data.
        val animateIn = eligibleResultsForYou.discardValues()
        // After each animate-in, the first close or stop triggers the animate-out
        val animateOut = animateIn.r1 {
            Observable.B0(close.discardValues(), onStop)
                .w1(1)
        }
        val photoRoundYourResultsUiData = eligibleResultsForYou
            .y0(EligibleResultMapper)

        return PhotoRoundYourResultsOverlayOutputs(
            animateIn = animateIn,
            animateOut = animateOut,
            photoRoundYourResultsUiData = photoRoundYourResultsUiData
        )
    }

    /**
     * A result failing this check produces neither animate-in nor UI data.
     */
    private val IsEligibleResultFilter = Predicate<HeartPhotoResults> {
        it.resultsType == HeartChoice.YOU && it.results != null && isValid(it.photoUrl)
    }

    /**
     * round 3 becomes "3"; yayCount is an empty string when yay is null.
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
