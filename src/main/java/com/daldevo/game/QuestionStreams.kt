/*
 * Turns the live event streams of a trivia question into the values a question screen binds to:
 * pill labels, sounds, answer-button state and drawables, decrypted media files, analytics events
 * and outgoing answer and eraser messages. Each new ActiveQuestion on baseQuestion starts a round.
 * Canceled, closed, finished and summary events end it, and they cancel pending timers through
 * takeUntil. Media is decrypted on the supplied scheduler, and each load result is split into
 * files, failure events and metric names. QuestionStreams holds standalone predicates and mappers
 * over questions, summaries, media and configs.
 */
package com.daldevo.game

import analytics.AnalyticEvent
import app.sound.SoundResource
import app.util.CompactNumberFormatter
import app.util.Optional
import com.daldevo.hq.R
import com.daldevo.model.BroadcastStats
import com.daldevo.model.Erase1Answer
import com.daldevo.model.GameStatus
import com.daldevo.model.GameSummary
import com.daldevo.model.Question
import com.daldevo.model.QuestionCanceled
import com.daldevo.model.QuestionClosed
import com.daldevo.model.QuestionFinished
import com.daldevo.model.QuestionMedia
import com.daldevo.model.QuestionSummary
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import android.view.View
import java.io.File
import java.io.Serializable
import java.util.function.Function
import java.util.function.Predicate
import analytics.EventDispatcher
import android.view.Gravity
import app.config.UserCache
import app.rx.*
import app.localization.StringResources
import app.rx.RxCombiners
import app.util.AesCtrDecryptor
import app.util.Milliseconds
import app.util.TextViewAnimations
import app.util.TimeMath
import app.util.VisibilityState
import com.daldevo.model.*
import io.reactivex.Flowable
import io.reactivex.Scheduler

/**
 * Returns a (label, Result) pair instead of throwing, because decryptMediaCatching wraps every
 * failure, including a missing encrypted file, in the Result.
 */
fun loadMedia(mediaDir: File, questionMedia: QuestionMedia) =
    decryptMediaCatching(mediaDir, questionMedia)

/**
 * Reads "media-<id>" from mediaDir and writes the plaintext to "media-<id>-decrypted" beside it,
 * using the media's own key. It returns the decrypted file and throws on any I/O or decryption
 * failure.
 */
private fun decryptMedia(mediaDir: File, questionMedia: QuestionMedia): File {
  val encryptedFile = File(mediaDir, "media-${questionMedia.mediaId}")
  val decryptedFile = File(mediaDir, "media-${questionMedia.mediaId}-decrypted")

  // An earlier decrypted copy is deleted and recreated empty. When no copy exists, outputStream()
  // creates the file, so writing always starts from an empty file.
  if (decryptedFile.delete()) decryptedFile.createNewFile()
  AesCtrDecryptor.decrypt(
    questionMedia.key,
    encryptedFile.inputStream(),
    decryptedFile.outputStream())

  return decryptedFile
}

// Pairs a "<dir> <mediaId>" label with the decryption result, so failures can be reported per media
private fun decryptMediaCatching(mediaDir: File, questionMedia: QuestionMedia) =
  "${mediaDir.absolutePath} ${questionMedia.mediaId}" to runCatching { decryptMedia(mediaDir, questionMedia) }

/**
 * Options for a shown pill with a pulse animation, used for the result labels.
 */
fun triviaPillOptions(): VisibilityState =
  VisibilityState(true, false, animation = TextViewAnimations.createPulse())

/**
 * Same as the result pills but with a shake animation, used for the red Eliminated pill on button
 * taps and on extra-life use.
 */
fun extraLifePillOptions(): VisibilityState =
  VisibilityState(true, false, animation = TextViewAnimations.createShake())

/**
 * Builds every output once from the given inputs. Outputs ending in share() multicast one upstream
 * subscription, so their side effects (analytics tracking, decryption, timers) run once per event
 * however many views subscribe. Unshared outputs repeat their work for each subscriber.
 */
fun createQuestionStreams(
  analyticEventConsumers: EventDispatcher,
  answerButtonClickedIdx: Flowable<Int>,
  baseQuestion: Flowable<ActiveQuestion>,
  broadcastSchedulePreferences: GamePreferences,
  broadcastStats: Flowable<BroadcastStats>,
  userConfig: Flowable<Config>,
  erase1Answer: Flowable<Erase1Answer>,
  erase1FabClicked: Flowable<Unit>,
  gameStatus: Flowable<GameStatus>,
  gameSummary: Flowable<GameSummary>,
  mediaDir: File,
  questionCanceled: Flowable<QuestionCanceled>,
  questionClosed: Flowable<QuestionClosed>,
  questionFinished: Flowable<QuestionFinished>,
  questionSummary: Flowable<QuestionSummary>,
  scheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
  strings: StringResources,
  userRepository: UserCache
): TriviaQuestionViewModelOutputs {
  // Narrows the question stream by subtype and silently drops other kinds of question.
  val question = baseQuestion.mapNonNull { it as? MultimediaQuestion }
  val triviaQuestion = baseQuestion.mapNonNull { it as? MultiAnswerQuestion }
  // Shared because it feeds the four drawable filters, the eliminated pill and the tap filter.
  val baseQuestionWithConfig = baseQuestion.pairWithLatest(userConfig).share()

  // flatMap, not switchMap: answer counts from an earlier summary keep flowing after a later
  // summary arrives.
  val totalAnswersAndFriendsAnswers = questionSummary.flatMap { it.answerCounts }

  // Not shared, so each subscriber to this output triggers its own eraserUsed tracking call per
  // eraser answer.
  val erase1AnswerIdOutput = erase1Answer
    .doOnNext {
      analyticEventConsumers.track(
        AnalyticEvent.factory.eraserUsed(
          it.questionId,
          broadcastSchedulePreferences.getGameKey()
        )
      )
    }
    .map { it.answerId }

  // The remaining-erasers count is whichever value arrived last, from an eraser reply or from a
  // game status.
  val erasesRemaining = Flowable.merge(
    erase1Answer.map { it.erasesRemaining },
    gameStatus.map { it.erasesRemaining }
  )

  // Emits the question id only while at least one eraser remains. distinctUntilChanged drops
  // repeats of the same (question, count) pair, such as a status re-sending 2 for the current
  // question. The result is then combined with FAB clicks through ofOtherAlt.
  val sendErase1Message = baseQuestion
    .pairWithLatest(erasesRemaining)
    .distinctUntilChanged()
    .mapNonNull { (activeQuestion, remaining) -> activeQuestion.questionId.takeIf { remaining > 0 } }
    .compose(FlowableOperators.ofOtherAlt(erase1FabClicked))
    .share()

  val sendErase1 = sendErase1Message.map { Unit }

  // Any of these four events ends the current question. Its Unit form stops the question's timers.
  val questionEnded =
    Flowable.merge(questionCanceled, questionClosed, questionFinished, questionSummary)

  val questionEndedUnit = questionEnded.discardValues()

  val questionMedia = Flowable.merge(
    baseQuestion.mapToOptional { it.questionMedia },
    questionSummary.mapToOptional { it.questionMedia }
  )

  // Media stops when a new audio or video question starts, or when the game summary, a cancel or a
  // close arrives. A finished event or a summary does not stop it.
  val stopMediaOutput = Flowable.mergeArray(
    baseQuestion.filter { it.hasAudioOrVideo },
    gameSummary,
    questionCanceled,
    questionClosed
  )

  val stopMedia = stopMediaOutput.discardValues()

  // The FAB becomes clickable with a new question and stays so until the time runs out or something is clicked
  val erase1FabIsClickable = Flowable.mergeArray(
    answerButtonClickedIdx.map { false },
    baseQuestion.map { true },
    baseQuestion
      .filter { it.timeLeftMs > 0L }
      .switchMap {
        // Emits false once the time left runs out; for example, timeLeftMs 10000 gives false after
        // 10 s. A tap, a new question or a FAB click cancels it first. switchMap drops the timer
        // of the previous question, and startWith(false) keeps the FAB unclickable before any
        // question.
        timerMapped(Milliseconds(it.timeLeftMs), scheduler) { false }
          .takeUntil(Flowable.merge(answerButtonClickedIdx, baseQuestion, erase1FabClicked))
      },
    erase1FabClicked.map { false },
    questionClosed.map { false },
    questionSummary.map { false }
  ).startWith(false).share()

  // combineLatest needs both sources to have emitted before anything is produced. The FAB is
  // enabled only when no answer is submitted (id <= 0) and the count is above zero.
  val erase1FabIsEnabled = question.map { it.submittedAnswerId <= 0L }
    .combineLatestMapped(erasesRemaining.map { it > 0 }) { notSubmitted, hasErases -> notSubmitted && hasErases }
    .distinctUntilChanged()

  // Passes only the true states, so each moment the FAB becomes clickable yields one Unit.
  val erase1FabClicks = erase1FabIsClickable.filter { it }
  val erase1FabClickStream = erase1FabClicks.discardValues()

  // A question with time left runs a timer that fires at expiry unless the question ends first. A
  // question arriving with exactly 0 ms left counts as time's up at once.
  val timesUpCandidateTicks = Flowable.merge(
    baseQuestion.filter { it.timeLeftMs != 0L }.switchMap { timerUnit(Milliseconds(it.timeLeftMs), scheduler).takeUntil(questionEndedUnit) },
    baseQuestion.filter { it.timeLeftMs == 0L }
  )

  val timesUpStream = timesUpCandidateTicks.discardValues().share()

  val correctWithFreePassStream = questionSummary.filter { it.freePass != null }.share()

  // Summaries without pointsEarned are skipped.
  val pointsEarnedMapped = questionSummary.mapNonNull { it.pointsEarned }

  // Shows earned points 2000 ms after the summary. A new question or an end event arriving during
  // the wait cancels it, and a later points value restarts the wait.
  val questionSummaryPointsEarned = pointsEarnedMapped
    .switchMap { pointsEarned ->
      timerUnit(Milliseconds(2000L), scheduler)
        .takeUntil(Flowable.merge(baseQuestion, questionEndedUnit))
        .map { pointsEarned }
    }
    .share()

  // A wrong answer without a free pass eliminates the player only when keepPlaying is off. The
  // emitted value is the Config. Nothing passes before userConfig has emitted.
  val eliminatedStream = questionSummary
    .filter { !it.correct && it.freePass == null }
    .withLatestValue(userConfig)
    .filter { !it.keepPlaying }
    .share()

  val correctNoFreePassStream = questionSummary.filter { it.correct && it.freePass == null }.share()

  // Mirror of eliminatedStream: the same wrong answers go here when keepPlaying is on, so each
  // wrong answer lands in exactly one of the two streams.
  val incorrectRetryStream = questionSummary
    .pairWithLatest(userConfig)
    .filter { (summary, config) -> !summary.correct && summary.freePass == null && config.keepPlaying }
    .share()

  // The label is tracked inside the combiner, so the event is recorded on every emission of either
  // source, including a level change during the same question. distinctUntilChanged dedupes only
  // the visibility.
  val freePassLabelVisibilityState = baseQuestion
    .combineLatestMapped(
      userRepository.get().mapNonNull { it.currentlySelectedLevel }
    ) { activeQuestion, currentlySelectedLevel ->
      if (activeQuestion.freePassAvailable) {
        analyticEventConsumers.track(
          AnalyticEvent.factory.seasonFreePassLabelShown(currentlySelectedLevel),
          GameType.TRIVIA
        )
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    .distinctUntilChanged()

  // Decryption is file I/O and runs on scheduler, which is the computation pool by default. Each
  // stream is shared so one decryption feeds the file, failure, metric and event branches.
  val loadAudioMediaInfoAndResult = questionMedia
    .observeOn(scheduler)
    .mapNonNull { it.audio }
    .map { loadMedia(mediaDir, it) }
    .share()

  val loadImageMediaInfoAndResult = questionMedia
    .mapNonNull { it.image }
    .observeOn(scheduler)
    .map { loadMedia(mediaDir, it) }
    .share()

  val loadVideoMediaInfoAndResult = questionMedia
    .mapNonNull { it.video }
    .observeOn(scheduler)
    .map { loadMedia(mediaDir, it) }
    .share()

  // Successful decryptions become the files handed to the players; failures are dropped here.
  val audioFile = loadAudioMediaInfoAndResult.mapNonNull { (_, result) -> result.getOrNull() }
  val imageFile = loadImageMediaInfoAndResult.mapNonNull { (_, result) -> result.getOrNull() }
  val videoFile = loadVideoMediaInfoAndResult.mapNonNull { (_, result) -> result.getOrNull() }

  // Failures keep their "<dir> <mediaId>" label so the events and errors can name the media.
  val audioLoadError = loadAudioMediaInfoAndResult.filter { (_, result) -> result.isFailure }
  val imageLoadError = loadImageMediaInfoAndResult.filter { (_, result) -> result.isFailure }
  val videoLoadError = loadVideoMediaInfoAndResult.filter { (_, result) -> result.isFailure }

  val fallbackBackgroundColor = question
    .map {
      R.color.light_gray
    }

  // A tap while the player is out and keepPlaying is off shows the Eliminated pill instead of
  // answering.
  val eliminatedPillStream = answerButtonClickedIdx
    .withLatestValue(baseQuestionWithConfig)
    .filter { (activeQuestion, config) -> !(activeQuestion.inTheGame || config.keepPlaying) }
    .share()

  // Each status with extraLifeUsed is paired with the latest summary.
  val extraLifeWasUsed = gameStatus
    .pairWithLatest(questionSummary)
    .filter { (status, _) -> status.extraLifeUsed }
    .share()

  val enablesKeepPlaying = baseQuestion.map { if (it.isKeepPlaying) View.VISIBLE else View.GONE }

  // The view shows whichever pill arrived last. A tap while out shows red Eliminated and hides it
  // after 1000 ms; each new tap restarts that timer. An extra life shows Eliminated, then Extra
  // Life 3500 ms later unless the question ends first. The points pill shows the raw number, so
  // 250 becomes "250".
  val pillViewData = Flowable.mergeArray(

    eliminatedPillStream
      .map { PillViewData(R.color.hq_red, text = strings.Eliminated(), options = extraLifePillOptions()) },

    eliminatedPillStream
      .switchMap { timerUnit(Milliseconds(1000L), scheduler).takeUntil(eliminatedPillStream) }
      .map { PillViewData(text = "", options = VisibilityState(false, false)) },

    baseQuestion.map { PillViewData(text = "", options = VisibilityState(false, false)) },

    extraLifeWasUsed
      .map { PillViewData(R.color.hq_red, text = strings.Eliminated(), options = extraLifePillOptions()) },

    extraLifeWasUsed
      .switchMap { timerUnit(Milliseconds(3500L), scheduler).takeUntil(questionEndedUnit) }
      .map { PillViewData(R.color.hq_red, text = strings.Extra_Life(), options = triviaPillOptions()) },

    correctWithFreePassStream
      .map { PillViewData(R.color.correct_green, text = strings.Free_Pass(), options = triviaPillOptions()) },

    questionSummaryPointsEarned
      .map { PillViewData(R.color.correct_green, text = it.toString(), options = triviaPillOptions()) },

    timesUpStream.map { PillViewData(text = strings.Time_s_up(), options = triviaPillOptions()) },

    eliminatedStream
      .map { PillViewData(R.color.hq_red, text = strings.Eliminated(), options = VisibilityState(true, false)) },

    correctNoFreePassStream.map {
      // Correct answers get a checkmark, labelled Revived when the summary says so.
      PillViewData(
        R.color.correct_green,
        PillViewData.PillIcon.CHECKMARK,
        if (it.revived) strings.Revived() else strings.Correct(),
        triviaPillOptions()
      )
    },

    incorrectRetryStream
      .map { PillViewData(R.color.hq_red, PillViewData.PillIcon.X, strings.Incorrect(), triviaPillOptions()) }
  )

  // Questions with audio or video get no timer sound.
  val playTriviaQuestionSound = Flowable.mergeArray(

    erase1Answer.map { R.raw.eraser },
    baseQuestion.filter { !it.hasAudioOrVideo }.map { R.raw.question_timer },
    questionSummaryPointsEarned.map { R.raw.points },
    correctNoFreePassStream.map { R.raw.correct },
    incorrectRetryStream.map { R.raw.incorrect },
    correctWithFreePassStream.map { R.raw.free_pass }
  )

  // The four filters split each (question, config) pair by two flags: multimedia or not, and
  // active (inTheGame or keepPlaying) or not. Exactly one drawable matches each pair. For example,
  // a multimedia question with inTheGame false and keepPlaying true gets answer_button_multimedia.
  val answerButtonDrawables = Flowable.merge(

    baseQuestionWithConfig
      .filter { (activeQuestion, config) -> activeQuestion !is MultimediaQuestion && (activeQuestion.inTheGame || config.keepPlaying) }
      .map { R.drawable.answer_button },
    baseQuestionWithConfig
      .filter { (activeQuestion, config) -> activeQuestion !is MultimediaQuestion && !(activeQuestion.inTheGame || config.keepPlaying) }
      .map { R.drawable.answer_button_disabled },
    baseQuestionWithConfig
      .filter { (activeQuestion, config) -> activeQuestion is MultimediaQuestion && !(activeQuestion.inTheGame || config.keepPlaying) }
      .map { R.drawable.answer_button_multimedia_disabled },
    baseQuestionWithConfig
      .filter { (activeQuestion, config) -> activeQuestion is MultimediaQuestion && (activeQuestion.inTheGame || config.keepPlaying) }
      .map { R.drawable.answer_button_multimedia }
  )

  // True only for the mediaType strings "image" and "video".
  val maybeMediaTypes = baseQuestion.map {
    it.mediaType in setOf("image", "video")
  }

  val questionVisibility =
    Flowable.merge(baseQuestion.map { View.VISIBLE }, questionSummary.map { View.INVISIBLE })

  // Ids of all answers of a multimedia question, in answer order.
  val highlightedAnswerIds = question.map { multimediaQuestion ->
    multimediaQuestion.answers.map { it.answerId }
  }

  val answerTextColors = baseQuestion
    .map {
      R.color.answer_button_text_default
    }

  // Taps count as change requests only while the player is active.
  val changeRequests = answerButtonClickedIdx
    .withLatestValue(baseQuestionWithConfig)
    .filter { (activeQuestion, config) -> (activeQuestion.inTheGame || config.keepPlaying) }

  // Each question enables the buttons. They are disabled after a change request when the config
  // forbids changing answers, and again 500 ms after time runs out unless the question ends first;
  // for example, 10000 ms left disables them at 10.5 s. distinctUntilChanged means logEvents sees
  // only transitions.
  val setAnswerButtonsClickable = Flowable.merge(
    RxCombiners.pairWithConfig(changeRequests, userConfig)
      .filter { (_, config) -> !config.canChangeAnswer }
      .map { false },
    baseQuestion.map { true },

    baseQuestion
        .switchMap {
          timerUnit(TimeMath.add(Milliseconds(it.timeLeftMs), Milliseconds(500L)), scheduler)
              .takeUntil(questionEndedUnit)
        }
        .map { false }
  ).distinctUntilChanged().share()

  // The answer ids in the results, paired with the latest summary.
  val mediaCorrectAnswerButtons = questionSummary
    .map { summary ->
      summary.answerResults.map { result -> result.answerId }
    }
    .pairWithLatest(questionSummary)

  val answers = baseQuestion.map { it.answers }

  // Maps a tap to the latest question's answer id. An out-of-range index, such as 3 with three
  // answers, gives AnswerId(-1).
  val selectedAnswerId = answerButtonClickedIdx
    .pairWithLatest(answers)
    .map { (idx, questionAnswers) ->
      questionAnswers.getOrNull(idx)?.answerId ?: AnswerId(-1L)
    }

  val setWaveformGraphicVisibility = questionMedia
    .map { if (it.audio != null) View.VISIBLE else View.GONE }
    .distinctUntilChanged()

  // A tap index passes only while the player is in the game or keepPlaying is set.
  val answeredIndex = RxCombiners.combineWithConfig(
    answerButtonClickedIdx,
    baseQuestion,
    userConfig
  ).mapNonNull { (idx, activeQuestion, config) -> idx.takeIf { activeQuestion.inTheGame || config.keepPlaying } }

  val submittedQuestion = question.filter { it.submittedAnswerId > 0L }

  // The highlighted button comes from a tap, or from an already submitted answer on an arriving
  // multimedia question. A submitted id that matches no answer yields nothing.
  val mostRecentButton = Flowable.merge(
    answeredIndex,
    submittedQuestion.mapNonNull { multimediaQuestion ->
      val idx = multimediaQuestion.answers.indexOfFirst { it.answerId.value == multimediaQuestion.submittedAnswerId }
      if (idx < 0) null else idx
    }
  )

  // True while a question with audio or video is running; false before any question and after any
  // end event.
  val mediaPlaying = Flowable.merge(baseQuestion.map { it.hasAudioOrVideo }, questionEndedUnit.map { false })
    .startWith(false)

  // Positive points give (points, points); otherwise (0, points). For example, 250 gives (250,
  // 250) and 0 gives (0, 0).
  val leftoverDurationMillis = questionSummaryPointsEarned.map { if (it > 0L) Pair(it, it) else Pair(0L, it) }

  // Negative connected counts are clamped to 0.
  val viewerCount = broadcastStats.map { maxOf(0L, it.participants.connected.toLong()) }

  // The card is shown for a question and for its summary, and hidden by the game summary, a
  // cancel, a close or a finished event.
  val setQuestionCardVisibility = Flowable.mergeArray(
    baseQuestion.map { View.VISIBLE },
    gameSummary.map { View.GONE },
    questionCanceled.map { View.GONE },
    questionClosed.map { View.GONE },
    questionFinished.map { View.GONE },
    questionSummary.map { View.VISIBLE }
  )

  val keepPlayingElementColor = baseQuestion.map { if (it.isKeepPlaying) R.color.hq_red else R.color.hq_blue_alpha_80 }

  // Media visibility, gradient and text colour follow whichever Optional arrived last, from a
  // question or from a summary.
  val setQuestionImageViewVisibility = questionMedia
    .map { if (it.image != null) View.VISIBLE else View.GONE }
    .distinctUntilChanged()

  val setQuestionMediaGradientVisibility = questionMedia
    .map { if (it.image != null || it.video != null) View.VISIBLE else View.GONE }
    .distinctUntilChanged()

  val questionTextSize = baseQuestion.map { it.questionTextSize }

  // Text over an image or video is white; otherwise it is black.
  val setQuestionTextColor = questionMedia
    .map { if (it.image != null || it.video != null) R.color.white else R.color.black }
    .distinctUntilChanged()

  val setQuestionTextGravity = question
    .map { Gravity.CENTER }
    .distinctUntilChanged()

  val setQuestionVideoViewVisibility = questionMedia
    .map { if (it.video != null) View.VISIBLE else View.GONE }
    .distinctUntilChanged()

  // Sends (answerId, questionId) for multimedia questions only while the player is active.
  // Out-of-range indices produce nothing.
  val sendAnswer = RxCombiners.combineWithConfig(
    answerButtonClickedIdx,
    question,
    userConfig
  ).mapNonNull { (idx, multimediaQuestion, config) ->
    if (multimediaQuestion.inTheGame || config.keepPlaying) {
      multimediaQuestion.answers.getOrNull(idx)?.let { Pair(it.answerId, multimediaQuestion.questionId) }
    } else {
      null
    }
  }

  // For each active multi-answer question, taps accumulate into a growing list of answer ids, and
  // each tap sends the whole list so far. Taps at 0 and then 2 send [a0] and then [a0, a2]; a
  // repeated tap repeats its id. skip(1) drops scan's empty seed, and switchMap restarts the list
  // with each question.
  val sendMultiAnswerIdsQuestionIdMessage = triviaQuestion
    .pairWithLatest(userConfig)
    .filter { (multiAnswerQuestion, config) -> multiAnswerQuestion.inTheGame || config.keepPlaying }
    .switchMap { (activeQuestion) ->
      answerButtonClickedIdx
        .filter { it in activeQuestion.answers.indices }
        .scan(emptyList<AnswerId>()) { selected, idx -> selected + activeQuestion.answers[idx].answerId }
        .map { answerIds -> Pair(answerIds, activeQuestion.questionId) }
        .skip(1L)
    }

  // One metric name for each load outcome of each media kind.
  val logDatadogMetric = Flowable.mergeArray(
    audioFile.map { "trivia.media.audio.load_success" },
    imageFile.map { "trivia.media.image.load_success" },
    videoFile.map { "trivia.media.video.load_success" },
    audioLoadError.map { "trivia.media.audio.load_failure" },
    imageLoadError.map { "trivia.media.image.load_failure" },
    videoLoadError.map { "trivia.media.video.load_failure" }
  )

  val extraLifeUsedEvent = extraLifeWasUsed.map { AnalyticEvent.factory.extraLifeUsed(optIn = true) }

  // answerSubmitted is logged for every tap, even while the player is out. Button events follow
  // the deduplicated clickable state.
  val logEvents = Flowable.mergeArray(

    answerButtonClickedIdx
      .withLatestValue(baseQuestion)
      .map { AnalyticEvent.factory.answerSubmitted(it.questionId) },

    audioLoadError.map { (label, _) -> AnalyticEvent.factory.mediaLoadFailed("audio", label) },
    imageLoadError.map { (label, _) -> AnalyticEvent.factory.mediaLoadFailed("image", label) },
    videoLoadError.map { (label, _) -> AnalyticEvent.factory.mediaLoadFailed("video", label) },
    questionClosed.map { AnalyticEvent.factory.questionClosed() },
    questionFinished.map { AnalyticEvent.factory.questionFinished() },
    setAnswerButtonsClickable.map {
      if (it) AnalyticEvent.factory.answerButtonsEnabled() else AnalyticEvent.factory.answerButtonsDisabled()
    }
  )

  // Each failure becomes (label, exception); the exception is non-null because only failed Results
  // pass.
  val mediaLoadErrors = Flowable.merge(
    audioLoadError,
    imageLoadError,
    videoLoadError).map { (label, result) ->
      Pair(label, result.exceptionOrNull())
    }

  val questionEndedSignal = questionEndedUnit.discardValues()

  // The arguments are positional, so this order must match the parameter order of
  // TriviaQuestionViewModelOutputs. Swapping two streams of the same type would still compile but
  // would wire the wrong outputs.
  return TriviaQuestionViewModelOutputs(
    erase1FabClickStream,
    erase1FabIsClickable,
    erase1FabIsEnabled,
    erase1AnswerIdOutput,
    freePassLabelVisibilityState,
    audioFile,
    imageFile,
    videoFile,
    extraLifeUsedEvent,
    logDatadogMetric,
    logEvents,
    mediaLoadErrors,
    fallbackBackgroundColor,
    pillViewData,
    playTriviaQuestionSound,
    sendAnswer,
    sendErase1Message,
    sendMultiAnswerIdsQuestionIdMessage,
    answerButtonDrawables,
    setAnswerButtonsClickable,
    questionVisibility,
    mostRecentButton,
    highlightedAnswerIds,
    answerTextColors,
    mediaCorrectAnswerButtons,
    maybeMediaTypes,
    enablesKeepPlaying,
    mediaPlaying,
    leftoverDurationMillis,
    viewerCount,
    setQuestionCardVisibility,
    setQuestionImageViewVisibility,
    setQuestionMediaGradientVisibility,
    questionTextSize,
    setQuestionTextColor,
    setQuestionTextGravity,
    setQuestionVideoViewVisibility,
    selectedAnswerId,
    setWaveformGraphicVisibility,
    keepPlayingElementColor,
    sendErase1,
    questionEndedSignal,
    stopMedia,
    totalAnswersAndFriendsAnswers
  )
}

/**
 * Standalone mappers and predicates. Most return a constant and ignore their input.
 */
object QuestionStreams {

    /**
     * Passes only true values.
     */
    val IsTrueFilter = Predicate<Boolean> { it }

    val FalseKotlinMapper = Function<Unit, Boolean> { false }
    val ZeroIndexMapper = Function<TriviaQuestion2, Int> { 0 }
    val AlternateStateMapper = Function<TriviaQuestion2, PillViewData> { PillViewData.small }
    val FalseMapper = Function<Int, Boolean> { false }
    val FalseTimedMapper = Function<QuestionSummary, Boolean> { false }
    val FalseOverlayMapper = Function<QuestionClosed, Boolean> { false }
    val DefaultStateMapper = Function<Unit, PillViewData> { PillViewData.default }
    val ShowStateMapper = Function<Pair<GameStatus, QuestionSummary>, PillViewData> { PillViewData.default }
    /**
     * Maps every eraser answer to the extra-life sound, whatever the answer holds.
     */
    val ExtraLifeEffectMapper = Function<Erase1Answer, SoundResource> {
        SoundResource(R.raw.easter_egg_extra_life)
    }
    val DefaultAnswerButtonMapper = Function<Pair<TriviaQuestion2, Config>, Int> {
        R.drawable.answer_button_default
    }
    val MultimediaAnswerButtonMapper = Function<Pair<TriviaQuestion2, Config>, Int> {
        R.drawable.answer_button_multimedia
    }
    val DisabledAnswerButtonMapper = Function<Pair<TriviaQuestion2, Config>, Int> {
        R.drawable.answer_button_disabled
    }
    /**
     * Ignores the number and always yields a green pill with result-pill options.
     */
    val CorrectColorStateMapper = Function<Long, PillViewData> { _ ->
        PillViewData(color = R.color.correct_green, visibilityState = triviaPillOptions())
    }

    /**
     * Ignores the pair and always builds create(true).
     */
    val ShowStateMapper2 = Function<Pair<GameStatus, QuestionSummary>, AnalyticEvent> {
        AnalyticEvent.factory.create(true)
    }

    val HiddenVisibilityMapper = Function<GameSummary, Int> { View.GONE }

    val ShownVisibilityMapper = Function<QuestionSummary, Int> { View.VISIBLE }

    val HiddenOverlayVisibilityMapper = Function<QuestionClosed, Int> { View.GONE }

    val HiddenPanelVisibilityMapper = Function<QuestionFinished, Int> { View.GONE }

    val HiddenNoticeVisibilityMapper = Function<QuestionCanceled, Int> { View.GONE }

    // Position of the submitted answer among the question's answers, or null if none matches.
    val SubmittedAnswerIndexFinder = { q: Question ->
        q.answers.map { it.answerId.value }
            .indexOfFirst { q.submittedAnswerId == it }.let { if (it == -1) null else it }
    }

    /**
     * A submitted answer id above 0 means the question was already answered.
     */
    val SubmittedAnswerFilter = Predicate<Question> { it.submittedAnswerId > 0 }

    /**
     * Formats the connected viewer count in compact form.
     */
    val ConnectedViewerCountMapper = Function<BroadcastStats, String> {
        CompactNumberFormatter.formatCompact(it.viewerCounts.connected)
    }

    val IgnoreLongCallback = { _: Long -> false }

    /**
     * A wrong answer passes only without a free pass, and only if the player was just in the game
     * or keepPlaying is set.
     */
    val WrongAnswerRetryFilter = Predicate<Pair<QuestionSummary, Config>> { (qs, c) ->
        qs.youGotItWrong && (qs.wasJustInTheGame || c.keepPlaying) && qs.freePass == null
    }

    /**
     * Passes only when the player is neither in the game nor keepPlaying.
     */
    val OutOfGameFilter = Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
        !q.playingStatus.inTheGame() && !c.keepPlaying
    }

    /**
     * ActiveMedia, NonMediaActive, UnansweredMedia and UnansweredImageVideo split pairs by two
     * tests: whether the media is image or video, and whether the player is active with time left.
     * A null media type counts as non-image. An active pair with negative time left matches none
     * of the four.
     */
    val ActiveMediaFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            inGame && q.timeLeftMs > 0 && listOf("image", "video").contains(q.questionMedia?.type)
        }

    val NonMediaActiveFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            inGame && q.timeLeftMs > 0 && !listOf("image", "video").contains(q.questionMedia?.type)
        }

    val UnansweredMediaFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            !listOf("image", "video").contains(q.questionMedia?.type) && (!inGame || q.timeLeftMs == 0)
        }

    val UnansweredImageVideoFilter =
        Predicate<Pair<TriviaQuestion2, Config>> { (q, c) ->
            val inGame = q.playingStatus.inTheGame() || c.keepPlaying
            listOf("image", "video").contains(q.questionMedia?.type) && (!inGame || q.timeLeftMs == 0)
        }

    /**
     * True unless the media type is audio or video; a question without media passes.
     */
    val NonAudioVideoFilter = Predicate<TriviaQuestion2> { q ->
            !listOf("audio", "video").contains(q.questionMedia?.type)
        }

    /**
     * Visible only for image or video media; an empty Optional gives GONE.
     */
    val MediaVisibilityMapper = Function<Optional<QuestionMedia>, Int> {
        if (listOf("image", "video").contains(it.value?.type)) View.VISIBLE else View.GONE
    }

    /**
     * Returns the media only when it is a video; otherwise null.
     */
    val VideoQuestionMediaSelector = { o: Optional<QuestionMedia> ->
        if (o.value?.type == "video") o.value else null
    }

    val ImageVisibilityMapper = Function<Optional<QuestionMedia>, Int> {
        if (it.value?.type == "image") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Constant metric names; the file or result is not inspected.
     */
    val ImageLoadSuccessMapper = Function<File, String> { f -> "hq.question.multimedia.image_load_success" }

    val ImageLoadFailureMapper =
        Function<Pair<String, Result<Serializable>>, String> { _ ->
            "hq.question.multimedia.image_load_failure"
        }

    val AudioLoadSuccessMapper = Function<File, String> { f -> "hq.question.multimedia.audio_load_success" }

    val AudioLoadFailureMapper =
        Function<Pair<String, Result<Serializable>>, String> { _ ->
            "hq.question.multimedia.audio_load_failure"
        }

    val VideoLoadSuccessMapper = Function<File, String> { f -> "hq.question.multimedia.video_load_success" }

    /**
     * Passes only successful load results.
     */
    val SubmittedAnswerFilterial = Predicate<Pair<String, Result<Serializable>>> {
        (_, l) -> l.isSuccess
    }

    /**
     * Passes questions with erase1 set that still have time left.
     */
    val ErasedTimedFilter = Predicate<TriviaQuestion2> { q ->
        q.erase1 && 0 < q.timeLeftMs
    }

    /**
     * Returns the question's erase1 flag unchanged.
     */
    val ErasedFilter = Function<TriviaQuestion2, Boolean> { q ->
        q.erase1
    }

    val ErasedSubmissionFilter = Function<Question, Boolean> { q ->
        q.erase1
    }

}
