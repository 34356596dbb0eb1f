/*
 * Reports points earned when either the elimination info or the season XP says so; absent
 * elimination info counts as false.
 */
package com.daldevo.seasonXp

import com.daldevo.model.EliminatedInfo
import com.daldevo.model.SeasonXp
import com.daldevo.model.didEarnPoints

data class PointsEarnedConfig(
    val eliminatedInfo: EliminatedInfo?,
    val seasonXp: SeasonXp
) {
    val didEarnPoints: Boolean
        get() = eliminatedInfo?.didEarnPoints ?: false || seasonXp.didEarnPoints
}
