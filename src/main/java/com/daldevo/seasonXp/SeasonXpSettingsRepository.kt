/*
 * Fetches season XP settings from the API, caches them as JSON through SeasonXpPreferences, and
 * reads that cache back with Moshi, falling back to defaults. fetchSettings persists each mapped
 * result before pushing it to the inherited callback.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXpSettings
import com.daldevo.network.ApiService
import com.squareup.moshi.Moshi
import app.rx.mapNonNull
import json.CachedRepository
import com.daldevo.util.ObjectUtils as CastUtils
import com.daldevo.util.ApiConstants.ERROR_RESPONSE
import javax.inject.Inject

class SeasonXpSettingsRepository @Inject constructor(
    private val authedApiService: ApiService,
    private val moshi: Moshi,
    private val seasonXpPreferences: SeasonXpPreferences
) : CachedRepository<SeasonXpSettings>() {

    override fun clearCache() = seasonXpPreferences.clearSettings()

    /**
     * Both a blank stored string and a null result from fromJson end in defaultSettings.
     */
    override fun loadCachedSettings(): SeasonXpSettings {
        // A blank stored value means nothing has been cached yet
        val cached = seasonXpPreferences.getSettingsJson().takeIf { it.isNotBlank() }
        return cached?.let {
            moshi.adapter(SeasonXpSettings::class.java).fromJson(cached)
        } ?: defaultSettings()
    }

    override fun defaultSettings() = SeasonXpSettings()

    fun fetchSettings() {
        // The subscriber has no error handler, so failures are replaced with the ERROR_RESPONSE
        // item before mapping instead of reaching it.
        authedApiService.getSeasonXpSettings()
            .onErrorReturnItem(CastUtils.cast(ERROR_RESPONSE))
            .mapNonNull(SeasonXpSettingsMapper)
            .doOnNext(this::persistSettings)
            .subscribe(callback::onNext)
    }

    /**
     * Serializes with the same adapter class that loadCachedSettings reads with, so stored JSON
     * round-trips.
     */
    override fun persistSettings(seasonXpSettings: SeasonXpSettings) =
        moshi.adapter(SeasonXpSettings::class.java)
            .toJson(seasonXpSettings)
            .let(seasonXpPreferences::saveSettingsJson)
}
