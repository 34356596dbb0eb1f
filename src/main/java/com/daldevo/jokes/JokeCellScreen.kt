/*
 * Wires the tip meter overlay into rootLayout for a joke screen. Its constructor builds the
 * overlay streams with the computation scheduler and subscribes to each until the activity is
 * destroyed: animateIn attaches and shows the overlay, animateOut hides and detaches it, progress
 * sets the rounded bar, and each tip row goes to the adapter. The overlay and its list are
 * inflated lazily, on the first emission that touches them.
 */
package com.daldevo.jokes

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.daldevo.hq.R
import com.daldevo.model.ContestantTips
import com.daldevo.model.JokeSession
import core.model.Delay
import app.rx.takeUntilActivityDestroy
import javax.inject.Inject
import app.recycler.ScaleInItemAnimator
import app.recycler.SpacingItemDecoration
import app.util.addViewSafely
import app.util.inflateView
import app.util.removeFromParent
import app.viewids.ViewIds

class JokeCellScreen @Inject constructor(
        activity: BaseActivity,
        contestantTips: io.reactivex.Flowable<ContestantTips>,
        contestantTipsAdapter: ContestantTipAdapter,
        jokeSession: io.reactivex.Flowable<JokeSession>,
        overlayTypeReceiver: io.reactivex.Flowable<Delay>,
        rootLayout: ViewGroup
) {

    private val contestantTipMeterOverlay  by lazy {
        inflateView(R.layout.contestant_tip_meter_overlay_view, rootLayout)
    }

    /**
     * reverseLayout true places item 0 at the bottom and lays out later positions above it.
     */
    private val contestantTipsRecyclerView by lazy {
        contestantTipMeterOverlay.findViewById<RecyclerView>(ViewIds.contestantTipMeterOverlayTipsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            adapter = contestantTipsAdapter
            addItemDecoration(SpacingItemDecoration(0, context.resources.getDimensionPixelSize(R.dimen.grid_1_half), 0, 0))
            itemAnimator = ScaleInItemAnimator()
        }
    }

    init {
        // Destructuring is positional, following the data class's declaration order rather than
        // these names; reordering its fields would swap animateIn and animateOut without a type
        // error.
        val (animateIn, animateOut, contestantTip, tipMeterProgress) = ContestantTipMeterViewModelFactory.create(
            contestantTips = contestantTips,
            delayScheduler = io.reactivex.schedulers.Schedulers.computation(),
            jokeSession = jokeSession,
            overlayTypeReceiver = overlayTypeReceiver
        )

        // Adds the overlay before making its group visible, and requests layout so the newly
        // attached view is measured.
        animateIn
            .takeUntilActivityDestroy(activity)
            .subscribe {
                rootLayout.addViewSafely(contestantTipMeterOverlay)
                rootLayout.requestLayout()
                contestantTipMeterOverlay.findViewById<Group>(ViewIds.contestantTipMeterGroup).visibility = View.VISIBLE
            }

        // Hides the group and detaches the overlay; the lazy view is kept, so a later animateIn
        // re-attaches the same instance.
        animateOut
            .takeUntilActivityDestroy(activity)
            .subscribe {
                contestantTipMeterOverlay.findViewById<Group>(ViewIds.contestantTipMeterGroup).visibility = View.GONE
                contestantTipMeterOverlay.removeFromParent()
            }

        tipMeterProgress
            .takeUntilActivityDestroy(activity)
            .subscribe {
                contestantTipMeterOverlay
                    .findViewById<RoundedProgressBar>(ViewIds.contestantTipMeterOverlayTipMeter)
                    .roundedProgressBarProgress = it
            }

        // The cast holds because the lazy list set contestantTipsAdapter as its adapter; first
        // access here also inflates the overlay.
        contestantTip
            .takeUntilActivityDestroy(activity)
            .subscribe {
                (contestantTipsRecyclerView.adapter as ContestantTipAdapter).addContestantTip(it)
            }
    }

}
