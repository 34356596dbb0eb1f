/*
 * Turns start and submit clicks, plus incoming questions, results and availability messages, into
 * the streams a WarmUpOutputs holds. Only SATA questions are shown and only SATA results are
 * scored. Each scored result drives the answer display, a green or red pill, a sound and, three
 * seconds later, a next-question signal. Non-SATA questions and SATA unavailability send the
 * player back to start until an end-of-questions message arrives, and share() lets several outputs
 * reuse one upstream subscription.
 */
package com.daldevo.game

import app.rx.discardValues
import app.rx.withLatestValue
import app.sound.SoundResource
import com.daldevo.hq.R
import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionAnswer
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

object WarmUpStreamsFactory {
  @JvmStatic
  fun create(
    startButtonButtonClicked: Flowable<Unit>,
    submitQuestionButtonClicked: Flowable<Unit>,
    warmUpResult: Flowable<WarmUpResult>,
    warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
    warmUpQuestionEnvelop: Flowable<WarmUpQuestionEnvelope>
  ): WarmUpOutputs {
    // Only SATA questions reach showQuestion and the submit lookup, and sharing lets both use one
    // subscription to the envelope stream.
    val sataQuestion = warmUpQuestionEnvelop
        .map(GetWarmUpQuestionOfEnvelope)
        .filter(IsSataQuestionType)
        .share()

    // Scoring must run before re-marking, because MarkIncorrectAnswers reads the question-level
    // isCorrect; the stream is shared because three streams subscribe to it.
    val warmUpResultSata = warmUpResult
        .filter(IsSataQuestion)
        .map(EvaluateAnswerCorrectness)
        .map(MarkIncorrectAnswers)
        .share()

    val showResult = warmUpResultSata
        .map(GetWarmUpAnswers)
        .share()

    // Non-SATA questions never reach withLatestValue here, so any ID sent belongs to a SATA
    // question.
    val submittedQuestionId = submitQuestionButtonClicked
        .withLatestValue(sataQuestion)
        .map(GetWarmUpQuestionId)

    // Relies on the question-level result from EvaluateAnswerCorrectness: a question judged
    // correct lands here.
    val youGotItRight = warmUpResultSata
        .filter(HasNoIncorrectAnswers)
        .discardValues()

    // HasIncorrectAnswers is the exact negation of HasNoIncorrectAnswers, so every SATA result
    // fires exactly one of these two streams.
    val youGotItWrong = warmUpResultSata
        .filter(HasIncorrectAnswers)
        .discardValues()

    val showPill = Flowable.merge(
        youGotItRight.map(CorrectPillStyle),
        youGotItWrong.map(IncorrectPillStyle)
    )

    val playSound = Flowable.merge(
        youGotItRight.map(CorrectSoundEffect),
        youGotItWrong.map(WrongSoundEffect),
        startButtonButtonClicked.map(GameBeginSoundEffect)
    )

    // Built exactly like showEndOfQuestions, so one availability message feeds both.
    val noSataAvailable = warmUpEndOfQuestions
        .map(IsSataUnavailable)
        .filter(IsAvailable)
        .discardValues()

    // Emits once at subscription through startWith, then once for every non-SATA question
    // envelope.
    val noOtherQuestionTypeAvailable = warmUpQuestionEnvelop
        .map(GetWarmUpQuestionFromEnvelope)
        .filter(IsNotSataQuestion)
        .discardValues()
        .startWith(Unit)
        .share()

    val showEndOfQuestions = warmUpEndOfQuestions
        .map(IsSataUnavailable)
        .filter(IsTrueFilter)
        .discardValues()

    // Example: on subscribe this emits Unit at once, emits again for each non-SATA envelope, and
    // completes as soon as showEndOfQuestions emits.
    val backToStart = Flowable.merge(noOtherQuestionTypeAvailable, noSataAvailable)
        .takeUntil(showEndOfQuestions)

    // This delay overload runs on RxJava's computation scheduler, so emissions arrive off the
    // caller's thread.
    val nextWarmupQuestion = showResult
        .delay(3000, TimeUnit.MILLISECONDS)
        .discardValues()

    return WarmUpOutputs(
      backToStart = backToStart,
      nextWarmupQuestion = nextWarmupQuestion,
      playSound = playSound,
      sendAnswerWarmUpQuestionMessage = submittedQuestionId,
      sendStart = startButtonButtonClicked,
      showEndOfQuestions = showEndOfQuestions,
      showPill = showPill,
      showResult = showResult,
      showQuestion = sataQuestion
    )
  }
  object GetWarmUpQuestionFromEnvelope :
      Function<WarmUpQuestionEnvelope, WarmUpQuestion> {
    override fun apply(
      warmUpQuestionEnvelope: WarmUpQuestionEnvelope
    ) = warmUpQuestionEnvelope.warmUpQuestion
  }

  object IsNotSataQuestion : Predicate<WarmUpQuestion> {
    override fun test(
      warmUpQuestion: WarmUpQuestion
    ) = warmUpQuestion.type != QuestionType.SATA
  }

  object CorrectSoundEffect : Function<Unit, SoundResource> {
    override fun apply(unit: Unit) = SoundResource(
      resourceId = R.raw.warmup_correct,
      reuseId = "warmup_correct"
    )
  }

  object WrongSoundEffect : Function<Unit, SoundResource> {
    override fun apply(unit: Unit) = SoundResource(
      resourceId = R.raw.warmup_wrong,
      reuseId = "warmup_wrong"
    )
  }

  object GameBeginSoundEffect : Function<Unit, SoundResource> {
    override fun apply(unit: Unit) = SoundResource(
      resourceId = R.raw.warmup_game_begin,
      reuseId = "warmup_game_begin"
    )
  }

  /**
   * The map is keyed by the enum's name, and comparing with true turns a missing key or a null
   * value into false.
   */
  object IsSataUnavailable : Function<WarmUpAvailability, Boolean> {
    override fun apply(
      warmUpAvailability: WarmUpAvailability
    ) = warmUpAvailability.warmUpNotAvailable[QuestionType.SATA.name] == true
  }

  /**
   * Double negation returns the value itself, so only true passes.
   */
  object IsTrueFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = !!it
  }

  /**
   * Non-SATA results are dropped here, so they produce no answer display, pill, sound or
   * next-question signal.
   */
  object IsSataQuestion : Predicate<WarmUpResult> {
    override fun test(
      warmUpResult: WarmUpResult
    ) = warmUpResult.warmUpQuestion.type == QuestionType.SATA
  }

  /**
   * Example: with answers A=true, B=false and C=true, picking A and C matches every flag, so the
   * question is correct, while picking only A fails on C. If yourAnswerIds or its ID list is null,
   * contains yields null, so any answer with a non-null flag fails. An empty answer list counts as
   * correct.
   */
  object EvaluateAnswerCorrectness : Function<WarmUpResult, WarmUpQuestion> {
    override fun apply(
      warmUpResult: WarmUpResult
    ): WarmUpQuestion {
      val warmUpQuestion = warmUpResult.warmUpQuestion
      val warmUpAnswers = warmUpQuestion.warmUpAnswers
      val warmUpIds = warmUpResult.yourAnswerIds?.warmUpAnswerIds
      val isCorrection = warmUpAnswers.all {
          it.isCorrect == warmUpIds?.contains(it.warmUpAnswerId) }
      return warmUpQuestion.copy(isCorrect = isCorrection)
    }
  }

  /**
   * Example: in a correct question B=false becomes null and A=true stays. In an incorrect question
   * B stays false and any null flag becomes false.
   */
  object MarkIncorrectAnswers : Function<WarmUpQuestion, WarmUpQuestion> {
    override fun apply(
        result: WarmUpQuestion
    ): WarmUpQuestion {
      val newAnswers = result.warmUpAnswers.map {
        // mark all false -> null, if the question was entirely correct
        // all true are already correct, no NULL allowed
        if (it.isCorrect != true)
            it.copy(isCorrect = if (result.isCorrect) null else false)
        else it
      }
      return result.copy(warmUpAnswers = newAnswers)
    }
  }

  object GetWarmUpQuestionOfEnvelope : Function<WarmUpQuestionEnvelope, WarmUpQuestion> {
    override fun apply(
        warmUpQuestionEnvelope: WarmUpQuestionEnvelope
    ) = warmUpQuestionEnvelope.warmUpQuestion
  }

  object IsSataQuestionType : Predicate<WarmUpQuestion> {
    override fun test(warmUpQuestion: WarmUpQuestion) =
        warmUpQuestion.type == QuestionType.SATA
  }

  object GetWarmUpQuestionId : Function<WarmUpQuestion, String> {
    override fun apply(warmUpQuestion: WarmUpQuestion) = warmUpQuestion.warmUpQuestionId
  }

  /**
   * Passes only true, which here means IsSataUnavailable found SATA unavailable.
   */
  object IsAvailable : Predicate<Boolean> {
    override fun test(it: Boolean) = !!it
  }

  object CorrectPillStyle : Function<Unit, WarmUpPillStyle> {
    override fun apply(unit: Unit) = WarmUpPillStyle(
      color = R.color.correct_green,
      drawable = R.drawable.ic_pill_correct
    )
  }

  object IncorrectPillStyle : Function<Unit, WarmUpPillStyle> {
    override fun apply(unit: Unit) = WarmUpPillStyle(
      color = R.color.hq_red,
      drawable = R.drawable.ic_pill_incorrect
    )
  }

  object GetWarmUpAnswers : Function<WarmUpQuestion, List<WarmUpQuestionAnswer>> {
    override fun apply(warmUpQuestion: WarmUpQuestion) = warmUpQuestion.warmUpAnswers
  }

  /**
   * Only the question-level flag is read; the per-answer flags set by MarkIncorrectAnswers are not
   * inspected.
   */
  object HasNoIncorrectAnswers : Predicate<WarmUpQuestion> {
    override fun test(
        warmUpQuestion: WarmUpQuestion
    ) = warmUpQuestion.isCorrect
  }

  object HasIncorrectAnswers : Predicate<WarmUpQuestion> {
    override fun test(
      warmUpQuestion: WarmUpQuestion
    ) = !warmUpQuestion.isCorrect
  }
}
