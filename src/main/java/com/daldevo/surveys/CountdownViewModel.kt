/*
 * Builds the countdown outputs for survey questions: each question, after a delay, drives the
 * progress container animation, the seconds text and the progress bar. Every stream derives from
 * one delayed flow, and switchMap starts a new ticker or timer for each new question and cancels
 * the previous question's.
 */
package com.daldevo.surveys

import com.daldevo.model.websocket.SurveyQuestion
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.delayBy
import app.rx.intervalRangeMillis
import app.rx.timerUnit
import app.util.Milliseconds

fun create(
  delayScheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
  surveyQuestion: Flowable<SurveyQuestion>
): CountdownViewModelOutputs {

  // All four outputs below derive from this delayed stream, so they start together for each
  // question.
  val startCountdown = surveyQuestion.delayBy(surveyDelayMs, delayScheduler)

  // Remaining seconds, one tick per second.
  val setCountdownText = startCountdown
    .map(DurationSecondsMapper::toSeconds)
    .switchMap { seconds -> intervalRangeMillis(
          0L,
          seconds,
          period = Milliseconds(1000L),
          scheduler = delayScheduler
        ).map(RemainingSecondsMapper(seconds)) }

  // Shows the progress view when the question starts and reverses it once its duration has elapsed.
  val animateProgressViewContainer = Flowable.merge(
    startCountdown.map(StartProgressMapper),
    startCountdown.switchMap { it.durationMs.timerUnit(delayScheduler) }
        .map(EndProgressMapper)
  )

  // One tick every 20 ms, turned back into elapsed milliseconds.
  val progressBarProgress = startCountdown
    .map(DurationMsMapper::toMs)
    .switchMap { duration ->
      intervalRangeMillis(0L, duration / 20L, period = Milliseconds(20L), scheduler = delayScheduler)
    }.map(ProgressPercentMapper::toPercent)

  // Max is in milliseconds, the same unit as the progress values, so a 3000 ms question gives max
  // 3000 and progress 0, 20, 40, and so on.
  val progressBarMax = startCountdown.map(DurationIntMapper::toIntMs)

  return CountdownViewModelOutputs(
    animateProgressViewContainer = animateProgressViewContainer,
    setCountdownText = setCountdownText,
    setProgressBarMax = progressBarMax,
    setProgressBarProgress = progressBarProgress
  )

}
