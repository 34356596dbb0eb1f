package com.daldevo.offair

import app.ads.InterstitialAdApi
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.daldevo.hq.R
import com.daldevo.model.OffairQuestionSummary
import com.daldevo.model.OffairTriviaAnswer
import com.daldevo.view.OffairAnswerButtonView
import io.reactivex.functions.Consumer
import app.util.VisibilityState
import app.util.setVisibilityState

class OffairTriviaActivity : AppCompatActivity() {

    /* * *
       ANIMATION
       * * */
    // Hides the view and puts it back at its starting position once the animation ends.
    class HideAndResetPositionListener(
            private val view: View,
            private val startX: Float,
            private val startY: Float
    ) : AnimatorListenerAdapter() {
        /**
         * Animator.cancel() also ends up here, so a cancelled animation hides and resets the view
         * just as a finished one does.
         */
        override fun onAnimationEnd(animation: Animator) {
            // Hidden first, then moved back, so the jump to the start position is never seen.
            // INVISIBLE keeps the view's layout space, unlike GONE.
            view.visibility = View.INVISIBLE
            view.x = startX
            view.y = startY
        }
    }

    /* * *
       SETTERS
       * * */
    private class AdViewVisibilitySetter(private val adView: UnifiedNativeAdView) : (Int) -> Unit {
        /**
         * Each setter wraps one view as a plain function, so callers can update it without holding
         * the concrete view type.
         */
        override fun invoke(visibility: Int) {
            adView.visibility = visibility
        }
    }

    private class ConstraintLayoutVisibilitySetter(private val layout: ConstraintLayout) : (Int) -> Unit {
        override fun invoke(visibility: Int) {
            layout.visibility = visibility
        }
    }

    private class AppCompatTextVisibilitySetter(private val view: AppCompatTextView) : (Int) -> Unit {
        override fun invoke(visibility: Int) {
            view.visibility = visibility
        }
    }

    /**
     * These binders take a VisibilityState rather than a raw visibility int and hand it to
     * setVisibilityState.
     */
    private class FrameStateBinder(private val layout: FrameLayout) : (VisibilityState) -> Unit {
        override fun invoke(state: VisibilityState) {
            layout.setVisibilityState(state)
        }
    }

    private class ConstraintLayoutStateBinder(private val layout: ConstraintLayout) : (VisibilityState) -> Unit {
        override fun invoke(state: VisibilityState) {
            layout.setVisibilityState(state)
        }
    }

    private class AppCompatTextStateBinder(private val view: AppCompatTextView) : (VisibilityState) -> Unit {
        override fun invoke(state: VisibilityState) {
            view.setVisibilityState(state)
        }
    }

    private class AppCompatImageStateBinder(private val view: AppCompatImageView) : (VisibilityState) -> Unit {
        override fun invoke(state: VisibilityState) {
            view.setVisibilityState(state)
        }
    }

    private class ImageViewStateBinder(private val view: ImageView) : (VisibilityState) -> Unit {
        override fun invoke(state: VisibilityState) {
            view.setVisibilityState(state)
        }
    }

    private class TextSetter(private val view: TextView) : (CharSequence) -> Unit {
        override fun invoke(text: CharSequence) {
            view.text = text
        }
    }

    private class ButtonTextBinder(private val button: Button) : (CharSequence) -> Unit {
        override fun invoke(text: CharSequence) {
            button.text = text
        }
    }

    private class AppCompatTextSetter(private val view: AppCompatTextView) : (CharSequence) -> Unit {
        override fun invoke(text: CharSequence) {
            view.text = text
        }
    }

    private class ImageResourceSetter(private val view: ImageView) : (Int) -> Unit {
        override fun invoke(resId: Int) {
            view.setImageResource(resId)
        }
    }

    /**
     * These objects keep no state, so one shared instance serves every view passed in.
     */
    private object ImageDrawableSetter : (ImageView, Drawable) -> Unit {
        override fun invoke(view: ImageView, drawable: Drawable) {
            view.setImageDrawable(drawable)
        }
    }

    private object RatingSetter : (RatingBar, Float) -> Unit {
        override fun invoke(bar: RatingBar, rating: Float) {
            bar.rating = rating
        }
    }

    object ButtonTextSetter : (Button, String) -> Unit {
        override fun invoke(button: Button, text: String) {
            button.text = text
        }
    }

    object TextViewLabelSetter : (TextView, String) -> Unit {
        override fun invoke(view: TextView, text: String) {
            view.text = text
        }
    }
    object TextViewCaptionSetter : (TextView, String) -> Unit {
        override fun invoke(view: TextView, text: String) {
            view.text = text
        }
    }
    object TextViewStringSetter : (TextView, String) -> Unit {
        override fun invoke(view: TextView, text: String) {
            view.text = text
        }
    }

    /* * *
       ADS
       * * */
    private object UnifiedAdDestroyer : Consumer<UnifiedNativeAd> {
        override fun accept(ad: UnifiedNativeAd) {
            ad.destroy()
        }
    }

    private object InterstitialAdDestroyer : Consumer<InterstitialAdApi> {
        override fun accept(ad: InterstitialAdApi) {
            ad.destroy()
        }
    }

    private object InterstitialAdShower : (InterstitialAdApi) -> Unit {
        override fun invoke(ad: InterstitialAdApi) {
            ad.show()
        }
    }

    /* * *
       ANSWERS
       * * */
    private inner class AnswerListConsumer : Consumer<List<OffairTriviaAnswer>> {
        override fun accept(answerList: List<OffairTriviaAnswer>) {
            // The container is cleared first so a new answer list replaces the old buttons instead
            // of adding to them. An empty list leaves the container empty.
            findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer).removeAllViews()
            // Inflating with the container but attachToRoot false gives the button the container's
            // layout params and returns the button itself, so the cast works. With true it would
            // return the container.
            answerList.forEach { answer ->
                with(layoutInflater.inflate(R.layout.offair_answer_view,
                        findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer),
                        false) as OffairAnswerButtonView) {
                    text = answer.text
                    tag = answer.offairAnswerId
                    // Each lambda captures its own answer, so every button reports its own id.
                    setOnClickListener { answerPresenter.onAnswerClicked(answer.offairAnswerId) }
                    // The explicit outer receiver is needed because inside with, a bare
                    // findViewById would search only this button's own subtree.
                    this@OffairTriviaActivity.findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer).addView(this)
                }
            }
        }
    }

    /**
     * Wrapping the relay as a function lets it be passed wherever a plain summary callback is
     * expected.
     */
    private class NextForwarder(private val relay: io.reactivex.processors.PublishProcessor<OffairQuestionSummary>) : (OffairQuestionSummary) -> Unit {
        override fun invoke(questionSummary: OffairQuestionSummary) {
            relay.onNext(questionSummary)
        }
    }
}
