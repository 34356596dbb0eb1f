/*
 * Drives the select-all-that-apply warm-up page. It lazily inflates start, question, result, empty
 * and end overlays into one frame and swaps between them with transition scenes. bindSataQuestion
 * gets nine streams from WarmUpStreamsFactory, built from visibility changes, throttled submit
 * clicks and the result, end-of-questions and question feeds, and subscribes to each until the
 * activity is destroyed. Incoming questions go to SataAnswerListBinder, which clears and then
 * fills the shared selectedAnswers set as the user taps rows. When the answer stream emits a
 * question id, that set is mapped to answer ids and sent over the broadcast sender, and results
 * are later shown colored by correctness.
 */
package com.daldevo.game

import app.binding.BindingAdapter
import app.binding.TypeResolver
import app.binding.ViewBinder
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
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.daldevo.hq.R
import app.sound.SoundPlayer
import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionAnswer
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import databinding.ItemWarmupSataAnswerBinding
import app.rx.takeUntilActivityDestroy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import app.localization.StringResources
import base.BaseActivity
import app.util.blinkIn
import app.util.blinkOut
import app.util.blinkReset
import app.util.clicksWithThrottle
import app.util.inflateView
import app.viewids.ViewIds
import websocket.BroadcastMessageSender

/**
 * The start view's tip is a hard-coded literal, which this lint suppression covers.
 */
@SuppressLint("SetTextI18n")
class WarmUpSataQuestionController @Inject constructor(
  private val activity: BaseActivity,
  private val soundEffectsPlayer: SoundPlayer,
  strings: StringResources,
  private val warmUpQuestionEnvelope: Flowable<WarmUpQuestionEnvelope>,
  private val warmUpResult: Flowable<WarmUpResult>,
  private val warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
  private val warmUpViewHost: WarmupPageViews,
  private val webSocketMessageSender: BroadcastMessageSender
) : VisibilityController() {
  /**
   * Root frame for every overlay below; each lazy view is inflated against it and swapped in
   * through Scenes rooted here.
   */
  private val sataPage by lazy { warmUpViewHost.sataPage.findViewById<FrameLayout>(ViewIds.warmupSataPage) }
  private val startView by lazy { inflateView(R.layout.overlay_warmup_start, sataPage) as ViewGroup }
  private val endOfQuestionsView by lazy { inflateView(R.layout.overlay_warmup_end_of_questions, sataPage) as ViewGroup }
  private val sataQuestionView by lazy { inflateView(R.layout.overlay_warmup_sata_question, sataPage) as ViewGroup }
  private val sataResultView by lazy { inflateView(R.layout.overlay_warmup_sata_result, sataPage) as ViewGroup }
  private val emptyQuestionView by lazy { inflateView(R.layout.overlay_warmup_question_empty, sataPage) as ViewGroup }

  // Answers the user has picked for the current question
  private val selectedAnswers = mutableSetOf<WarmUpQuestionAnswer>()

  /**
   * Entering this scene resets the blink state of the title and submit button (the button to
   * yellow), and leaving it blinks both out, so each new question starts from the same look.
   */
  private val sataQuestionTransition by lazy {
    Scene(sataPage, sataQuestionView).apply {
      setEnterAction {
        sataQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView).blinkReset()
        sataQuestionView.findViewById<Button>(ViewIds.submitSataButton).blinkReset(R.color.seasonxp_yellow)
      }
      setExitAction {
        sataQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView).blinkOut()
        sataQuestionView.findViewById<Button>(ViewIds.submitSataButton).blinkOut()
      }
    }
  }

  /**
   * Entering the result scene blinks the result pill in; this scene sets no exit action.
   */
  private val sataResultTransition by lazy {
    Scene(sataPage, sataResultView).apply {
      setEnterAction {
        sataResultView.findViewById<ImageView>(ViewIds.warmUpResultPillView).blinkIn()
      }
    }
  }

  fun bindSataQuestion() {
    // Setup text
    startView.findViewById<TextView>(ViewIds.gameTipView).text = "Select all\nthat apply"

    // Both transitions and the empty scene are built once per call and reused by the handlers
    // below; each call subscribes a new set of handlers that last until the activity is destroyed.
    val fadeTransition = TransitionInflater.from(activity).inflateTransition(android.R.transition.fade)
    val orderTransition = TransitionInflater.from(activity).inflateTransition(R.transition.warmup_order_question)
    val emptyQuestionTransition = Scene(sataPage, emptyQuestionView)

    // Destructuring takes the factory result's components in declaration order, so these nine
    // names must match that order or handlers get wired to the wrong streams.
    val (
      backToStart,
      nextWarmupQuestion,
      playSound,
      sendAnswerWarmUpQuestionMessage,
      sendStart,
      showEndOfQuestions,
      showPill,
      showResult,
      showQuestion
    ) = WarmUpStreamsFactory.create(
      visibilityChanges,
      sataQuestionView.findViewById<Button>(ViewIds.submitSataButton).clicksWithThrottle(),
      warmUpResult,
      warmUpEndOfQuestions,
      warmUpQuestionEnvelope
    )

    // Entering a new Scene removes whatever overlay sataPage holds and puts the start view in its
    // place.
    backToStart
      .takeUntilActivityDestroy(activity)
      .subscribe { TransitionManager.go(Scene(sataPage, startView)) }

    playSound
      .takeUntilActivityDestroy(activity)
      .subscribe(soundEffectsPlayer::play)

    // The set is read when the id arrives, so it sends whichever rows are toggled at that moment;
    // with no picks, an empty id list is sent.
    sendAnswerWarmUpQuestionMessage
      .takeUntilActivityDestroy(activity)
      .subscribe { questionId ->
        webSocketMessageSender.sendWarmUpAnswer(questionId, selectedAnswers.map { it.warmUpAnswerId }.toList())
      }

    sendStart
      .takeUntilActivityDestroy(activity)
      .subscribe {
        // Once another Scene has replaced the start overlay, its parent is null and the emission
        // is dropped, so the SATA type is requested only while the start view is attached.
        if (startView.parent == null) return@subscribe
        webSocketMessageSender.sendSelectWarmUpQuestionType(QuestionType.SATA)
      }

    showEndOfQuestions
      .takeUntilActivityDestroy(activity)
      .subscribe { TransitionManager.go(Scene(sataPage, endOfQuestionsView)) }

    // Blanks the page with the empty placeholder before asking for the next question, so the
    // answered question does not stay on screen while waiting.
    nextWarmupQuestion
      .takeUntilActivityDestroy(activity)
      .subscribe {
        TransitionManager.go(emptyQuestionTransition, fadeTransition)
        webSocketMessageSender.sendNextWarmUpQuestion()
      }

    // Each pill style supplies both the image and the tint for the pill that the result scene
    // blinks in.
    showPill
      .takeUntilActivityDestroy(activity)
      .subscribe { pillStyle ->
        sataResultView.findViewById<ImageView>(ViewIds.warmUpResultPillView).setImageResource(pillStyle.drawable)
        sataResultView.findViewById<ImageView>(ViewIds.warmUpResultPillView)
          .backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, pillStyle.color))
      }

    showQuestion
      .takeUntilActivityDestroy(activity)
      .subscribe(SataAnswerListBinder(orderTransition))

    showResult
      .takeUntilActivityDestroy(activity)
      .subscribe { answers ->
        TransitionManager.go(sataResultTransition, fadeTransition)

        // A new adapter for each result; these rows set no click handling, unlike the question
        // list.
        val adapter = BindingAdapter(stableIds = true)
        adapter.bindings_[TypeResolver(WarmUpQuestionAnswer::class.java)] =
          ViewBinder<ItemWarmupSataAnswerBinding, WarmUpQuestionAnswer>(R.layout.item_warmup_sata_answer) { item ->
            warmUpSataAnswer.text = item.text
            // Tint follows isCorrect: true is green, false is red, null is purple, so answers
            // [true, false, null] render green, red, purple.
            warmUpSataAnswer.backgroundTintList = ColorStateList.valueOf(
              ContextCompat.getColor(
                activity, when (item.isCorrect) {
                null -> R.color.hq_purple
                true -> R.color.correct_green
                false -> R.color.hq_red
              })
            )
          }

        adapter.setItems(answers)

        sataResultView.findViewById<RecyclerView>(ViewIds.warmupSataAnswers).adapter = adapter
      }
  }

  /**
   * Consumer applied to each incoming question; as an inner class it shares selectedAnswers and
   * the lazy views with the controller.
   */
  private inner class SataAnswerListBinder(
    private val transition: Transition
  ) : Consumer<WarmUpQuestion> {
    override fun accept(question: WarmUpQuestion) {
      // Enters the question scene before the list is rebuilt; the views are the same objects, so
      // the adapter and title set afterwards still show.
      TransitionManager.go(sataQuestionTransition, transition)
      // Clearing here also keeps earlier picks out of the ids sent for this question.
      selectedAnswers.clear() // each question starts with no picks

      val adapter = BindingAdapter(stableIds = true)
      adapter.bindings_[TypeResolver(WarmUpQuestionAnswer::class.java)] =
        ViewBinder<ItemWarmupSataAnswerBinding, WarmUpQuestionAnswer>(R.layout.item_warmup_sata_answer) { item ->
          val selected = selectedAnswers.contains(item)
          warmUpSataAnswer.text = item.text
          warmUpSataAnswer.setTextColor(
            ContextCompat.getColor(
              activity,
              if (selected) R.color.text_darkest_purple else R.color.white
            )
          )

          warmUpSataAnswer.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
              activity,
              if (selected) R.color.seasonxp_yellow else R.color.hq_purple
            )
          )

          containerView.setOnClickListener {
            if (!selected) selectedAnswers.add(item) else selectedAnswers.remove(item)
            // indexOf returns the first equal answer, so if two answers compare equal, only the
            // first of those rows is redrawn.
            adapter.notifyItemChanged(question.warmUpAnswers.indexOf(item))
          }
        }
      adapter.setItems(question.warmUpAnswers)
      sataQuestionView.findViewById<RecyclerView>(ViewIds.warmupSataAnswers).adapter = adapter
      sataQuestionView.findViewById<TextView>(ViewIds.warmUpQuestionTitleView).text = question.text
    }
  }
}
