/*
 * Bundles the keep-playing overlay's streams, one Flowable for each thing the view animates,
 * shows, plays or sends.
 */
package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.model.AnswerSummary
import io.reactivex.Flowable

/**
 * A data class, so two bundles are equal when every field is equal, and copy can replace a single
 * stream.
 */
data class KeepPlayingOutputs(
    val addRewardToLine1: Flowable<com.daldevo.game.RewardUi>,
    val addRewardToLine2: Flowable<com.daldevo.game.RewardUi>,
    val animateInOrOut: Flowable<Boolean>,
    val setCalculatingVisibility: Flowable<Unit>,
    val gameState: Flowable<String>,
    val playSound: Flowable<SoundResource>,
    val setRewardsVisibility: Flowable<Int>,
    val setCollectButtonVisibility: Flowable<Int>,
    val setDoneButtonVisibility: Flowable<Int>,
    val cleanRewards: Flowable<Int>,
    val sendCollect: Flowable<String>,
    val answerSummary: Flowable<List<AnswerSummary>>,
    val userData: Flowable<com.daldevo.game.UserUiData>
)
