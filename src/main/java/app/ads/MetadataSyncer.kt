/*
 * Sends the advertising ID, the locale's country and language, and the time zone to the server,
 * but only when they differ from the last successful send.
 */
package app.ads

import com.daldevo.model.retrofit.MetadataBody
import com.daldevo.network.ApiService
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone
import javax.inject.Inject
import app.util.CountryUtils
import app.util.HashUtils

class MetadataSyncer @Inject constructor(
  private val authedApiService: ApiService,
  private val gaidSupplier: GaidSupplier,
  private val countryUtils: CountryUtils,
  private val metadataPreferences: MetadataPreferences
) {
  fun syncMetadata() {
    val country = countryUtils.getLocale().country
    val language = countryUtils.getLocale().language
    val timezoneId = TimeZone.getDefault().id

    // The SHA-1 of gaid+country+language+timezone is compared with the stored hash. If they match,
    // the filter leaves the Maybe empty and no request is made. The new hash is stored only after
    // updateMetadata emits, so a failed request keeps the old hash and a later call sends the data
    // again.
    gaidSupplier.get().subscribeOn(Schedulers.io())
        .map { gaid ->
          gaid to HashUtils.sha1Hex(gaid + country + language + timezoneId)
        }
        .filter { (_, metadataHash) ->
          metadataHash != metadataPreferences.getMetadataHash()
        }
        .toFlowable()
        .switchMap { (gaid, metadataHash) ->
          authedApiService
              .updateMetadata(MetadataBody.create(country, gaid, language, timezoneId))
              .map { metadataHash }
        }
        .subscribe({ hash: String ->
          metadataPreferences.setMetadataHash(hash)
        }, { })
  }
}
