/*
 * Moves the level progress marker during an animation by writing each frame's animated float into
 * a shared ConstraintSet as the marker's horizontal bias.
 */
package com.daldevo.lobby

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daldevo.hq.R
import com.daldevo.model.UserSeasonXp

class LevelAnimatorUpdateListener(progress: Float,
                                  val view: View,
                                  userSeasonXp: UserSeasonXp,
                                  val constraintSet: ConstraintSet) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Float
        constraintSet.setHorizontalBias(R.id.lobbyHeaderLevelProgress, currentValue)
        // The set only holds constraints; applying it to the layout on every frame is what redraws
        // the marker at the new bias.
        constraintSet.applyTo(view.findViewById<ConstraintLayout>(R.id.lobbyHeaderLevelConstraintLayout))
    }
}
