package app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.daldevo.MotionLayoutListener
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Returns the clicks as a shared [Flowable] using the
 * [BackpressureStrategy.MISSING] strategy.
 */
fun View.clicks(): Flowable<Unit> = clicks()
    .toFlowable(BackpressureStrategy.MISSING)
    .share()

/**
 * Returns the throttled clicks as a shared [Flowable] using the
 * [BackpressureStrategy.MISSING] strategy.
 */
fun View.clicksWithThrottle(
    scheduler: Scheduler = Schedulers.computation(),
    throttleValue: Milliseconds = Milliseconds(250L)
): Flowable<Unit> =
    clicks()
        .throttleFirst(throttleValue.value, TimeUnit.MILLISECONDS, scheduler)
        .toFlowable(BackpressureStrategy.MISSING)
        .share()

/**
 * Returns the text changes as a shared [Flowable] of strings using the
 * [BackpressureStrategy.MISSING] strategy.
 */
fun TextView.textChanges(): Flowable<String> =
    textChanges()
        .toFlowable(BackpressureStrategy.MISSING)
        .map { it.toString() }
        .share()

/**
 * Sets the ripple background to the pressed state and clears
 * the state again 200ms later.
 */
fun View.triggerRipple() {
    // Only a RippleDrawable background is driven; any other background is left untouched. The
    // pressed and enabled states show the ripple, and the empty state array clears it 200 ms
    // later.
    if (background is RippleDrawable) {
        background.state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        postDelayed({ background.state = intArrayOf() }, 200)
    }
}

/** Adds [view] to this [ViewGroup], removing it from its current parent first. */
fun ViewGroup.addViewSafely(view: View) {
    // addView throws if the child already has a parent, so the view is detached from its old
    // parent first.
    if (view.hasParent) view.removeFromParent()
    addView(view)
}

/** Determines whether the view has a non-null parent. */
val View.hasParent: Boolean get() = parent != null

/** Removes this [View] from its parent. */
fun View.removeFromParent() { (parent as? ViewGroup)?.removeView(this) }

/**
 * Gets the density for the context.
 */
val Context.screenDensity: Float get() = resources.displayMetrics.density

/**
 * Gets the current screen width in DP.
 */
val Context.screenWidthDp: Int get() = resources.configuration.screenWidthDp

/** Gets the [centerX] of this view. */
val View.centerX: Float get() = left.toFloat() + width / 2

/** Gets the [centerY] of this view. */
val View.centerY: Float get() = top.toFloat() + height / 2

/**
 * Inflates a new view from the provided layout ID
 * and optionally attaches it to [parent].
 */
fun inflateView(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    attachToRoot: Boolean = false
): View = LayoutInflater
    .from(parent.context)
    .inflate(layoutId, parent, attachToRoot)

/** Inflates a new view from [layoutId] for [parent] without attaching it. */
fun inflate(@LayoutRes layoutId: Int, parent: ViewGroup): View = inflateView(layoutId, parent)

/** Inflates a new view from [layoutId] for this group without attaching it. */
fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = inflateView(layoutId, this)

/** Resolves a colour resource id to its colour. */
fun Context.resolveColor(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/** Resolves a colour resource id to its colour state list. */
fun Context.resolveColorStateList(@ColorRes color: Int): ColorStateList? = ContextCompat.getColorStateList(this, color)

/**
 * Converts a DP value to an integral pixel value.
 */
fun Context.dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
).toInt()

/** Gets the child views that are instances of [ofType]. */
fun <T : View> ViewGroup.childViews(ofType: Class<T>): List<T> =
    (0 until childCount).map { index -> getChildAt(index) }
        .filterIsInstance(ofType)

/**
 * childViews builds a new list before f runs, so children that f adds or removes don't change
 * which views are visited.
 */
fun <T : View> ViewGroup.forEachChildView(ofType: Class<T>, f: (T) -> Unit) {
    childViews(ofType).forEach(f)
}

/**
 * The view is made visible at alpha 0 before the animator starts, so it never shows at full
 * opacity before the fade begins.
 */
fun View.blinkIn(
    startDelay: Long = 0,
    duration: Long = 300
) {

    visibility = View.VISIBLE
    alpha = 0f

    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).also {
        it.duration = duration
        it.startDelay = startDelay
        it.start()
    }
}

/**
 * Only alpha is animated; visibility is not changed, so the faded view still takes up layout
 * space.
 */
fun View.blinkOut(
    startDelay: Long = 0,
    duration: Long = 300
) {
    ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).also {
        it.duration = duration
        it.startDelay = startDelay
        it.start()
    }
}

/** Tints the button white, scales it up and then down to nothing, and fades it out. */
@SuppressLint("ObjectAnimatorBinding")
fun Button.blinkOut() {
    // The tint starts from the current default tint, or white when none is set. The update
    // listener writes each animated colour to backgroundTintList itself.
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofArgb(
                this@blinkOut,
                "backgroundTint",
                backgroundTintList?.defaultColor ?: Color.WHITE, Color.WHITE
            ).also { valueAnimator ->
                valueAnimator.addUpdateListener {
                    (it.animatedValue as Int).also {
                        this@blinkOut.backgroundTintList = ColorStateList.valueOf(it)
                    }
                }
                valueAnimator.duration = 200

            },
            ObjectAnimator.ofFloat(this@blinkOut, "scaleX", 1f, 1.1f, 0f).also {
                it.duration = 600
            },
            ObjectAnimator.ofFloat(this@blinkOut, "scaleY", 1f, 1.1f, 0f).also {
                it.duration = 600
            },
            ObjectAnimator.ofFloat(this@blinkOut, "alpha", 1f, 0f).also {
                // The fade runs from 300 ms to 500 ms, so the button is fully transparent for the
                // last 100 ms of the 600 ms shrink to 0.
                it.startDelay = 300
                it.duration = 200
            }
        )
        start()
    }
}

/**
 * Restores the scale and alpha that blinkOut animates, so a reused view shows at full size and
 * opacity again.
 */
fun View.blinkReset() {
    this.scaleX = 1f
    this.scaleY = 1f
    this.alpha = 1f
}

/**
 * color is a resource ID and is resolved against this button's context. It replaces the tint that
 * blinkOut turned white.
 */
fun Button.blinkReset(
    @ColorRes color: Int
) {
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(context, color)
    )
    this.scaleX = 1f
    this.scaleY = 1f
    this.alpha = 1f
}

/**
 * The scale goes 1 → scale → 1. With the default of 1.1 the view grows by 10% and settles back.
 */
fun View.bounce(
    duration: Long = 600,
    scale: Float = 1.1f
) {
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@bounce, "scaleX", 1f, scale, 1f).also {
                it.duration = duration
                it.startDelay = it.startDelay
                it.interpolator = BounceInterpolator()
            },
            ObjectAnimator.ofFloat(this@bounce, "scaleY", 1f, scale, 1f).also {
                it.duration = duration
                it.startDelay = it.startDelay
                it.interpolator = BounceInterpolator()
            }
        )
        start()
    }
}

/**
 * The start values are read when this is called. From translationX 40 the view swings to -20 and
 * then settles at 0.
 */
fun View.bouncingResetTranslation(
    duration: Long = 400
) {
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(
                this@bouncingResetTranslation,
                "translationX",
                translationX, -translationX / 2f, 0f
            ).also {
                it.duration = duration
                it.startDelay = it.startDelay
                it.interpolator = BounceInterpolator()
            },
            ObjectAnimator.ofFloat(
                this@bouncingResetTranslation,
                "translationY",
                translationY, -translationY / 2f, 0f
            ).also {
                it.duration = duration
                it.startDelay = it.startDelay
                it.interpolator = BounceInterpolator()
            }
        )
        start()
    }
}

fun TextView.setDrawableColor(
    @ColorRes color: Int
) {
    // compoundDrawables has four slots, with null for empty ones. SRC_IN replaces each drawable's
    // colour and keeps its alpha shape.
    compoundDrawables
        .filterNotNull()
        .forEach {
            it.colorFilter = PorterDuffColorFilter(
                context.resolveColor(color), PorterDuff.Mode.SRC_IN
            )
        }
}

fun TextView.drawableRight(drawable: Drawable?) {
    // Slots 0, 1 and 3 are left, top and bottom, so only the right drawable is replaced.
    // setCompoundDrawables uses the bounds already set on the drawable.
    setCompoundDrawables(
        compoundDrawables[0], compoundDrawables[1],
        drawable, compoundDrawables[3]
    )
}

/** Sets the visibility to [visibilityIfNull] if [value] is null, else to [View.VISIBLE] and injects [value]. */
inline fun <T : View, Z> T.setOrHide(
    value: Z?,
    visibilityIfNull: Int = View.INVISIBLE,
    injector: T.(Z) -> Unit
) {
    // injector runs only for a non-null value. The default INVISIBLE keeps the view's layout
    // space.
    if (value == null) visibility = visibilityIfNull
    else {
        visibility = View.VISIBLE
        injector(value)
    }
}

/** Allows for setting the [View.visibility] state on a view directly. */
inline fun View.setVisibilityState(state: VisibilityState) {
    if (!state.animate) {
        visibility = state.visibility
    } else {

        (if (state.isVisible) state.hideAnimation else state.showAnimation)
            .apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // Forcing VISIBLE at the start lets the animation be drawn. The target
                        // visibility is applied only when the animation ends.
                        this@setVisibilityState.visibility = View.VISIBLE
                        this@setVisibilityState.requestLayout()
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        this@setVisibilityState.visibility = state.visibility
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }.also(this::startAnimation)
    }
}

/** Creates a listener that runs [onCompleted] whenever a transition completes. */
fun onMotionCompleted(onCompleted: () -> Unit): MotionLayoutListener {
    return object : MotionLayoutListener() {
        /**
         * Fires for every completed transition, whatever stateId it ended in.
         */
        override fun onTransitionCompleted(stateId: Int, motionLayout: MotionLayout) {
            onCompleted.invoke()
        }
    }
}

/**
 * Creates a listener that, once the layout has completed a transition back to its
 * start state, removes the layout from its parent and then runs [and].
 */
inline fun onMotionAtStart(noinline and: () -> Unit = {}): MotionLayoutListener =
    object : MotionLayoutListener() {
        override fun onTransitionCompleted(stateId: Int, motionLayout: MotionLayout) {
            // Acts only when the transition ended at the start state. The post defers removal
            // until after this callback returns.
            if (motionLayout.currentState == motionLayout.startState) {
                motionLayout.post {
                    motionLayout.removeFromParent()
                    and()
                }
            }
        }
    }


/**
 * MISSING neither buffers nor drops items. Unlike the click streams, this Flowable is not shared.
 */
fun ViewPager.pageSelection(): Flowable<Int> = RxViewPager.pageSelections(this)
    .toFlowable(BackpressureStrategy.MISSING)
