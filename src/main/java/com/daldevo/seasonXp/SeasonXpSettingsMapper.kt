/*
 * Converts a Retrofit response body to the model object, giving null when there is no body.
 */
package com.daldevo.seasonXp

import com.daldevo.model.ApiSeasonXpSettings
import com.daldevo.model.SeasonXpSettings
import retrofit2.Response

internal object SeasonXpSettingsMapper : (Response<ApiSeasonXpSettings>) -> SeasonXpSettings? {
    override fun invoke(response: Response<ApiSeasonXpSettings>) = response.body()?.toModelObject()
}
