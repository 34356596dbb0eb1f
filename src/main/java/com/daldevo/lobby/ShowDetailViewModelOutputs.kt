/*
 * Groups the Flowable streams a show detail view model exposes: accent color, image URLs, text,
 * visibility values as Int or VisibilityState, and Unit signals to finish, show power-ups or start
 * achievements.
 */
package com.daldevo.lobby

import io.reactivex.Flowable

data class ShowDetailViewModelOutputs(val accentColor: Flowable<Int>, val badgeContainerVisibility: Flowable<Int>, val badgeTitleString: Flowable<String>, val description: Flowable<String>, val descriptionVisibility: Flowable<Int>, val finishActivity: Flowable<Unit>, val powerUpsVisibility: Flowable<VisibilityState>, val showBackgroundUrl: Flowable<String>, val showLogoUrl: Flowable<String>, val showPowerUpsFragment: Flowable<Unit>, val startAchievementsActivity: Flowable<Unit>, val subscribeButtonVisibility: Flowable<Int>, val unsubscribeButtonVisibility: Flowable<Int>)
