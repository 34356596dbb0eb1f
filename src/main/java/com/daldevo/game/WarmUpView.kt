/*
 * Drives the warm-up ordering screen by passing the page's visibility changes, throttled submit
 * clicks and the three injected server streams into create, then subscribing to each stream it
 * returns until the activity is destroyed. Each output either swaps a Scene inside the warmup page
 * frame, plays a sound, styles the result pill or sends a websocket message. The overlay views and
 * scenes are lazy, so each is built on first use and then shared by every subscription. The
 * adapter set when a question is shown links display to submission, since the answer ids sent back
 * are read from its items in their current order.
 */
package com.daldevo.game

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import app.answers.ReorderableAnswersAdapter
import base.BaseActivity
import com.daldevo.hq.R
import app.sound.SoundPlayer
import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpQuestionAnswer
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import app.binding.BindingAdapter
import databinding.AnswerRowHolder
import app.binding.TypeResolver
import app.binding.ViewBinder
import io.reactivex.Flowable
import javax.inject.Inject
import app.rx.takeUntilActivityDestroy
import app.localization.StringResources
import app.util.blinkOut
import app.util.blinkIn
import app.util.blinkReset
import app.util.clicksWithThrottle
import app.util.inflate
import app.util.drawableRight
import app.viewids.ViewIds
import websocket.BroadcastMessageSender

/**
 * Responsible for handling warmup order questions and their results.
 */
@SuppressLint("SetTextI18n")
class WarmUpView @Inject constructor(
    private val activity: BaseActivity,
    private val soundEffectsPlayer: SoundPlayer,
    private val strings: StringResources,
    private val warmUpQuestionEnvelop: Flowable<WarmUpQuestionEnvelope>,
    private val warmUpResult: Flowable<WarmUpResult>,
    private val warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
    private val warmUpViewHost: WarmupPageViews,
    private val webSocketMessageSender: BroadcastMessageSender
) : VisibilityController() {

    /**
     * Every overlay and Scene below is rooted in this frame, so the host's order page must already
     * contain it when any of them is first touched.
     */
    private val warmupPage: FrameLayout by lazy {
        warmUpViewHost.orderPage.findViewById<FrameLayout>(ViewIds.warmupOrderPage)
    }

    private val startView: ViewGroup by lazy {
        inflate(R.layout.overlay_warmup_start, warmupPage) as ViewGroup
    }
    private val endOfQuestionsView: ViewGroup by lazy {
        inflate(R.layout.overlay_warmup_end_of_questions, warmupPage) as ViewGroup
    }
    private val orderQuestionView: ViewGroup by lazy {
        inflate(R.layout.overlay_warmup_order_question, warmupPage) as ViewGroup
    }
    private val orderResultView: ViewGroup by lazy {
        inflate(R.layout.overlay_warmup_order_result, warmupPage) as ViewGroup
    }
    private val orderQuestionEmptyView: ViewGroup by lazy {
        inflate(R.layout.overlay_warmup_question_empty, warmupPage) as ViewGroup
    }

    /**
     * Entering the question scene calls blinkReset on the title and on the submit button, giving
     * the button the yellow colour, and leaving it calls blinkOut on both.
     */
    private val orderQuestionSwitcher: Scene by lazy {
        Scene(warmupPage, orderQuestionView).apply {
            setEnterAction {
                with(orderQuestionView) {
                    findViewById<TextView>(ViewIds.warmUpQuestionTitleView).blinkReset()
                    findViewById<Button>(ViewIds.submitSataButton).blinkReset(R.color.seasonxp_yellow)
                }
            }
            setExitAction {
                with(orderQuestionView) {
                    findViewById<TextView>(ViewIds.warmUpQuestionTitleView).blinkOut()
                    findViewById<Button>(ViewIds.submitSataButton).blinkOut()
                }
            }
        }
    }

    /**
     * The result scene has only an enter action, which runs blinkIn on the result pill image.
     */
    private val orderResultSwitcher: Scene by lazy {
            Scene(warmupPage, orderResultView).apply {
                setEnterAction {
                    orderResultView.findViewById<ImageView>(ViewIds.warmUpResultPillView).blinkIn()
                }
            }
    }

    /**
     * Each call subscribes afresh to new streams from create, so calling it twice would run every
     * handler twice per event.
     */
    fun startWarmUp() {
        startView.findViewById<TextView>(ViewIds.gameTipView).apply {
            text = "Drag answers into\ncorrect order"
        }

        // The fade is used when moving to the empty placeholder and to the result, and cardFlip is
        // used only when a question is shown.
        val fade = TransitionInflater.from(activity).inflateTransition(android.R.transition.fade)
        val cardFlip =
            TransitionInflater.from(activity).inflateTransition(R.transition.warmup_order_question)
        // This placeholder scene is shown while the next question is being requested, and
        // showQuestion later replaces it.
        val warmupQuestionAnimationSceneChanger =
            Scene(warmupPage, orderQuestionEmptyView)

        // The destructuring is positional, so these names must follow the component order of the
        // result from create, not its property names.
        val (backToStart,
            nextWarmupQuestion,
            playSound,
            sendAnswerWarmUpQuestionMessage,
            sendStart,
            showEndOfQuestions,
            showPill,
            showResult,
            showQuestion) = create(
            startButtonButtonClicked = visibilityChanges,
            strings = strings,
            submitQuestionButtonClicked = orderQuestionView.findViewById<Button>(ViewIds.submitSataButton).clicksWithThrottle(),
            warmUpResult = warmUpResult,
            warmUpEndOfQuestions = warmUpEndOfQuestions,
            warmUpQuestionEnvelop = warmUpQuestionEnvelop
        )

        // This returns the page to the start overlay with the default transition.
        backToStart
            .takeUntilActivityDestroy(activity)
            .subscribe {
                TransitionManager.go(Scene(warmupPage, startView))
            }
        playSound
            .takeUntilActivityDestroy(activity)
            .subscribe(soundEffectsPlayer::play)

        // The ids are read from the adapter at send time, so they follow whatever order its items
        // hold then; for example, answers 7, 3, 9 in that order are sent as [7, 3, 9]. Non-answer
        // items are dropped by filterIsInstance. The cast needs showQuestion to have set the
        // adapter first, because `as` throws on null.
        sendAnswerWarmUpQuestionMessage
            .takeUntilActivityDestroy(activity)
            .subscribe { id ->
                val orderedAnswerList =
                    (orderQuestionView.findViewById<RecyclerView>(ViewIds.warmupOrderAnswers).adapter as BindingAdapter).items_
                        .filterIsInstance(WarmUpQuestionAnswer::class.java).map { it.warmUpAnswerId }.toList()
                webSocketMessageSender.sendWarmUpAnswer(id, orderedAnswerList)
            }

        // The start overlay was inflated at the top of this method, and the ordering type is
        // requested only while that overlay is attached to a parent; otherwise the signal is
        // dropped.
        sendStart
            .takeUntilActivityDestroy(activity)
            .subscribe {
                if (startView.parent != null) {
                    webSocketMessageSender.sendSelectWarmUpQuestionType(QuestionType.ORDERING)
                }
            }

        showEndOfQuestions
            .takeUntilActivityDestroy(activity)
            .subscribe {
                TransitionManager.go(Scene(warmupPage, endOfQuestionsView))
            }

        // The screen fades to the empty placeholder before the next question is requested, so the
        // old question is gone while the server responds.
        nextWarmupQuestion
            .takeUntilActivityDestroy(activity)
            .subscribe {
                TransitionManager.go(warmupQuestionAnimationSceneChanger, fade)
                webSocketMessageSender.sendNextWarmUpQuestion()
            }

        // The pill style supplies drawable and colour resource ids, and the colour is resolved
        // against the activity before being applied as the image's background tint.
        showPill
            .takeUntilActivityDestroy(activity)
            .subscribe { warmUpPillStyle ->
                orderResultView.findViewById<ImageView>(ViewIds.warmUpResultPillView)
                    .setImageResource(warmUpPillStyle.drawable)
                orderResultView.findViewById<ImageView>(ViewIds.warmUpResultPillView)
                    .backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, warmUpPillStyle.color))
            }

        // A new adapter is built for each question over a mutable copy of the answers, so
        // reordering rows never changes the question's own list.
        showQuestion
            .takeUntilActivityDestroy(activity)
            .subscribe { question ->
                TransitionManager.go(orderQuestionSwitcher, cardFlip)
                val questionAdapter = ReorderableAnswersAdapter(question.warmUpAnswers.toMutableList())
                // Answer items are rendered with the order-answer row layout through
                // AnswerTextBinder, which only sets the text.
                questionAdapter.bindings_.put(
                    TypeResolver(WarmUpQuestionAnswer::class.java),
                    ViewBinder(R.layout.item_warmup_order_answer, AnswerTextBinder)
                )
                (orderQuestionView.findViewById<RecyclerView>(ViewIds.warmupOrderAnswers)).adapter =
                    questionAdapter
                orderQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView)
                    .text = question.text
            }

        showResult
            .takeUntilActivityDestroy(activity)
            .subscribe { warmUpAnswers ->
                TransitionManager.go(orderResultSwitcher, fade)
                // The result list gets its own adapter and binder, so the question's adapter and
                // its order are left untouched.
                val resultAdapter = BindingAdapter(true)
                // Answer rows are tinted green or red depending on correctness
                val bindResultRow: (AnswerRowHolder, WarmUpQuestionAnswer) -> Unit = { row, item ->
                    row.warmUpOrderAnswer.text = item.text
                    row.warmUpOrderAnswer.drawableRight(null)
                    row.warmUpOrderAnswer.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activity,
                                if (item.isCorrect == true) {
                                    // Only an explicit true gives green, while both false and null
                                    // fall through to red.
                                    R.color.correct_green
                                } else {
                                    R.color.hq_red
                                }
                            )
                        )
                }
                // Result rows reuse the order-answer layout but bind through bindResultRow, which
                // also clears the right-hand drawable.
                resultAdapter.bindings_.put(
                    TypeResolver(WarmUpQuestionAnswer::class.java),
                    ViewBinder(R.layout.item_warmup_order_answer, bindResultRow)
                )
                // The items are set before the adapter is attached to the result list.
                resultAdapter.setItems(warmUpAnswers)
                (orderResultView.findViewById<RecyclerView>(ViewIds.warmupOrderAnswers)).adapter =
                    resultAdapter
            }
    }
}
