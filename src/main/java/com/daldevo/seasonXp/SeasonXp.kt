/*
 * Builds the reactive outputs for a points-earned screen and plays progress-bar animations.
 * buildViewModel derives a SeasonXp stream from the config and splits it with LevelUpFilter and
 * NoLevelUpFilter. It then fans the stream out through the small mapper objects into labels,
 * colors and PointsProgress items. Timed outputs go through delayBy on the caller's scheduler,
 * offset by DELAY_MS and, on a level up, by the first leg's share of DURATION_MS, so later
 * emissions line up with the end of the first fill. animateValue plays a single run with a
 * ValueAnimator and reports each Int value to a callback.
 */
package com.daldevo.seasonXp

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.daldevo.model.SeasonXp
import com.daldevo.model.firstLegPercent
import com.daldevo.model.firstLevel
import com.daldevo.model.lastLegPercent
import com.daldevo.model.lastLevel
import com.daldevo.model.totalPercent
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.delayBy
import app.rx.mapNonNull
import app.util.Milliseconds
import app.util.plus

/**
 * Shared offset handed to delayBy for the color change, the points label, the progress stream and
 * the level-up label.
 */
private val DELAY_MS: Milliseconds = Milliseconds(1000L)

/**
 * Total time for a full progress animation; on a level up it is split between the two legs by
 * their percent shares.
 */
private val DURATION_MS: Milliseconds = Milliseconds(1000L)

// Share of the total animation time spent filling the first level.
private fun computeFirstLegDuration(seasonXp: SeasonXp): Milliseconds {
    val firstLegPercent = seasonXp.firstLegPercent() / seasonXp.totalPercent()
    // The first leg's fraction of totalPercent scales the 1000 ms; for example, 0.25 gives 250 ms,
    // and toLong drops any fractional millisecond, so 0.3337 gives 333.
    return Milliseconds((firstLegPercent * DURATION_MS.millisValue()).toLong())
}

// Share of the total animation time spent filling the last level.
private fun computeLastLegDuration(seasonXp: SeasonXp): Milliseconds {
    // Same ratio for the last leg; buildViewModel holds this leg back by firstLegDuration, so the
    // two legs play one after the other.
    val lastLegPercent = seasonXp.lastLegPercent() / seasonXp.totalPercent()
    return Milliseconds((lastLegPercent * DURATION_MS.millisValue()).toLong())
}

fun SeasonXp.firstLegDuration(): Milliseconds {
    return computeFirstLegDuration(this)
}

fun SeasonXp.lastLegDuration(): Milliseconds {
    return computeLastLegDuration(this)
}

/**
 * Public entry to the private animate; it plays one run from from to to over duration and passes
 * each value to callback.
 */
fun animateValue(
    duration: Milliseconds,
    from: Long,
    to: Long,
    type: ProgressInterpolator,
    callback: (Int) -> Unit
) {
    animate(duration, from, to, type, callback)
}

/**
 * Exposes DELAY_MS to callers outside this file.
 */
fun getDelayMillis(): Milliseconds {
    return DELAY_MS
}

/**
 * Exposes DURATION_MS, so AcceleratingStartMapper and LevelProgressMapper use the same duration
 * that the level-up legs split.
 */
fun getDurationMillis(): Milliseconds {
    return DURATION_MS
}

/**
 * Wires every output from one config stream; delayScheduler is the only scheduler handed to
 * delayBy here, so substituting it controls all timing.
 */
fun buildViewModel(
    config: Flowable<PointsEarnedConfig>,
    delayScheduler: Scheduler
): PointsEarnedViewModelOutputs {

    val seasonXp = config.map(SeasonXpExtractor)

    // The two filters are complements, so each SeasonXp reaches exactly one of the level-up and
    // no-level-up branches.
    val didLevelUp = seasonXp.filter(LevelUpFilter)
    val didNotLevelUp = seasonXp.filter(NoLevelUpFilter)

    val backgroundColor: Flowable<String> = seasonXp
        .mapNonNull(FirstLevelBackgroundMapper)

    // Zip pairs the first level's color with the last level's color item by item; the filter then
    // drops matching pairs, so no color animation is emitted when the level keeps its color.
    val backgroundColorChanges: Flowable<Pair<String, String>> = Flowable
        .zip(
            backgroundColor,
            seasonXp
                .mapNonNull(LastLevelProvider)
                .mapNonNull(LevelBackgroundColorMapper),
            ColorPairZipper
        )
        .filter(
            ColorChangeFilter
        )

    val animateBackgroundColorHex: Flowable<Pair<String, String>> = backgroundColorChanges
        .delayBy(
            DELAY_MS,
            delayScheduler
        )

    // switchMap drops a pending level-up when a newer one arrives. DELAY_MS plus firstLegDuration
    // equals the total delay that the last leg's progress item gets (firstLegDuration in
    // levelProgress, then DELAY_MS in currentProgress), so the new level label appears together
    // with the last leg.
    val levelUpDelayed = didLevelUp
        .switchMap {
            val durationToShow = DELAY_MS.plus(it.firstLegDuration())
            Flowable
                .just(it)
                .delayBy(
                    durationToShow,
                    delayScheduler
                )
        }

    val currentLevelLabel = levelUpDelayed
        .mapNonNull(
            LastLevelSelector
        )
        .map(
            LevelToStringMapper
        )

    // Uses the same DELAY_MS offset as currentProgress, so the points animation starts with the
    // bar.
    val currentPointsLabel =
        seasonXp
            .delayBy(
                DELAY_MS,
                delayScheduler
            )
            .map(
                AcceleratingStartMapper
            )

    // Without a level up, one item covers the first level; with a level up, two items follow, one
    // for each leg.
    val levelProgress = Flowable
        .merge(
            didNotLevelUp.map(
                LevelProgressMapper
            ),
            // On level up, fill the first level, then fill the last level once the first leg is done.
            didLevelUp.flatMap {
                // The first leg runs from the previous offset to the full first-level span with an
                // accelerating curve; with min 1000, max 2000 and previous 1200, it starts at 200
                // and both later values are 1000.
                val firstLeg: Flowable<PointsProgress> =
                    Flowable
                        .just(
                            PointsProgress(
                                it.firstLegDuration(),
                                it.previousPoints - it.firstLevel().minPoints,
                                ProgressInterpolator.ACCELERATE,
                                it.firstLevel().maxPoints - it.firstLevel().minPoints,
                                it.firstLevel().maxPoints - it.firstLevel().minPoints
                            )
                        )
                // The last leg restarts at 0 within the last level and decelerates to
                // currentPoints' offset; with min 2000 and current 2300, the end value is 300.
                val lastLeg: Flowable<PointsProgress> =
                    Flowable
                        .just(
                            PointsProgress(
                                it.lastLegDuration(),
                                0,
                                ProgressInterpolator.DECELERATE,
                                it.lastLevel().maxPoints - it.lastLevel().minPoints,
                                it.currentPoints - it.lastLevel().minPoints
                            )
                        )
                        .delayBy(it.firstLegDuration(), delayScheduler)
                // merge emits firstLeg at once and lastLeg when its delay ends; flatMap, unlike
                // the switchMap above, lets overlapping level-ups both play out.
                Flowable.merge(firstLeg, lastLeg)
            }
        )

    val currentProgress = levelProgress
        .delayBy(
            DELAY_MS,
            delayScheduler
        )

    // The first level's span is emitted without delay, followed by the maxProgress of each delayed
    // progress item; distinctUntilChanged drops consecutive repeats, so a 1000 followed by another
    // 1000 sets the maximum once.
    val maxProgress = Flowable
        .merge(
            seasonXp.map(
                LevelSpanMapper
            ),
            currentProgress.map(
                MaxProgressMapper
            )
        )
        .map(
            LongToIntMapper
        )
        .distinctUntilChanged()

    // Reads from config rather than seasonXp because PointsGainMapper needs eliminatedInfo.
    val pointsDeltaLabel =
        config
            .map(
                PointsGainMapper
            )
            .map(
                PointsLabelMapper
            )

    val pointsDescriptionLabel =
        seasonXp.mapNonNull(LastLevelDescriptionMapper)

    val previousLevelLabel =
        seasonXp.mapNonNull(FirstLevelNumberMapper)

    val previousPointsLabel =
        seasonXp.map(PreviousPointsFormatter)

    // The starting bar position, emitted without delayBy, unlike currentProgress.
    val previousProgress =
        seasonXp.map(StartOffsetMapper)


    return PointsEarnedViewModelOutputs(
        animateBackgroundColorHex = animateBackgroundColorHex,
        setBackgroundColor = backgroundColor,
        setCurrentLevelLabel = currentLevelLabel,
        setCurrentPointsLabel = currentPointsLabel,
        setCurrentProgress = currentProgress,
        setMaxProgress = maxProgress,
        setPointsDeltaLabel = pointsDeltaLabel,
        setPointsDescriptionLabel = pointsDescriptionLabel,
        setPreviousLevelLabel = previousLevelLabel,
        setPreviousPointsLabel = previousPointsLabel,
        setPreviousProgress = previousProgress
    )
}

private fun animate(
    duration: Milliseconds,
    from: Long,
    to: Long,
    type: ProgressInterpolator,
    callback: (Int) -> Unit
) {
    // The Long bounds are narrowed with toInt, so values past Int range keep only their low 32
    // bits.
    val animator = ValueAnimator.ofInt(from.toInt(), to.toInt())
    animator.duration = duration.millisValue()
    // when is used as an expression here, so it must cover every ProgressInterpolator constant;
    // adding a constant requires a new branch.
    animator.interpolator = when (type) {
        ProgressInterpolator.ACCELERATE -> AccelerateInterpolator()
        ProgressInterpolator.ACCELERATE_DECELERATE -> AccelerateDecelerateInterpolator()
        ProgressInterpolator.DECELERATE -> DecelerateInterpolator()
    }
    // ValueAnimator.ofInt produces Int animated values, which keeps the cast valid; the callback
    // runs on every animation frame.
    animator.addUpdateListener {
        callback(it.animatedValue as Int)
    }
    // ValueAnimator requires the calling thread to have a Looper, so animateValue must be called
    // from such a thread.
    animator.start()
}
