/*
 * Drives a warm-up screen where the player picks the one differently colored square from a grid.
 * start() sets up the views and combines visibility changes, answer taps, results,
 * end-of-questions events and incoming questions through warmUpColorOutputs. It then subscribes to
 * every output until the activity is destroyed. Taps reach colorSubject from the answer adapter as
 * item indexes. The outputs switch scenes inside colorPageFrame, update the question view, play
 * sounds or send web socket messages. start() should run once, since each call adds another full
 * set of subscriptions.
 */
package com.daldevo.game

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import base.BaseActivity
import app.binding.BindingAdapter
import app.binding.TypeResolver
import app.binding.ViewBinder
import com.daldevo.hq.R
import app.sound.SoundPlayer
import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpColor
import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import databinding.ItemWarmupColorAnswerBinding
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import kotlin.math.min
import app.localization.StringResources
import app.util.blinkIn
import app.util.blinkOut
import app.util.blinkReset
import app.util.inflateView
import app.viewids.ViewIds
import websocket.BroadcastMessageSender

/**
 * A screen with a contrast warm-up question.
 */
@SuppressLint("SetTextI18n")
class WarmUpColorScreen @Inject constructor(
    private val activity: BaseActivity,
    private val soundEffectsPlayer: SoundPlayer,
    private val strings: StringResources,
    private val warmUpViewHost: WarmupPageViews,
    private val warmUpQuestionEnvelop: Flowable<WarmUpQuestionEnvelope>,
    private val warmUpResult: Flowable<WarmUpResult>,
    private val warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
    private val webSocketMessageSender: BroadcastMessageSender

) : VisibilityController() {

    /**
     * Emits the index of each tapped square within the adapter's current items, and is one of the
     * inputs to warmUpColorOutputs.
     */
    private val colorSubject: PublishProcessor<Int> = PublishProcessor.create<Int>()

    private val startView by lazy {
        inflateView(R.layout.overlay_warmup_start, colorPageFrame) as ViewGroup
    }

    private val endOfQuestionsView by lazy {
        inflateView(R.layout.overlay_warmup_end_of_questions, colorPageFrame) as ViewGroup
    }

    private val colorPageFrame by lazy {
        warmUpViewHost.colorPage.findViewById<FrameLayout>(ViewIds.warmupColorPage)
    }

    private val colorQuestionView by lazy {
        inflateView(R.layout.overlay_warmup_color_question, colorPageFrame) as ViewGroup
    }

    private val resultTransition by lazy {
        Scene(colorPageFrame, colorQuestionView).also {
            // Runs each time the question scene is entered and resets the title's blink state.
            it.setEnterAction { colorQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView).blinkReset() }
            // Runs when the question scene is left and hides the result pill.
            it.setExitAction { colorQuestionView.findViewById<ImageView>(ViewIds.warmUpResultPillView).blinkOut() }
        }
    }

    private val answerAdapter by lazy {
        BindingAdapter(true).also { adapter ->
            adapter.bindings_[TypeResolver(WarmUpColor::class.java)] =
                ViewBinder<ItemWarmupColorAnswerBinding, WarmUpColor>(R.layout.item_warmup_color_answer) { item ->
                    warmUpColorAnswer.imageTintList = ColorStateList.valueOf(
                        Color.rgb(item.r, item.g, item.b)
                    )
                    warmUpColorAnswer.setOnClickListener {
                        val answers = colorQuestionView.findViewById<RecyclerView>(ViewIds.warmupColorAnswers)
                        // The grid is disabled by showPill after an answer and re-enabled by
                        // nextQuestion, so each question accepts only one tap.
                        if (answers.isEnabled) {
                            // The index is looked up at tap time, so it refers to the list set by
                            // the latest populateColorGrid.
                            colorSubject.onNext(adapter.items_.indexOf(item))
                        }
                    }
                    val screenPartFactor = 0.7
                    val squareColumnCount = 3
                    // For example, 9 colors in a 900 by 1200 view give 900 / (9 / 3) = 300 px, and
                    // 0.7 of that makes each square 210 px. The board needs at least 3 items,
                    // because size / 3 is the integer divisor.
                    val squareSize = min(
                        colorQuestionView.width,
                        colorQuestionView.height
                    ) / (adapter.items_.size / squareColumnCount)

                    warmUpColorAnswer.layoutParams.width = (squareSize * screenPartFactor).toInt()
                    // Height copies width so each answer stays square.
                    warmUpColorAnswer.layoutParams.height = warmUpColorAnswer.layoutParams.width
                }
        }
    }

    private fun setupColorGrid(question: WarmUpQuestion) {
        val colorAnswersView = colorQuestionView.findViewById<RecyclerView>(ViewIds.warmupColorAnswers)
        // The cast throws if the RecyclerView's layout manager is not a GridLayoutManager.
        val manager = colorAnswersView.layoutManager as GridLayoutManager

        // The answer sizes depend on the view's size, so wait for the first layout if it has none yet.
        if (colorQuestionView.height == 0) {
            colorQuestionView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the grid is filled once for this
                    // question and not again on later layouts.
                    view.removeOnLayoutChangeListener(this)
                    populateColorGrid(question, manager)
                }
            })
        } else {
            populateColorGrid(question, manager)
        }
    }

    private fun populateColorGrid(question: WarmUpQuestion, manager: GridLayoutManager) {
        // With 9 colors this gives 3 columns. Fewer than 3 colors would make the span count 0,
        // which GridLayoutManager rejects.
        manager.spanCount = question.contrastBoard.size / 3
        // Setting the items triggers binding, which sizes each square from colorQuestionView's
        // measured size. That is why setupColorGrid waits for a layout first.
        answerAdapter.setItems(question.contrastBoard)
    }

    /**
     * Sets up the views and subscribes to the warm-up outputs until the activity is destroyed.
     */
    fun start() {
        startView.findViewById<TextView>(ViewIds.gameTipView).text =
            "Find the unique\ncolor"
        // The adapter is attached before any question arrives, so the first showQuestion can fill
        // the grid.
        colorQuestionView.findViewById<RecyclerView>(ViewIds.warmupColorAnswers).adapter = answerAdapter
        colorQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView).text = "Find the unique color"

        // Inflated once here and reused for every showQuestion scene change.
        val questionTransition = TransitionInflater.from(activity).inflateTransition(R.transition.warmup_color_question)
        val outputs = warmUpColorOutputs(
            visibilityChanges,
            strings,
            colorSubject,
            warmUpResult,
            warmUpEndOfQuestions,
            warmUpQuestionEnvelop
        )

        outputs.backToStart.takeUntilActivityDestroy(activity).subscribe {
            TransitionManager.go(Scene(colorPageFrame, startView))
        }
        outputs.playSound.takeUntilActivityDestroy(activity).subscribe(soundEffectsPlayer::play)
        // Stays in the question scene it is already showing. It re-enables taps, swaps the pill
        // back for the title, and rebuilds the grid for the new board.
        outputs.nextQuestion.takeUntilActivityDestroy(activity).subscribe { question ->
            colorQuestionView
                .findViewById<RecyclerView>(ViewIds.warmupColorAnswers)
                .setEnabled(true)
            colorQuestionView.findViewById<ImageView>(ViewIds.warmUpResultPillView).blinkOut()
            colorQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView).blinkIn()
            setupColorGrid(question)
        }
        outputs.nextWarmupQuestion.takeUntilActivityDestroy(activity).subscribe {
            webSocketMessageSender.sendNextWarmUpQuestion()
        }
        // The pair is destructured as index then hetero, and the sender receives hetero first.
        outputs.sendAnswerWarmUpQuestionMessage.takeUntilActivityDestroy(activity).subscribe { (index, hetero) ->
            webSocketMessageSender.sendWarmUpContrastAnswer(hetero, index)
        }
        outputs.sendStart.takeUntilActivityDestroy(activity).subscribe {
            // The type selection is sent only while the start overlay has a parent, meaning the
            // start scene is the one showing.
            if (startView.parent != null) {
                webSocketMessageSender.sendSelectWarmUpQuestionType(QuestionType.CONTRAST)
            }
        }
        outputs.showEndOfQuestions.takeUntilActivityDestroy(activity).subscribe {
            TransitionManager.go(Scene(colorPageFrame, endOfQuestionsView))
        }

        // Disables the grid so further taps are dropped. It then replaces the title with a pill
        // tinted and drawn from the result.
        outputs.showPill.takeUntilActivityDestroy(activity).subscribe { pill ->
            colorQuestionView.findViewById<RecyclerView>(ViewIds.warmupColorAnswers).setEnabled(false)
            val iconView = colorQuestionView.findViewById<ImageView>(ViewIds.warmUpResultPillView)
            iconView.setImageResource(pill.drawable)
            iconView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, pill.color))
            colorQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView).blinkOut()
            iconView.blinkIn()
        }
        // Going to resultTransition runs its enter action, which resets the title, and then the
        // grid is filled for the question.
        outputs.showQuestion.takeUntilActivityDestroy(activity).subscribe { question ->
            TransitionManager.go(resultTransition, questionTransition)
            setupColorGrid(question)
        }
    }
}
