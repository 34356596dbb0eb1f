package com.daldevo.lobby

import db.f_2

/**
 * Most visibility outputs carry an Int, but powerUpsVisibility carries a VisibilityState.
 */
data class ShowDetailViewModelOutputs(val accentColor: f_2<Int>, val badgeContainerVisibility: f_2<Int>, val badgeTitleString: f_2<String>, val description: f_2<String>, val descriptionVisibility: f_2<Int>, val finishActivity: f_2<Unit>, val powerUpsVisibility: f_2<VisibilityState>, val showBackgroundUrl: f_2<String>, val showLogoUrl: f_2<String>, val showPowerUpsFragment: f_2<Unit>, val startAchievementsActivity: f_2<Unit>, val subscribeButtonVisibility: f_2<Int>, val unsubscribeButtonVisibility: f_2<Int>)
