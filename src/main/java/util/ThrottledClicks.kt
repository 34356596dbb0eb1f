package util

import android.view.View
import app.util.clicksWithThrottle
import com.daldevo.MotionLayoutListener
import io.reactivex.Flowable

/**
 * View helpers of the keep-playing overlays (game/KeepPlayingOverlay, KeepPlayingSummaryOverlay): clicks throttled as
 * app.util's clicksWithThrottle does, and a transition listener that does nothing, to replace an earlier one.
 */
fun View.throttledClicks(): Flowable<Unit> = clicksWithThrottle()

fun View.throttleClicks(): Flowable<Unit> = clicksWithThrottle()

fun resetTransitionListener(): MotionLayoutListener = object : MotionLayoutListener() {}
