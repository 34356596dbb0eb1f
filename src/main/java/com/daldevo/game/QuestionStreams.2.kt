package com.daldevo.game

import analytics.AnalyticEvent
import analytics.EventDispatcher
import android.view.Gravity
import android.view.View
import app.config.UserCache
import app.raltefen.*
import app.localization.StringResources
import app.rx.RxCombiners
import app.util.AesCtrDecryptor
import app.util.Milliseconds
import app.util.TextViewAnimations
import app.util.TimeMath
import app.util.VisibilityState
import com.daldevo.hq.R
import com.daldevo.model.*
import com.daldevo.model.config.Config
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.io.File

/**
 * Never throws: decryption failures, including a missing encrypted file, come back as a failed
 * Result paired with the "<dir> <mediaId>" label.
 */
fun loadMedia(mediaDir: File, questionMedia: QuestionMedia) =
    decryptMediaCatching(mediaDir, questionMedia)

private fun decryptMedia(mediaDir: File, questionMedia: QuestionMedia): File {
  val encryptedFile = File(mediaDir, "media-${questionMedia.mediaId}")
  val decryptedFile = File(mediaDir, "media-${questionMedia.mediaId}-decrypted")

  // A decrypted file left from an earlier load is removed and recreated empty, so the output never
  // keeps stale bytes.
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
 * Pulse animation, for result pills.
 */
fun triviaPillOptions(): VisibilityState =
  VisibilityState(true, false, animation = TextViewAnimations.createPulse())

/**
 * Shake animation, for eliminated pills.
 */
fun extraLifePillOptions(): VisibilityState =
  VisibilityState(true, false, animation = TextViewAnimations.createShake())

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
  scheduler: Scheduler = io.reactivex.schedulers.Schedulers.a(),
  strings: StringResources,
  userRepository: UserCache
): TriviaQuestionViewModelOutputs {
  // The safe cast gives null for anything that isn't a MultimediaQuestion.
  val question = baseQuestion.mapNonNull { it as? MultimediaQuestion }
  // The safe cast gives null for anything that isn't a MultiAnswerQuestion.
  val triviaQuestion = baseQuestion.mapNonNull { it as? MultiAnswerQuestion }
  val baseQuestionWithConfig = baseQuestion.pairWithLatest(userConfig).e1()

  val totalAnswersAndFriendsAnswers = questionSummary.g0 { it.answerCounts }

  val erase1AnswerIdOutput = erase1Answer
    .X {
      analyticEventConsumers.track(
        AnalyticEvent.factory.eraserUsed(
          it.questionId,
          broadcastSchedulePreferences.getGameKey()
        )
      )
    }
    .y0 { it.answerId }

  val erasesRemaining = Flowable.B0(
    erase1Answer.y0 { it.erasesRemaining },
    gameStatus.y0 { it.erasesRemaining }
  )

  // The question id is kept only while erases remain above zero; with none left, a FAB click sends
  // nothing.
  val sendErase1Message = baseQuestion
    .pairWithLatest(erasesRemaining)
    .R()
    .mapNonNull { (activeQuestion, remaining) -> activeQuestion.questionId.takeIf { remaining > 0 } }
    .w(erase1FabClicked.ofOtherAlt())
    .e1()

  val sendErase1 = sendErase1Message.y0 { Unit }

  // Any of these four events counts as the end of the question.
  val questionEnded =
    Flowable.D0(questionCanceled, questionClosed, questionFinished, questionSummary)

  val questionEndedUnit = questionEnded.discardValues()

  val questionMedia = Flowable.B0(
    baseQuestion.mapToOptional { it.questionMedia },
    questionSummary.mapToOptional { it.questionMedia }
  )

  // Media stops when a question with audio or video arrives, on game summary, and on cancel or
  // close.
  val stopMediaOutput = Flowable.E0(
    baseQuestion.e0 { it.hasAudioOrVideo },
    gameSummary,
    questionCanceled,
    questionClosed
  )

  val stopMedia = stopMediaOutput.discardValues()

  // The FAB becomes clickable with a new question and stays so until the time runs out or something is clicked
  val erase1FabIsClickable = Flowable.E0(
    answerButtonClickedIdx.y0 { false },
    baseQuestion.y0 { true },
    baseQuestion
      .e0 { it.timeLeftMs > 0L }
      .r1 {
        // The timer length equals the question's time left, so the FAB turns unclickable when time
        // runs out, unless a click or a new question comes first.
        timerMapped(Milliseconds(it.timeLeftMs), scheduler) { false }
          .y1(Flowable.C0(answerButtonClickedIdx, baseQuestion, erase1FabClicked))
      },
    erase1FabClicked.y0 { false },
    questionClosed.y0 { false },
    questionSummary.y0 { false }
  ).h1(false).e1()

  // Enabled only while no answer is submitted (submittedAnswerId of zero or less) and the latest
  // erase count from either source is above zero.
  val erase1FabIsEnabled = Flowable.C0(
    question.y0 { it.submittedAnswerId <= 0L },
    erase1Answer.y0 { it.erasesRemaining > 0 },
    gameStatus.y0 { it.erasesRemaining > 0 }
  ).R()

  val erase1FabClicks = erase1FabIsClickable.e0 { it }
  val erase1FabClickStream = erase1FabClicks.discardValues()

  // A question arriving with zero time left counts as times-up at once instead of starting a
  // zero-length timer.
  val timesUpCandidateTicks = Flowable.B0(
    baseQuestion.r1 { timerUnit(Milliseconds(it.timeLeftMs), scheduler).y1(questionEndedUnit) },
    baseQuestion.e0 { it.timeLeftMs == 0L }
  )

  val timesUpStream = timesUpCandidateTicks.discardValues().e1()

  // Any summary with a free pass lands here, correct or not, so the two no-free-pass outcomes
  // never overlap with it.
  val correctWithFreePassStream = questionSummary.e0 { it.freePass != null }.e1()

  val pointsEarnedMapped = questionSummary.mapNonNull { it.pointsEarned }

  // The points pill waits 2000 ms after the summary; a new question or an end-of-question event
  // within that time drops it.
  val questionSummaryPointsEarned = pointsEarnedMapped
    .r1 { pointsEarned ->
      timerUnit(Milliseconds(2000L), scheduler)
        .y1(Flowable.B0(baseQuestion, questionEndedUnit))
        .y0 { pointsEarned }
    }
    .e1()

  // Incorrect without a free pass ends in elimination only when keepPlaying is off; with it on,
  // the same summary takes the retry path below.
  val eliminatedStream = questionSummary
    .e0 { !it.correct && it.freePass == null }
    .withLatestValue(userConfig)
    .e0 { !it.keepPlaying }
    .e1()

  val correctNoFreePassStream = questionSummary.e0 { it.correct && it.freePass == null }.e1()

  val incorrectRetryStream = questionSummary
    .pairWithLatest(userConfig)
    .e0 { (summary, config) -> !summary.correct && summary.freePass == null && config.keepPlaying }
    .e1()

  val freePassLabelVisibilityState = baseQuestion
    .combineLatestMapped(
      userRepository.get().mapNonNull { it.currentlySelectedLevel }
    ) { activeQuestion, currentlySelectedLevel ->
      if (activeQuestion.freePassAvailable) {
        // The label-shown event is tracked each time this lambda runs with a free pass available,
        // not once per question.
        analyticEventConsumers.track(
          AnalyticEvent.factory.seasonFreePassLabelShown(currentlySelectedLevel),
          GameType.TRIVIA
        )
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    .R()

  val loadAudioMediaInfoAndResult = questionMedia
    .H0(scheduler)
    .mapNonNull { it.audio }
    .y0 { loadMedia(mediaDir, it) }
    .e1()

  val loadImageMediaInfoAndResult = questionMedia
    .mapNonNull { it.image }
    .H0(scheduler)
    .y0 { loadMedia(mediaDir, it) }
    .e1()

  val loadVideoMediaInfoAndResult = questionMedia
    .mapNonNull { it.video }
    .H0(scheduler)
    .y0 { loadMedia(mediaDir, it) }
    .e1()

  // Failed loads give no file; the failure goes to the error streams below.
  val audioFile = loadAudioMediaInfoAndResult.mapNonNull { (_, result) -> result.getOrNull() }
  val imageFile = loadImageMediaInfoAndResult.mapNonNull { (_, result) -> result.getOrNull() }
  val videoFile = loadVideoMediaInfoAndResult.mapNonNull { (_, result) -> result.getOrNull() }

  // Errors keep the "<dir> <mediaId>" label so analytics can report which media failed.
  val audioLoadError = loadAudioMediaInfoAndResult.e0 { (_, result) -> result.isFailure }
  val imageLoadError = loadImageMediaInfoAndResult.e0 { (_, result) -> result.isFailure }
  val videoLoadError = loadVideoMediaInfoAndResult.e0 { (_, result) -> result.isFailure }

  val fallbackBackgroundColor = question
    .y0 {
      R.color.light_gray
    }

  // A click while out of the game and without keepPlaying shows the eliminated pill instead of
  // answering.
  val eliminatedPillStream = answerButtonClickedIdx
    .withLatestValue(baseQuestionWithConfig)
    .e0 { (activeQuestion, config) -> !(activeQuestion.inTheGame || config.keepPlaying) }
    .e1()

  val extraLifeWasUsed = gameStatus
    .pairWithLatest(questionSummary)
    .e0 { (status, _) -> status.extraLifeUsed }
    .e1()

  val enablesKeepPlaying = baseQuestion.y0 { if (it.isKeepPlaying) View.VISIBLE else View.GONE }

  // Pills are hidden with empty text and a not-visible state; the eliminated pill clears 1000 ms
  // after it shows, and the extra-life pill switches to the extra-life text after 3500 ms unless
  // the question ends first.
  val pillViewData = Flowable.E0(

    eliminatedPillStream
      .y0 { PillViewData(R.color.hq_red, text = strings.Eliminated(), options = extraLifePillOptions()) },

    eliminatedPillStream
      .r1 { timerUnit(Milliseconds(1000L), scheduler).y1(eliminatedPillStream) }
      .y0 { PillViewData(text = "", options = VisibilityState(false, false)) },

    baseQuestion.y0 { PillViewData(text = "", options = VisibilityState(false, false)) },

    extraLifeWasUsed
      .y0 { PillViewData(R.color.hq_red, text = strings.Eliminated(), options = extraLifePillOptions()) },

    extraLifeWasUsed
      .r1 { timerUnit(Milliseconds(3500L), scheduler).y1(questionEndedUnit) }
      .y0 { PillViewData(R.color.hq_red, text = strings.Extra_Life(), options = triviaPillOptions()) },

    correctWithFreePassStream
      .y0 { PillViewData(R.color.correct_green, text = strings.Free_Pass(), options = triviaPillOptions()) },

    questionSummaryPointsEarned
      .y0 { PillViewData(R.color.correct_green, text = it.toString(), options = triviaPillOptions()) },

    timesUpStream.y0 { PillViewData(text = strings.Time_s_up(), options = triviaPillOptions()) },

    eliminatedStream
      .y0 { PillViewData(R.color.hq_red, text = strings.Eliminated(), options = VisibilityState(true, false)) },

    correctNoFreePassStream.y0 {
      PillViewData(
        R.color.correct_green,
        PillViewData.PillIcon.CHECKMARK,
        if (it.revived) strings.Revived() else strings.Correct(),
        triviaPillOptions()
      )
    },

    incorrectRetryStream
      .y0 { PillViewData(R.color.hq_red, PillViewData.PillIcon.X, strings.Incorrect(), triviaPillOptions()) }
  )

  // The timer sound plays only for questions without audio or video.
  val playTriviaQuestionSound = Flowable.E0(

    erase1Answer.y0 { R.raw.eraser },
    baseQuestion.e0 { !it.hasAudioOrVideo }.y0 { R.raw.question_timer },
    questionSummaryPointsEarned.y0 { R.raw.points },
    correctNoFreePassStream.y0 { R.raw.correct },
    incorrectRetryStream.y0 { R.raw.incorrect },
    correctWithFreePassStream.y0 { R.raw.free_pass }
  )

  // The four checks cover every pairing of multimedia or not with eligible or not, so exactly one
  // drawable matches each question.
  val answerButtonDrawables = Flowable.D0(

    baseQuestionWithConfig
      .e0 { (activeQuestion, config) -> activeQuestion !is MultimediaQuestion && (activeQuestion.inTheGame || config.keepPlaying) }
      .y0 { R.drawable.answer_button },
    baseQuestionWithConfig
      .e0 { (activeQuestion, config) -> activeQuestion !is MultimediaQuestion && !(activeQuestion.inTheGame || config.keepPlaying) }
      .y0 { R.drawable.answer_button_disabled },
    baseQuestionWithConfig
      .e0 { (activeQuestion, config) -> activeQuestion is MultimediaQuestion && !(activeQuestion.inTheGame || config.keepPlaying) }
      .y0 { R.drawable.answer_button_multimedia_disabled },
    baseQuestionWithConfig
      .e0 { (activeQuestion, config) -> activeQuestion is MultimediaQuestion && (activeQuestion.inTheGame || config.keepPlaying) }
      .y0 { R.drawable.answer_button_multimedia }
  )

  val maybeMediaTypes = baseQuestion.y0 {
    // Only the exact strings "image" and "video" count; any other media type gives false.
    it.mediaType in setOf("image", "video")
  }

  // INVISIBLE keeps the question's layout space during the summary, unlike GONE.
  val questionVisibility =
    Flowable.B0(baseQuestion.y0 { View.VISIBLE }, questionSummary.y0 { View.INVISIBLE })

  val highlightedAnswerIds = question.y0 { multimediaQuestion ->
    multimediaQuestion.answers.map { it.answerId }
  }

  val answerTextColors = baseQuestion
    .y0 {
      R.color.answer_button_text_default
    }

  val changeRequests = answerButtonClickedIdx
    .withLatestValue(baseQuestionWithConfig)
    .e0 { (activeQuestion, config) -> (activeQuestion.inTheGame || config.keepPlaying) }

  // An eligible click disables the buttons only when the config forbids changing the answer.
  val setAnswerButtonsClickable = Flowable.C0(
    RxCombiners.pairWithConfig(changeRequests, userConfig)
      .e0 { (_, config) -> !config.canChangeAnswer }
      .y0 { false },
    baseQuestion.y0 { true },

    baseQuestion
        .r1 {
          // Buttons stay clickable 500 ms past the question's time left, so a tap right at the
          // deadline still counts; e.g. 10000 ms left disables them at 10500 ms.
          timerUnit(TimeMath.add(Milliseconds(it.timeLeftMs), Milliseconds(500L)), scheduler)
              .y1(questionEndedUnit)
        }
        .y0 { false }
  ).R().e1()

  val mediaCorrectAnswerButtons = questionSummary
    .y0 { summary ->
      summary.answerResults.map { result -> result.answerId }
    }
    .pairWithLatest(questionSummary)

  val answers = baseQuestion.y0 { it.answers }

  // A click index outside the answer list maps to AnswerId(-1L).
  val selectedAnswerId = answerButtonClickedIdx
    .pairWithLatest(answers)
    .y0 { (idx, questionAnswers) ->
      questionAnswers.getOrNull(idx)?.answerId ?: AnswerId(-1L)
    }

  val setWaveformGraphicVisibility = questionMedia
    .y0 { if (it.audio != null) View.VISIBLE else View.GONE }
    .R()

  val answeredIndex = RxCombiners.combineWithConfig(
    answerButtonClickedIdx,
    baseQuestion,
    userConfig
  ).mapNonNull { (idx, activeQuestion, config) -> idx.takeIf { activeQuestion.inTheGame || config.keepPlaying } }

  val submittedQuestion = question.e0 { it.submittedAnswerId > 0L }

  val mostRecentButton = Flowable.B0(
    answeredIndex,
    submittedQuestion.mapNonNull { multimediaQuestion ->
      val idx = multimediaQuestion.answers.indexOfFirst { it.answerId.value == multimediaQuestion.submittedAnswerId }
      // A submitted id that matches none of the answers gives no button.
      if (idx < 0) null else idx
    }
  )

  val mediaPlaying = Flowable.B0(baseQuestion.y0 { it.hasAudioOrVideo }, questionEndedUnit.y0 { false })
    .h1(false)

  // Positive points give (points, points); zero or negative gives (0, points), e.g. 50 becomes
  // (50, 50) and -5 becomes (0, -5).
  val leftoverDurationMillis = questionSummaryPointsEarned.y0 { if (it > 0L) Pair(it, it) else Pair(0L, it) }

  // Negative connected counts show as zero.
  val viewerCount = broadcastStats.y0 { maxOf(0L, it.participants.connected.toLong()) }

  // The card is shown for a question and its summary and hidden on game summary, cancel, close or
  // finish.
  val setQuestionCardVisibility = Flowable.E0(
    baseQuestion.y0 { View.VISIBLE },
    gameSummary.y0 { View.GONE },
    questionCanceled.y0 { View.GONE },
    questionClosed.y0 { View.GONE },
    questionFinished.y0 { View.GONE },
    questionSummary.y0 { View.VISIBLE }
  )

  val keepPlayingElementColor = baseQuestion.y0 { if (it.isKeepPlaying) R.color.hq_red else R.color.hq_blue_alpha_80 }

  val setQuestionImageViewVisibility = questionMedia
    .y0 { if (it.image != null) View.VISIBLE else View.GONE }
    .R()

  val setQuestionMediaGradientVisibility = questionMedia
    .y0 { if (it.image != null || it.video != null) View.VISIBLE else View.GONE }
    .R()

  val questionTextSize = baseQuestion.y0 { it.questionTextSize }

  val setQuestionTextColor = questionMedia
    .y0 { if (it.image != null || it.video != null) R.color.white else R.color.black }
    .R()

  val setQuestionTextGravity = question
    .y0 { Gravity.CENTER }
    .R()

  val setQuestionVideoViewVisibility = questionMedia
    .y0 { if (it.video != null) View.VISIBLE else View.GONE }
    .R()

  val sendAnswer = RxCombiners.combineWithConfig(
    answerButtonClickedIdx,
    question,
    userConfig
  ).mapNonNull { (idx, multimediaQuestion, config) ->
    if (multimediaQuestion.inTheGame || config.keepPlaying) {
      // An index outside the answer list sends nothing.
      multimediaQuestion.answers.getOrNull(idx)?.let { Pair(it.answerId, multimediaQuestion.questionId) }
    } else {
      null
    }
  }

  val sendMultiAnswerIdsQuestionIdMessage = triviaQuestion
    .pairWithLatest(userConfig)
    .e0 { (multiAnswerQuestion, config) -> multiAnswerQuestion.inTheGame || config.keepPlaying }
    .r1 { (activeQuestion) ->
      answerButtonClickedIdx
        .c1(ic.o_2.f<AnswerId>()) { selected, idx -> selected + activeQuestion.answers[idx].answerId }
        .y0 { answerIds -> Pair(answerIds, activeQuestion.questionId) }
        .g1(1L)
    }

  val logDatadogMetric = Flowable.E0(
    audioFile.y0 { "trivia.media.audio.load_success" },
    imageFile.y0 { "trivia.media.image.load_success" },
    videoFile.y0 { "trivia.media.video.load_success" },
    audioLoadError.y0 { "trivia.media.audio.load_failure" },
    imageLoadError.y0 { "trivia.media.image.load_failure" },
    videoLoadError.y0 { "trivia.media.video.load_failure" }
  )

  val extraLifeUsedEvent = extraLifeWasUsed.y0 { AnalyticEvent.factory.extraLifeUsed(optIn = true) }

  val logEvents = Flowable.E0(

    answerButtonClickedIdx
      .withLatestValue(baseQuestion)
      .y0 { AnalyticEvent.factory.answerSubmitted(it.questionId) },

    audioLoadError.y0 { (label, _) -> AnalyticEvent.factory.mediaLoadFailed("audio", label) },
    imageLoadError.y0 { (label, _) -> AnalyticEvent.factory.mediaLoadFailed("image", label) },
    videoLoadError.y0 { (label, _) -> AnalyticEvent.factory.mediaLoadFailed("video", label) },
    questionClosed.y0 { AnalyticEvent.factory.questionClosed() },
    questionFinished.y0 { AnalyticEvent.factory.questionFinished() },
    setAnswerButtonsClickable.y0 {
      if (it) AnalyticEvent.factory.answerButtonsEnabled() else AnalyticEvent.factory.answerButtonsDisabled()
    }
  )

  val mediaLoadErrors = Flowable.C0(
    audioLoadError,
    imageLoadError,
    videoLoadError).y0 { (label, result) ->
      Pair(label, result.exceptionOrNull())
    }

  val questionEndedSignal = questionEndedUnit.discardValues()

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
