/*
 * Connects a survey overlay view to the streams returned by createSurveyStreams. The survey
 * question and result flowables and the user's answer clicks go in, and every returned stream is
 * subscribed to drive one part of the UI (overlay and results visibility, option buttons, texts,
 * countdown, sound) or a side effect (sending the chosen answer, tracking analytics). All wiring
 * happens in the constructor, and each subscription is wrapped in
 * takeUntilActivityDestroy(activity). Per-option streams are split into one window per question,
 * so the nth emission in a window always targets the nth button.
 */
package com.daldevo.surveys

import analytics.EventDispatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.rx.takeUntilActivityDestroy
import app.rx.zipWithIterableToPairs
import app.localization.StringResources
import app.sound.SoundPlayer
import app.util.addViewSafely
import app.util.inflate
import app.util.setVisibilityState
import app.viewids.ViewIds
import base.BaseActivity
import io.reactivex.processors.PublishProcessor
import com.daldevo.game.GameType
import com.daldevo.hq.R
import com.daldevo.model.websocket.SurveyAnswerId
import com.daldevo.model.websocket.SurveyQuestion
import com.daldevo.model.websocket.SurveyResults
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import websocket.BroadcastMessageSender

/**
 * Prepares streams from [SurveyFlow] and sets up UI to receive/send data to and
 * from the observables in the flow.
 */
class SurveyOverlayPresenter @Inject constructor(
    activity: BaseActivity,
    analyticEventConsumers: EventDispatcher,
    gameType: GameType,
    rootLayout: ViewGroup,
    soundEffectsPlayer: SoundPlayer,
    strings: StringResources,
    surveyQuestion: Flowable<SurveyQuestion>,
    surveyResult: Flowable<SurveyResults>,
    broadcastMessageSender: BroadcastMessageSender?
) {
    // Publishes the answer id stored in the tag of a clicked option button from overlayButtons
    private val answerClicks: PublishProcessor<SurveyAnswerId> = PublishProcessor.create<SurveyAnswerId>()

    /**
     * Inflated on first access, which happens at the latest in init when the question title view
     * is looked up; it is attached to rootLayout only when animateSurveyIn emits.
     */
    private val overlayView: View by lazy { inflate(R.layout.survey_overlay_view, rootLayout) }

    /**
     * Button order matters: every per-option stream zips its emissions against this list by
     * position. Click listeners are attached once, on first access, and rely on
     * prepareOptionButtons having stored a SurveyAnswerId in the tag.
     */
    private val overlayButtons: List<AppCompatButton> by lazy {
        listOf(
            overlayView.findViewById<AppCompatButton>(ViewIds.firstOptionButton),
            overlayView.findViewById<AppCompatButton>(ViewIds.secondOptionButton),
            overlayView.findViewById<AppCompatButton>(ViewIds.thirdOptionButton)
        ).also { buttons ->
            buttons.forEach { button ->
                button.setOnClickListener { answerClicks.onNext(it.tag as SurveyAnswerId) }
            }
        }
    }

    init {
        // The scheduler hands each task to rootLayout.post, so stream work is queued on that
        // view's UI thread.
        val streams = createSurveyStreams(
            Schedulers.from { command -> rootLayout.post(command) },
            strings,
            answerClicks,
            surveyQuestion,
            surveyResult
        )

        // The overlay is added to the root layout before its visibility state is applied.
        streams.animateSurveyIn.takeUntilActivityDestroy(activity).subscribe {
            rootLayout.addViewSafely(overlayView)
            overlayView.setVisibilityState(it)
        }

        // Each question's emissions are paired by position with overlayButtons, so its first state
        // goes to the first option button, and so on.
        streams.animateSurveyOptionsIn.takeUntilActivityDestroy(activity)
            .window(surveyQuestion)
            .flatMap { states -> states.zipWithIterableToPairs(overlayButtons) }
            .subscribe { (state, view) -> view.setVisibilityState(state) }

        // Windowing restarts the pairing for each new question, so a new question's first state
        // goes to the first button again.
        streams.animateSurveyOptionsOut.takeUntilActivityDestroy(activity)
            .window(surveyQuestion)
            .flatMap { states -> states.zipWithIterableToPairs(overlayButtons) }
            .subscribe { (state, view) -> view.setVisibilityState(state) }

        // The results container is looked up again on each emission rather than cached.
        streams.animateSurveyResultIn.takeUntilActivityDestroy(activity).subscribe {
            val resultsContainer = overlayView.findViewById<ConstraintLayout>(ViewIds.resultsContainer)
            resultsContainer.setVisibilityState(it)
        }

        streams.dismissResults.takeUntilActivityDestroy(activity).subscribe {
            val resultsContainer = overlayView.findViewById<ConstraintLayout>(ViewIds.resultsContainer)
            resultsContainer.setVisibilityState(it)
        }

        // Button selection and activation are cleared so the next question starts from a neutral
        // state.
        streams.dismissSurvey.takeUntilActivityDestroy(activity).subscribe {
            overlayButtons.forEach {
                it.isActivated = false
                it.isSelected = false
            }

            overlayView.setVisibilityState(it)
            // Removal is posted so it runs after the visibility change above, not during it.
            overlayView.post { rootLayout.removeView(overlayView) }
        }

        // doOnTerminate stops every sound when the stream completes or fails, including when the
        // activity-destroy limit ends it.
        streams.playSound.takeUntilActivityDestroy(activity)
            .doOnTerminate { soundEffectsPlayer.stopAll() }
            .subscribe { soundResource ->
                // stop any polls if playing
                pollStepIds.forEach { soundEffectsPlayer.stop(it) }
                soundEffectsPlayer.play(soundResource)
            }

        // Each button's tag receives the answer id of the option at the same position, which the
        // click listener later publishes.
        streams.prepareOptionButtons.takeUntilActivityDestroy(activity)
            .window(surveyQuestion)
            .flatMap { states -> states.zipWithIterableToPairs(overlayButtons) }
            .subscribe { (option, button) ->
                button.tag = option.surveyAnswerId
                button.isActivated = false
                button.isSelected = false
            }

        streams.selectSurveyOption.takeUntilActivityDestroy(activity).subscribe { id ->
            overlayButtons.forEach { button ->
                val answerId = button.tag as? SurveyAnswerId
                // A null id clears every selection; otherwise only the button whose tag equals id
                // is selected, so an id matching the second button leaves only that one selected.
                button.isSelected = id != null && answerId == id
            }
        }

        // The emitted value is used directly as an Android visibility constant.
        streams.setCountdownViewVisibility.takeUntilActivityDestroy(activity).subscribe {
            val countdownView = overlayView.findViewById<SurveyCountdownView>(ViewIds.surveyCountdownView)
            countdownView.visibility = it
        }

        streams.setOptionButtonTitle.takeUntilActivityDestroy(activity)
            .window(surveyQuestion)
            .flatMap { states -> states.zipWithIterableToPairs(overlayButtons) }
            .subscribe { (text, button) -> button.text = text }

        // These text views are looked up once here and captured by their subscriptions.
        val questionTitle = overlayView.findViewById<AppCompatTextView>(ViewIds.questionTitle)
        streams.setQuestionText.takeUntilActivityDestroy(activity).subscribe { questionTitle.text = it }

        val winnerPercentage = overlayView.findViewById<AppCompatTextView>(ViewIds.winnerPercentage)
        streams.setResultDisplayCount.takeUntilActivityDestroy(activity).subscribe { winnerPercentage.text = it }

        val winningText = overlayView.findViewById<AppCompatTextView>(ViewIds.winnerText)
        streams.setResultText.takeUntilActivityDestroy(activity).subscribe { winningText.text = it }

        val numberOfVotes = overlayView.findViewById<AppCompatTextView>(ViewIds.winnerVoteCount)
        streams.setResultVoteCount.takeUntilActivityDestroy(activity).subscribe { numberOfVotes.text = it }

        streams.setMaxLines.takeUntilActivityDestroy(activity)
            .window(surveyQuestion)
            .flatMap { states -> states.zipWithIterableToPairs(overlayButtons) }
            .subscribe { (lines, button) -> button.maxLines = lines }

        // When broadcastMessageSender is null, answers are dropped without sending.
        streams.sendSurveyAnswerMessage.takeUntilActivityDestroy(activity).subscribe { answer ->
            broadcastMessageSender?.sendSurveyAnswer(SurveyAnswer(answer.answerId, answer.questionId))
        }

        // Enabled and clickable change together; a selected button is marked activated, and
        // activation is cleared only by dismissSurvey or prepareOptionButtons.
        streams.setSurveyOptionsEnabled.takeUntilActivityDestroy(activity).subscribe { enabled ->
            overlayButtons.forEach {
                it.isEnabled = enabled
                it.isClickable = enabled

                if (it.isSelected) {
                    it.isActivated = true
                }
            }
        }

        // Every event is tracked together with the injected gameType.
        streams.trackEvent.takeUntilActivityDestroy(activity).subscribe { analyticEventConsumers.track(it, gameType) }
    }
}
