/*
 * Pulls the level list out of a Retrofit response; the body is null for unsuccessful responses.
 */
package com.daldevo.seasonXp

import com.daldevo.model.ApiSeasonXpLevels
import retrofit2.Response

object SeasonXpLevelsExtractor : (Response<List<ApiSeasonXpLevels>>) -> List<ApiSeasonXpLevels>? {
    override fun invoke(levels: Response<List<ApiSeasonXpLevels>>): List<ApiSeasonXpLevels>? {
        return levels.body()
    }
}
