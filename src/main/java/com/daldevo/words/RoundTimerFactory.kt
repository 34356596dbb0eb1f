/*
 * Turns the round's event streams into the countdown screen's outputs: a timer, a set of status
 * badges, and the view states that animate them. roundTimer turns each StartRound into a shared
 * stream of progress ticks. create merges round, guess and end-of-round events with that timer
 * into one badge stream. Progress, countdown text, visibility animations and badge styling are all
 * derived from the timer and from that badge stream. Several badges and fades are held back with
 * delays built from the same two-second offset.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import android.view.View
import app.rx.delayBy
import app.rx.intervalMillis
import app.rx.mapNonNull
import app.localization.StringResources
import app.util.Milliseconds
import app.util.VisibilityState
import app.util.plus
import com.daldevo.hq.R
import com.daldevo.model.EndRound
import com.daldevo.model.GuessResponse
import com.daldevo.model.LetterReveal
import com.daldevo.model.StartRound
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

// Offset taken off the round timer and delay used between badge animations.
private val roundDurationMs = Milliseconds(2000L)

/**
 * Emits how much of each round's time has been used, from 0 up to totalTimeMs, one value per tick.
 * Progress is totalTimeMs minus what the server reported as left, minus the two-second offset,
 * plus the time elapsed locally. For example, with totalTimeMs 10000 and timeLeftMs 10000, it is 0
 * at first (clamped up from -2000) and 3000 after 5000 ms. If timeLeftMs is 8000, progress starts
 * at 0 and reaches 10000 after 12000 ms, when takeUntil completes the inner stream.
 */
fun roundTimer(startRound: Flowable<StartRound>, scheduler: Scheduler): Flowable<RoundTimeData> {
	// share lets the badge, progress-bar and countdown pipelines all read one timer per round
	// rather than each starting its own. flatMap keeps an earlier round's ticks running beside a
	// new round's ticks until the earlier one completes.
	return startRound
		.flatMap { round ->
			val startedAtMs = scheduler.now(TimeUnit.MILLISECONDS).toInt()
			tickIntervalMs()
				.intervalMillis(scheduler)
				.map { scheduler.now(TimeUnit.MILLISECONDS).toInt() }
					// represents how much time is used up yet
					.map { round.totalTimeMs.milliseconds - (round.timeLeftMs.milliseconds - (it - startedAtMs)) - roundDurationMs.milliseconds.toInt() }
					// clamp between 0 and totalTimeMs, protects against time left > total time
					.map { max(0L, min(round.totalTimeMs.milliseconds, it)) }
					// completes once the time progressed reaches totalTimeMs
					.takeUntil { it >= round.totalTimeMs.milliseconds }
					.map { RoundTimeData(totalTimeMs = round.totalTimeMs.milliseconds.toInt(), timeProgressed = it.toInt()) }
		}
		.share()
}

/**
 * Builds every countdown output from the round streams. The timer and badge flows are set up once,
 * and the view-facing streams are derived from them.
 */
fun create(
	endRound: Flowable<EndRound>,
	guessResponse: Flowable<GuessResponse>,
	hqStrings: StringResources,
	letterReveal: Flowable<LetterReveal>,
	scheduler: Scheduler,
	startRound: Flowable<StartRound>
): WordsCountdownViewModelOutputs {
	
	val roundTimeData = roundTimer(startRound, scheduler)
	
	// Each source maps one kind of event to a fixed badge style. The end-of-round eliminated badge
	// and both completion-time badges are delayed by the offset plus 500 ms.
	val showBadge = Flowable.mergeArray(
		
		roundEvents(letterReveal, guessResponse, startRound)
			.map {
				WordsBadge(
					colorResourceId = R.color.correct_green,
					iconImageResourceId = R.drawable.ic_check_sm,
					wordOutcome = WordOutcome.SOLVED,
					title = hqStrings.Solved()
				)
			},
		
		guessResponse
			.filter { it.eliminated }
			.map {
				WordsBadge(
					colorResourceId = R.color.hq_red,
					iconImageResourceId = null,
					wordOutcome = WordOutcome.IN_ROUND_STRIKE_OUT,
					title = hqStrings.Strike_Out()
				)
			},
		
		endRound
			.filter { it.playerStatus == EndRound.PlayerStatus.STRUCK_OUT }
			.map {
				WordsBadge(
					colorResourceId = R.color.hq_red,
					iconImageResourceId = null,
					wordOutcome = WordOutcome.POST_ROUND_STRIKE_OUT,
					title = hqStrings.Strike_Out()
				)
			},
		
		roundTimeData
			.filter { it.isComplete }
			.map {
				WordsBadge(
					colorResourceId = R.color.hq_purple,
					iconImageResourceId = null,
					wordOutcome = WordOutcome.IN_ROUND_TIMES_UP,
					title = hqStrings.Time_s_up()
				)
			},
		
		endRound
			.filter { it.playerStatus == EndRound.PlayerStatus.UNSOLVED }
			.map {
				WordsBadge(
					colorResourceId = R.color.hq_purple,
					iconImageResourceId = null,
					wordOutcome = WordOutcome.POST_ROUND_TIMES_UP,
					title = hqStrings.Time_s_up()
				)
			},
		
		endRound
			.filter { it.solved }
			.map {
				WordsBadge(
					colorResourceId = R.color.correct_green,
					iconImageResourceId = R.drawable.ic_check_sm,
					wordOutcome = WordOutcome.CORRECT,
					title = hqStrings.Correct()
				)
			},
		
		// eliminated is shown once the round duration plus half a second has passed
		endRound
			.filter { it.isEliminated }
			.delayBy(roundDurationMs.plus(Milliseconds(500L)), scheduler)
			.map {
				WordsBadge(
					colorResourceId = R.color.hq_red,
					iconImageResourceId = null,
					wordOutcome = WordOutcome.ELIMINATED,
					title = hqStrings.Eliminated()
				)
			},
		
		// the completion time is shown after the round duration plus half a second
		endRound
			.mapNonNull { it.completionTime }
			.map { mills -> "${"%.2f".format(mills.seconds)}s" }
			.delayBy(roundDurationMs.plus(Milliseconds(500L)), scheduler)
			.map {
				WordsBadge(
					colorResourceId = R.color.correct_green,
					iconImageResourceId = R.drawable.ic_gfx_clock,
					wordOutcome = WordOutcome.POST_ROUND_COMPLETION_TIME,
					title = it
				)
			},
		
		// same delay for the completion time of a guess response
		guessResponse
			.mapNonNull { it.completionTime }
			.map { mills -> "${"%.2f".format(mills.seconds)}s" }
			.delayBy(roundDurationMs.plus(Milliseconds(500L)), scheduler)
			.map {
				WordsBadge(
					colorResourceId = R.color.correct_green,
					iconImageResourceId = R.drawable.ic_gfx_clock,
					wordOutcome = WordOutcome.IN_ROUND_COMPLETION_TIME,
					title = it
				)
			}
	)
	
	// Badges without an icon emit nothing here, so the last icon stays set. Visibility is handled
	// separately below.
	val badgeIconImageResourceId = showBadge.mapNonNull { it.iconImageResourceId }
	
	// Starts GONE before any badge, then shows the icon only for badges that carry one.
	// distinctUntilChanged drops repeats of the same visibility.
	val badgeIconImageViewVisibility =
		Flowable.merge(
			Flowable.just(View.GONE),
			showBadge.map {
				if (it.iconImageResourceId == null) {
					View.GONE
				} else {
					View.VISIBLE
				}
			}
		)
			.distinctUntilChanged()
	
	// Hidden before the first round. Every badge shows the container, and active-round badges
	// switch alpha off again after the offset.
	val animateProgressViewContainer =
		Flowable.mergeArray(
			// starts hidden
			Flowable.just(VisibilityState(visible = false, alpha = true)),
			
			// fades out at the start of a round
			startRound.map { VisibilityState(visible = false, alpha = false) },
			
			showBadge.map { VisibilityState(visible = true, alpha = true) },
			
			// changes again once an active round badge has been shown for the round duration
			showBadge
				.filter { it.isActiveRoundBadge }
				.delayBy(roundDurationMs, scheduler)
				.map { VisibilityState(visible = true, alpha = false) }
		)
			.distinctUntilChanged()
	
	val setProgressBarProgress = roundTimeData.map { it.timeProgressed }
	
	// Taken from the same totalTimeMs that bounds timeProgressed, so the bar fills exactly when
	// the timer completes.
	val setProgressBarMax = startRound.map { it.totalTimeMs.milliseconds.toInt() }
	
	val animateStatusBadge =
		Flowable.merge(
			// starts invisible
			Flowable.just(VisibilityState(visible = false, alpha = true)),
			
			// instantly hide when a badge is shown
			showBadge.map { VisibilityState(visible = true, alpha = false) },
			
			// fades back in after the round duration
			showBadge.delayBy(roundDurationMs, scheduler).map { VisibilityState(visible = true, alpha = true) }
		)
			.distinctUntilChanged()
	
	val setStatusBadgeColor =
		showBadge
			.map { it.colorResourceId }
			.distinctUntilChanged()
	
	val setStatusBadgeText =
		showBadge
			.map { it.title }
			.distinctUntilChanged()
	
	// Rounds the remaining time up, so 2500 ms left shows 3 and only exactly 0 ms shows 0.
	val secondsRemaining =
		roundTimeData.map { ceil((it.totalTimeMs - it.timeProgressed) / 1000.0).toInt() }
	
	val setCountdownText =
		secondsRemaining
			.map { it.toString() }
			.distinctUntilChanged()
	
	// Builds one analytic event for each end of round in which the player struck out.
	val trackEvent =
		endRound
			.filter { it.playerStatus == EndRound.PlayerStatus.STRUCK_OUT }
			.map { AnalyticEvent.factory.truckOut(it) }
	
	// Fires once per distinct value at or below 3, so 3, 2, 1 and 0 each pulse once. A later
	// round's 3 still pulses, because it differs from the previous round's last value.
	val pulseProgressBar =
		secondsRemaining
			.filter { it <= 3 }
			.distinctUntilChanged()
			.map { Unit }
	
	return WordsCountdownViewModelOutputs(
		animateProgressViewContainer = animateProgressViewContainer,
		animateStatusBadge = animateStatusBadge,
		badgeIconImageResourceId = badgeIconImageResourceId,
		badgeIconImageViewVisibility = badgeIconImageViewVisibility,
		pulseProgressBar = pulseProgressBar,
		setCountdownText = setCountdownText,
		setProgressBarMax = setProgressBarMax,
		setProgressBarProgress = setProgressBarProgress,
		setStatusBadgeColor = setStatusBadgeColor,
		setStatusBadgeText = setStatusBadgeText,
		trackEvent = trackEvent
	)
}
