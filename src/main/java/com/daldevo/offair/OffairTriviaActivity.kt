/*
 * Runs an off-air trivia game screen by wiring two stream builders to views and sounds. The output
 * of createOffAirViewModel called startQuestion feeds a question processor that
 * createOffairStreams reads. The output of createOffairStreams called startNextQuestion feeds a
 * second processor back into the first builder, which closes a loop per question. The first
 * builder drives the start screen, counters, points and native ad. The second drives the question,
 * answers, countdown, result pills, interstitial ad and the move to the results screen. Each
 * output is subscribed in onCreate through takeUntilActivityDestroy, and small setter classes
 * adapt view properties to function or Consumer types.
 */
package com.daldevo.offair

import app.ads.InterstitialAdApi
import app.ads.NativeAdLoader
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
import android.os.Bundle
import android.widget.ProgressBar
import app.di.appInjector
import app.di.userInjector
import app.rx.onDestroy
import app.rx.onPause
import app.rx.onResume
import app.rx.onStart
import app.rx.onStop
import app.rx.takeUntilActivityDestroy
import app.util.clicks
import app.viewids.ViewIds
import com.daldevo.model.OffairTriviaQuestion
import com.daldevo.model.TriviaGame
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Flowable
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

class OffairTriviaActivity : RxAppCompatActivity() {

    // Answer taps of the buttons AnswerListConsumer builds, by answer id.
    private val answerPresenter = object {
        // A PublishProcessor replays nothing, so a tap pushed before createOffairStreams
        // subscribes to answerClicked is dropped.
        val clicks: io.reactivex.processors.PublishProcessor<String> = io.reactivex.processors.PublishProcessor.create()
        fun onAnswerClicked(answerId: String) = clicks.onNext(answerId)
    }

    /**
     * Joins the start screen streams (createOffAirViewModel) and the question streams
     * (createOffairStreams): each question the first fetches feeds the second, and each next
     * question the second reports restarts the first's round.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offair_trivia)
        // The !! throws if the intent has no game extra, so the activity must be started with one.
        // Flowable.just hands the same game to both builders.
        val game = Flowable.just(intent.getParcelableExtra<TriviaGame>("offair_trivia_game")!!)
        // Both processors exist before either builder is called, so each builder can take the
        // other's output as input. They hold no value, so an item emitted before the other side
        // subscribes is lost.
        val nextQuestion = io.reactivex.processors.PublishProcessor.create<OffairQuestionSummary>()
        val question = io.reactivex.processors.PublishProcessor.create<OffairTriviaQuestion>()
        val sounds = appInjector().soundEffectsPlayer()
        val authedApi = userInjector().getAuthedApiService()
        // Local extension so every output below is subscribed through takeUntilActivityDestroy
        // with one short call.
        fun <T> Flowable<T>.bind(action: (T) -> Unit) = takeUntilActivityDestroy(this@OffairTriviaActivity).subscribe { action(it) }
        fun text(id: Int) = findViewById<TextView>(id)

        with(createOffAirViewModel(
                authedApi = authedApi,
                game = game,
                gameContinue = Flowable.just(intent.getBooleanExtra("offair_trivia_continue", false)),
                nativeAdUtils = NativeAdLoader(),
                onPause = lifecycle().onPause(),
                onResume = lifecycle().onResume(),
                startButtonClicked = findViewById<Button>(ViewIds.startButton).clicks(),
                startNextQuestion = nextQuestion,
                strings = appInjector().getStringResources(),
                user = userInjector().userCache().get())) {
            setStartButtonText.bind(ButtonTextBinder(findViewById(ViewIds.startButton)))
            setStartViewVisibility.bind(ConstraintLayoutStateBinder(findViewById(ViewIds.startView)))
            // Only the first element of the emitted pair is shown as the counter text.
            setQuestionCounter.bind { text(ViewIds.offairQuestionCounterValueView).text = it.first }
            setQuestionCounterVisibility.bind { findViewById<View>(ViewIds.offairQuestionCounterView).setVisibilityState(it) }
            setCurrentPointsLabel.bind(TextSetter(text(ViewIds.currentPointsTextView)))
            setCurrentPointsLabelVisibility.bind { findViewById<View>(ViewIds.currentPointsLabel).visibility = it }
            setNativeAdVisibility.bind(AdViewVisibilitySetter(findViewById(ViewIds.nativeAdView)))
            setNativeAdCountdownText.bind(TextSetter(text(ViewIds.nativeAdCountdownView)))
            destroyNativeAd.bind(UnifiedAdDestroyer::accept)
            playSound.bind(sounds::play)
            stopAllSounds.bind { sounds.stopAll() }
            // Each question chosen here goes into the question processor that createOffairStreams
            // reads below.
            startQuestion.bind(question::onNext)
        }
        with(createOffairStreams(
                answerClicked = answerPresenter.clicks,
                authedApi = authedApi,
                config = userInjector().userConfigRepository().get(),
                game = game,
                interstitialAdUtil = appInjector().interstitialAdSelector(),
                onDestroy = lifecycle().onDestroy(),
                onPause = lifecycle().onPause(),
                onResume = lifecycle().onResume(),
                onStart = lifecycle().onStart(),
                onStop = lifecycle().onStop(),
                question = question)) {
            // A new AnswerListConsumer is made for this subscription, and each emitted list
            // replaces the buttons in the answer container.
            showAnswers.bind(AnswerListConsumer()::accept)
            setQuestionText.bind(TextSetter(text(ViewIds.offairQuestionTextView)))
            setQuestionVisibility.bind { findViewById<View>(ViewIds.offairQuestionView).setVisibilityState(it) }
            setQuestionCountDownText.bind(TextSetter(text(ViewIds.offairCountdownTextView)))
            // The bar drains as time passes: with done 3 of total 10 it sits at 7 of 10, and it is
            // empty once done equals total.
            setQuestionCountDownProgress.bind { (done, total) ->
                findViewById<ProgressBar>(ViewIds.offairCountdownProgressBar).apply { max = total; progress = total - done }
            }
            setQuestionCountDownVisibility.bind { findViewById<View>(ViewIds.offairCountdownContainer).setVisibilityState(it) }
            // Enables or disables every child currently in the answer container, which are the
            // buttons AnswerListConsumer built.
            setAnswerClickable.bind { clickable ->
                findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer).apply { for (i in 0 until childCount) getChildAt(i).isEnabled = clickable }
            }
            // Matches the tag AnswerListConsumer set to the answer id, and an id with no button
            // does nothing. Selection is not cleared here; the next answer list removes the old
            // buttons instead.
            setAnswerSelected.bind { answerId ->
                findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer).findViewWithTag<View>(answerId)?.isSelected = true
            }
            setPointsEarned.bind(TextSetter(text(ViewIds.offairPointEarnedView)))
            setPointsEarnedVisibility.bind { findViewById<View>(ViewIds.offairPointEarnedView).setVisibilityState(it) }
            setNoPointsEarnedVisibility.bind { findViewById<View>(ViewIds.offairNoPointEarnedView).setVisibilityState(it) }
            setTimesUpPillVisibility.bind { findViewById<View>(ViewIds.offairTimesUpPillView).setVisibilityState(it) }
            setPillVisibility.bind { findViewById<View>(ViewIds.offairResultPillView).setVisibilityState(it) }
            initInterstitialAdSource.bind { it.attachActivity(this@OffairTriviaActivity) }
            showInterstitialAd.bind(InterstitialAdShower)
            destroyInterstitialAdSource.bind(InterstitialAdDestroyer::accept)
            playSound.bind(sounds::play)
            stopSound.bind(sounds::stop)
            // Closes the loop: each summary goes back into createOffAirViewModel as its
            // startNextQuestion input.
            startNextQuestion.bind(NextForwarder(nextQuestion))
            // The pair is destructured as summary then game but passed to
            // startOffairResultsActivity as game then summary. finish removes this screen after
            // the results screen starts.
            startResultScreen.bind { (summary, endedGame) ->
                startOffairResultsActivity(endedGame, summary)
                finish()
            }
        }
    }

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
         * INVISIBLE keeps the view's layout space, and restoring x and y lets the same animation
         * run again from its start position.
         */
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.INVISIBLE
            view.x = startX
            view.y = startY
        }
    }

    /* * *
       SETTERS
       * * */
    private class AdViewVisibilitySetter(private val adView: UnifiedNativeAdView) : (Int) -> Unit {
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
     * These state binders delegate to setVisibilityState, so each view type fits where a
     * (VisibilityState) -> Unit is expected.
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

    /**
     * Takes any CharSequence, so styled text keeps its spans when set on the view.
     */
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
     * These objects take the view as an argument instead of holding one, so a single instance
     * serves any view.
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
        /**
         * Passed to bind as UnifiedAdDestroyer::accept, so each native ad emitted by
         * destroyNativeAd has destroy called on it.
         */
        override fun accept(ad: UnifiedNativeAd) {
            ad.destroy()
        }
    }

    private object InterstitialAdDestroyer : Consumer<InterstitialAdApi> {
        override fun accept(ad: InterstitialAdApi) {
            ad.destroy()
        }
    }

    /**
     * Being a plain function type, this object is passed to bind directly, unlike the
     * Consumer-based destroyers.
     */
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
            // Clears the previous question's buttons first so lists do not pile up; an empty list
            // leaves the container empty.
            findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer).removeAllViews()
            answerList.forEach { answer ->
                with(layoutInflater.inflate(R.layout.offair_answer_view,
                        findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer),
                        false) as OffairAnswerButtonView) {
                    text = answer.text
                    // The tag lets setAnswerSelected find this button by its answer id.
                    tag = answer.offairAnswerId
                    // Taps go to answerPresenter.clicks, which is the answerClicked input of
                    // createOffairStreams.
                    setOnClickListener { answerPresenter.onAnswerClicked(answer.offairAnswerId) }
                    this@OffairTriviaActivity.findViewById<LinearLayout>(R.id.offairQuestionAnswerContainer).addView(this)
                }
            }
        }
    }

    /**
     * Pushes each summary into the processor that createOffAirViewModel receives as
     * startNextQuestion.
     */
    private class NextForwarder(private val relay: io.reactivex.processors.PublishProcessor<OffairQuestionSummary>) : (OffairQuestionSummary) -> Unit {
        override fun invoke(questionSummary: OffairQuestionSummary) {
            relay.onNext(questionSummary)
        }
    }
}
