package config

import com.daldevo.model.config.PublicConfig
import com.daldevo.network.AuthApi
import com.daldevo.network.toResult
import com.daldevo.observability.NonFatalErrorConsumers
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Uses the public API to fetch and store away the public app config, reporting back a
 * non-fatal error upon failing to fetch the config.
 */
class PublicConfigRepository @Inject constructor(
    publicApiService: AuthApi,
    nonFatalErrorConsumers: NonFatalErrorConsumers,
    publicConfigCache: PublicConfigCache) {

  val output: Flowable<PublicConfig>

  init {
    val repositoryOutputs = PublicConfigMerger.createOutputs(
        apiPublicConfig = publicApiService.getPublicConfig().toResult(maxRetries = 5).share(),
        cachedPublicConfig = publicConfigCache.getValue().toFlowable())

    val reportNonFatalError = repositoryOutputs.reportNonFatalError
    val saveToCache = repositoryOutputs.saveToCache
    output = repositoryOutputs.output.observeOn(AndroidSchedulers.mainThread())

    // Subscribing here starts the API request as soon as the repository is built, before anyone
    // reads output.
    reportNonFatalError.subscribe(nonFatalErrorConsumers::enqueue)
    saveToCache.subscribe(publicConfigCache::setValue)
  }
}
