/*
 * Maps the raw coin, broadcast and bus event streams to display strings and a visibility flag for
 * the status bar overlay.
 */
package com.daldevo.cameraroll

import android.view.View.GONE
import android.view.View.VISIBLE
import com.daldevo.model.EpisodeBroadcastStats
import io.reactivex.Flowable
import io.reactivex.functions.Function
import com.daldevo.util.NumberUtils
import app.util.CompactNumberFormatter.formatCompact

object HqxStatusBarOverlayViewModel {
    fun create(
        coinBalance: Flowable<Int>,
        episodeBroadcastStats: Flowable<EpisodeBroadcastStats>,
        hqxActivityBusEventReceiver: Flowable<OverlayAction>
    ): HQXStatusBarOverlayViewModelOutputs {

        val formattedCoinBalance = coinBalance
            .map(BalanceFormatter)
        // Only the connected field of each stats update is used, widened to Long for the compact
        // formatter.
        val connectedCount = episodeBroadcastStats
            .map(ConnectedCountFormatter)
        // The overlay stays visible until an event disables it
        val visibility = hqxActivityBusEventReceiver
            .ofType(OverlayAction.SetEnabled::class.java)
            .map(VisibilityMapper)
            .startWith(VISIBLE)

        return HQXStatusBarOverlayViewModelOutputs(
            coinBalance = formattedCoinBalance,
            connectedCount = connectedCount,
            visibility = visibility
        )
    }

    /**
     * Formats each balance update with the shared NumberUtils helper, giving one string per
     * update.
     */
    private val BalanceFormatter = Function<Int, String> { NumberUtils.format(it) }

    private val ConnectedCountFormatter =
        Function<EpisodeBroadcastStats, String> { formatCompact(it.connected.toLong()) }

    /**
     * Only SetEnabled events reach here, because ofType drops other bus actions; enabled true
     * gives VISIBLE and false gives GONE.
     */
    private val VisibilityMapper = Function<OverlayAction.SetEnabled, Int> {
        if (it.enabled) VISIBLE else GONE
    }
}
