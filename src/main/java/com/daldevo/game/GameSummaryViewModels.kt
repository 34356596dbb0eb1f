/*
 * Turns game summary, user, broadcast-end and button-click streams into the Flowables a
 * keep-playing summary overlay binds to. A summary carrying keep-playing data starts the modal
 * timer. That one shared emission drives the open animation, the delayed reward reveal and the
 * timed reward lines. A done click or the end of the broadcast closes the modal. Collect clicks
 * swap the collect and done buttons, play a sound and send the summary's token.
 */
package com.daldevo.game

import android.view.View
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.timerUnit
import app.rx.withLatestValue
import app.localization.StringResources
import app.sound.SoundResource
import app.util.Milliseconds
import com.daldevo.hq.R
import com.daldevo.model.BroadcastEnded
import com.daldevo.model.GameSummary
import com.daldevo.model.User
import io.reactivex.Flowable
import io.reactivex.Flowable.merge
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * delayScheduler drives every timer and delay here, so a test scheduler can step through the
 * five-second, one-second and per-reward timings.
 */
internal fun createGameSummaryViewModel(
    broadcastEnded: Flowable<BroadcastEnded>,
    collectButtonClick: Flowable<Unit>,
    delayScheduler: Scheduler = Schedulers.computation(),
    doneButtonClick: Flowable<Unit>,
    gameSummary: Flowable<GameSummary>,
    strings: StringResources,
    user: Flowable<User>
): KeepPlayingSummaryOverlayOutputs {

    // The modal opens five seconds after a summary with keep-playing data arrives.
    val showModal = gameSummary.filter { it.keepPlayingSummary != null }
        .switchMap {
            // switchMap drops a pending timer when a newer summary arrives, so two summaries three
            // seconds apart open the modal once, five seconds after the second.
            timerUnit(Milliseconds(5000L), delayScheduler).map { _ -> it.yourPrize ?: "" }
        }
        .takeUntil(broadcastEnded)
        .share()

    val modalShown = showModal.map { true }
    val modalHidden = merge(broadcastEnded, doneButtonClick).map { false }

    // distinctUntilChanged collapses repeats, so a done click after the broadcast has ended yields
    // no second close.
    val animateInOrOut = merge(modalShown, modalHidden).distinctUntilChanged()
    val cleanRewards = modalHidden.discardValues()

    val keepPlayingSummary = gameSummary.mapNonNull { it.keepPlayingSummary }.share()
    // Each collect click reads the newest summary; a summary without keep-playing data or a token
    // sends nothing.
    val sendCollect = collectButtonClick.withLatestValue(gameSummary)
        .mapNonNull { it.keepPlayingSummary?.tk }
    val gameState = keepPlayingSummary.map {
        strings.reachedQAndCorrect(
            it.gotToQuestionNumber.toString(),
            it.questionsRight.toString(),
            it.totalQuestions.toString()
        )
    }

    // Rewards appear one second after the modal opens; shared so the two visibility and the reward
    // streams react to one delayed emission.
    val showRewards = showModal.delay(1000L, TimeUnit.MILLISECONDS, delayScheduler).share()
    // This and setRewardsVisibility always emit opposite values: a new summary resets them, the
    // delayed reveal flips both.
    val setCalculatingVisibility = merge(
        gameSummary.map { View.VISIBLE },
        showRewards.map { View.INVISIBLE }
    )

    val setRewardsVisibility = merge(
        gameSummary.map { View.INVISIBLE },
        showRewards.map { View.VISIBLE }
    )

    val rewards = showRewards.withLatestValue(keepPlayingSummary).map {
        // Singular labels cover a value of exactly one, and zero values are filtered out, so
        // points 5, coins 0, lives 1 and erasers 2 give points, extra life and erasers, in that
        // order.
        listOf(
            RewardUi(
                R.drawable.ic_points_yellow,
                if (it.rewards.points > 1) R.string.Points else R.string.Point,
                it.rewards.points
            ),
            RewardUi(
                R.drawable.ic_coin,
                if (it.rewards.coins > 1) R.string.Coins else R.string.Coins_one,
                it.rewards.coins
            ),
            RewardUi(
                R.drawable.ic_heart_large,
                if (it.rewards.extraLives > 1) R.string.Extra_lives else R.string.Extra_Life,
                it.rewards.extraLives
            ),
            RewardUi(
                R.drawable.ic_eraser_blue,
                if (it.rewards.erase1s > 1) R.string.Erasers else R.string.Eraser,
                it.rewards.erase1s
            )
        ).filter { it.value > 0 }
    }

    // Each line shows up to two rewards, one per second; the second line starts two seconds later.
    val addRewardToLine1 = rewards.flatMap { list ->
        Flowable.fromIterable(
            list.slice(0..minOf(1, list.lastIndex))
                .mapIndexed { index, reward -> index to reward }
        )
            .concatMap { (index, reward) ->
                Flowable.just(reward)
                    .delay(
                        index * 1000L,
                        TimeUnit.MILLISECONDS,
                        delayScheduler
                    )
            }
    }.share()

    // concatMapEager subscribes to both delayed items at once, so both delays count from the
    // reveal: the third reward appears at 2000 ms and the fourth at 3000 ms.
    val addRewardToLine2 = rewards.flatMap { list ->
        Flowable.fromIterable(
            if (list.size > 2) {
                list.slice(2..minOf(3, list.lastIndex))
                    .mapIndexed { index, reward -> index to reward }
            } else {
                emptyList()
            }
        )
            .concatMapEager { (index, reward) ->
                Flowable.just(reward)
                    .delay(
                        (index * 1000L) + 2000L,
                        TimeUnit.MILLISECONDS,
                        delayScheduler
                    )
            }
    }.share()

    val collectSound = collectButtonClick.map {
        SoundResource(R.raw.collect_rewards)
    }

    // One add-reward sound plays for each reward placed on either line.
    val addRewardSound = merge(addRewardToLine1, addRewardToLine2).map {
        SoundResource(R.raw.add_reward)
    }

    val playSound = merge(collectSound, addRewardSound)

    val userData = user.map { UserUiData(it.username, it.avatarUrl) }

    // Each new summary resets the collect and done buttons to opposite states, and a collect click
    // swaps them.
    val setCollectButtonVisibility = merge(
        gameSummary.map { View.VISIBLE },
        collectButtonClick.map { View.INVISIBLE }
    )

    val setDoneButtonVisibility = merge(
        gameSummary.map { View.INVISIBLE },
        collectButtonClick.map { View.VISIBLE }
    )

    val answerSummary = gameSummary.mapNonNull { it.keepPlayingSummary?.answerSummary }

    return KeepPlayingSummaryOverlayOutputs(
        addRewardToLine1 = addRewardToLine1,
        addRewardToLine2 = addRewardToLine2,
        animateInOrOut = animateInOrOut,
        setCalculatingVisibility = setCalculatingVisibility,
        gameState = gameState,
        playSound = playSound,
        setRewardsVisibility = setRewardsVisibility,
        setCollectButtonVisibility = setCollectButtonVisibility,
        setDoneButtonVisibility = setDoneButtonVisibility,
        cleanRewards = cleanRewards,
        sendCollect = sendCollect,
        showAnswers = answerSummary,
        userData = userData
    )
}
