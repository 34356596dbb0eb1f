package com.daldevo.injection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel;
import com.daldevo.ads.MetadataPreferences;
import com.daldevo.ads.util.GaidSupplier;
import com.daldevo.cashout.CashoutDispatcher;
import com.daldevo.cashout.RatingPromptPreferences;
import com.daldevo.common.Clock;
import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.eastereggs.EasterEggPreferences;
import com.daldevo.friends.AddressBookRepository;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.SportsOptInPreferences;
import com.daldevo.friends.SuggestedFriendPreferences;
import com.daldevo.friends.ToastEventReporter;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.ShowTypeSupplier;
import com.daldevo.welvarix.WelvaRixEventReporter;
import com.daldevo.initializers.LogCleanupInitializer;
import com.daldevo.initializers.NtpTimeInitializer;
import com.daldevo.initializers.RxJavaPluginsInitializer;
import com.daldevo.initializers.StethoInitializer;
import com.daldevo.initializers.StrictModeInitializer;
import com.daldevo.initializers.ZendeskInitializer;
import com.daldevo.libs.NtpTimeSupplier;
import com.daldevo.libs.PicassoDownloader;
import com.daldevo.libs.TrueTimeSupplier;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.LoginApi;
import com.daldevo.media.util.AudioManagerUtil;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.ConnectivityChangeLogger;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.prompts.GdprPreferences;
import com.daldevo.push.PushDelayReporter;
import com.daldevo.push.PushPreferences;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.share.SharedImageFileSupplier;
import com.daldevo.share.SharedImagePathSupplier;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.analytics.DebugClientEventLogger;
import com.daldevo.util.analytics.FBClientEventLogger;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.android.RxAppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.WatchdogFileSupplier;
import com.daldevo.util.logging.WatchdogPathSupplier;
import com.daldevo.util.reporting.BaseErrorReporter;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier;
import com.daldevo.websocket.WebSocketDebugLogger;
import com.daldevo.websocket.WebSocketEventReporter;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. The only way to get an instance is builder().build(), because the
 * constructor is private.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Collects the modules before the component exists. Only ApplicationModule has a setter here, so
   * the HTTP and threading modules always come from the defaults in build().
   */
  public static final class Builder {

    private HttpModule httpModule;

    private ApplicationModule applicationModule;
    private ThreadingModule threadingModule;

    private Builder() {}

    /**
     * Fails fast when the one required module is absent, and fills in no-argument defaults for the
     * others before the component is constructed.
     */
    public ApplicationComponent build() {
      // There is no default for ApplicationModule. Calling build() without applicationModule(...)
      // throws IllegalStateException naming the module class.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // A missing HttpModule is not an error. A new instance is created so the getters below
      // always have a module to call.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (threadingModule == null) {
        this.threadingModule = new ThreadingModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument throws here, at the call site, rather than later surfacing as the "must be
     * set" error in build(). Returns this so calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

  }

  private Provider<AddressBookRepository> addressBookRepositoryProvider;
  private Provider<ApiErrorParser> apiErrorParserProvider;
  private Provider<ApiUrlSupplier> apiUrlSupplierProvider;
  private Provider<AppPermissions> appPermissionsProvider;
  private Provider<AudioManagerUtil> audioManagerUtilProvider;
  private Provider<BaseErrorReporter> baseErrorReporterProvider;
  private Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;
  private Provider<CashoutDispatcher> cashoutDispatcherProvider;
  private Provider<ClientEventReporter> clientEventReporterProvider;
  private Provider<Clock> clockProvider;
  private Provider<ConnectivityChangeLogger> connectivityChangeLoggerProvider;
  private Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider;
  private Provider crashlyticsLoggerProvider;
  private Provider<DebugClientEventLogger> debugClientEventLoggerProvider;
  private Provider<DebugReporter> debugReporterProvider;
  private Provider<EasterEggPreferences> easterEggPreferencesProvider;
  private Provider<FBClientEventLogger> fBClientEventLoggerProvider;
  private Provider<FriendRequestCountPollPreferences> friendRequestCountPollPreferencesProvider;
  private Provider<FriendsEventReporter> friendsEventReporterProvider;
  private Provider<GaidSupplier> gaidSupplierProvider;
  private Provider<GdprPreferences> gdprPreferencesProvider;
  private Provider<WelvaRixEventReporter> welvaRixEventReporterProvider;
  private Provider<HQStrings> hQStringsProvider;
  private HttpModule httpModule;
  private Provider<LocaleUtils> localeUtilsProvider;
  private Provider<LogCleanupInitializer> logCleanupInitializerProvider;
  private Provider logcatLoggerProvider;
  private Provider<LoginApi> loginApiProvider;
  private Provider<MetadataPreferences> metadataPreferencesProvider;
  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;
  private Provider<NtpTimeInitializer> ntpTimeInitializerProvider;
  private Provider<NtpTimeSupplier> ntpTimeSupplierProvider;
  private Provider<PicassoDownloader> picassoDownloaderProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<OkHttpClient.Builder> provideBaseOkHttpClientBuilderProvider;
  private Provider<Retrofit.Builder> provideBaseRetrofitBuilderProvider;
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<ContentResolver> provideContentResolverProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<LoggedOutApiService> provideLoggedOutApiServiceProvider;
  private Provider<LoggedOutConfigRepository> provideLoggedOutConfigRepositoryProvider;
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderWithStethoProvider;
  private Provider<Picasso> providePicassoBuilderProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<Looper> provideWebSocketConnectionThreadProvider;
  private Provider<PushDelayReporter> pushDelayReporterProvider;
  private Provider<PushPreferences> pushPreferencesProvider;
  private Provider<RatingPromptPreferences> ratingPromptPreferencesProvider;
  private Provider<RxAppPermissions> rxAppPermissionsProvider;
  private Provider<RxJavaPluginsInitializer> rxJavaPluginsInitializerProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<SettingsEventReporter> settingsEventReporterProvider;
  private Provider<SharedImageFileSupplier> sharedImageFileSupplierProvider;
  private Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider;
  private Provider<ShowTypeSupplier> showTypeSupplierProvider;
  private Provider<SportsOptInPreferences> sportsOptInPreferencesProvider;
  private Provider<StethoInitializer> stethoInitializerProvider;
  private Provider<StrictModeInitializer> strictModeInitializerProvider;
  private Provider<SuggestedFriendPreferences> suggestedFriendPreferencesProvider;
  private Provider<ToastEventReporter> toastEventReporterProvider;
  private Provider<TrueTimeSupplier> trueTimeSupplierProvider;
  private Provider<AchievementMainDetailHolderViewModel.ViewModel> viewModelProvider;
  private Provider<WatchdogFileSupplier> watchdogFileSupplierProvider;
  private Provider watchdogLoggerProvider;
  private Provider<WatchdogOutputFileSupplier> watchdogOutputFileSupplierProvider;
  private Provider<WatchdogPathSupplier> watchdogPathSupplierProvider;
  private Provider<WebSocketDebugLogger> webSocketDebugLoggerProvider;
  private Provider<WebSocketEventReporter> webSocketEventReporterProvider;
  private Provider<ZendeskInitializer> zendeskInitializerProvider;

  /**
   * The Builder has already passed the checks in build() by the time it reaches this constructor.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Base of the HTTP builder chain. Nothing here is cached, so every call runs the module's
   * provider method again with whatever LocaleUtils instance the provider returns at that moment.
   * If the module returns null, checkNotNull throws a NullPointerException with the message below
   * instead of passing null further down.
   */
  private OkHttpClient.Builder getNamedBuilder() {
    return Preconditions.checkNotNull(
        httpModule.provideBaseOkHttpClientBuilder(localeUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the base builder from getNamedBuilder(). Each call starts a fresh pass through that
   * method, so two calls never share the base builder obtained inside this method.
   */
  private OkHttpClient.Builder getBuilder2() {
    return Preconditions.checkNotNull(
        httpModule.provideOkHttpClientBuilder(getNamedBuilder()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Combines the Gson instance with a newly assembled OkHttp builder chain. The order is fixed:
   * base builder first, then the wrapped builder, then the Retrofit builder.
   */
  private Retrofit.Builder getBuilder() {
    return Preconditions.checkNotNull(
        httpModule.provideBaseRetrofitBuilder(provideGsonProvider.get(), getBuilder2()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Top of the chain. One call runs getBuilder(), getBuilder2() and getNamedBuilder() once each,
   * plus one apiUrlSupplierProvider.get(). A null from any step stops construction with a
   * NullPointerException.
   */
  private LoggedOutApiService getLoggedOutApiService() {
    return Preconditions.checkNotNull(
        httpModule.provideLoggedOutApiService(getBuilder(),
            apiUrlSupplierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
