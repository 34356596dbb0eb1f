package util

import android.view.View

/**
 * Alpha fades of the warm-up word search (game/WarmUpWordSearchView): fadeIn shows the view from alpha 0 after
 * [startDelay]; fadeOut only lowers alpha to 0, the view keeps its place (as app.util's blinkOut).
 */
fun View.fadeIn(startDelay: Long = 0, duration: Long = 300) {
    visibility = View.VISIBLE
    alpha = 0f
    animate().alpha(1f).setStartDelay(startDelay).setDuration(duration)
}

fun View.fadeOut(duration: Long = 300) {
    animate().alpha(0f).setStartDelay(0).setDuration(duration)
}
