package config

import app.rx.mapNonNull
import com.daldevo.model.config.PublicConfig
import com.daldevo.observability.NonFatalError
import io.reactivex.Flowable
import java.io.IOException
import retrofit2.adapter.rxjava2.Result

/**
 * Creates the outputs of [PublicConfigRepository] based on the passed in results from the API
 * and PublicConfigCache.
 */
object PublicConfigMerger {

  @JvmStatic
  fun createOutputs(
      apiPublicConfig: Flowable<Result<PublicConfig>>,
      cachedPublicConfig: Flowable<PublicConfig>
  ): PublicConfigRepositoryControllerOutputs {
    // Results with no response or no body emit nothing here.
    val publicConfig = apiPublicConfig
        .mapNonNull { it.response()?.body() }
    // The cached value is only used until the API delivers one.
    val output = Flowable.merge(
        cachedPublicConfig.takeUntil(publicConfig), publicConfig)
        .distinctUntilChanged()
        .replay(1)
        .autoConnect()
    // Only non-I/O failures are reported; I/O errors and successful results emit nothing.
    val reportNonFatalError = apiPublicConfig
        .mapNonNull { result ->
          result.error()
              ?.takeUnless { it is IOException }
              ?.let(::NonFatalError)
        }
    // Only values from the API are cached; output replays its latest value to late subscribers.
    return PublicConfigRepositoryControllerOutputs(
        output, reportNonFatalError, publicConfig)
  }
}
