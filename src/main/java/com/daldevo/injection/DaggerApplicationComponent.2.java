package com.daldevo.injection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.daldevo.HQApplication;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel_ViewModel_Factory;
import com.daldevo.ads.MetadataPreferences;
import com.daldevo.ads.MetadataPreferences_Factory;
import com.daldevo.ads.util.GaidSupplier;
import com.daldevo.ads.util.GaidSupplier_Factory;
import com.daldevo.cashout.CashoutDispatcher;
import com.daldevo.cashout.CashoutDispatcher_Factory;
import com.daldevo.cashout.RatingPromptPreferences;
import com.daldevo.cashout.RatingPromptPreferences_Factory;
import com.daldevo.common.Clock;
import com.daldevo.common.Clock_Factory;
import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.eastereggs.EasterEggPreferences;
import com.daldevo.eastereggs.EasterEggPreferences_Factory;
import com.daldevo.friends.AddressBookRepository;
import com.daldevo.friends.AddressBookRepository_Factory;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.ContactsUploadPreferences_Factory;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.friends.FriendRequestCountPollPreferences_Factory;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.FriendsEventReporter_Factory;
import com.daldevo.friends.SportsOptInPreferences;
import com.daldevo.friends.SportsOptInPreferences_Factory;
import com.daldevo.friends.SuggestedFriendPreferences;
import com.daldevo.friends.SuggestedFriendPreferences_Factory;
import com.daldevo.friends.ToastEventReporter;
import com.daldevo.friends.ToastEventReporter_Factory;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.BroadcastSchedulePreferences_Factory;
import com.daldevo.game.ShowTypeSupplier;
import com.daldevo.game.ShowTypeSupplier_Factory;
import com.daldevo.welvarix.WelvaRixEventReporter;
import com.daldevo.welvarix.WelvaRixEventReporter_Factory;
import com.daldevo.initializers.LogCleanupInitializer;
import com.daldevo.initializers.LogCleanupInitializer_Factory;
import com.daldevo.initializers.NtpTimeInitializer;
import com.daldevo.initializers.NtpTimeInitializer_Factory;
import com.daldevo.initializers.RxJavaPluginsInitializer;
import com.daldevo.initializers.RxJavaPluginsInitializer_Factory;
import com.daldevo.initializers.StethoInitializer;
import com.daldevo.initializers.StethoInitializer_Factory;
import com.daldevo.initializers.StrictModeInitializer;
import com.daldevo.initializers.StrictModeInitializer_Factory;
import com.daldevo.initializers.ZendeskInitializer_Factory;
import com.daldevo.libs.NtpTimeSupplier;
import com.daldevo.libs.NtpTimeSupplier_Factory;
import com.daldevo.libs.PicassoDownloader;
import com.daldevo.libs.PicassoDownloader_Factory;
import com.daldevo.libs.TrueTimeSupplier;
import com.daldevo.libs.TrueTimeSupplier_Factory;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.libs.strings.HQStrings_Factory;
import com.daldevo.login.LoginApi;
import com.daldevo.login.LoginApi_Factory;
import com.daldevo.login.RegisterUserViewModel;
import com.daldevo.media.util.AudioManagerUtil;
import com.daldevo.media.util.AudioManagerUtil_Factory;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.ApiErrorParser_Factory;
import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.ApiUrlSupplier_Factory;
import com.daldevo.network.ConnectivityChangeLogger;
import com.daldevo.network.ConnectivityChangeLogger_Factory;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.NetworkConnectivityManager_Factory;
import com.daldevo.prompts.GdprPreferences;
import com.daldevo.prompts.GdprPreferences_Factory;
import com.daldevo.push.HQFirebaseMessagingService;
import com.daldevo.push.PushDelayReporter;
import com.daldevo.push.PushDelayReporter_Factory;
import com.daldevo.push.PushPreferences;
import com.daldevo.push.PushPreferences_Factory;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.settings.SettingsEventReporter_Factory;
import com.daldevo.share.SharedImageFileSupplier;
import com.daldevo.share.SharedImageFileSupplier_Factory;
import com.daldevo.share.SharedImagePathSupplier;
import com.daldevo.share.SharedImagePathSupplier_Factory;
import com.daldevo.user.session.SessionManager;
import com.daldevo.user.session.SessionManager_Factory;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.LocaleUtils_Factory;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.analytics.ClientEventReporter_Factory;
import com.daldevo.util.analytics.DebugClientEventLogger;
import com.daldevo.util.analytics.DebugClientEventLogger_Factory;
import com.daldevo.util.analytics.FBClientEventLogger;
import com.daldevo.util.analytics.FBClientEventLogger_Factory;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.android.AppPermissions_Factory;
import com.daldevo.util.android.RxAppPermissions;
import com.daldevo.util.android.RxAppPermissions_Factory;
import com.daldevo.util.logging.CrashlyticsLogger_Factory;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.DebugReporter_Factory;
import com.daldevo.util.logging.LogcatLogger_Factory;
import com.daldevo.util.logging.WatchdogFileSupplier;
import com.daldevo.util.logging.WatchdogFileSupplier_Factory;
import com.daldevo.util.logging.WatchdogLogger_Factory;
import com.daldevo.util.logging.WatchdogPathSupplier;
import com.daldevo.util.logging.WatchdogPathSupplier_Factory;
import com.daldevo.util.reporting.BaseErrorReporter;
import com.daldevo.util.reporting.BaseErrorReporter_Factory;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier_Factory;
import com.daldevo.websocket.WebSocketDebugLogger_Factory;
import com.daldevo.websocket.WebSocketEventReporter_Factory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by holding one Provider per binding. A provider wrapped in
 * DoubleCheck builds its object lazily on the first get() and then returns that same instance for
 * the life of this component. An unwrapped provider runs its factory again on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<WatchdogPathSupplier> watchdogPathSupplierProvider;

  private Provider<LogCleanupInitializer> logCleanupInitializerProvider;

  private Provider<TrueTimeSupplier> trueTimeSupplierProvider;

  private Provider<NtpTimeInitializer> ntpTimeInitializerProvider;

  private Provider<RxJavaPluginsInitializer> rxJavaPluginsInitializerProvider;

  private Provider<StethoInitializer> stethoInitializerProvider;

  private Provider<StrictModeInitializer> strictModeInitializerProvider;

  private Provider<DebugClientEventLogger> debugClientEventLoggerProvider;

  private Provider<FBClientEventLogger> fBClientEventLoggerProvider;

  private Provider<ClientEventReporter> clientEventReporterProvider;

  private Provider<PushDelayReporter> pushDelayReporterProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<OkHttpClient.Builder> provideBaseOkHttpClientBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<Retrofit.Builder> provideBaseRetrofitBuilderProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ApiUrlSupplier> apiUrlSupplierProvider;

  private Provider<LoggedOutApiService> provideLoggedOutApiServiceProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<HQStrings> hQStringsProvider;

  private Provider<AchievementMainDetailHolderViewModel.ViewModel> viewModelProvider;

  private Provider<AppPermissions> appPermissionsProvider;

  private Provider<CashoutDispatcher> cashoutDispatcherProvider;

  private Provider logcatLoggerProvider;

  private Provider crashlyticsLoggerProvider;

  private Provider<NtpTimeSupplier> ntpTimeSupplierProvider;

  private Provider<WatchdogFileSupplier> watchdogFileSupplierProvider;

  private Provider watchdogLoggerProvider;

  private Provider<DebugReporter> debugReporterProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderWithStethoProvider;

  private Provider<PicassoDownloader> picassoDownloaderProvider;

  private Provider<Picasso> providePicassoBuilderProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider;

  private Provider<PushPreferences> pushPreferencesProvider;

  private Provider<BaseErrorReporter> baseErrorReporterProvider;

  private Provider<FriendsEventReporter> friendsEventReporterProvider;

  private Provider<SuggestedFriendPreferences> suggestedFriendPreferencesProvider;

  private HttpModule httpModule;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<AddressBookRepository> addressBookRepositoryProvider;

  private Provider<RxAppPermissions> rxAppPermissionsProvider;

  private Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider;

  private Provider<SharedImageFileSupplier> sharedImageFileSupplierProvider;

  private Provider<Clock> clockProvider;

  private Provider<FriendRequestCountPollPreferences> friendRequestCountPollPreferencesProvider;

  private Provider<GaidSupplier> gaidSupplierProvider;

  private Provider<AudioManagerUtil> audioManagerUtilProvider;

  private Provider<EasterEggPreferences> easterEggPreferencesProvider;

  private Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private Provider<SettingsEventReporter> settingsEventReporterProvider;

  private Provider<SportsOptInPreferences> sportsOptInPreferencesProvider;

  private Provider<WatchdogOutputFileSupplier> watchdogOutputFileSupplierProvider;

  private Provider<LoggedOutConfigRepository> provideLoggedOutConfigRepositoryProvider;

  private Provider<ShowTypeSupplier> showTypeSupplierProvider;

  private Provider<MetadataPreferences> metadataPreferencesProvider;

  private Provider<GdprPreferences> gdprPreferencesProvider;

  private Provider<RatingPromptPreferences> ratingPromptPreferencesProvider;

  private Provider<ConnectivityChangeLogger> connectivityChangeLoggerProvider;

  private Provider<WelvaRixEventReporter> welvaRixEventReporterProvider;

  private Provider<ToastEventReporter> toastEventReporterProvider;

  private Provider<Looper> provideWebSocketConnectionThreadProvider;

  /**
   * Assignments run in dependency order. Each factory's create() receives the current value of the
   * provider fields it is given. If a field were read before its own assignment, Java would pass
   * null and that binding would stay broken. Any reordering must keep every provider assigned
   * above its first use as an argument.
   */
  private void initialize(final Builder builder) {
    // Nearly every later binding takes the application context, so it is assigned first and
    // scoped, and all of them share one Context.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // Not scoped, so LogCleanupInitializer, WatchdogFileSupplier and WatchdogOutputFileSupplier
    // each get their own WatchdogPathSupplier. Because those three are scoped, each builds its
    // supplier only once.
    this.watchdogPathSupplierProvider =
        WatchdogPathSupplier_Factory.create(provideApplicationContextProvider);

    this.logCleanupInitializerProvider =
        DoubleCheck.provider(
            LogCleanupInitializer_Factory.create(watchdogPathSupplierProvider));

    this.trueTimeSupplierProvider =
        DoubleCheck.provider(
            TrueTimeSupplier_Factory.create(provideApplicationContextProvider));

    // NtpTimeInitializer and NtpTimeSupplier take the same scoped TrueTimeSupplier, so both work
    // on one shared instance.
    this.ntpTimeInitializerProvider =
        DoubleCheck.provider(NtpTimeInitializer_Factory.create(trueTimeSupplierProvider));

    this.rxJavaPluginsInitializerProvider =
        DoubleCheck.provider(RxJavaPluginsInitializer_Factory.create());

    this.stethoInitializerProvider = DoubleCheck.provider(StethoInitializer_Factory.create());

    this.strictModeInitializerProvider = DoubleCheck.provider(StrictModeInitializer_Factory.create());

    this.zendeskInitializerProvider =
        DoubleCheck.provider(ZendeskInitializer_Factory.create(provideApplicationContextProvider));

    this.debugClientEventLoggerProvider = DoubleCheck.provider(DebugClientEventLogger_Factory.create());

    this.fBClientEventLoggerProvider =
        DoubleCheck.provider(
            FBClientEventLogger_Factory.create(provideApplicationContextProvider));

    // One shared reporter over the debug and FB loggers. The push delay, friends, settings, gift
    // drop, toast and web socket reporters all receive this same instance.
    this.clientEventReporterProvider =
        DoubleCheck.provider(
            ClientEventReporter_Factory.create(
                debugClientEventLoggerProvider, fBClientEventLoggerProvider));

    this.pushDelayReporterProvider =
        DoubleCheck.provider(
            PushDelayReporter_Factory.create(
                provideApplicationContextProvider, clientEventReporterProvider));

    // One Gson instance is shared by the Retrofit builder, ApiErrorParser and the logged-out
    // config repository.
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    this.localeUtilsProvider =
        DoubleCheck.provider(LocaleUtils_Factory.create(provideApplicationContextProvider));

    // The OkHttp and Retrofit builder bindings are not scoped here, so their module methods run on
    // every get() rather than once.
    this.provideBaseOkHttpClientBuilderProvider =
        HttpModule_ProvideBaseOkHttpClientBuilderFactory.create(
            builder.httpModule, localeUtilsProvider);

    // Both this builder and the Stetho variant below are built on the same base builder provider,
    // which is configured with LocaleUtils.
    this.provideOkHttpClientBuilderProvider =
        HttpModule_ProvideOkHttpClientBuilderFactory.create(
            builder.httpModule, provideBaseOkHttpClientBuilderProvider);

    this.provideBaseRetrofitBuilderProvider =
        HttpModule_ProvideBaseRetrofitBuilderFactory.create(
            builder.httpModule, provideGsonProvider, provideOkHttpClientBuilderProvider);

    // Every *Preferences binding below, ApiUrlSupplier and the logged-out config repository wrap
    // this one scoped SharedPreferences instance.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));

    this.apiUrlSupplierProvider =
        DoubleCheck.provider(ApiUrlSupplier_Factory.create(provideSharedPreferencesProvider));

    // Unscoped, so each get() builds the service again from a Retrofit builder and the current
    // ApiUrlSupplier.
    this.provideLoggedOutApiServiceProvider =
        HttpModule_ProvideLoggedOutApiServiceFactory.create(
            builder.httpModule, provideBaseRetrofitBuilderProvider, apiUrlSupplierProvider);

    // LoginApi is scoped, so it is constructed once however many times the service binding above
    // is resolved.
    this.loginApiProvider =
        DoubleCheck.provider(LoginApi_Factory.create(provideLoggedOutApiServiceProvider));

    this.hQStringsProvider =
        DoubleCheck.provider(HQStrings_Factory.create(provideApplicationContextProvider));

    // Scoped, so every request for this ViewModel returns the same instance for the life of the
    // component.
    this.viewModelProvider =
        DoubleCheck.provider(
            AchievementMainDetailHolderViewModel_ViewModel_Factory.create(hQStringsProvider));

    this.appPermissionsProvider =
        DoubleCheck.provider(AppPermissions_Factory.create(provideApplicationContextProvider));

    this.cashoutDispatcherProvider =
        DoubleCheck.provider(CashoutDispatcher_Factory.create());

    this.logcatLoggerProvider = DoubleCheck.provider(LogcatLogger_Factory.create());

    this.crashlyticsLoggerProvider = DoubleCheck.provider(CrashlyticsLogger_Factory.create());

    this.ntpTimeSupplierProvider =
        DoubleCheck.provider(NtpTimeSupplier_Factory.create(trueTimeSupplierProvider));

    this.watchdogFileSupplierProvider =
        DoubleCheck.provider(WatchdogFileSupplier_Factory.create(watchdogPathSupplierProvider));

    // Watchdog entries are timed through NtpTimeSupplier and written through WatchdogFileSupplier,
    // so both must be assigned above.
    this.watchdogLoggerProvider =
        DoubleCheck.provider(
            WatchdogLogger_Factory.create(ntpTimeSupplierProvider, watchdogFileSupplierProvider));

    // Arguments are positional, in the order logcat, Crashlytics, watchdog. These providers are
    // raw types, so the compiler would not reject a swapped pair.
    this.debugReporterProvider =
        DoubleCheck.provider(
            DebugReporter_Factory.create(
                logcatLoggerProvider, crashlyticsLoggerProvider, watchdogLoggerProvider));

    // NetworkConnectivityManager, ConnectivityChangeLogger and WebSocketEventReporter all end up
    // sharing this single ConnectivityManager.
    this.provideConnectivityManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConnectivityManagerFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.networkConnectivityManagerProvider =
        DoubleCheck.provider(NetworkConnectivityManager_Factory.create(provideConnectivityManagerProvider));

    // This is the builder used by the Picasso downloader. It is separate from the plain OkHttp
    // builder at the top, although both come from the same base builder provider.
    this.provideOkHttpClientBuilderWithStethoProvider =
        HttpModule_ProvideOkHttpClientBuilderWithStethoFactory.create(
            builder.httpModule, provideBaseOkHttpClientBuilderProvider);

    this.picassoDownloaderProvider =
        DoubleCheck.provider(
            PicassoDownloader_Factory.create(
                provideApplicationContextProvider, provideOkHttpClientBuilderWithStethoProvider));

    // Scoped, so the component hands out one Picasso instance built on the downloader above.
    this.providePicassoBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvidePicassoBuilderFactory.create(
                builder.httpModule, provideApplicationContextProvider, picassoDownloaderProvider));

    this.sessionManagerProvider =
        DoubleCheck.provider(SessionManager_Factory.create(provideApplicationContextProvider));

    this.apiErrorParserProvider = DoubleCheck.provider(ApiErrorParser_Factory.create(provideGsonProvider));

    this.contactsUploadPreferencesProvider =
        DoubleCheck.provider(ContactsUploadPreferences_Factory.create(provideSharedPreferencesProvider));

    this.pushPreferencesProvider =
        DoubleCheck.provider(PushPreferences_Factory.create(provideSharedPreferencesProvider));

    this.baseErrorReporterProvider = DoubleCheck.provider(BaseErrorReporter_Factory.create());

    this.friendsEventReporterProvider =
        DoubleCheck.provider(FriendsEventReporter_Factory.create(clientEventReporterProvider));

    this.suggestedFriendPreferencesProvider =
        DoubleCheck.provider(
            SuggestedFriendPreferences_Factory.create(provideSharedPreferencesProvider));

    // Keeps a reference to the same HttpModule instance that backs every HttpModule factory above.
    this.httpModule = builder.httpModule;
    this.provideContentResolverProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContentResolverFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.addressBookRepositoryProvider =
        DoubleCheck.provider(
            AddressBookRepository_Factory.create(provideContentResolverProvider));

    this.rxAppPermissionsProvider =
        DoubleCheck.provider(RxAppPermissions_Factory.create(appPermissionsProvider));

    // Not scoped. Its only consumer here is the scoped SharedImageFileSupplier, so along this path
    // it is built once.
    this.sharedImagePathSupplierProvider =
        SharedImagePathSupplier_Factory.create(provideApplicationContextProvider);

    this.sharedImageFileSupplierProvider =
        DoubleCheck.provider(
            SharedImageFileSupplier_Factory.create(sharedImagePathSupplierProvider));

    this.clockProvider = DoubleCheck.provider(Clock_Factory.create());

    // Needs clockProvider, so the clock assignment must stay above this one.
    this.friendRequestCountPollPreferencesProvider =
        DoubleCheck.provider(
            FriendRequestCountPollPreferences_Factory.create(
                clockProvider, provideSharedPreferencesProvider));

    this.gaidSupplierProvider =
        DoubleCheck.provider(GaidSupplier_Factory.create(provideApplicationContextProvider));

    this.audioManagerUtilProvider =
        DoubleCheck.provider(AudioManagerUtil_Factory.create(provideApplicationContextProvider));

    this.easterEggPreferencesProvider =
        DoubleCheck.provider(EasterEggPreferences_Factory.create(provideSharedPreferencesProvider));

    this.broadcastSchedulePreferencesProvider =
        DoubleCheck.provider(
            BroadcastSchedulePreferences_Factory.create(provideSharedPreferencesProvider));

    this.settingsEventReporterProvider =
        DoubleCheck.provider(SettingsEventReporter_Factory.create(clientEventReporterProvider));

    this.sportsOptInPreferencesProvider =
        DoubleCheck.provider(SportsOptInPreferences_Factory.create(provideSharedPreferencesProvider));

    this.watchdogOutputFileSupplierProvider =
        DoubleCheck.provider(WatchdogOutputFileSupplier_Factory.create(watchdogPathSupplierProvider));

    // Built from the shared preferences and the shared Gson. Both must be assigned earlier.
    this.provideLoggedOutConfigRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoggedOutConfigRepositoryFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider, provideGsonProvider));

    this.showTypeSupplierProvider = DoubleCheck.provider(ShowTypeSupplier_Factory.create());

    this.metadataPreferencesProvider =
        DoubleCheck.provider(MetadataPreferences_Factory.create(provideSharedPreferencesProvider));

    this.gdprPreferencesProvider =
        DoubleCheck.provider(GdprPreferences_Factory.create(provideSharedPreferencesProvider));

    this.ratingPromptPreferencesProvider =
        DoubleCheck.provider(RatingPromptPreferences_Factory.create(provideSharedPreferencesProvider));

    this.connectivityChangeLoggerProvider =
        DoubleCheck.provider(ConnectivityChangeLogger_Factory.create(networkConnectivityManagerProvider));

    this.welvaRixEventReporterProvider =
        DoubleCheck.provider(WelvaRixEventReporter_Factory.create(clientEventReporterProvider));

    this.toastEventReporterProvider =
        DoubleCheck.provider(ToastEventReporter_Factory.create(clientEventReporterProvider));

    this.webSocketDebugLoggerProvider =
        DoubleCheck.provider(WebSocketDebugLogger_Factory.create(debugReporterProvider));

    // Scoped, so the module method runs once and every get() returns the same Looper.
    this.provideWebSocketConnectionThreadProvider =
        DoubleCheck.provider(ThreadingModule_ProvideWebSocketConnectionThreadFactory.create(builder.threadingModule));

    // Must follow the broadcast schedule, network connectivity and client event reporter
    // assignments it takes.
    this.webSocketEventReporterProvider =
        DoubleCheck.provider(
            WebSocketEventReporter_Factory.create(
                broadcastSchedulePreferencesProvider,
                networkConnectivityManagerProvider,
                clientEventReporterProvider));
  }

  /**
   * Fills the application's fields after the platform has constructed it. Those fields are unset
   * until this call.
   */
  @Override
  public void inject(HQApplication application) {
    injectHQApplication(application);
  }

  /**
   * The messaging service is also created by the platform, so its fields are filled here rather
   * than through a constructor.
   */
  @Override
  public void inject(HQFirebaseMessagingService service) {
    injectHQFirebaseMessagingService(service);
  }

  /**
   * Fills the fields of a ViewModel instance passed in by the caller. It must run before those
   * fields are read.
   */
  @Override
  public void inject(RegisterUserViewModel.ViewModel viewModel) {
    injectViewModel(viewModel);
  }

  /**
   * Returns a new builder on every call. Nothing is cached here, so two calls give independent
   * builders.
   */
  @Override
  public UserComponent.Builder newUserComponent() {
    return new UserComponentBuilder();
  }
}
