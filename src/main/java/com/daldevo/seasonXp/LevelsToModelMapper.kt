/*
 * Maps each API season XP level to its model object, keeping list order and size.
 */
package com.daldevo.seasonXp

import com.daldevo.model.ApiSeasonXpLevels
import com.daldevo.model.SeasonXpLevels
import io.reactivex.functions.Function

object LevelsToModelMapper : Function<List<ApiSeasonXpLevels>, List<SeasonXpLevels>> {
  override fun apply(levels: List<ApiSeasonXpLevels>): List<SeasonXpLevels> {
    return levels.map { it.toModelObject() }
  }
}
