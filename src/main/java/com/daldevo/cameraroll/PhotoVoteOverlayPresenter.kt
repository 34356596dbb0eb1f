/*
 * Shows the photo-vote overlay over a container and binds it to the reactive logic built by
 * PhotoVoteStreams.create. Button clicks, card swipes and the survey key of each card that appears
 * go in as inputs. Each output is subscribed until the activity is destroyed and drives the view:
 * it appends photos, animates the overlay in and out, sets the round labels and swipes the top
 * card. Clearing the adapter when the motion returns to its start state resets the stack between
 * showings.
 */
package com.daldevo.cameraroll

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.rx.takeUntilActivityDestroy
import app.localization.StringResources
import app.util.addViewSafely
import app.util.clicks
import app.util.inflateView
import app.util.onMotionAtStart
import app.viewids.ViewIds
import base.BaseActivity
import com.daldevo.hq.R
import com.daldevo.model.heart.HeartFinalistVote
import com.daldevo.model.heart.HeartPhoto
import com.daldevo.model.heart.HeartPhotoRefresh
import com.daldevo.model.heart.HeartPhotoVote
import com.daldevo.model.heart.HeartSwipe.SwipeAction
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import websocket.BroadcastMessageSender

class PhotoVoteOverlayPresenter @Inject constructor(
    @Named("hqxRoundImageCornersTransformation") cornersTransformation: Transformation,
    @Named("OnStop") onStop: Flowable<Unit>,
    @Named("OverlayContainer") overlayContainer: FrameLayout,
    activity: BaseActivity,
    heartFinalistVote: Flowable<HeartFinalistVote>,
    hqStrings: StringResources,
    photoRefresh: Flowable<HeartPhotoRefresh>,
    photoVote: Flowable<HeartPhotoVote>,
    picasso: Picasso,
    webSocketMessageSender: BroadcastMessageSender
) {

    /**
     * Refresh messages reach the streams only as their photo stacks, and the filter at the call
     * site drops empty stacks.
     */
    private object StackPhotoExtractor : Function<HeartPhotoRefresh, List<HeartPhoto>> {
        override fun apply(t: HeartPhotoRefresh) = t.stack
    }

    private object NonEmptyStackFilter : Predicate<List<HeartPhoto>> {
        override fun test(t: List<HeartPhoto>) = t.isNotEmpty()
    }

    /**
     * The short accelerating left swipe played when the dislike button is clicked; it is the same
     * gesture the listener turns into DISLIKE.
     */
    private object DislikeSwipeOptionsFactory : Function0<SwipeAnimationSetting> {
        override fun invoke(): SwipeAnimationSetting =
            SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setDuration(50)
                .setInterpolator(AccelerateInterpolator())
                .build()
    }

    /**
     * Differs from DislikeSwipeOptionsFactory only in direction; Direction.Right is the direction the
     * listener below maps to LIKE.
     */
    private object LikeSwipeOptionsFactory : Function0<SwipeAnimationSetting> {
        override fun invoke(): SwipeAnimationSetting =
            SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setDuration(50)
                .setInterpolator(AccelerateInterpolator())
                .build()
    }

    /**
     * Inflated from the layout on first read, which happens at the start of init; every view
     * lookup below goes through this view.
     */
    private val overlay: MotionLayout
        by lazy { inflateView(R.layout.hqx_photo_vote_overlay_view, overlayContainer) as MotionLayout }

    /**
     * Built once, on first read, which is the bound reference stackAdapter::addPhoto in init. That
     * read also gives the CardStackView its adapter and layout manager, so both are set before any
     * photo arrives.
     */
    private val stackAdapter: PhotoStackAdapter by lazy {
        val adapter = PhotoStackAdapter(cornersTransformation, picasso)
        with(overlay.findViewById<CardStackView>(ViewIds.roundPhotoStack)) {
            this.adapter = adapter
            layoutManager = CardStackLayoutManager(activity, object : CardStackListener {

                override fun onCardDragging(
                    direction: Direction?,
                    ratio: Float
                ) {
                }

                override fun onCardSwiped(
                    direction: Direction?
                ) {
                    // Only Right and Left map to an action; any other direction, or null, returns
                    // early, so nothing is emitted for it.
                    swipeActionSubject.onNext(
                        when (direction) {
                            Direction.Right -> SwipeAction.LIKE
                            Direction.Left -> SwipeAction.DISLIKE
                            else -> null
                        } ?: return
                    )
                }

                override fun onCardAppeared(
                    view: View?,
                    index: Int
                ) {
                    // Publishes the survey key of the photo at the appearing card's adapter
                    // position, which feeds the survey key input of the streams.
                    surveyKeySubject.onNext(adapter.getPhoto(index).surveyKey)
                }

                override fun onCardRewound() {
                }

                override fun onCardDisappeared(
                    view: View?,
                    pos: Int
                ) {
                }

                override fun onCardCanceled() {
                }

            }).apply {
                // Card stack display settings.
                setVisibleCount(3)
                setMaxDegree(30.0f)
                // A drag ratio of 0.25 counts as a swipe, and cards stack from the top.
                setSwipeThreshold(0.25f)
                setStackFrom(StackFrom.Top)
            }
        }

        adapter
    }

    /**
     * Each factory object is a Function0, so it serves directly as the lazy initializer, and the
     * setting is built once, on the first button swipe.
     */
    private val likeOptions: SwipeAnimationSetting by lazy(LikeSwipeOptionsFactory)
    private val dislikeOptions: SwipeAnimationSetting by lazy(DislikeSwipeOptionsFactory)
    /**
     * These are hot processors with no buffering, so a swipe or key sent before the streams
     * subscribe is lost.
     */
    private val swipeActionSubject = PublishProcessor.create<SwipeAction>()
    private val surveyKeySubject = PublishProcessor.create<String>()

    /**
     * Runs after the property initializers above it, so both processors exist before they are
     * passed to PhotoVoteStreams.create.
     */
    init {
        // animateOut sends the overlay to its start state. Clearing the adapter there drops the
        // last round's cards, so the next animateIn shows only newly appended photos.
        overlay.setTransitionListener(onMotionAtStart {
            stackAdapter.clear()
        })

        val backgroundScheduler = Schedulers.computation()
        val outputs = PhotoVoteStreams.create(
            backgroundScheduler,
            overlay.findViewById<ImageButton>(ViewIds.dislikeButton).clicks(),
            heartFinalistVote,
            overlay.findViewById<ImageButton>(ViewIds.likeButton).clicks(),
            onStop,
            swipeActionSubject,
            photoVote,
            photoRefresh.map(StackPhotoExtractor).filter(NonEmptyStackFilter),
            surveyKeySubject,
            webSocketMessageSender
        )

        outputs.appendPhotoToStack.takeUntilActivityDestroy(activity)
            .subscribe(stackAdapter::addPhoto)

        outputs.animateIn.takeUntilActivityDestroy(activity)
            .subscribe {
                // The overlay joins the container only when animateIn fires, and before transitionToEnd is
                // called on it.
                overlayContainer.addViewSafely(overlay)
                overlay.transitionToEnd()
            }

        outputs.animateOut.takeUntilActivityDestroy(activity)
            .subscribe {
                overlay.transitionToStart()
            }

        // These outputs are subscribed with no consumer: they matter only for the work done while
        // they run, and subscribing keeps them active until the activity is destroyed.
        outputs.cardSwiped.takeUntilActivityDestroy(activity)
            .subscribe()

        outputs.fetchMorePhotos.takeUntilActivityDestroy(activity)
            .subscribe()

        // The count, category and round number streams each write to one label; the round number
        // goes through hqStrings.roundNumber before display.
        outputs
            .photoStackCount
            .takeUntilActivityDestroy(activity)
            .subscribe(overlay.findViewById<TextView>(ViewIds.roundPhotoCount)::setText)

        outputs.roundCategory
            .takeUntilActivityDestroy(activity)
            .subscribe(overlay.findViewById<TextView>(ViewIds.roundCategory)::setText)

        outputs.roundNumber
            .takeUntilActivityDestroy(activity)
            .subscribe {
                overlay.findViewById<TextView>(ViewIds.roundNumber).text = hqStrings.roundNumber(it)
            }

        outputs.swipeLeftCurrentCard
            .takeUntilActivityDestroy(activity)
            .subscribe {
                (overlay.findViewById<CardStackView>(ViewIds.roundPhotoStack).layoutManager as CardStackLayoutManager).setSwipeAnimationSetting(dislikeOptions)
                // Both buttons pass their options to the same layout manager, so each click passes
                // its own again before swipe.
                overlay.findViewById<CardStackView>(ViewIds.roundPhotoStack).swipe()
            }

        // Mirrors the left swipe: it sets likeOptions on the shared layout manager before swiping,
        // so the card leaves to the right, which the listener reports as LIKE.
        outputs.swipeRightCurrentCard
            .takeUntilActivityDestroy(activity)
            .subscribe {
                (overlay.findViewById<CardStackView>(ViewIds.roundPhotoStack).layoutManager as CardStackLayoutManager).setSwipeAnimationSetting(likeOptions)
                overlay.findViewById<CardStackView>(ViewIds.roundPhotoStack).swipe()
            }
    }
}
