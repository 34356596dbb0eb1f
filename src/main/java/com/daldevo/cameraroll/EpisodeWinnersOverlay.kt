/*
 * Shows the episode-winners overlay above the blurred player, driven by the streams the factory
 * builds in init. Each stream is subscribed until the activity is destroyed. An animate-in
 * attaches the shared overlay view and blurs the player. An animate-out animates the blur and
 * detaches the view inside its callback. Winner and your-results data are pushed into a horizontal
 * list adapter that is created and wired to its RecyclerView on first use.
 */
package com.daldevo.cameraroll

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.daldevo.hlsplayer.BlurOverlay
import com.daldevo.model.Placeholder
import com.daldevo.model.heart.HeartEpisodeWinners
import com.squareup.picasso.Picasso
import io.reactivex.Flowable
import app.rx.takeUntilActivityDestroy
import app.util.addViewSafely
import app.util.inflate
import app.util.removeFromParent
import javax.inject.Inject
import javax.inject.Named

class EpisodeWinnersOverlay @Inject constructor(
    @Named("OnStop") onStop: Flowable<Unit>,
    activity: BaseActivity,
    blurrablePlayerController: BlurOverlay,
    close: Flowable<Placeholder>,
    heartEpisodeWinners: Flowable<HeartEpisodeWinners>,
    picasso: Picasso,
    rootLayout: ViewGroup
) {

    /**
     * Inflated once on first access and reused. Every appearance re-attaches this same instance
     * rather than a fresh view.
     */
    private val overlayView: View by lazy { inflate(R.layout.hqx_episode_winners_overlay_view, rootLayout) }
    /**
     * The first data emission triggers this setup, which also inflates overlayView, even if no
     * animate-in has happened yet. Because the setup runs once, the divider decoration is never
     * added twice.
     */
    private val winnersAdapter by lazy {
        EpisodeWinnersAdapter(picasso).also {
            overlayView.findViewById<RecyclerView>(R.id.hqxEpisodeWinnersRecyclerView).apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = it
                addItemDecoration(
                    DividerItemDecoration(activity, LinearLayoutManager.HORIZONTAL).apply {
                        // If the drawable can't be resolved, the decoration keeps the drawable it
                        // started with.
                        ContextCompat.getDrawable(activity, R.drawable.vertical_item_divider)?.let {
                            setDrawable(it)
                        }
                    }
                )
            }
        }
    }

    init {
        val outputs = EpisodeWinnersOutputsFactory.createOutputs(
            close,
            heartEpisodeWinners,
            onStop
        )

        val animateIn = outputs.animateIn
        val animateOut = outputs.animateOut
        val winnerUiData = outputs.winnerUiData
        val yourResultsUiData = outputs.yourResultsUiData

        animateIn
            .takeUntilActivityDestroy(activity)
            .subscribe {
                rootLayout.addViewSafely(overlayView)
                blurrablePlayerController.applyBlur()
                rootLayout.requestLayout()
            }

        animateOut
            .takeUntilActivityDestroy(activity)
            .subscribe {
                // Removal waits for the blur animation's callback, so the overlay stays attached
                // while the blur animates.
                blurrablePlayerController.animateBlur {
                    overlayView.removeFromParent()
                }
            }

        // Results with no winners send no call here, because the factory drops them before this
        // stream.
        winnerUiData
            .takeUntilActivityDestroy(activity)
            .subscribe {
                winnersAdapter.setWinnerData(it)
            }

        yourResultsUiData
            .takeUntilActivityDestroy(activity)
            .subscribe {
                winnersAdapter.setYourResultsData(it)
            }
    }

}
