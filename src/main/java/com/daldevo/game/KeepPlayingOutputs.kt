package com.daldevo.game

import app.sound.SoundResource
import com.daldevo.model.AnswerSummary
import io.reactivex.Observable

/**
 * Streams the summary screen binds to; Int streams carry View visibility constants, and
 * sendCollect carries the tk from the latest summary.
 */
internal data class KeepPlayingOutputs(
    val addRewardToLine1: Observable<com.daldevo.game.RewardUi>,
    val addRewardToLine2: Observable<com.daldevo.game.RewardUi>,
    val animateInOrOut: Observable<Boolean>,
    val setCalculatingVisibility: Observable<Unit>,
    val gameState: Observable<String>,
    val playSound: Observable<SoundResource>,
    val setRewardsVisibility: Observable<Int>,
    val setCollectButtonVisibility: Observable<Int>,
    val setDoneButtonVisibility: Observable<Int>,
    val cleanRewards: Observable<Int>,
    val sendCollect: Observable<String>,
    val answerSummary: Observable<List<AnswerSummary>>,
    val userData: Observable<com.daldevo.game.UserUiData>
)
