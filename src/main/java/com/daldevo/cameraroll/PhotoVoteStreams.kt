package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartFinalistVote
import com.daldevo.model.heart.HeartPhoto
import com.daldevo.model.heart.HeartPhotoVote
import com.daldevo.model.heart.HeartSwipe
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.raltefen.discardValues
import app.raltefen.mapNonNull
import app.raltefen.timerUnit
import app.raltefen.zipToPair
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import app.util.Milliseconds
import websocket.BroadcastMessageSender
import java.util.concurrent.TimeUnit

/**
 * Builds every overlay output from the two vote kinds, which expose the same fields:
 * submissionCount, stack, category, round and timeLeftMs.
 */
fun create(
    delayScheduler: Scheduler,
    dislikeButtonClicked: Flowable<Unit>,
    heartFinalistVote: Flowable<HeartFinalistVote>,
    likeButtonClicked: Flowable<Unit>,
    onStop: Flowable<Unit>,
    photoSwiped: Flowable<HeartSwipe.SwipeAction>,
    photoVote: Flowable<HeartPhotoVote>,
    refreshedPhotoStack: Flowable<List<HeartPhoto>>,
    swipedPhotoSurveyKey: Flowable<String>,
    webSocketMessageSender: BroadcastMessageSender
): HQXPhotoVoteOverlayViewModelOutputs {
    val allIncomingVotes = Flowable.B0(photoVote, heartFinalistVote)
    val animateIn = allIncomingVotes.discardValues()

    // Counts the swipes down from the submission count and emits once nothing is left
    val remainingDepletedSignal = Flowable.B0(
        heartFinalistVote.y0 { it.submissionCount },
        photoVote.y0 { it.submissionCount }
    )
        .r1 { surveyTotalSwipes ->
            photoSwiped.c1(surveyTotalSwipes, BiFunction<Long, HeartSwipe.SwipeAction, Long> { cache, _ -> cache - 1 })
                .g1(1L)
                .e0 { it >= 0 }
        }
        .e1()
        .e0 { it <= 0 }

    val votesTimingOutSignal = Flowable.B0(
        photoVote.y0(PhotoTimeLeftMapper),
        heartFinalistVote.y0(FinalistTimeLeftMapper)
    )
        .r1 { countdown ->
            timerUnit(countdown.millis, delayScheduler)
                .y1(Flowable.B0(remainingDepletedSignal, onStop))
        }
        .e1()

    // Three sources feed animateOut: swipes used up, the vote countdown, and onStop.
    val animateOut = Flowable.C0(
        remainingDepletedSignal,
        votesTimingOutSignal,
        onStop
    ).discardValues()

    // Swiping the current card and animating out share one source, so they always happen together.
    val swipeRightCurrentCard = animateOut

    // Photos are appended from each vote's stack and from each refreshed stack.
    val appendPhotoToStack = Flowable.C0(
        heartFinalistVote.g0 { Flowable.r0(it.stack) },
        photoVote.g0 { Flowable.r0(it.stack) },
        refreshedPhotoStack.g0 { Flowable.r0(it) }.O()
    )
        .K0()

    // Each swipe is paired with a survey key before sending, so the two streams must emit in step;
    // an extra key would shift every later pair.
    val cardSwiped = zipToPair(photoSwiped, swipedPhotoSurveyKey)
        .y0 { (swipeAction, key) -> webSocketMessageSender.sendSwiped(HeartSwipe(swipeAction, key)) }
        .discardValues()

    // The count shown is the vote's submissionCount and does not go down with swipes made since.
    val photosRemaining = Flowable.B0(
        photoVote.y0 { it.submissionCount.toString() },
        heartFinalistVote.y0 { it.submissionCount.toString() }
    )

    // Tracks how many photos are left in the stack and signals when it runs low
    val apiDataBuffer = Flowable.B0(
        photoVote.y0 { it.stack.size },
        heartFinalistVote.y0 { it.stack.size }
    )
        .r1 { initialStackSize ->
            Flowable.C0(
                Flowable.x0(initialStackSize),
                photoSwiped.y0 { -1 },
                refreshedPhotoStack.y0 { it.size }
            ).b1(BiFunction<Int, Int, Int> { cachedCount, updateAmount -> cachedCount + updateAmount })
                .e0 { it >= 0 }
        }
        .y0 { it < 8 }

        .C1(500, TimeUnit.MILLISECONDS, delayScheduler)
        .L(500, TimeUnit.MILLISECONDS, delayScheduler)


    // Asks for more photos only when the count is below 8. For example, a stack of 10 with 3
    // swipes gives 7. A false value maps to null, so nothing is sent.
    val fetchMorePhotos = apiDataBuffer.mapNonNull() {
        if (it) webSocketMessageSender.sendRefreshPhotos() else null
    }.discardValues()

    val roundCategory = Flowable.B0(
        photoVote.y0 { it.category },
        heartFinalistVote.y0 { it.category }
    )

    val roundNumber = Flowable.B0(
        photoVote.y0 { it.round.toString() },
        heartFinalistVote.y0 { it.round.toString() }
    )

    return HQXPhotoVoteOverlayViewModelOutputs(
        animateIn = animateIn,
        animateOut = swipeRightCurrentCard,
        appendPhotoToStack = appendPhotoToStack,
        cardSwiped = cardSwiped,
        fetchMorePhotos = fetchMorePhotos,
        photosRemaining = photosRemaining,
        roundCategory = roundCategory,
        roundNumber = roundNumber,
        dislikeButtonClicked = dislikeButtonClicked,
        likeButtonClicked = likeButtonClicked
    )
}

/**
 * Both mappers wrap timeLeftMs as Milliseconds, so either vote kind starts the same countdown.
 */
private object PhotoTimeLeftMapper: Function<HeartPhotoVote, Milliseconds> {
    override fun apply(it: HeartPhotoVote): Milliseconds = Milliseconds(it.timeLeftMs)
}

private object FinalistTimeLeftMapper : Function<HeartFinalistVote, Milliseconds> {
    override fun apply(it: HeartFinalistVote): Milliseconds = Milliseconds(it.timeLeftMs)
}
