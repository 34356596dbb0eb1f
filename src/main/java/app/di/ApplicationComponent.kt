/*
 * Declares the application-wide injection surface. It extends AppComponentBase, injects the
 * application object, and exposes app-level services such as preferences, ad loaders, push,
 * permissions and the country repository. It also hands out the factory for the per-user
 * component. The nested Factory builds it from a Context, the application, AppModule,
 * KeepPlayingOutputs and SchedulerModule.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.ads.InterstitialAdSelector
import app.ads.NativeAdLoader
import app.localization.StringResources
import analytics.EventDispatcher
import com.daldevo.HQApplication
import com.daldevo.cashout.CountryRepository
import com.daldevo.network.GsonResponseParser
import com.daldevo.observability.NonFatalErrorConsumers
import com.daldevo.push.PushNotifier
import permissions.PermissionsHelper

interface ApplicationComponent : AppComponentBase {
    fun inject(target: HQApplication)

    fun getUserComponentFactory(): UserComponent.Factory
    /**
     * Returns the SharedPreferences bound without a qualifier, which in AppModule is the default
     * preferences file.
     */
    fun getPreferences(): SharedPreferences
    fun getAuthInterceptor(): GsonResponseParser
    fun interstitialAdSelector(): InterstitialAdSelector
    fun getAnalyticsTracker(): StringResources
    fun getDownloader(): EventDispatcher
    fun getNonFatalErrorConsumers(): NonFatalErrorConsumers
    fun getPushRegistrar(): PushNotifier
    fun nativeAdLoader(): NativeAdLoader
    val countryRepository: CountryRepository
    fun permissionsHelper(): PermissionsHelper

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
