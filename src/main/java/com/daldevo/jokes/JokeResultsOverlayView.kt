/*
 * Shows a round-results overlay on top of the video each time a round result arrives. When a
 * result comes in, the results layout is attached to the root layout, its player circle is bound
 * to the texture view and bounces in, and the player is blurred. After the round's remaining time,
 * the blur is animated and the layout is detached. The init block subscribes to the four streams
 * built by JokeRoundOutputsFactory, and each subscription ends when the activity is destroyed.
 */
package com.daldevo.jokes

import app.localization.StringResources
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.daldevo.hlsplayer.BlurOverlay
import com.daldevo.view.PlayerCircleView
import com.daldevo.hq.R
import com.daldevo.model.JokeRoundResults
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import base.BaseActivity
import app.rx.takeUntilActivityDestroy
import app.util.TextViewAnimations
import app.util.addViewSafely
import app.util.inflateView
import app.util.removeFromParent
import app.viewids.ViewIds
import javax.inject.Inject
import javax.inject.Named

class JokeResultsOverlayView @Inject constructor(activity: BaseActivity,
                                                 blurrablePlayerController: BlurOverlay,
                                                 jokeRoundResults: Flowable<JokeRoundResults>,
                                                 rootLayout: ViewGroup,
                                                 strings: StringResources,
                                                 @Named("TextureContentView") private val textureContentView: TextureView) {

    /**
     * The layout is inflated once, on first use inside a subscriber, and the same view is attached
     * and detached again for every round.
     */
    private val resultsView: View by lazy { inflateView(R.layout.joke_round_results_view, rootLayout) }

    init {
        // The timer that triggers hiding runs on the computation scheduler passed here.
        val outputs = JokeRoundOutputsFactory.createOutputs(Schedulers.computation(), jokeRoundResults)

        outputs.animateIn.takeUntilActivityDestroy(activity).subscribe(Consumer {
            rootLayout.addViewSafely(resultsView)
            resultsView.findViewById<PlayerCircleView>(ViewIds.circlePlayerView).run {
                // The circle is pointed at the shared texture view here, and the animate-out
                // handler sets this back to null before the view is removed.
                cloneView = textureContentView
                startAnimation(TextViewAnimations.createBounceIn())
            }
            blurrablePlayerController.applyBlur()
        })

        outputs.animateOut.takeUntilActivityDestroy(activity).subscribe(Consumer {
            // Clearing the circle and detaching the view happen inside the callback given to
            // animateBlur, so the overlay stays on screen until that callback runs.
            blurrablePlayerController.animateBlur {
                resultsView.findViewById<PlayerCircleView>(ViewIds.circlePlayerView).cloneView = null
                resultsView.removeFromParent()
            }
        })

        outputs.contestants.takeUntilActivityDestroy(activity).subscribe(Consumer {
            // Both rows are emptied first because the same view is reused, so a new round would
            // otherwise add to the last round's contestants.
            resultsView.findViewById<LinearLayout>(ViewIds.line1View).removeAllViews()
            resultsView.findViewById<LinearLayout>(ViewIds.line2View).removeAllViews()

            // With five contestants, indices 0 to 2 go to the first row and 3 to 4 to the second;
            // with four, indices 0 to 1 go first and 2 to 3 go second.
            it.forEachIndexed { index, contestant ->
                ContestantView(activity).apply {
                    this.contestant = contestant

                    // The first line holds two contestants, or three when there are more than four.
                    if (index < 2 || (index == 2 && it.size > 4)) {
                        resultsView.findViewById<LinearLayout>(ViewIds.line1View).addView(this)
                    } else {
                        resultsView.findViewById<LinearLayout>(ViewIds.line2View).addView(this)
                    }
                }
            }
        })

        outputs.roundNumber.takeUntilActivityDestroy(activity).subscribe(Consumer {
            // The round number is already a String from the factory's mapper and is passed to the
            // localized roundResults text.
            resultsView.findViewById<TextView>(ViewIds.roundResults).text = strings.roundResults(it)
        })
    }
}
