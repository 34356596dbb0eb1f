/*
 * Returns the settings body of a Retrofit response, or null when the call was unsuccessful.
 */
package com.daldevo.seasonXp

import com.daldevo.model.ApiSeasonXpSettings
import retrofit2.Response

object SeasonXpSettingsExtractor : (Response<ApiSeasonXpSettings>) -> ApiSeasonXpSettings? {
    override fun invoke(levels: Response<ApiSeasonXpSettings>): ApiSeasonXpSettings? {
        return levels.body()
    }
}
