/*
 * Turns photo and finalist vote events, swipes and button clicks into the outputs of a vote
 * overlay. Both vote kinds are merged into each pipeline, so either one drives the same outputs. A
 * vote's submissionCount and timeLeftMs start a swipe countdown and a timer, and the countdown
 * reaching zero, the timer or onStop triggers the out animation. Swipes and a low photo stack are
 * reported back through the message sender.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.HeartFinalistVote
import com.daldevo.model.heart.HeartPhoto
import com.daldevo.model.heart.HeartPhotoVote
import com.daldevo.model.heart.HeartSwipe
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.timerUnit
import app.rx.zipToPair
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import app.util.Milliseconds
import websocket.BroadcastMessageSender
import java.util.concurrent.TimeUnit

object PhotoVoteStreams {
/**
 * Only wires streams together; the sender calls run once the caller subscribes to cardSwiped and
 * fetchMorePhotos.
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
    // Either vote kind starts the in animation.
    val allIncomingVotes = Flowable.merge(photoVote, heartFinalistVote)
    val animateIn = allIncomingVotes.discardValues()

    // Counts the swipes down from the submission count and emits once nothing is left
    val remainingDepletedSignal = Flowable.merge(
        heartFinalistVote.map { it.submissionCount },
        photoVote.map { it.submissionCount }
    )
        .switchMap { surveyTotalSwipes ->
            photoSwiped.scan(surveyTotalSwipes, BiFunction<Long, HeartSwipe.SwipeAction, Long> { cache, _ -> cache - 1 })
                .skip(1L)
                .filter { it >= 0 }
        }
        .share()
        .filter { it <= 0 }

    // switchMap restarts the timer on each vote, and takeUntil ends it early: with submissionCount
    // 3 the swipes count down 2, 1, 0, and the third swipe stops the timer.
    val votesTimingOutSignal = Flowable.merge(
        photoVote.map(PhotoTimeLeftMapper),
        heartFinalistVote.map(FinalistTimeLeftMapper)
    )
        .switchMap { countdown ->
            timerUnit(countdown, delayScheduler)
                .takeUntil(Flowable.merge(remainingDepletedSignal, onStop))
        }
        .share()

    // Any one of swipes used up, timer done or stop triggers the out animation.
    val animateOut = Flowable.merge(
        remainingDepletedSignal,
        votesTimingOutSignal,
        onStop
    ).discardValues()

    // Passed on as the animateOut output.
    val swipeRightCurrentCard = animateOut

    // distinct covers only refreshed photos, over the whole subscription, so each refreshed photo
    // is appended once.
    val appendPhotoToStack = Flowable.merge(
        heartFinalistVote.flatMap { Flowable.fromIterable(it.stack) },
        photoVote.flatMap { Flowable.fromIterable(it.stack) },
        refreshedPhotoStack.flatMap { Flowable.fromIterable(it) }.distinct()
    )
        .onBackpressureBuffer()

    // Pairs each swipe with a survey key and sends it through the message sender, dropping the
    // result.
    val cardSwiped = photoSwiped.zipToPair(swipedPhotoSurveyKey)
        .map { (swipeAction, key) -> webSocketMessageSender.sendSwiped(HeartSwipe(swipeAction, key)) }
        .discardValues()

    val photosRemaining = Flowable.merge(
        photoVote.map { it.submissionCount.toString() },
        heartFinalistVote.map { it.submissionCount.toString() }
    )

    // Tracks how many photos are left in the stack and signals when it runs low
    val apiDataBuffer = Flowable.merge(
        photoVote.map { it.stack.size },
        heartFinalistVote.map { it.stack.size }
    )
        .switchMap { initialStackSize ->
            Flowable.merge(
                Flowable.just(initialStackSize),
                photoSwiped.map { -1 },
                refreshedPhotoStack.map { it.size }
            ).scan(BiFunction<Int, Int, Int> { cachedCount, updateAmount -> cachedCount + updateAmount })
                .filter { it >= 0 }
        }
        .map { it < 8 }

        .throttleFirst(500, TimeUnit.MILLISECONDS, delayScheduler)
        .delay(500, TimeUnit.MILLISECONDS, delayScheduler)


    // A stack of 10 after three swipes counts 7, which is below 8, so a refresh is sent; a
    // refreshed stack of 5 then lifts it to 12, which sends nothing. Values pass at most once per
    // 500 ms and arrive 500 ms late.
    val fetchMorePhotos = apiDataBuffer.mapNonNull() {
        if (it) webSocketMessageSender.sendRefreshPhotos() else null
    }.discardValues()

    val roundCategory = Flowable.merge(
        photoVote.map { it.category },
        heartFinalistVote.map { it.category }
    )

    val roundNumber = Flowable.merge(
        photoVote.map { it.round.toString() },
        heartFinalistVote.map { it.round.toString() }
    )

    // Button clicks pass through unchanged as the swipe outputs.
    return HQXPhotoVoteOverlayViewModelOutputs(
        animateIn = animateIn,
        animateOut = swipeRightCurrentCard,
        appendPhotoToStack = appendPhotoToStack,
        cardSwiped = cardSwiped,
        fetchMorePhotos = fetchMorePhotos,
        photoStackCount = photosRemaining,
        roundCategory = roundCategory,
        roundNumber = roundNumber,
        swipeLeftCurrentCard = dislikeButtonClicked,
        swipeRightCurrentCard = likeButtonClicked
    )
}
}

/**
 * Both mappers pass timeLeftMs on as Milliseconds, so either vote kind starts the same countdown.
 */
private object PhotoTimeLeftMapper: Function<HeartPhotoVote, Milliseconds> {
    override fun apply(it: HeartPhotoVote): Milliseconds = it.timeLeftMs
}

private object FinalistTimeLeftMapper : Function<HeartFinalistVote, Milliseconds> {
    override fun apply(it: HeartFinalistVote): Milliseconds = it.timeLeftMs
}
