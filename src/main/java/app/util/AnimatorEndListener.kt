package app.util

import android.animation.AnimatorListenerAdapter

/** Animator listener for callers that override only onAnimationEnd. */
abstract class AnimatorEndListener : AnimatorListenerAdapter()
