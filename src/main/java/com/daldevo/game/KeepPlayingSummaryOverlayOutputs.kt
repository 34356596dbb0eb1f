package com.daldevo.game

import com.daldevo.model.AnswerSummary
import io.reactivex.Flowable
import app.sound.SoundResource

/**
 * Streams the keep-playing summary overlay binds to.
 */
data class KeepPlayingSummaryOverlayOutputs(
        val addRewardToLine1: Flowable<RewardUi>,
        val addRewardToLine2: Flowable<RewardUi>,
        val animateInOrOut: Flowable<Boolean>,
        val cleanRewards: Flowable<Unit>,
        val gameState: Flowable<String>,
        val playSound: Flowable<SoundResource>,
        val setCalculatingVisibility: Flowable<Int>,
        val setCollectButtonVisibility: Flowable<Int>,
        val setDoneButtonVisibility: Flowable<Int>,
        val setRewardsVisibility: Flowable<Int>,
        val sendCollect: Flowable<String>,
        val showAnswers: Flowable<List<AnswerSummary>>,
        val userData: Flowable<UserUiData>
)
