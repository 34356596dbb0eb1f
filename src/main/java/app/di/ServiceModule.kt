/*
 * Builds the session's config repository, user cache and store cache, and turns each into a stream
 * by calling get() on the built object, so a stream method needs its repository built first. A
 * telemetry consumer is built from network, reporting and analytics inputs plus a Config stream,
 * then appended to the injected set of log event consumers. The object holds no state, so sharing
 * of built objects rests with whoever calls these methods.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.config.UserCache
import app.config.UserConfigStore
import com.daldevo.model.Store
import com.daldevo.model.User
import com.daldevo.model.config.Config
import com.daldevo.network.ApiBaseUrlProvider
import com.daldevo.network.ApiService
import com.daldevo.network.GsonResponseParser
import com.daldevo.observability.DatadogReporter
import com.daldevo.observability.LogEventConsumer
import com.daldevo.observability.NonFatalErrorConsumers
import com.daldevo.observability.TelemetryLogEventConsumer
import com.daldevo.store.StoreCache
import com.daldevo.store.StorePreferences
import com.daldevo.user.UserPreferences
import com.google.firebase.iid.FirebaseInstanceId
import com.squareup.moshi.Moshi
import config.UserConfigRepository
import io.reactivex.Flowable
import session.auth.AuthTokenRefresher
import session.auth.SessionManager
import android.content.Context
import com.daldevo.observability.DatadogMetricConsumerUser

/**
 * The user-session module of the app.di graph (the name its factories use): the session's
 * repositories, their streams and its log consumers.
 */
object ServiceModule {
    /**
     * Hands back the library's default instance instead of constructing one per call.
     */
    @JvmStatic
    fun provideFirebaseInstanceId(): FirebaseInstanceId = FirebaseInstanceId.getInstance()

    /**
     * Parameters arrive parser first, but the constructor takes the service first; keep that
     * mapping when either signature changes.
     */
    @JvmStatic
    fun provideUserConfigRepository(
        parser: GsonResponseParser,
        service: ApiService,
        moshi: Moshi,
        errorConsumers: NonFatalErrorConsumers,
        userConfigStore: UserConfigStore
    ): UserConfigRepository = UserConfigRepository(service, parser, moshi, errorConsumers, userConfigStore)

    /**
     * The Config stream is whatever this repository's get() returns, so it reflects the repository
     * instance passed in.
     */
    @JvmStatic
    fun provideUserConfigProvider(repository: UserConfigRepository): Flowable<Config> = repository.get()

    /**
     * Builds a UserCache over Moshi, the session manager and the user preferences;
     * provideUserProvider reads its stream.
     */
    @JvmStatic
    fun provideUserRepository(moshi: Moshi, sessionManager: SessionManager, userPreferences: UserPreferences): UserCache =
        UserCache(moshi, sessionManager, userPreferences)

    @JvmStatic
    fun provideUserProvider(userCache: UserCache): Flowable<User> = userCache.get()

    /**
     * Unlike the user cache, the store cache takes no session manager.
     */
    @JvmStatic
    fun provideStoreRepository(moshi: Moshi, storePreferences: StorePreferences): StoreCache = StoreCache(moshi, storePreferences)

    @JvmStatic
    fun provideStoreProvider(storeCache: StoreCache): Flowable<Store> = storeCache.get()

    @JvmStatic
    fun provideTelemetryLogEventConsumer(
        baseUrlProvider: ApiBaseUrlProvider,
        apiService: ApiService,
        datadogReporter: DatadogReporter,
        nonFatalErrorConsumers: NonFatalErrorConsumers,
        analyticsTracker: AnalyticsTracker,
        config: Flowable<Config>
    ): TelemetryLogEventConsumer =
        TelemetryLogEventConsumer(baseUrlProvider, apiService, datadogReporter, nonFatalErrorConsumers, analyticsTracker, config)

    /**
     * Kotlin's set plus returns a new set and leaves the injected one unchanged, so three
     * consumers give four; an equal consumer already present stays a single entry.
     */
    @JvmStatic
    fun provideUserLogEventConsumers(consumers: Set<LogEventConsumer>, telemetryConsumer: TelemetryLogEventConsumer): Set<LogEventConsumer> =
        consumers + telemetryConsumer

    // The session scope's listeners; the context and session are not needed by the two listeners it holds.
    @JvmStatic
    fun provideSupportScopes(
        authTokenRefresher: AuthTokenRefresher,
        context: Context,
        datadogMetricConsumerUser: DatadogMetricConsumerUser,
        sessionManager: SessionManager
    ): Set<ScopeCreatedListener> = setOf(authTokenRefresher, datadogMetricConsumerUser)
}
