/*
 * Builds a gift overlay from an inflated layout and drives it only through the reactive outputs
 * made from the welvaRix stream and the open button's clicks. The init block subscribes each
 * output to one view change, animation, sound or add/remove of the overlay on rootLayout. The
 * overlay is attached on showModal and detached on dismissModal. animateGift moves the gift image
 * and text to a guideline after saving their start position in startY. dismissModal later puts
 * them back at startY.
 */
package app.welvarix

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.rx.takeUntilActivityDestroy
import app.sound.SoundPlayer
import base.BaseActivity
import app.util.TextViewAnimations
import app.util.addViewSafely
import app.util.clicks
import app.viewids.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.daldevo.hq.R
import com.daldevo.model.WelvaRix
import com.squareup.picasso.Picasso
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Length in milliseconds of the move toward the target guideline, shared by both animators in
 * animateToTarget.
 */
private const val ANIMATION_DURATION = 1800L

class WelvaRixOverlay @Inject constructor(
    soundEffectsPlayer: SoundPlayer,
    private val activity: BaseActivity,
    private val welvaRix: Flowable<WelvaRix>,
    private val picasso: Picasso,
    private val rootLayout: ViewGroup
) {
    /**
     * Inflated once as a property initializer, so it exists before the init block below looks up
     * its children.
     */
    private val view: ConstraintLayout = inflateLayout()

    // Y position of the gift before it is animated to its target; restored on dismiss.
    private var startY: Float = 55550.0f

    /** Each open of a drop's box (its button or the drop's own open delay): the screens claim the drop on it. */
    val boxOpened: Flowable<Unit>

    init {
        val button: AppCompatButton = view.findViewById(ViewIds.gift_drop_button)
        val outputs: WelvaRixViewModelOutputs = createOutputs(welvaRix = welvaRix, openButtonClick = button.clicks())
        // The same stream drives the box animation below and is handed to outside subscribers, so
        // one emission reaches both.
        boxOpened = outputs.animateBox

        outputs.animateBox.takeUntilActivityDestroy(activity).subscribe {
            // The animator is inflated fresh on each emission, so repeated box opens each start
            // their own run on the box image.
            val animator: Animator = AnimatorInflater.loadAnimator(rootLayout.context, R.animator.gift_drop)
            animator.setTarget(view.findViewById<ImageView>(ViewIds.gift_box_image))
            animator.start()
        }

        outputs.animateEmpty.takeUntilActivityDestroy(activity).subscribe {
            view.findViewById<LottieAnimationView>(ViewIds.gift_animation_view).playAnimation()
        }

        outputs.animateGift.takeUntilActivityDestroy(activity).subscribe {
            animateToTarget()
        }

        outputs.dismissModal.takeUntilActivityDestroy(activity).subscribe {
            val animation: Animation = TextViewAnimations.createFadeOut()
            animation.setAnimationListener(object : Animation.AnimationListener {
                // Restores the gift and text to the y saved by animateToTarget, so a later
                // animateGift starts from the same place.
                override fun onAnimationEnd(animation: Animation?) {
                    view.findViewById<ImageView>(ViewIds.giftImage).y = startY
                    view.findViewById<TextView>(ViewIds.giftText).y = startY
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}
            })
            view.startAnimation(animation)
            // Removal is timed by its own 200 ms delay, not by the fade's end.
            view.postDelayed({ rootLayout.removeView(view) }, 200L)
        }

        outputs.setBoxImage
            .takeUntilActivityDestroy(activity)
            .subscribe(view.findViewById<ImageView>(ViewIds.gift_box_image)::setImageResource)

        outputs.playSound.takeUntilActivityDestroy(activity).subscribe(soundEffectsPlayer::play)

        outputs.setButtonText
            .takeUntilActivityDestroy(activity)
            .subscribe(view.findViewById<AppCompatButton>(ViewIds.gift_drop_button)::setText)

        outputs.setButtonVisibility
            .takeUntilActivityDestroy(activity)
            .subscribe(view.findViewById<AppCompatButton>(ViewIds.gift_drop_button)::setVisibility)

        // An icon resource is set first, then a non-null label is loaded through Picasso into the
        // same image view.
        outputs.setGiftViewProperties.takeUntilActivityDestroy(activity).subscribe { style ->
            style.iconRes?.let {
                view.findViewById<ImageView>(ViewIds.giftImage).setImageResource(it)
            }
            style.label?.let {
                picasso.load(it).into(view.findViewById<ImageView>(ViewIds.giftImage))
            }

            view.findViewById<TextView>(ViewIds.giftText).setTextColor(ContextCompat.getColor(activity, style.colorRes))
            // The text gets top padding from marginRes and bottom padding from paddingRes;
            // getDimension gives pixels as a float that toInt truncates, so 12.7 becomes 12.
            view.findViewById<TextView>(ViewIds.giftText).setPadding(
                0,
                activity.resources.getDimension(style.marginRes).toInt(),
                0,
                activity.resources.getDimension(style.paddingRes).toInt()
            )
        }

        // One visibility value is applied to the image and text together, so they always show or
        // hide as a pair.
        outputs.setGiftVisibility.takeUntilActivityDestroy(activity).subscribe {
            view.findViewById<ImageView>(ViewIds.giftImage).visibility = it
            view.findViewById<TextView>(ViewIds.giftText).visibility = it
        }

        outputs.setGiftText
            .takeUntilActivityDestroy(activity)
            .subscribe(view.findViewById<TextView>(ViewIds.giftText)::setText)

        outputs.setMessage
            .takeUntilActivityDestroy(activity)
            .subscribe(view.findViewById<AppCompatTextView>(ViewIds.gift_drop_message)::setText)

        outputs.showModal.takeUntilActivityDestroy(activity).subscribe {
            // Attaching happens here, not at inflation, since inflateLayout does not attach the
            // view to rootLayout.
            rootLayout.addViewSafely(view)
            view.startAnimation(TextViewAnimations.createFadeIn())
        }
    }

    /** A claim the server refused replaces the gift's message. */
    fun showClaimFailed() = view.findViewById<AppCompatTextView>(ViewIds.gift_drop_message).setText(R.string.gift_claim_failed_message)

    private fun animateToTarget() {
        // Saved before the animators change y, so the dismiss handler can return both views here.
        startY = view.findViewById<ImageView>(ViewIds.giftImage).y
        // Each animator runs from its view's current y to the guideline's y, read at call time.
        val giftAnimator = ObjectAnimator.ofFloat(
            view.findViewById<ImageView>(ViewIds.giftImage),
            "y",
            view.findViewById<ImageView>(ViewIds.giftImage).y,
            view.findViewById<Guideline>(ViewIds.target_gift_position).y
        )
        val textAnimator = ObjectAnimator.ofFloat(
            view.findViewById<TextView>(ViewIds.giftText),
            "y",
            view.findViewById<TextView>(ViewIds.giftText).y,
            view.findViewById<Guideline>(ViewIds.target_gift_position).y
        )
        AnimatorSet().apply {
            playTogether(giftAnimator, textAnimator)
            duration = ANIMATION_DURATION
            // OvershootInterpolator carries the views past the guideline before settling on it,
            // across the full 1800 ms.
            interpolator = OvershootInterpolator()
            start()
        }
    }

    /**
     * rootLayout is passed with attachToRoot false so the root's layout params apply while adding
     * is left to showModal.
     */
    private fun inflateLayout(): ConstraintLayout =
        LayoutInflater
            .from(rootLayout.context)
            .inflate(R.layout.gift_drop_view, rootLayout, false) as ConstraintLayout
}
