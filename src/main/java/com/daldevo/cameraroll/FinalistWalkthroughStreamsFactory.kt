@file:JvmName("FinalistWalkthroughStreamsFactory")

package com.daldevo.cameraroll

import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartFinalistWalkthrough
import db.f_2
import jb.i_2
import rx.discardValues

fun create(
        close: f_2<Placeholder>,
        heartFinalistWalkthrough: f_2<HeartFinalistWalkthrough>,
        onStop: f_2<Unit>): FinalistWalkthroughOutputs {

    // The values are dropped because showing needs only the event. The content travels separately
    // through setFinalistWalkthroughUiData.
    val animateIn = heartFinalistWalkthrough.discardValues()

    // Each walkthrough is hidden again by the first close or stop event that follows it
    val animateOut = animateIn.r1 {
        // close loses its Placeholder values so that both sources share the Unit type.
        f_2.B0(close.discardValues(), onStop).w1(1L)
    }

    return FinalistWalkthroughOutputs(
            animateIn=animateIn,
            animateOut=animateOut,
            setFinalistWalkthroughUiData = heartFinalistWalkthrough.y0(FinalistWalkthroughMapper))
}

private object FinalistWalkthroughMapper : i_2<HeartFinalistWalkthrough, FinalistWalkthroughUiData> {
    override fun apply(it: HeartFinalistWalkthrough): FinalistWalkthroughUiData {
        return FinalistWalkthroughUiData(
                avatarUrl = it.finalistProfile.avatarUrl.takeIf { !it.isBlank() },
                category = it.category,
                name = it.finalistProfile.name,
                photoUrl = it.photoUrl.takeIf { !it.isNullOrBlank() })
    }
}
