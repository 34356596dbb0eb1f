/*
 * Renders the Facebook share reward from the level's settings as plain text.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Function

internal object FacebookPointsTextMapper : Function<UnlockedLevelData, String> {
    override fun apply(it: UnlockedLevelData) = "${it.settings.rewards.shareToFacebook}"
}
