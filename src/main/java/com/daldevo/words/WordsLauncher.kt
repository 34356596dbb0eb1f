/*
 * Springs the letter board into place and launches the words screen for a broadcast.
 */
package com.daldevo.words

import android.content.Intent
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * Takes a Unit so it can be used directly as the handler for a stream of Unit signals.
 */
fun WordsActivity.playLetterBoardAnimation(it: Unit) = springLetterBoard()

private fun WordsActivity.springLetterBoard() {
    // The board starts 20 px down, moving at 100 px/s, and springs back to 0 with a bouncy 0.5
    // damping ratio.
    val animation = SpringAnimation(
        findViewById<LinearLayout>(R.id.letterBoardContainer),
        DynamicAnimation.TRANSLATION_Y,
        0f
    )
    animation.spring.setDampingRatio(0.5f)
    animation.spring.setStiffness(4000f)
    animation.spring.setFinalPosition(0f)
    animation.setStartVelocity(100f)
    animation.setStartValue(20f)
    animation.start()

}

fun Fragment.startWordsActivity(liveBroadcast: LiveBroadcast) {
    val intent = Intent(context, WordsActivity::class.java).apply {
        // CLEAR_TOP brings an existing WordsActivity in the task forward and clears the activities
        // above it.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("live_broadcast", liveBroadcast)
    }
    // Request code 3 identifies this launch when its result returns.
    startActivityForResult(intent, 3)
}
