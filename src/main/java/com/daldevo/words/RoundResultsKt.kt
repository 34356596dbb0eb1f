/*
 * Builds the round-results screen's output streams from the current user and end-of-round streams,
 * with all timing read from the given Scheduler. Solved out-of-season rounds get a round-time
 * readout that counts down from the round duration toward the completion time, plus stars that
 * switch on after fixed delays. In-season rounds get one shared timer fraction, running from 0 to
 * 1, that drives the season point breakdown, the level bar and the level label together. The
 * top-level mappers and filters hold no state and are only composed inside roundResultsViewModel.
 */
package com.daldevo.words

import android.view.View.GONE
import android.view.View.VISIBLE
import app.rx.currentMillis
import app.rx.delayBy
import app.rx.intervalMillis
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.withLatestMapped
import app.localization.StringResources
import app.sound.SoundResource
import app.util.Milliseconds
import app.util.NumberFormatter
import app.util.minus
import com.daldevo.hq.R
import com.daldevo.model.EndRound
import com.daldevo.model.Level
import com.daldevo.model.SeasonXp
import com.daldevo.model.User
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * takeUntil also emits the item that meets this predicate, so a fraction of exactly 1.0 reaches
 * subscribers before the stream completes.
 */
private val FullProgressFilter = Predicate<Double> { it >= 1 }

private val CorrectAnswersTextMapper = Function<EndRound, String> { NumberFormatter.formatNumber(it.correctAnswers) }

private val UsernameMapper = Function<User, String> { it.username }

private val IncorrectAnswersTextMapper = Function<EndRound, String> { NumberFormatter.formatNumber(it.incorrectAnswers) }

private val SolvedFilter = Predicate<EndRound> { it.solved }

private val OutOfSeasonFilter = Predicate<EndRound> { it.isOutOfSeason }

private val InSeasonFilter = Predicate<EndRound> { it.isInSeason }

/**
 * Each zero mapper maps any incoming round to "0", so the matching points text resets when a round
 * arrives; the counted-up values follow it.
 */
private val ZeroLetterPointsMapper = Function<EndRound, String> { "0" }

private val ZeroSolvedPointsMapper = Function<EndRound, String> { "0" }

private val ZeroTimeBonusMapper = Function<EndRound, String> { "0" }

/**
 * @param fraction A value between 0 and 1
 */
private fun lerp(start: Double, stop: Double, fraction: Double) =
    start * (1 - fraction) + stop * fraction

/**
 * Prints two decimals and an "s", for example 52.5 becomes "52.50s"; String.format uses the
 * default locale, so the decimal separator can vary.
 */
private val MergedTimeFormatter = Function<Double, String> { "${"%.2f".format(it)}s" }

private val CountdownTimeFormatter = Function<Double, String> { "${"%.2f".format(it)}s" }

/**
 * Emits fractions from 0 to 1 that start after starTime has passed and grow linearly over
 * seasonStarTime minus starTime; it ends at 1. The timing always uses the one-star values,
 * whatever the round's star count. It never emits if the round has no seasonXp.
 */
private fun countdownFlowable(round: EndRound, scheduler: Scheduler): Flowable<Double> {
    val starTime = starTime(1)
    val seasonStarTime = seasonStarTime(1)

    if (round.seasonXp != null && starTime != null && seasonStarTime != null) {
        val timeToGetSeasonPoints = seasonStarTime - starTime
        // The scheduler's clock when the stream is built is the zero point for every fraction.
        val startTime = scheduler.currentMillis()

        return intervalMillis(roundTime, scheduler).delayBy(starTime, scheduler)
            .map {
                // Calculate the fraction of time elapsed beyond starTime, relative to timeToGetSeasonPoints
                val clockTime = scheduler.currentMillis()
                // For example, 1906 ms after the start, (1906 − 1224) / (2588 − 1224) = 682 / 1364
                // = 0.5.
                val fractionReached = (clockTime - startTime - starTime).toSeconds() / timeToGetSeasonPoints.toSeconds()
                fractionReached.coerceIn(0.0, 1.0)
            }
            .takeUntil(FullProgressFilter)
            .share()
    } else {
        // never() emits nothing and never completes, so the switchMap caller's downstream stays
        // idle for a round without season XP.
        return Flowable.never()
    }
}

/**
 * Splits percentFull across three consecutive bands in the order letter, time bonus, solved, each
 * band sized by its share of the total. For example, with 50 letter, 30 time and 20 solved points,
 * the bands are 0–0.5, 0.5–0.8 and 0.8–1. At 0.65 this gives letter 50, time 15 ((0.65 − 0.5) /
 * 0.3 = 0.5 of 30) and solved 0.
 */
private fun seasonXpBreakdown(round: EndRound, percentFull: Double): SeasonPointsData {
    if (round.seasonXp != null) {
        val pointsTotal = round.seasonXp.letterPoints + round.seasonXp.timeBonus + round.seasonXp.solvedPoints
        val letterPointsFraction = round.seasonXp.letterPoints.toDouble() / pointsTotal
        val letterAndTimePointsFraction = (round.seasonXp.letterPoints + round.seasonXp.timeBonus).toDouble() / pointsTotal

        // Maps percentFull onto the band from start to end and clamps the result to 0–1: bands
        // already passed give 1 and bands not yet reached give 0.
        fun clampedFraction(start: Double, end: Double): Double = ((percentFull - start) / (end - start)).coerceIn(0.0, 1.0)

        val letterFraction = clampedFraction(0.0, letterPointsFraction)
        val timeFraction = clampedFraction(letterPointsFraction, letterAndTimePointsFraction)
        val solvedFraction = clampedFraction(letterAndTimePointsFraction, 1.0)

        return SeasonPointsData(
            letterPoints = NumberFormatter.formatNumber((round.seasonXp.letterPoints * letterFraction).toInt()),
            solvedPoints = NumberFormatter.formatNumber((round.seasonXp.solvedPoints * solvedFraction).toInt()),
            timeBonus = NumberFormatter.formatNumber((round.seasonXp.timeBonus * timeFraction).toInt())
        )
    } else {
        // A round without season XP shows zero for all three values.
        return SeasonPointsData(
            letterPoints = "0",
            solvedPoints = "0",
            timeBonus = "0"
        )
    }
}

/**
 * Always emits the round duration first. For star counts 1–3 it then interpolates from the
 * duration down to the completion time (or to the duration itself if completionTime is null) over
 * the same fraction timeline as countdownFlowable. For example, with a duration of 60 s, a
 * completion time of 45 s and a fraction of 0.5, it emits "52.50s".
 */
private fun roundTimeFlowable(round: EndRound, scheduler: Scheduler): Flowable<String> {
    val starTime = starTime(round.stars)
    val seasonStarTime = seasonStarTime(round.stars)
    // Emitted first, before the delayed countdown values.
    val initialValue = round.roundDurationMs.toSeconds()
    val baseFlowable = Flowable.just(initialValue).map(CountdownTimeFormatter)

    if (starTime != null && seasonStarTime != null) {
        val startTime = scheduler.currentMillis()
        val endTime = round.completionTime ?: round.roundDurationMs
        val timeToGetSeasonPoints = seasonStarTime - starTime

        // merge lets the immediate initial value and the delayed interpolated values share one
        // output.
        return Flowable.merge(baseFlowable, intervalMillis(roundTime, scheduler).delayBy(starTime, scheduler)
            .map {
                // Calculate the fraction of time elapsed beyond starTime, relative to timeToGetSeasonPoints
                val clockTime = scheduler.currentMillis()
                val fractionReached = (clockTime - startTime - starTime).toSeconds() / timeToGetSeasonPoints.toSeconds()
                val interpolatedTime = lerp(round.roundDurationMs.toSeconds(), endTime.toSeconds(), fractionReached.coerceIn(0.0, 1.0))
                interpolatedTime
            }
            .takeUntil { it <= endTime.toSeconds() }
            .map(MergedTimeFormatter))
    } else {
        // For a star count outside 1–3, only the round duration is shown.
        return baseFlowable
    }
}

/**
 * @return null for a star count other than 1, 2 or 3.
 */
private fun roundResultsResId(round: EndRound): Int? = when {
    round.stars == 1 -> R.raw.words_round_results_1_star
    round.stars == 2 -> R.raw.words_round_results_2_stars
    round.stars == 3 -> R.raw.words_round_results_3_stars
    else -> null
}

private val ResourceSourceMapper = Function<Int, SoundResource> { SoundResource(it) }

private val StarSlotMapper = Function<Int, StarSelectionData> { StarSelectionData(true, it) }

/**
 * Ignores the round and emits three unselected slots numbered 1, 2 and 3, in that order, so every
 * slot starts out cleared.
 */
private val StarSlotsFactory = Function<EndRound, Flowable<StarSelectionData>> { round ->
    Flowable.concat((1..3).map { Flowable.just(StarSelectionData(false, it)) })
}

/**
 * Used together with starTime for the same star count; the difference between the two sets how
 * long the timer fraction takes to go from 0 to 1.
 */
fun seasonStarTime(numberStars: Int) = when(numberStars) {
    1 -> Milliseconds(2588)
    2 -> Milliseconds(2545)
    3 -> Milliseconds(2474)
    else -> null
}

fun starTime(numberStars: Int): Milliseconds? = when(numberStars) {
    1 -> Milliseconds(1224)
    2 -> Milliseconds(1186)
    3 -> Milliseconds(1080)
    else -> null
}

/**
 * Holds one delay per earned star; the delay at index i selects slot i + 1.
 */
fun EndRound.starTimes(): List<Milliseconds> = when {
    stars == 1 -> listOf(Milliseconds(1516))
    stars == 2 -> listOf(Milliseconds(1516), Milliseconds(1750))
    stars == 3 -> listOf(Milliseconds(1400), Milliseconds(1616), Milliseconds(1783))
    else -> emptyList()
}

private val SeasonXpSelector: (EndRound) -> SeasonXp? = { round -> round.seasonXp }

/**
 * Gives the previous points as a percentage through the level that contains them, or 0 if no level
 * range contains them.
 */
private val LevelProgressMapper = Function<SeasonXp, Long> { seasonXp ->
    findLevel(seasonXp, seasonXp.previousPoints.toInt())?.run { 100 * (seasonXp.previousPoints - minPoints) / (maxPoints - minPoints) } ?: 0
}

/**
 * Interpolates points from previous to current by the timer fraction and returns a percentage of
 * the level found at that moment. For example, with previous 100, current 300 and fraction 0.25,
 * the points are 150; a level from 100 to 200 then gives 50.
 */
private val LevelProgressPercentMapper = Function<Pair<Double, SeasonXp>, Int> {
    val (parameter, seasonXp) = it
    val currentProgress = seasonXp.previousPoints + parameter * (seasonXp.currentPoints - seasonXp.previousPoints)
    val pointsProgress = currentProgress.toInt()
    findLevel(seasonXp, pointsProgress)?.run { (100 * (pointsProgress - minPoints) / (maxPoints - minPoints)).toInt() } ?: 0
}

private val LevelTextMapper = Function<Pair<Double, SeasonXp>, String> {
    val (parameter, seasonXp) = it
    val currentProgress = seasonXp.previousPoints + parameter * (seasonXp.currentPoints - seasonXp.previousPoints)
    val pointsProgress = currentProgress.toInt()
    findLevel(seasonXp, pointsProgress)?.let { "Level ${it.level}" } ?: ""
}

/**
 * Finds the first level whose range holds the points, with both ends included; if none matches it
 * returns null, which the callers turn into 0 or an empty label.
 */
private fun findLevel(seasonXp: SeasonXp, points: Int): Level? {
    return seasonXp.levels.firstOrNull { points >= it.minPoints && points <= it.maxPoints }
}

private val InSeasonVisibilityMapper = Function<EndRound, Int> {
    if (it.isInSeason) VISIBLE else GONE
}

private val OutOfSeasonVisibilityMapper = Function<EndRound, Int> {
    if (it.isInSeason) GONE else VISIBLE
}

private val CountUpPointsMapper = Function<Pair<Double, EndRound>, SeasonPointsData> { (td, round) -> seasonXpBreakdown(round, td) }

private val LetterPointsTextMapper = Function<SeasonPointsData, String> { it.letterPoints }

private val SolvedPointsTextMapper = Function<SeasonPointsData, String> { it.solvedPoints }

private val TimeBonusTextMapper = Function<SeasonPointsData, String> { it.timeBonus }

private val AvatarUrlMapper = Function<User, String> { it.avatarUrl }

fun roundResultsViewModel(
    currentUser: Flowable<User>,
    endRound: Flowable<EndRound>,
    hqStrings: StringResources,
    scheduler: Scheduler
): WordsRoundResultsViewModelOutputs {

    // Only rounds that are both solved and out of season get the time countdown, the stars and the
    // title. inSeasonRound is not filtered on solved.
    val solvedRound = endRound.filter(SolvedFilter).filter(OutOfSeasonFilter)
    val inSeasonRound = endRound.filter(InSeasonFilter)
    // With switchMap, a new round cancels the animation of the previous round.
    val endRoundTimeFlowable = solvedRound.switchMap { roundTimeFlowable(it, scheduler) }.distinctUntilChanged()
    // The unselected slots come first, and each earned star then re-emits its slot as selected
    // after its delay. With 2 stars, slot 1 turns on at 1516 ms and slot 2 at 1750 ms, while slot
    // 3 stays unselected.
    val starSlots = Flowable.merge(solvedRound.switchMap(StarSlotsFactory), solvedRound.switchMap { round -> Flowable.merge(round.starTimes().mapIndexed { index, time ->
        Flowable.just(index + 1).delayBy(time, scheduler) }).map(StarSlotMapper) })

    val title = solvedRound.map { hqStrings.puzzleNumber(it.displayableRoundNumber.toString()) }
    val avatarUrl = currentUser.map(AvatarUrlMapper)
    val username = currentUser.map(UsernameMapper)
    val incorrectText = endRound.map(IncorrectAnswersTextMapper)
    val correctText = endRound.map(CorrectAnswersTextMapper)

    // Rounds with a star count other than 1–3 are dropped here and play no sound.
    val startSounds = Flowable.merge(solvedRound, inSeasonRound).mapNonNull { roundResultsResId(it) }.map(ResourceSourceMapper)

    // Both views start hidden, and distinctUntilChanged then drops repeated visibility values.
    val definitionsVisibility = Flowable.merge(Flowable.just(GONE), endRound.map(OutOfSeasonVisibilityMapper)).distinctUntilChanged()
    val seasonPointsVisibility = Flowable.merge(Flowable.just(GONE), endRound.map(InSeasonVisibilityMapper)).distinctUntilChanged()

    // share gives all three consumers (the scores, the progress bar and the level text) one
    // upstream timer, so they advance in step.
    val countdownTimerFlowable = inSeasonRound.switchMap { countdownFlowable(it, scheduler) }.share()

    // Each timer fraction is paired with the current round and turned into a partial points
    // breakdown.
    val scoreFlowable = countdownTimerFlowable.pairWithLatest(endRound).map(CountUpPointsMapper).share()

    val letterPointsText = Flowable.merge(endRound.map(ZeroLetterPointsMapper), scoreFlowable.map(LetterPointsTextMapper)).distinctUntilChanged()
    val solvedPointsText = Flowable.merge(endRound.map(ZeroSolvedPointsMapper), scoreFlowable.map(SolvedPointsTextMapper)).distinctUntilChanged()
    val timeBonusText = Flowable.merge(endRound.map(ZeroTimeBonusMapper), scoreFlowable.map(TimeBonusTextMapper)).distinctUntilChanged()

    val seasonXpFlowable = endRound.mapNonNull(SeasonXpSelector)
    // Sets the bar to the previous points' position before the timer starts moving it.
    val levelBarMax = seasonXpFlowable.map(LevelProgressMapper).map { it.toInt() }

    val progress = Flowable.mergeArray(levelBarMax, countdownTimerFlowable.withLatestMapped(seasonXpFlowable) { parameter, seasonXp -> parameter to seasonXp }
        .map(LevelProgressPercentMapper)).distinctUntilChanged()
    val levelsText = countdownTimerFlowable.withLatestMapped(seasonXpFlowable) { parameter, seasonXp -> parameter to seasonXp }.map(LevelTextMapper).distinctUntilChanged()

    return WordsRoundResultsViewModelOutputs(
        animateStarSelection = starSlots,
        currentUserResultsViewVisibility = definitionsVisibility,
        inGameRoundResultsViewVisibility = seasonPointsVisibility,
        letterPointsText = letterPointsText,
        levelProgressBarProgress = progress,
        levelText = levelsText,
        playSoundResource = startSounds,
        setEliminatedCountText = incorrectText,
        setRoundNumberText = title,
        setSolvedCountText = correctText,
        setTimeText = endRoundTimeFlowable,
        setUserAvatar = avatarUrl,
        setUserNameText = username,
        solvedPointsText = solvedPointsText,
        timeBonusText = timeBonusText
    )
}
