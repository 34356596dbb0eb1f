/*
 * RxJava Function that converts the API season XP settings object into its model form.
 */
package com.daldevo.seasonXp

import com.daldevo.model.ApiSeasonXpSettings
import com.daldevo.model.SeasonXpSettings
import io.reactivex.functions.Function

object SeasonXpSettingsToModelMapper : Function<ApiSeasonXpSettings, SeasonXpSettings> {
  override fun apply(settings: ApiSeasonXpSettings): SeasonXpSettings {
    return settings.toModelObject()
  }
}
