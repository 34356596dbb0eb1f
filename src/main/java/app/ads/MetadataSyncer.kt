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

    // The update is sent only when the hash differs from the stored one. The hash is saved only
    // after success and errors are ignored, so a failure retries on the next sync.
    gaidSupplier.get().u(Schedulers.c())
        .n { gaid ->
          gaid to HashUtils.sha1Hex(gaid + country + language + timezoneId)
        }
        .j { (_, metadataHash) ->
          metadataHash != metadataPreferences.getMetadataHash()
        }
        .i()
        .r1 { (gaid, metadataHash) ->
          authedApiService
              .updateMetadata(MetadataBody.create(country, gaid, language, timezoneId))
              .y0 { metadataHash }
        }
        .k1({ hash: String ->
          metadataPreferences.setMetadataHash(hash)
        }, { })
  }
}
