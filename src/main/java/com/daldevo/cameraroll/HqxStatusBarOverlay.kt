/*
 * Adds a status bar overlay to the root layout. It keeps the overlay's coin balance, connected
 * count and visibility in step with the formatted view model streams until the activity is
 * destroyed.
 */
package com.daldevo.cameraroll

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.daldevo.model.EpisodeBroadcastStats
import io.reactivex.Flowable
import javax.inject.Inject
import base.BaseActivity
import app.rx.takeUntilActivityDestroy
import app.util.inflate

class HqxStatusBarOverlay @Inject constructor(
    activity: BaseActivity,
    coinBalance: Flowable<Int>,
    episodeBroadcastStats: Flowable<EpisodeBroadcastStats>,
    hqxActivityBusEventReceiver: Flowable<OverlayAction>,
    rootLayout: ViewGroup
) {

    private val overlayView by lazy {
        inflate(R.layout.hqx_status_bar_overlay, rootLayout)
    }

    private val coinBalanceView by lazy {
        overlayView.findViewById<AppCompatTextView>(ResourceIds.hqxStatusBarCoinBalance)
    }

    private val connectedCountView by lazy {
        overlayView.findViewById<AppCompatTextView>(ResourceIds.hqxStatusBarConnectedCount)
    }

    init {
        // Reading overlayView here inflates it, so the view exists and is attached before any
        // subscriber sets text or visibility.
        rootLayout.addView(overlayView)
        val viewModelOutputs = HqxStatusBarOverlayViewModel.create(
            coinBalance = coinBalance,
            episodeBroadcastStats = episodeBroadcastStats,
            hqxActivityBusEventReceiver = hqxActivityBusEventReceiver
        )

        // The text views are looked up lazily, on the first value emitted.
        viewModelOutputs.coinBalance
            .takeUntilActivityDestroy(activity)
            .subscribe(coinBalanceView::setText)

        viewModelOutputs.connectedCount
            .takeUntilActivityDestroy(activity)
            .subscribe(connectedCountView::setText)

        // Starts visible and switches between VISIBLE and GONE on enable events.
        viewModelOutputs.visibility
            .takeUntilActivityDestroy(activity)
            .subscribe(overlayView::setVisibility)
    }

}
