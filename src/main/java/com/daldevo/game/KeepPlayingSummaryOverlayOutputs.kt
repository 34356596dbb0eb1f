package com.daldevo.game

import com.daldevo.model.AnswerSummary
import db.f_2
import app.sound.SoundResource

/**
 * sendCollect and showAnswers are typed nullable, so whatever reads these outputs must handle a
 * null value.
 */
data class KeepPlayingSummaryOverlayOutputs(
        val addRewardToLine1: f_2<RewardUi>,
        val addRewardToLine2: f_2<RewardUi>,
        val animateInOrOut: f_2<Boolean>,
        val cleanRewards: f_2<Unit>,
        val gameState: f_2<String>,
        val playSound: f_2<SoundResource>,
        val setCalculatingVisibility: f_2<Int>,
        val setCollectButtonVisibility: f_2<Int>,
        val setDoneButtonVisibility: f_2<Int>,
        val setRewardsVisibility: f_2<Int>,
        val sendCollect: f_2<String?>,
        val showAnswers: f_2<List<AnswerSummary>?>,
        val userData: f_2<UserUiData>
)
