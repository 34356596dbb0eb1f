package app.util

import android.view.View
import android.view.animation.Animation

/**
 * A class made to interact with [setVisibilityState].
 */
data class VisibilityState(
    val animate: Boolean,
    val visibility: Int,
    val hiddenState: Int = View.GONE,
    val showAnimation: Animation = TextViewAnimations.createFadeIn(300L),
    val hideAnimation: Animation = TextViewAnimations.createFadeOut(300L)
) {
    /**
     * The mapped visibility is passed to the primary constructor, along with the given hiddenState.
     */
    constructor(
        animate: Boolean,
        hidden: Boolean,
        hiddenState: Int = View.GONE,
        showAnimation: Animation = TextViewAnimations.createFadeIn(300L),
        hideAnimation: Animation = TextViewAnimations.createFadeOut(300L)
    ) : this(
        animate,
        if (hidden) hiddenState else View.VISIBLE,
        hiddenState,
        showAnimation,
        hideAnimation
    )

    /** True when the target [visibility] is anything other than [View.VISIBLE]. */
    inline val isVisible: Boolean get() = visibility != View.VISIBLE

    /**
     * Only animate and visibility take part in equality, so states that differ in hiddenState or
     * animations compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is VisibilityState && animate == other.animate && visibility == other.visibility

    /**
     * Uses the same two fields as equals, so equal states hash alike.
     */
    override fun hashCode(): Int = animate.hashCode() * 31 + visibility
}
