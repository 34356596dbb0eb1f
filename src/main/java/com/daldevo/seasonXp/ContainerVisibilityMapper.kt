/*
 * Maps level data to a view visibility: VISIBLE for the current level, otherwise GONE.
 */
package com.daldevo.seasonXp

import android.view.View
import io.reactivex.functions.Function

internal object ContainerVisibilityMapper : Function<UnlockedLevelData, Int> {
    override fun apply(it: UnlockedLevelData) = if (it.isCurrentLevel) View.VISIBLE else View.GONE
}
