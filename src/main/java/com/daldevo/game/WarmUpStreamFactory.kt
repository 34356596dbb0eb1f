/*
 * Builds the contrast warm-up flow from RxJava streams. Envelopes are narrowed to contrast
 * questions, and submit clicks are joined with the current question id. Each contrast result fans
 * out into a pill style, a sound, a delayed re-show of the question, or a board-emptied signal.
 * Availability flags decide when the end-of-questions screen appears and when backToStart
 * completes.
 */
package com.daldevo.game

import app.rx.discardValues
import app.rx.pairWithLatest
import app.localization.StringResources
import app.sound.SoundResource
import com.daldevo.hq.R
import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpAvailability
import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionEnvelope
import com.daldevo.model.WarmUpResult
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Builds the warm-up screen's output streams from its input streams.
 */
fun warmUpColorOutputs(
    startButtonButtonClicked: Flowable<Unit>,
    strings: StringResources,
    submitQuestionButtonClicked: Flowable<Int>,
    warmUpResult: Flowable<WarmUpResult>,
    warmUpEndOfQuestions: Flowable<WarmUpAvailability>,
    warmUpQuestionEnvelop: Flowable<WarmUpQuestionEnvelope>
): WarmUpColorOutputs {

    // This stream is shared because it feeds both contrastQuestionId and the showQuestion output.
    // Only envelopes whose question type is CONTRAST pass.
    val startContrastQuestion = warmUpQuestionEnvelop.map(WarmUpQuestionMapper).filter(ContrastTypeFilter)
        .share()

    val contrastQuestionId = startContrastQuestion.map(QuestionIdMapper)

    // Each submit click carries an Int answer, which pairWithLatest joins with contrastQuestionId
    // to form the answer message.
    val submitAnswer = submitQuestionButtonClicked.pairWithLatest(contrastQuestionId)

    // Show answer modal
    val results = warmUpResult.filter(ContrastResultFilter)
        .share()
    // The shared results stream feeds this, nextWarmupQuestion and both correctness streams. An
    // incomplete question is emitted again 800 ms after its result, while the pill and sound for
    // that result emit at once.
    val nextQuestion = results.filter(IncompleteQuestionFilter)
        .map(ResultQuestionMapper)
        .delay(800, TimeUnit.MILLISECONDS)
        .share()

    // Prepare next warm up screen
    val nextWarmupQuestion = results.map(ResultQuestionMapperAlt)
        .filter(EmptyContrastBoardFilter).discardValues()
        .share()

    // Pill style
    val youGotItRight = results.filter(CorrectResultFilter).discardValues()
    val youGotItWrong = results.filter(IncorrectResultFilter).discardValues()
    // A result's isCorrect is either true or false, so each contrast result yields exactly one
    // pill. A correct result gets green with the correct icon, and an incorrect one gets red with
    // the incorrect icon.
    val pillStyles =
        Flowable.merge(
            youGotItRight.map(GreenPillMapper),
            youGotItWrong.map(RedPillMapper)
        )

    // Sounds
    val sounds = Flowable.merge(
        youGotItRight.map(CorrectSoundMapper),
        youGotItWrong.map(WrongSoundMapper),
        startButtonButtonClicked.map(GameBeginSoundMapper)
    )

    // End of questions
    val questionNotAvailable = warmUpEndOfQuestions.map(ContrastUnavailableMapper)
    // ContrastUnavailableMapper gives false unless the CONTRAST entry is true, so only an explicit
    // true opens the end-of-questions screen.
    val showEndOfQuestions = questionNotAvailable
        .filter(UnavailableFlagFilter)
        .discardValues()

    // startWith(Unit) makes backToStart emit once on subscription, before any envelope arrives.
    // After that it emits for each non-contrast envelope and each true flag, and it completes when
    // showEndOfQuestions emits.
    val backToStart = Flowable.merge(
        warmUpQuestionEnvelop.map(EnvelopeQuestionMapper)
            .filter(NonContrastFilter)
            .discardValues()
            .startWith(Unit)
            .share(),
        questionNotAvailable
            .filter(UnavailableTrueFilter)
            .discardValues()
    ).takeUntil(showEndOfQuestions)

    return WarmUpColorOutputs(
        backToStart = backToStart,
        nextQuestion = nextQuestion,
        nextWarmupQuestion = nextWarmupQuestion,
        playSound = sounds,
        sendAnswerWarmUpQuestionMessage = submitAnswer,
        sendStart = startButtonButtonClicked,
        showEndOfQuestions = showEndOfQuestions,
        showPill = pillStyles,
        showQuestion = startContrastQuestion
    )
}

private object ContrastResultFilter : Predicate<WarmUpResult> {
    override fun test(it: WarmUpResult) =
        it.warmUpQuestion.type == QuestionType.CONTRAST
}

private object QuestionIdMapper : Function<WarmUpQuestion, String> {
    override fun apply(it: WarmUpQuestion) = it.warmUpQuestionId
}

private object UnavailableFlagFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}

/**
 * For example, a CONTRAST entry of true gives true, while false, null or no CONTRAST entry gives
 * false, because the lookup is compared with == true.
 */
private object ContrastUnavailableMapper : Function<WarmUpAvailability, Boolean> {
    override fun apply(it: WarmUpAvailability) =
        it.warmUpNotAvailable[QuestionType.CONTRAST.name] == true
}

private object CorrectResultFilter : Predicate<WarmUpResult> {
    override fun test(it: WarmUpResult) = it.warmUpQuestion.isCorrect
}

private object IncorrectResultFilter : Predicate<WarmUpResult> {
    override fun test(it: WarmUpResult) = it.warmUpQuestion.isCorrect.not()
}

private object RedPillMapper : Function<Unit, WarmUpPillStyle> {
    override fun apply(it: Unit) =
        WarmUpPillStyle(R.color.hq_red, R.drawable.ic_pill_incorrect)
}

private object GreenPillMapper : Function<Unit, WarmUpPillStyle> {
    override fun apply(it: Unit) =
        WarmUpPillStyle(R.color.correct_green, R.drawable.ic_pill_correct)
}

private object UnavailableTrueFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}

private object NonContrastFilter : Predicate<WarmUpQuestion> {
    override fun test(it: WarmUpQuestion) = it.type != QuestionType.CONTRAST
}

private object ResultQuestionMapperAlt : Function<WarmUpResult, WarmUpQuestion> {
    override fun apply(it: WarmUpResult) = it.warmUpQuestion
}

private object ContrastTypeFilter : Predicate<WarmUpQuestion> {
    override fun test(it: WarmUpQuestion) = it.type == QuestionType.CONTRAST
}

/**
 * This runs on results that already passed ContrastResultFilter, so in practice only an empty
 * contrastBoard lets a result through as the nextWarmupQuestion signal.
 */
private object EmptyContrastBoardFilter : Predicate<WarmUpQuestion> {
    override fun test(it: WarmUpQuestion) = it.type == QuestionType.CONTRAST && it.contrastBoard.isEmpty()
}

private object ResultQuestionMapper : Function<WarmUpResult, WarmUpQuestion> {
    override fun apply(it: WarmUpResult) = it.warmUpQuestion
}

/**
 * A result whose question is complete does not trigger the delayed re-show in nextQuestion.
 */
private object IncompleteQuestionFilter : Predicate<WarmUpResult> {
    override fun test(it: WarmUpResult) = it.warmUpQuestion.isComplete.not()
}

private object EnvelopeQuestionMapper : Function<WarmUpQuestionEnvelope, WarmUpQuestion> {
    override fun apply(it: WarmUpQuestionEnvelope) = it.warmUpQuestion
}
