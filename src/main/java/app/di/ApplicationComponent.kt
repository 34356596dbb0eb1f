package app.di

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.ads.InterstitialAdSelector
import app.ads.NativeAdLoader
import app.analytics.AnalyticsTracker
import app.attestation.GoogleAttestationClient
import app.friends.settings.AnalyticsOptionTracker
import app.localization.StringResources
import com.daldevo.util.android.AppPermissions
import app.permissions.Experiments
import app.sound.SoundPlayer
import app.util.CountryUtils
import app.util.VibratorHelper
import analytics.EventDispatcher
import com.facebook.CallbackManager
import com.daldevo.HQApplication
import com.daldevo.StartSignal
import com.daldevo.cashout.CashoutSubmitSignal
import com.daldevo.friends.FriendRequestPollPrefs
import com.daldevo.friends.FriendsAnalytics
import com.daldevo.friends.FriendsManager
import com.daldevo.game.FalseBooleanProvider
import com.daldevo.game.GamePreferences
import com.daldevo.game.HqProvider
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.AuthApi
import com.daldevo.network.GsonResponseParser
import com.daldevo.network.NetworkConnectivity
import com.daldevo.nearby.FineLocationSettings
import com.daldevo.nearby.LocationPermissionDialog
import com.daldevo.observability.DatadogMetricConsumerLoggedOut
import com.daldevo.observability.DatadogReporter
import com.daldevo.observability.NonFatalErrorConsumers
import com.daldevo.push.PushEventReporter
import com.daldevo.push.PushNotifier
import com.squareup.picasso.Picasso
import io.reactivex.processors.PublishProcessor
import java.io.File
import javax.inject.Named
import session.auth.SessionManager
import core.model.SystemClock2

interface ApplicationComponent : AppComponentBase {
    fun inject(target: HQApplication)

    val apiService: AuthApi
    fun getEventBus(): SessionManager
    fun getExperiments(): Experiments
    fun getPicasso(): Picasso
    /**
     * The qualifier selects the separate social-auth preferences file, not the default
     * SharedPreferences returned by getPreferences.
     */
    @Named("socialAuthSettings") fun getSocialAuthPreferences(): SharedPreferences
    fun getHttpClient(): ApiErrorParser
    fun getAuthInterceptor(): GsonResponseParser
    fun getPushManager(): PushEventReporter
    fun getTimeSource(): CountryUtils
    fun getGameManager(): HqProvider
    fun getClock(): SystemClock2
    fun getAppState(): StartSignal
    fun getCashoutManager(): CashoutSubmitSignal
    fun getSessionRepository(): InterstitialAdSelector
    fun getUserRepository(): NativeAdLoader
    fun getLogger(): GoogleAttestationClient
    fun getPushRegistrar(): PushNotifier
    fun getUserComponentFactory(): UserComponent.Factory
    /**
     * A PublishProcessor only delivers to current subscribers, so Intents pushed before anyone
     * subscribes are dropped.
     */
    fun getIntentStream(): PublishProcessor<Intent>

    fun getFriendsApi(): FriendsManager
    fun getFriendsRepository(): FriendsAnalytics
    fun getFriendsStore(): FriendRequestPollPrefs

    fun getPreferences(): SharedPreferences
    /**
     * This is the media subdirectory of the cache dir, or the cache dir itself if creating the
     * subdirectory threw.
     */
    @Named("media") fun getMediaCacheDir(): File

    fun getNearbyConnections(): FineLocationSettings
    fun getNearbyManager(): LocationPermissionDialog
    fun getTimeProvider(): AnalyticsTracker
    fun getDatabase(): SoundPlayer
    fun getGameRepository(): FalseBooleanProvider
    fun getGameSession(): GamePreferences
    fun getAnalyticsTracker(): StringResources
    fun getResourceProvider(): VibratorHelper
    fun getFacebookCallbackManager(): CallbackManager
    fun getAnalyticsProvider(): AppPermissions
    fun getDownloader(): EventDispatcher
    fun getApiClient(): NetworkConnectivity
    fun getDatadogReporter(): DatadogReporter
    fun getNonFatalErrorConsumers(): NonFatalErrorConsumers
    fun getMetricConsumer(): DatadogMetricConsumerLoggedOut

    fun getRouter(): AnalyticsOptionTracker

    /**
     * Every argument is required to build the graph; there are no defaults.
     */
    interface Factory {
        fun create(
            context: Context,
            application: HQApplication,
            appModule: AppModule,
            keepPlayingOutputs: KeepPlayingOutputs,
            schedulerModule: SchedulerModule
        ): ApplicationComponent
    }
}
