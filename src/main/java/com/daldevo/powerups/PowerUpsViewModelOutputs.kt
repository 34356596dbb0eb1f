/*
 * Bundles every output stream that the power-ups view model exposes into one value, with one
 * Flowable for each displayed value or event. startPowerUpsFaqActivity emits Unit, so only the
 * fact that it emitted matters, not what it carries.
 */
package com.daldevo.powerups

import com.daldevo.model.StreakInfo
import io.reactivex.Flowable

data class PowerUpsViewModelOutputs(
    val coinBalance: Flowable<Int>,
    val eraserAvatarUrl: Flowable<String>,
    val eraserContainerIsGone: Flowable<Boolean>,
    val eraserCost: Flowable<String>,
    val eraserCountDrawable: Flowable<Int>,
    val eraserCountText: Flowable<String>,
    val eraserDrawable: Flowable<Int>,
    val extraLifeCountText: Flowable<String>,
    val extraLifeCountDrawable: Flowable<Int>,
    val extraLifeDrawable: Flowable<Int>,
    val inviteWithReferralCode: Flowable<String>,
    val shareCodeWithUsernameText: Flowable<String>,
    val startPowerUpsFaqActivity: Flowable<Unit>,
    val streakInfo: Flowable<StreakInfo>,
    val streakText: Flowable<String>,
    val streakViewIsGone: Flowable<Boolean>,
    val superSpinContainerIsGone: Flowable<Boolean>,
    val superSpinCountDrawable: Flowable<Int>,
    val superSpinCountText: Flowable<String>,
    val superSpinDrawable: Flowable<Int>
)
