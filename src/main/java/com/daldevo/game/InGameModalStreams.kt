/*
 * Decides when the in-game achievements modal appears and what it shows. A summary must match the
 * stored last-answered value and the modal must not yet be recorded as seen; it then counts only
 * if the game was just lost. That trigger, or an extra-life cancel or a points-overlay hide, waits
 * 3 seconds and then takes the latest summary. Summaries that have achievements and arrive before
 * the broadcast ends drive a visibility output that logs and records the modal, plus single- or
 * multi-achievement UI data, while action clicks share the first achievement.
 */
package com.daldevo.game

import analytics.EventDispatcher
import android.view.View
import com.daldevo.hq.R
import com.daldevo.model.Achievement
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.QuestionSummary
import com.daldevo.model.didNotEarnPoints
import app.util.Milliseconds
import app.util.VisibilityState
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import app.localization.StringResources
import app.rx.delayBy
import app.rx.mapNonNull
import app.rx.withLatestValue

fun createInGameModalStreams(
    actionButtonClicked: Flowable<Unit>,
    analyticEventConsumers: EventDispatcher,
    broadcastEnded: Flowable<BroadcastEnded>,
    delayScheduler: Scheduler = Schedulers.computation(),
    onExtraLifeCancel: Flowable<Unit>,
    onHidePointsEarnedOverlay: Flowable<Unit>,
    triviaPlayerStateRepository: ExtraLifeModalPrefs,
    questionSummary: Flowable<QuestionSummary>,
    strings: StringResources
): AchievementOverlayOutputs {

    // Each click emits the latest summary's first achievement; summaries without achievements
    // yield null and are skipped.
    val shareTo = actionButtonClicked.withLatestValue(questionSummary)
        .mapNonNull(ToFirstAchievement)

    // Prefs are read for each emission, not when the pipeline is built.
    val questionSummaryForAcceptedAnswer =
        questionSummary.map { questionSummary ->
            Pair(
                first = questionSummary,
                second = triviaPlayerStateRepository.getLastQuestionAnswered()
            )
        }.mapNonNull {
            select(it)
        }.share()

    // Once animateModalIn records "achievements", later summaries stop reaching trackerStream; the
    // other two triggers bypass this check.
    val hasNotSeenModal = questionSummaryForAcceptedAnswer.mapNonNull { questionSummary ->
        when (triviaPlayerStateRepository.getModals().contains("achievements")) {
            true -> null
            false -> questionSummary
        }
    }

    val trackerStream = hasNotSeenModal.filter(JustLostTheGame)

    // The trigger's own value is discarded after the delay, so only its timing matters.
    val filterStream = Flowable.merge(
        trackerStream, onExtraLifeCancel, onHidePointsEarnedOverlay
    )

    // Waits 3 seconds, then picks up the latest question summary
    val questionSummaryForAcceptedOrWrongAnswer = filterStream.delayBy(Milliseconds(3000L), delayScheduler)
        .withLatestValue(questionSummary)

    // share() lets the visibility branch and both UI branches reuse one delayed trigger instead of
    // each resubscribing.
    val show = questionSummaryForAcceptedOrWrongAnswer
        .filter(HasAchievements)
        .takeUntil(broadcastEnded)
        .share()

    val animateModalIn = show
        .doOnNext(
            Consumer {
                // These side effects run only while animateModalIn is subscribed.
                analyticEventConsumers.trackWithParameters(
                    "achievement_modalShown",
                    "count" to it.achievements.size.toString(),
                    "source" to "game"
                )
                triviaPlayerStateRepository.addModal("achievements")
            }
        )
        .map(toVisible)

    // The size 1 and size above 1 branches are disjoint, and HasAchievements excludes 0, so each
    // shown summary yields exactly one UI item.
    val prepareSingleModal = show
        .filter { it.achievements.size == 1 }
        .map {
            val achievement = it.achievements.first()
            InGameModalUiData(
                achievementNameText = achievement.name,
                actionButtonTextResource = R.string.Share,
                avatarUrl = achievement.iconUrl,
                subtitleTextString = achievement.contentText,
                bodyTextString = strings.unlockedBadges("1", 1),
                titleTextResource = R.string.Game_over
            )
        }

    // Multiple Achievement Modal
    val prepareMultipleModal = show
        .filter { it.achievements.size > 1 }
        .map {
            // For 3 achievements this calls unlockedBadges("3", 3).
            InGameModalUiData(
                achievements = it.achievements,
                bodyTextString = strings.unlockedBadges(it.achievements.size.toString(), it.achievements.size),
                titleTextResource = R.string.Game_over
            )
        }

    val prepareModalUi = Flowable.merge(
        prepareSingleModal,
        prepareMultipleModal
    )

    return AchievementOverlayOutputs(
        animateModalIn = animateModalIn,
        shareTo = shareTo,
        prepareModalUi = prepareModalUi
    )
}

/**
 * Content is ignored; every shown summary maps to the same state.
 */
private object toVisible : Function<QuestionSummary, VisibilityState> {
    override fun apply(t: QuestionSummary): VisibilityState {
        return VisibilityState(true, false)
    }
}

/**
 * This stream should only emit a questionSummary result when the game is over e.g. when
 * youGotItWrong == true and extraLivesRemaining == 0 && didNotEarnPoints && wasJustInTheGame
 */
private object JustLostTheGame : Predicate<QuestionSummary> {

    override fun test(questionSummary: QuestionSummary): Boolean {
        // Beyond the documented conditions, buy-back must be unavailable; one remaining extra life
        // fails the test.
        return !questionSummary.buyBackInAvailable && questionSummary.extraLivesRemaining == 0 &&
            questionSummary.seasonXp.didNotEarnPoints && questionSummary.wasJustInTheGame && questionSummary.youGotItWrong
    }
}

private object select : (Pair<QuestionSummary, Long>) -> QuestionSummary? {

    override fun invoke(p1: Pair<QuestionSummary, Long>): QuestionSummary? {
        val questionSummary = p1.first
        val lastQuestionAnswered = p1.second

        val answerIds = questionSummary.results.map { it.answerId.value }
        val didGetCorrectAnswer = answerIds.contains(lastQuestionAnswered)
        // Example: result answer ids [4, 9], stored value 9 and yourAnswerId 9 passes;
        // yourAnswerId -1, meaning nothing was submitted, gives null.
        val submittedAnswer = questionSummary.yourAnswerId.value != -1L
        return if (didGetCorrectAnswer && submittedAnswer) {
            questionSummary
        } else {
            null
        }
    }
}

private object ToFirstAchievement : (QuestionSummary) -> Achievement? {

    override fun invoke(p1: QuestionSummary): Achievement? {
        return p1.achievements.firstOrNull()
    }
}

private object HasAchievements : Predicate<QuestionSummary> {

    override fun test(questionSummary: QuestionSummary): Boolean {
        return !questionSummary.achievements.isEmpty()
    }
}
