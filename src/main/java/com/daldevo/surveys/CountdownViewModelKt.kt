package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.raltefen.delayBy
import app.raltefen.intervalRangeMillis
import app.raltefen.timerUnit
import app.util.Milliseconds

fun create(
  delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.a(),
  surveyQuestion: Flowable<SurveyQuestion>
): CountdownViewModelOutputs {

  // Every output below derives from this delayed stream, and one scheduler runs every timer, so
  // swapping it controls all timing.
  val startCountdown = surveyQuestion.delayBy(surveyDelayMs, delayScheduler)

  // Remaining seconds, one tick per second.
  val setCountdownText = startCountdown
    .y0(DurationSecondsMapper::toSeconds)
    .r1 { seconds -> intervalRangeMillis(
          0L,
          seconds,
          period = Milliseconds(1000L),
          scheduler = delayScheduler
        ).y0(RemainingSecondsMapper(seconds)) }

  // Shows the progress view when the question starts and reverses it once its duration has elapsed.
  val animateProgressViewContainer = Flowable.B0(
    startCountdown.y0(StartProgressMapper),
    startCountdown.r1 { it.durationMs.timerUnit(delayScheduler) }
        .y0(EndProgressMapper)
  )

  // One tick every 20 ms, turned back into elapsed milliseconds.
  val progressBarProgress = startCountdown
    .y0(DurationMsMapper::toMs)
    .r1 { duration ->
      intervalRangeMillis(0L, duration, period = Milliseconds(20L), scheduler = delayScheduler)
    }.y0(ProgressPercentMapper::toPercent)

  // Max is the duration in milliseconds, the unit the 20 ms ticks map to.
  val progressBarMax = startCountdown.y0(DurationIntMapper::toIntMs)

  return CountdownViewModelOutputs(
    animateProgressViewContainer = animateProgressViewContainer,
    setCountdownText = setCountdownText,
    setProgressBarMax = progressBarMax,
    setProgressBarProgress = progressBarProgress
  )

}
