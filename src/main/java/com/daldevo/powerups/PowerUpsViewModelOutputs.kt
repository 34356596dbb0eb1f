package com.daldevo.powerups

import com.daldevo.model.StreakInfo
import io.reactivex.Observable

/**
 * Bundles the output streams of the power-ups view model. startPowerUpsFaqActivity emits Unit, so
 * only the fact that it fired matters, not any value.
 */
data class PowerUpsViewModelOutputs(
    val coinBalance: Observable<Int>,
    val eraserAvatarUrl: Observable<String>,
    val eraserContainerIsGone: Observable<Boolean>,
    val eraserCost: Observable<String>,
    val eraserCountDrawable: Observable<Int>,
    val eraserCountText: Observable<String>,
    val eraserDrawable: Observable<Int>,
    val extraLifeCountText: Observable<String>,
    val extraLifeCountDrawable: Observable<Int>,
    val extraLifeDrawable: Observable<Int>,
    val inviteWithReferralCode: Observable<String>,
    val shareCodeWithUsernameText: Observable<String>,
    val startPowerUpsFaqActivity: Observable<Unit>,
    val streakInfo: Observable<StreakInfo>,
    val streakText: Observable<String>,
    val streakViewIsGone: Observable<Boolean>,
    val superSpinContainerIsGone: Observable<Boolean>,
    val superSpinCountDrawable: Observable<Int>,
    val superSpinCountText: Observable<String>,
    val superSpinDrawable: Observable<Int>
)
