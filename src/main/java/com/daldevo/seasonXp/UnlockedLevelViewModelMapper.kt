/*
 * Builds a level-row view model by mapping one level-data stream into separate text, visibility
 * and share-badge streams.
 */
package com.daldevo.seasonXp

import com.daldevo.hq.R
import com.daldevo.model.SeasonXpSettings
import io.reactivex.Observable
import app.localization.StringResources

/**
 * Each output is a map over the same input, so every emitted UnlockedLevelData yields one value on
 * each of the six outputs.
 */
fun createViewModel(
    strings: StringResources,
    unlockedLevelData: Observable<UnlockedLevelData>
): UnlockedLevelViewHolderViewModel {
    val currentPointsText = unlockedLevelData
        .map(CurrentPointsTextMapper)
    val pointsContainerVisibility = unlockedLevelData
        .map(ContainerVisibilityMapper)
        .map(GoneVisibilityMapper)
    val facebookPointsText = unlockedLevelData
        .map(FacebookPointsTextMapper)
    val facebookShareData = unlockedLevelData
        .map { createShareData(it.facebookSharesLeft, strings, it.settings) }
    val referralShareData = unlockedLevelData
        .map { createShareData(it.referralsLeft, strings, it.settings) }
    val twitterShareData = unlockedLevelData
        .map { createShareData(it.twitterSharesLeft, strings, it.settings) }

    return UnlockedLevelViewHolderViewModel(
        currentPointsText,
        pointsContainerVisibility,
        facebookPointsText,
        facebookShareData,
        referralShareData,
        twitterShareData
    )
}

// Highlighted badge while shares remain, completed (green check) badge once none are left
private fun createShareData(
    sharesLeft: Int,
    strings: StringResources,
    settings: SeasonXpSettings
) = if (sharesLeft != 0) {
    // Any nonzero count, negative values included, takes this branch. For example, 5 gives the
    // purple-bordered button, a yellow star and black reward text, and the label receives "5" as
    // text and 5 as the plural count.
    LevelShareData(
        R.drawable.button_round_purple_border,
        R.color.hq_yellow,
        R.drawable.ic_white_star,
        R.color.hq_yellow,
        "${settings.rewards.shareToFacebook}",
        R.color.black,
        strings.sharesLeft(sharesLeft.toString(), sharesLeft)
    )
} else {
    // A count of zero gives the rounded green button with a white check, and the label receives
    // "0" and the count 0.
    LevelShareData(
        R.drawable.button_round,
        R.color.correct_green,
        R.drawable.ic_check_sm,
        R.color.white,
        "${settings.rewards.shareToFacebook}",
        R.color.white,
        strings.sharesLeft(sharesLeft.toString(), sharesLeft)
    )
}
