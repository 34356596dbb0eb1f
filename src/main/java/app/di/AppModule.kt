/*
 * Supplies application-wide dependencies as static provider methods: system services taken from a
 * Context, cache subdirectories that fall back to the cache root, named SharedPreferences files,
 * Moshi and Gson serializers, an NTP-backed analytics tracker, an OkHttp cache and a set of
 * log-event consumers. Several providers take the File from provideCacheDir as input, so they
 * depend on that binding.
 */
package app.di

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Vibrator
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import app.analytics.AnalyticsTracker
import app.analytics.NtpSource
import com.daldevo.util.ObjectUtils
import com.facebook.CallbackManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.instacart.library.truetime.TrueTimeRx
import com.daldevo.model.ApiPreferences
import com.daldevo.model.AutoGsonAdapterFactory
import com.daldevo.model.AutoValueAdapterFactory
import com.daldevo.model.PreferencesJsonAdapter
import com.daldevo.model.config.PublicConfig
import com.daldevo.model.websocket.WebSocketMessage
import com.daldevo.observability.CrashlyticsLogEventConsumer
import com.daldevo.observability.LogEventConsumer
import com.daldevo.observability.WatchdogLogEventConsumer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.PublicConfigRepository
import core.model.SystemClock
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Cache
import org.joda.time.DateTime

object AppModule {
    @JvmStatic
    fun provideWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    @JvmStatic
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

    @JvmStatic
    @Named("media")
    fun provideMediaDir(cacheDir: File): File {
        // Creates a media subdirectory under the cache directory when it is absent. If the
        // existence check or mkdirs throws, the cache directory itself is returned. The result of
        // mkdirs is not checked, so a false return still yields the media path.
        val mediaDir = File(cacheDir, "media")
        try {
            if (!mediaDir.exists()) {
                mediaDir.mkdirs()
            }
        } catch (t: Throwable) {
            return cacheDir
        }
        return mediaDir
    }

    @JvmStatic
    @Named("playerState")
    fun providePlayerStatePreferences(context: Context) : SharedPreferences {
        // Opened in MODE_PRIVATE under its own name, so these values live in a file separate from
        // the default preferences and from the other named stores below.
        return context.getSharedPreferences("com.daldevo.hq.player_status", MODE_PRIVATE)
    }

    @JvmStatic
    fun provideContentResolver(context: Context) : ContentResolver {
        return context.contentResolver
    }

    @JvmStatic
    @Named("watchdogLogs")
    fun provideWatchdogLogsDir(cacheDir: File): File {
        // Follows the same create-or-fall-back rule as provideMediaDir, but for a logs
        // subdirectory.
        val id = File(cacheDir, "logs")
        try {
            if (!id.exists()) {
                id.mkdirs()
            }
        } catch (ignore: Throwable) {
            return cacheDir
        }
        return id
    }

    @JvmStatic
    fun provideCacheDir(context: Context): File {
        return context.cacheDir
    }

    @JvmStatic
    fun provideMoshi(): Moshi {
        // Moshi asks adapters in the order they were added. The ApiPreferences, DateTime and
        // milliseconds adapters therefore take precedence, and KotlinJsonAdapterFactory, added
        // last, handles the remaining Kotlin classes by reflection.
        return Moshi.Builder()
            .add(ApiPreferences::class.java, PreferencesJsonAdapter())
            .add(app.json.DateTimeJsonAdapter())
            .add(app.json.MillisecondsJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @JvmStatic
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // The trailing 'Z' is quoted, so it is matched as a literal character and not parsed as a
        // zone offset.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        builder.registerTypeAdapterFactory(AutoGsonAdapterFactory())
        builder.registerTypeAdapterFactory(AutoValueAdapterFactory.create())
        // Gson consults the most recently registered adapters first, so this adapter handles
        // MessageType before either factory above sees it.
        builder.registerTypeAdapter(
            WebSocketMessage.MessageType::class.java,
            WebSocketMessage.MessageType.typeAdapter
        )
        return builder.create()
    }

    @JvmStatic
    fun provideVibrator(context: Context): Vibrator {
        return context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    @JvmStatic
    fun providePackageManager(context: Context): PackageManager {
        return context.packageManager
    }

    @JvmStatic
    fun provideTelephonyManager(context: Context): TelephonyManager {
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @JvmStatic
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return ObjectUtils.cast(context.getSystemService(Context.CONNECTIVITY_SERVICE))
    }

    @JvmStatic
    fun provideDefaultPreferences(applicationContext: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    @JvmStatic
    fun providePhoneNumberUtil(@Suppress("UNUSED_PARAMETER") context: Context): PhoneNumberUtil {
        // The context is unused; getInstance returns the library's shared PhoneNumberUtil.
        return PhoneNumberUtil.getInstance()
    }

    @JvmStatic
    fun provideIntentSubject(): PublishProcessor<Intent> {
        // Each call builds a new processor, and its subscribers receive only Intents pushed after
        // they subscribe.
        return PublishProcessor.create<Intent>()
    }

    @JvmStatic
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    @JvmStatic
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    @JvmStatic
    fun providePublicConfig(publicConfigRepository: PublicConfigRepository): Flowable<PublicConfig> {
        return publicConfigRepository.output
    }

    @JvmStatic
    fun provideClock(clock: SystemClock, context: Context): AnalyticsTracker {
        // Builds an AnalyticsTracker from the SystemClock, an NtpSource backed by TrueTimeRx and
        // the computation scheduler.
        val source = object : NtpSource {
            override fun initialize(): Single<Unit> {
                // The timeout is 5 seconds converted to milliseconds, which is 5000. map discards
                // the emitted value so the Single emits Unit, and firstOrError fails if
                // initialization completes without emitting.
                return TrueTimeRx.build().withConnectionTimeout(TimeUnit.SECONDS.toMillis(5).toInt()).initializeRx("1.us.pool.ntp.org").map {  }.firstOrError()
            }

            override fun now(): Single<DateTime> {
                // Single.just reads TrueTimeRx.now() at the moment now() is called, not on
                // subscription, so every subscriber to the returned Single sees that same instant.
                return Single.just(DateTime(TrueTimeRx.now()))
            }
        }
        return AnalyticsTracker(clock, source, Schedulers.computation())
    }

    @JvmStatic
    fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    @JvmStatic
    fun provideNotificationManager(context: Context): NotificationManager {
        return ObjectUtils.cast(context.getSystemService(Context.NOTIFICATION_SERVICE))
    }

    @JvmStatic
    fun providePicassoCache(cacheDir: File): Cache {
        val picassoDir = File(cacheDir, "picasso-cache")
        // The try expression yields picassoDir, or cacheDir if the check or mkdirs throws. A false
        // mkdirs result is not treated as a failure.
        val directory = try {
            if (!picassoDir.exists()) {
                picassoDir.mkdirs()
            }
            picassoDir
        } catch (t: Throwable) {
            cacheDir
        }
        // 2,000,000 bytes is the maximum size the OkHttp Cache keeps on disk before it evicts
        // entries.
        val cacheSize: Long = 2000000 // 2MB
        return Cache(directory, cacheSize)
    }

    @JvmStatic
    @Named("externalFilesDir")
    fun provideExternalFilesDir(context: Context): File? {
        // Nullable because getExternalFilesDir returns null when shared storage is unavailable.
        return context.getExternalFilesDir(null)
    }

    @JvmStatic
    @Named("session")
    fun provideSessionPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("com.daldevo.hq.session", MODE_PRIVATE)
    }

    @JvmStatic
    @Named("seasonXpSettings")
    fun provideSeasonXpPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("com.daldevo.hq.season_xp_settings", MODE_PRIVATE)
    }

    @JvmStatic
    @Named("socialAuthSettings")
    fun provideSocialAuthPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("com.daldevo.hq.social_auth", MODE_PRIVATE)
    }

    @JvmStatic
    @Named("app")
    fun provideLogEventConsumers(
        crashlyticsLogEventConsumer: CrashlyticsLogEventConsumer,
        watchdogLogEventConsumer: WatchdogLogEventConsumer
    ): Set<LogEventConsumer> {
        // setOf keeps insertion order, so iterating the set visits the Crashlytics consumer before
        // the watchdog consumer.
        return setOf(crashlyticsLogEventConsumer, watchdogLogEventConsumer)
    }
}
