/*
 * Holds the Observable streams that a level row binds: points text, container visibility, reward
 * text and one share badge per channel.
 */
package com.daldevo.seasonXp

import io.reactivex.Observable

data class UnlockedLevelViewHolderViewModel(
    val currentPointsText: Observable<String>,
    val getPointsContainerVisibility: Observable<Int>,
    val facebookPointsText: Observable<String>,
    val facebookShareData: Observable<LevelShareData>,
    val referralShareData: Observable<LevelShareData>,
    val twitterShareData: Observable<LevelShareData>
)
