/*
 * Wires a star-contestant view model to an overlay inflated into the root layout, all inside the
 * constructor. The view model is built from the StarContestants stream, a computation scheduler
 * and a processor fed by card clicks. Its output streams show and hide the overlay, rebuild the
 * contestant cards, update the countdown, mark the highlighted card and send star picks over the
 * web socket. Every subscription ends when the activity is destroyed.
 */
package com.daldevo.jokes

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.rx.takeUntilActivityDestroy
import base.BaseActivity
import app.util.TextViewAnimations
import app.util.childViews
import app.util.clicks
import app.util.inflate
import app.util.removeFromParent
import app.util.setVisibilityState
import app.viewids.ViewIds
import com.daldevo.view.PlayerCircleView
import com.daldevo.hq.R
import com.daldevo.model.StarContestants
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import websocket.BroadcastMessageSender

class StarContestantsOverlay @Inject constructor(
    activity: BaseActivity,
    rootLayout: ViewGroup,
    starContestants: Flowable<@JvmSuppressWildcards StarContestants>,
    webSocketMessageSender: BroadcastMessageSender,
    @Named("TextureContentView") private val textureContentView: TextureView) {

  /**
   * Carries the contestants the user taps and is passed into the view model as its click input.
   */
  private val contestantSubject = PublishProcessor.create<StarContestantData>()
  /**
   * Inflated once on first use, then reused for every show and hide.
   */
  private val overlayView: View by lazy {
    rootLayout.inflate(R.layout.star_contestans_view)
  }

  init {
    val animationScheduler = Schedulers.computation()
    createStarContestantsViewModel(contestantSubject,
        animationScheduler, starContestants).apply {

      animateIn.takeUntilActivityDestroy(activity).subscribe { visibilityState ->

        overlayView.findViewById<PlayerCircleView>(ViewIds.circlePlayerView).cloneView = textureContentView
        // addView throws if the view still has a parent, so the view is detached first; while
        // shown, the circle view clones the texture content.
        overlayView.removeFromParent()
        rootLayout.addView(overlayView)
        overlayView.setVisibilityState(visibilityState)
        overlayView.requestLayout()
        overlayView.findViewById<View>(ViewIds.circlePlayerView).startAnimation(TextViewAnimations.createBounceIn())
      }

      animateOut.takeUntilActivityDestroy(activity).subscribe { visibilityState ->
        overlayView.findViewById<PlayerCircleView>(ViewIds.circlePlayerView).cloneView = null
        overlayView.setVisibilityState(visibilityState)
        overlayView.removeFromParent()
      }

      contestants.takeUntilActivityDestroy(activity).subscribe { contestants ->
        overlayView.findViewById<LinearLayout>(ViewIds.line1View).removeAllViews()
        overlayView.findViewById<LinearLayout>(ViewIds.line2View).removeAllViews()
        // With five contestants, indices 0 to 2 go on line one and 3 and 4 on line two; with four,
        // 0 and 1 go on line one and 2 and 3 on line two.
        contestants.forEachIndexed { index, contestant ->
          StarContestantView(activity).apply {
            this.contestant = contestant
            // First line takes two contestants, or three when there are more than four
            if (index < 2 || (index == 2 && contestants.size > 4)) {
              overlayView.findViewById<LinearLayout>(ViewIds.line1View).addView(this)
            } else {
              overlayView.findViewById<LinearLayout>(ViewIds.line2View).addView(this)
            }

            // Each tap emits this card's contestant into contestantSubject.
            clicks().map { contestant }
                .takeUntilActivityDestroy(activity)
                .subscribe(contestantSubject)

          }
        }
      }

      countdown.takeUntilActivityDestroy(activity).subscribe { number: String ->
        overlayView.findViewById<TextView>(ViewIds.timerView).setText(number)
      }

      // Data class equality decides the match, so a card is highlighted only when all four fields
      // equal the emitted contestant; every other card turns white.
      highlightContestant.takeUntilActivityDestroy(activity).subscribe { highlightedContestant ->
        overlayView.findViewById<LinearLayout>(ViewIds.line1View).run {
          childViews(StarContestantView::class.java)
        }.plus(overlayView.findViewById<LinearLayout>(ViewIds.line2View).run {
          childViews(StarContestantView::class.java)
        }).forEach { contestantView ->
          contestantView.setHighlight(contestantView.contestant == highlightedContestant)
        }
      }

      sendStarPick.takeUntilActivityDestroy(activity)
          .subscribe(webSocketMessageSender::sendStarPick)

    }
  }

}
