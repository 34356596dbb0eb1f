/*
 * Builds the walkthrough overlay's output streams: an animate-in signal per walkthrough, an
 * animate-out signal paired with it, and each walkthrough mapped into display data. Each output
 * subscribes to heartFinalistWalkthrough separately, with no sharing.
 */
@file:JvmName("FinalistWalkthroughStreamsFactory")

package com.daldevo.cameraroll

import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartFinalistWalkthrough
import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.rx.discardValues

fun create(
        close: Flowable<Placeholder>,
        heartFinalistWalkthrough: Flowable<HeartFinalistWalkthrough>,
        onStop: Flowable<Unit>): HQXFinalistWalkthroughOverlayViewModelOutputs {

    val animateIn = heartFinalistWalkthrough.discardValues()

    // Each walkthrough is hidden again by the first close or stop event that follows it
    val animateOut = animateIn.switchMap {
        Flowable.merge(close.discardValues(), onStop).take(1L)
    }

    return HQXFinalistWalkthroughOverlayViewModelOutputs(
            animateIn=animateIn,
            animateOut=animateOut,
            setFinalistWalkthroughUiData = heartFinalistWalkthrough.map(FinalistWalkthroughMapper))
}

private object FinalistWalkthroughMapper : Function<HeartFinalistWalkthrough, FinalistWalkthroughUiData> {
    override fun apply(it: HeartFinalistWalkthrough): FinalistWalkthroughUiData {
        // Blank strings become null; for example, an avatarUrl of "  " maps to null, and a
        // photoUrl that is already null stays null.
        return FinalistWalkthroughUiData(
                avatarUrl = it.finalistProfile.avatarUrl.takeIf { !it.isBlank() },
                category = it.category,
                name = it.finalistProfile.name,
                photoUrl = it.photoUrl.takeIf { !it.isNullOrBlank() })
    }
}
