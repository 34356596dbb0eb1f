/*
 * Keeps the user Config in a local store as JSON and refreshes it from the API. load reads the
 * stored JSON and falls back to a default Config when that JSON is blank. fetchConfig sends one
 * request and shares its single response between two pipelines. Successful bodies are saved and
 * pushed to configRelay, while failed, reportable responses are parsed and queued as a non-fatal
 * error.
 */
package config

import app.config.UserConfigStore
import app.rx.mapNonNull
import app.json.JsonRepository
import app.util.NetworkConstants
import app.util.Preconditions
import app.util.ResponseErrors
import com.daldevo.model.config.ApiConfig
import com.daldevo.model.config.Config
import com.daldevo.network.ApiService
import com.daldevo.network.GsonResponseParser
import com.daldevo.observability.NonFatalError
import com.daldevo.observability.NonFatalErrorConsumers
import com.squareup.moshi.Moshi
import io.reactivex.functions.Predicate
import retrofit2.Response

class UserConfigRepository(
    private val api: ApiService,
    private val apiErrorParser: GsonResponseParser,
    private val moshi: Moshi,
    private val nonFatalErrorConsumers: NonFatalErrorConsumers,
    private val userConfigPreferences: UserConfigStore
) : JsonRepository<Config>() {

    override fun clear() {
        userConfigPreferences.clear()
    }

    override fun load(): Config {
        // Blank or empty stored JSON becomes null here, so the default is returned instead of
        // parsing it.
        val configJson: String? = userConfigPreferences.getJson().takeIf { it.isNotBlank() }
        return configJson?.let {
            moshi.adapter(Config::class.java).fromJson(it)
        } ?: createDefault()
    }

    override fun createDefault(): Config {
        return Config()
    }

    fun fetchConfig() {
        // A network error is swapped for this fixed response, so both pipelines always receive a
        // Response rather than an error signal.
        val networkConstants: Response<ApiConfig> = Preconditions.unsafeCast(NetworkConstants.ERROR_400_RESPONSE)
        // One shared response feeds both the success and the error pipeline; it starts on connect().
        val configResponse = api.getConfig()
            .onErrorReturnItem(networkConstants)
            .take(1L)
            .publish()

        // ConfigMapper yields null when the response has no body, and mapNonNull drops those, so
        // nothing is saved or emitted for them.
        configResponse
            .mapNonNull(ConfigMapper)
            .doOnNext { config -> save(config) }
            .subscribe { config ->
                configRelay.onNext(config)
            }

        // Only failed responses whose error body ResponseErrors judges reportable are parsed, and
        // a parse that yields nothing sends no report.
        configResponse
            .filter(FailedResponseFilter)
            .filter(ReportableErrorFilter)
            .flatMapMaybe {
                apiErrorParser.parseResponse(it)
            }.subscribe { rsApiError ->
                nonFatalErrorConsumers.enqueue(
                    NonFatalError(
                        RuntimeException("User config fetch failed"),
                        mapOf(
                            "apiError" to rsApiError.error(),
                            "apiErrorCode" to rsApiError.errorCode().toString()
                        )
                    )
                )
            }

        // Both subscriptions must be in place before this call, because the request starts here
        // and take(1) lets only one response through.
        configResponse.connect()
    }

    override fun save(config: Config) {
        userConfigPreferences.save(config)
    }

    private object ConfigMapper : (Response<ApiConfig>) -> Config? {
        override fun invoke(response: Response<ApiConfig>): Config? {
            return response.body()?.toModelObject()
        }
    }

    private object FailedResponseFilter : Predicate<Response<ApiConfig>> {
        override fun test(response: Response<ApiConfig>): Boolean {
            return !response.isSuccessful
        }
    }

    private object ReportableErrorFilter : Predicate<Response<ApiConfig>> {
        override fun test(response: Response<ApiConfig>): Boolean {
            return ResponseErrors.isReportable(response.errorBody())
        }
    }
}
