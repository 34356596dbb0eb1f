/*
 * Builds the app's dependency graph in the shape Dagger expects. The constructor turns each
 * app-wide dependency into a Provider, wrapping in DoubleCheck those that must exist once;
 * unwrapped providers build a new object on every get(). factory() creates the graph,
 * inject(HQApplication) fills the application's startup fields, and the getters hand out shared
 * instances, often under several names. UserComponentImpl is created on each
 * getUserComponentFactory() call and adds per-user providers on top of the outer ones. It in turn
 * creates activity, fragment and game components that read both levels.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import analytics.EventConsumer;
import analytics.EventDispatcher;
import app.analytics.AnalyticsTracker;
import app.config.UserCache;
import app.config.UserConfigStore;
import app.help.HelpNavigator;
import app.help.PushTokenFileSupplier;
import app.share.ShareHelper;
import app.share.SharedImageFileSupplier;
import app.share.SharedImagePathSupplier;
import app.localization.StringResources;
import app.localization.StringResources_Factory;
import app.sound.SoundPlayer;
import app.util.AvatarPicker;
import app.startup.ApplicationBoundFactory;
import app.startup.ApplicationProviderFactory;
import app.startup.ContextInjectFactory;
import app.startup.ContextProviderFactory;
import app.startup.DualDependencyFactory;
import app.startup.FileDependencyFactory;
import app.startup.NonFatalErrorConsumersFactory;
import app.startup.PreloadInitializer;
import app.startup.SingletonFactory;
import app.util.CountryUtils;
import app.util.PhoneHelperFactory;
import com.daldevo.HQApplication;
import com.daldevo.HQApplication_MembersInjector;
import com.daldevo.initializers.LogCleanupInitializer_Factory;
import com.daldevo.initializers.NtpTimeInitializer_Factory;
import com.daldevo.initializers.RxJavaPluginsInitializer_Factory;
import com.daldevo.initializers.StethoInitializer_Factory;
import com.daldevo.initializers.StrictModeInitializer_Factory;
import com.daldevo.initializers.ZendeskInitializer_Factory;
import com.daldevo.achievements.AchievementsActivity;
import com.daldevo.adapters.LeaderboardAdapter;
import com.daldevo.adapters.LeaderboardAdapterInjector;
import com.daldevo.achievements.AchievementsActivityMembersInjector;
import com.daldevo.achievements.AchievementFamiliesViewModel_Factory;
import com.daldevo.cashout.CashoutNoArgFactory;
import com.daldevo.cashout.CashoutSubmitSignal;
import com.daldevo.friends.ContactsRepositoryFactory;
import com.daldevo.friends.ContactsUploaderFactory;
import com.daldevo.friends.DiscoverPeopleAdapter;
import com.daldevo.friends.DiscoverPeopleSectionTitleMembersInjector;
import com.daldevo.friends.DiscoverPeopleViewHost;
import com.daldevo.friends.DiscoverPeopleViewHostInjector;
import com.daldevo.friends.FriendActionLauncher;
import com.daldevo.friends.FriendActionLauncherFactory;
import com.daldevo.friends.FriendRequestActions;
import com.daldevo.friends.FriendRequestPollPrefs;
import com.daldevo.friends.FriendRequestRepository;
import com.daldevo.friends.FriendRequestRepositoryFactory;
import com.daldevo.friends.FriendRequestViewModelFactory;
import com.daldevo.friends.FriendRequestsInjector;
import com.daldevo.friends.FriendRequestsViewModel;
import com.daldevo.friends.FriendSuggestionsViewModel;
import com.daldevo.friends.FriendSuggestionsViewModelInjector;
import com.daldevo.friends.FriendsPresenter;
import com.daldevo.friends.FriendsPresenterInjector;
import com.daldevo.friends.FriendsAnalytics;
import com.daldevo.friends.FriendsPresenterFactory;
import com.daldevo.friends.InviteContactsActivity;
import com.daldevo.friends.InviteContactsActivityInjector;
import com.daldevo.friends.PendingFriendRequests;
import com.daldevo.friends.PendingFriendRequestsFactory;
import com.daldevo.friends.SuggestedFriendViewHolder;
import com.daldevo.friends.SuggestedFriendViewHolderInjector;
import com.daldevo.friends.SuggestedFriendsViewModel;
import com.daldevo.friends.SuggestedFriendsViewModelInjector;
import com.daldevo.game.ExtraLifePresenter;
import com.daldevo.game.ExtraLifePresenterInjector;
import com.daldevo.friends.SuggestedFriendsActivity;
import com.daldevo.friends.SuggestedFriendsActivityInjector;
import com.daldevo.libs.NtpTimeSupplier;
import com.daldevo.libs.TrueTimeSupplier;
import com.daldevo.libs.NtpTimeSupplier_Factory;
import com.daldevo.libs.TrueTimeSupplier_Factory;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.libs.strings.HQStrings_Factory;
import com.daldevo.lobby.LobbyRefresher;
import com.daldevo.model.PermissionGrantResult;
import com.daldevo.nearby.FineLocationSettings;
import com.daldevo.nearby.NearbyConnections;
import com.daldevo.nearby.NearbyRepositoryFactory;
import com.daldevo.nearby.PreferencesStoreFactory;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.ApiService;
import com.daldevo.network.AuthApi;
import com.daldevo.network.DatadogApiKeyInterceptorFactory;
import com.daldevo.network.DatadogUrlProvider;
import com.daldevo.network.GsonResponseParserFactory;
import com.daldevo.network.ApiErrorParserFactory;
import com.daldevo.network.NetworkConnectivity;
import com.daldevo.network.NetworkConnectivityFactory;
import com.daldevo.network.HeaderInterceptorFactory;
import com.daldevo.network.NoInternetSnackbarReceiver;
import com.daldevo.network.ApiBaseUrlProviderFactory;
import com.daldevo.observability.CrashlyticsLogEventConsumer_Factory;
import com.daldevo.observability.CrashlyticsNonFatalErrorConsumer_Factory;
import com.daldevo.observability.DatadogMetricConsumerLoggedOut;
import com.daldevo.observability.DatadogMetricConsumerLoggedOut_Factory;
import com.daldevo.observability.DatadogReporter;
import com.daldevo.observability.DatadogReporter_Factory;
import com.daldevo.observability.LogEventConsumer;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.LogEventConsumers_Factory;
import com.daldevo.observability.NonFatalErrorConsumer;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.daldevo.observability.NonFatalErrorConsumers_Factory;
import com.daldevo.observability.WatchdogFileSupplier_Factory;
import com.daldevo.observability.WatchdogLogEventConsumer_Factory;
import com.daldevo.store.ContextStoreFactory;
import com.daldevo.store.StoreCache;
import com.daldevo.user.UserPreferences;
import com.daldevo.util.logging.WatchdogPathSupplier_Factory;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier_Factory;
import com.daldevo.view.ChangeUsernameDialog;
import com.daldevo.view.ChangeUsernameDialogInjector;
import com.daldevo.view.HQModalView;
import com.daldevo.view.HQModalViewInjector;
import com.daldevo.view.ModalView;
import com.daldevo.view.ModalViewInjector;
import com.daldevo.view.ViewHostInjector;
import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import config.PublicConfigCache;
import config.PublicConfigRepository;
import config.UserConfigRepository;
import core.model.SystemClock;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import io.reactivex.processors.PublishProcessor;
import leaderboard.LeaderboardViewModel;
import leaderboard.LeaderboardViewModelInjector;
import java.io.File;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import session.auth.AccessTokenProvider;
import session.auth.RefreshTokenInterceptor;
import session.auth.SessionManager;
import session.auth.SessionPreferences;

/**
 * The app.di graph, written in the form Dagger generates for ApplicationComponent and its user,
 * activity and fragment scopes, on the checked-in factories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Left package-visible, unlike most fields, so code in app.di that is handed this component can
   * read it; it returns the Context passed to the constructor.
   */
  final Provider<Context> contextProvider;
  private final Provider<Application> applicationProvider;
  final Provider<Moshi> moshiProvider;
  final Provider<Gson> gsonProvider;
  private final Provider<SharedPreferences> defaultPreferencesProvider;
  private final Provider<SharedPreferences> socialAuthPreferencesProvider;
  private final Provider<SessionPreferences> sessionPreferencesProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ApiErrorParser> apiErrorParserProvider;
  private final Provider<StringResources> stringResourcesProvider;
  private final Provider<HQStrings> hQStringsProvider;
  private final Provider<File> cacheDirProvider;
  private final Provider<File> mediaDirProvider;
  private final Provider<File> watchdogLogsDirProvider;
  private final Provider<File> externalFilesDirProvider;
  private final Provider<CallbackManager> callbackManagerProvider;
  private final Provider<PublishProcessor<Intent>> intentProcessorProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;
  private final Provider<CountryUtils> countryUtilsProvider;
  final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<ApiBaseUrlProvider> apiBaseUrlProvider;
  private final Provider<AuthApi> authApiProvider;
  private final Provider<Picasso> picassoProvider;
  final Provider<SystemClock> clockProvider;
  private final Provider<EventDispatcher> eventDispatcherProvider;
  private final Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider;
  private final Provider<TrueTimeSupplier> trueTimeSupplierProvider;
  private final Provider<NtpTimeSupplier> ntpTimeSupplierProvider;
  final Provider<DatadogReporter> datadogReporterProvider;
  private final Provider<DatadogMetricConsumerLoggedOut> datadogMetricConsumerProvider;
  private final Provider<Set<LogEventConsumer>> logEventConsumerSetProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<FriendsAnalytics> friendsAnalyticsProvider;
  private final Provider<FriendRequestPollPrefs> friendRequestPollPrefsProvider;
  private final Provider<FineLocationSettings> fineLocationSettingsProvider;
  private final Provider<SoundPlayer> soundPlayerProvider;
  private final Provider<CashoutSubmitSignal> cashoutSubmitSignalProvider;
  private final Provider<com.daldevo.push.PushNotifier> pushNotifierProvider;

  /**
   * Assignment order matters here. Calls such as ApiErrorParserFactory.create(moshiProvider)
   * capture the field's current value, so a provider field must be set before any line that passes
   * it, or null is captured. Lambdas, like the SessionManager one, read fields only when first
   * called, so they do not depend on that order.
   */
  private DaggerApplicationComponent(Context context, HQApplication application) {
    // InstanceFactory hands back the very object passed in on every get(), and Dagger's
    // InstanceFactory.create rejects a null instance.
    this.contextProvider = InstanceFactory.create(context);
    // The explicit type argument exposes the HQApplication as a plain Application to everything
    // that needs one.
    this.applicationProvider = InstanceFactory.<Application>create(application);
    // DoubleCheck builds the Moshi on the first get() and returns that same instance afterwards.
    // It locks so that concurrent first calls still produce one instance, and every other
    // DoubleCheck provider here works the same way.
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.instance());
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create());
    // Two different SharedPreferences. This default one backs most stores below, while the
    // social-auth one is handed out only by sharedPreferences().
    this.defaultPreferencesProvider = DoubleCheck.provider(SecondaryPreferencesFactory.create(contextProvider));
    this.socialAuthPreferencesProvider = DoubleCheck.provider(TertiaryPreferencesFactory.create(contextProvider));
    // Left unmemoized because only the single SessionPreferences below calls it, and that happens
    // once.
    Provider<SharedPreferences> sessionSharedPreferences = SessionPreferencesFactory.create(contextProvider);
    this.sessionPreferencesProvider = single(() -> new SessionPreferences(sessionSharedPreferences.get()));
    // Both inputs are singletons, so one SessionManager is shared by the token providers,
    // interceptors, injectors and the authedApiService header below.
    this.sessionManagerProvider = single(() -> new SessionManager(applicationProvider.get(), sessionPreferencesProvider.get()));
    this.apiErrorParserProvider = DoubleCheck.provider(ApiErrorParserFactory.create(moshiProvider));
    this.stringResourcesProvider = DoubleCheck.provider(StringResources_Factory.create(contextProvider));
    this.hQStringsProvider = DoubleCheck.provider(HQStrings_Factory.create(contextProvider));
    // Not memoized. Each get() runs AppModule.provideCacheDir again, and the media and
    // watchdog-log directories derived from it are recomputed per get() as well.
    this.cacheDirProvider = CacheDirFactory.create(contextProvider);
    this.mediaDirProvider = MediaDirFactory.create(cacheDirProvider);
    this.watchdogLogsDirProvider = WatchdogLogsDirFactory.create(cacheDirProvider);
    this.externalFilesDirProvider = ExternalFilesDirFactory.create(contextProvider);
    // One CallbackManager for the app, returned under both of its getter names.
    this.callbackManagerProvider = DoubleCheck.provider(FacebookInstanceFactory.create());
    // One Intent processor, shared under the three getter names below.
    this.intentProcessorProvider = DoubleCheck.provider(IntentFactory.create());
    // Connectivity checks share one NetworkConnectivity built over the system ConnectivityManager.
    this.networkConnectivityProvider = DoubleCheck.provider(NetworkConnectivityFactory.create(ConnectivityManagerFactory.create(contextProvider)));
    this.countryUtilsProvider = DoubleCheck.provider(PhoneHelperFactory.create(PhoneNumberUtilFactory.create(contextProvider), TelephonyManagerFactory.create(contextProvider)));
    // One OkHttpClient carrying the country-aware header interceptor. Retrofit, Picasso's
    // downloader and the reporter's network service all share it, and with it its connection pool
    // and settings.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory2.create(HeaderInterceptorFactory.create(countryUtilsProvider)));
    // Not wrapped in DoubleCheck, so each get() goes back to RetrofitBuilderFactory. The AuthApi,
    // the per-user ApiService, DatadogReporter and authedApiService each ask it for a builder.
    this.retrofitBuilderProvider = RetrofitBuilderFactory.create(gsonProvider, moshiProvider, okHttpClientProvider);
    this.apiBaseUrlProvider = ApiBaseUrlProviderFactory.create();
    // One AuthApi, built from the unmemoized base URL and Retrofit builder; each is read once,
    // when the AuthApi is first built.
    this.authApiProvider = DoubleCheck.provider(RetrofitServiceFactory.create(apiBaseUrlProvider, retrofitBuilderProvider));
    // Picasso downloads through the shared client, with an HTTP cache placed in the cache
    // directory.
    this.picassoProvider = DoubleCheck.provider(PicassoFactory.create(contextProvider, DownloaderFactory.create(HttpCacheFactory.create(cacheDirProvider), okHttpClientProvider)));
    // SystemClock::new is itself a Provider; single() makes it yield one clock for the whole
    // graph.
    this.clockProvider = single(SystemClock::new);
    // The events go to the older ClientEventReporter's loggers (debug, Facebook); its graph is made after this one, so it is read per event.
    Set<EventConsumer> eventConsumers = Collections.singleton(new EventConsumer() {
      @Override public void track(analytics.AnalyticEvent event) { com.daldevo.util.analytics.ClientEventReporter.get().track(event); }
      // flush() uses the same lookup as track(), so it reaches whichever reporter is current when
      // flush is called.
      @Override public void flush() { com.daldevo.util.analytics.ClientEventReporter.get().flush(); }
    });
    // Collections.singleton yields an immutable one-element set. This dispatcher therefore has
    // exactly the one forwarding consumer, and nothing can be added to it later.
    this.eventDispatcherProvider = single(() -> new EventDispatcher(eventConsumers));
    // SetFactory.builder(1, 0) is sized for one individual provider and no collection providers.
    // The resulting set holds just the Crashlytics consumer, built with the shared SessionManager.
    this.nonFatalErrorConsumersProvider = DoubleCheck.provider(NonFatalErrorConsumers_Factory.create(SetFactory.<NonFatalErrorConsumer>builder(1, 0).addProvider(CrashlyticsNonFatalErrorConsumer_Factory.create(sessionManagerProvider)).build()));
    this.trueTimeSupplierProvider = DoubleCheck.provider(TrueTimeSupplier_Factory.create(contextProvider));
    // Both time suppliers share one TrueTimeSupplier, the same one NtpTimeInitializer gets in
    // inject(HQApplication), so the initializer and every time reader work on one instance.
    this.ntpTimeSupplierProvider = DoubleCheck.provider(NtpTimeSupplier_Factory.create(trueTimeSupplierProvider));
    // The reporter runs on the IO scheduler from SchedulerModule.INSTANCE and sends through a
    // Retrofit service built on the shared client and builder plus an API-key interceptor. The
    // DatadogUrlProvider lambda makes a new one on each get(). Connectivity, NTP time and a
    // preferences store over the default prefs make up its other inputs.
    this.datadogReporterProvider = DoubleCheck.provider(DatadogReporter_Factory.create(IoSchedulerFactory.create(SchedulerModule.INSTANCE),
        NetworkServiceFactory.create(DatadogApiKeyInterceptorFactory.create(contextProvider), () -> new DatadogUrlProvider(contextProvider.get()), okHttpClientProvider, retrofitBuilderProvider),
        networkConnectivityProvider, ntpTimeSupplierProvider, websocket.PreferencesStoreFactory.create(defaultPreferencesProvider)));
    // A local single that only the metric consumer reads, through PublicConfigFactory. Its cache
    // keeps public config in the default preferences, using Moshi.
    Provider<PublicConfigRepository> publicConfigRepositoryProvider = single(() -> new PublicConfigRepository(authApiProvider.get(), nonFatalErrorConsumersProvider.get(), new PublicConfigCache(moshiProvider.get(), defaultPreferencesProvider.get())));
    this.datadogMetricConsumerProvider = DoubleCheck.provider(DatadogMetricConsumerLoggedOut_Factory.create(datadogReporterProvider, PublicConfigFactory.create(publicConfigRepositoryProvider)));
    // Not memoized. The set pairs a Crashlytics consumer with a watchdog consumer that gets the
    // NTP time and a file supplier over the watchdog logs directory. UserComponentImpl folds this
    // set into its LogEventConsumers.
    this.logEventConsumerSetProvider = LogEventConsumerSetFactory.create(CrashlyticsLogEventConsumer_Factory.create(),
        WatchdogLogEventConsumer_Factory.create(nonFatalErrorConsumersProvider, ntpTimeSupplierProvider, WatchdogFileSupplier_Factory.create(watchdogLogsDirProvider)));
    // Memoizing matters here: AnalyticsTracker starts its NTP sync in its constructor, so
    // DoubleCheck ensures the sync starts once, on the first get().
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(clockProvider, contextProvider));
    // Neither this provider nor the two below is wrapped in DoubleCheck, so every
    // friendsAnalytics(), friendRequestPollPrefs() or fineLocationSettings() call goes back to its
    // factory.
    this.friendsAnalyticsProvider = ContactsUploaderFactory.create(eventDispatcherProvider);
    this.friendRequestPollPrefsProvider = FriendsPresenterFactory.create(clockProvider, defaultPreferencesProvider);
    this.fineLocationSettingsProvider = PreferencesStoreFactory.newInstance(defaultPreferencesProvider);
    // One SoundPlayer, returned by both soundEffectsPlayer() and purchaseManager().
    this.soundPlayerProvider = single(() -> new SoundPlayer(contextProvider.get()));
    this.cashoutSubmitSignalProvider = DoubleCheck.provider(CashoutNoArgFactory.getInstance());
    // One PushNotifier for the app. Its PushEventReporter lambda makes a new reporter over the
    // shared dispatcher each time the factory asks for one.
    this.pushNotifierProvider = DoubleCheck.provider(com.daldevo.push.PushNotifier_Factory.create(eventDispatcherProvider, clockProvider, contextProvider, datadogMetricConsumerProvider,
        NotificationManagerFactory.create(contextProvider), NotificationCompatManagerFactory.create(contextProvider), analyticsTrackerProvider,
        () -> new com.daldevo.push.PushEventReporter(eventDispatcherProvider.get()), WorkManagerFactory.create(contextProvider)));
  }

  /**
   * Shorthand for DoubleCheck.provider, used where the provider is a lambda or constructor
   * reference. Dagger's DoubleCheck.provider returns an already memoizing provider as it is,
   * rather than wrapping it twice.
   */
  private static <T> Provider<T> single(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /**
   * Each create() builds a separate graph with its own memoized instances, so two calls give two
   * SessionManagers and two OkHttpClients.
   */
  public static ApplicationComponent.Factory factory() {
    return (context, application, appModule, keepPlayingOutputs, schedulerModule) -> new DaggerApplicationComponent(context, application);
  }

  /**
   * Fills the application's startup fields. Every value is built fresh by a factory
   * create(...).get() or a constructor, so calling inject twice yields new initializer objects,
   * though those built on graph singletons such as SessionManager or TrueTimeSupplier still share
   * them.
   */
  @Override
  public void inject(HQApplication target) {
    target.crashReporterInitializer = ContextInjectFactory.create(contextProvider).get();
    target.errorReporter = NonFatalErrorConsumersFactory.create(nonFatalErrorConsumersProvider).get();
    target.sessionRestorer = DualDependencyFactory.create(sessionManagerProvider, sessionPreferencesProvider).get();
    target.fileProviderInitializer = ApplicationBoundFactory.create(applicationProvider).get();
    target.adjustInitializer = ApplicationProviderFactory.create(applicationProvider).get();
    target.appLovinInitializer = ContextProviderFactory.create(contextProvider).get();
    // Both directories come from unmemoized providers, so the cleaner gets paths computed at this
    // moment.
    target.watchdogLogCleaner = FileDependencyFactory.create(externalFilesDirProvider, watchdogLogsDirProvider).get();
    // The outer app.startup.WorkManagerFactory is named in full because app.di has its own
    // WorkManagerFactory, which supplies the WorkManager it wraps.
    target.multimediaCleanupScheduler = app.startup.WorkManagerFactory.create(WorkManagerFactory.create(contextProvider)).get();
    target.preloadInitializer = new PreloadInitializer();
    target.warmupInitializer = SingletonFactory.create().get();
    // The remaining initializers go through HQApplication_MembersInjector's static inject methods
    // instead of direct field writes.
    HQApplication_MembersInjector.injectLogCleanupInitializer(target, LogCleanupInitializer_Factory.create(WatchdogPathSupplier_Factory.create(contextProvider)).get());
    HQApplication_MembersInjector.injectNtpTimeInitializer(target, NtpTimeInitializer_Factory.create(trueTimeSupplierProvider).get());
    HQApplication_MembersInjector.injectRxJavaPluginsInitializer(target, RxJavaPluginsInitializer_Factory.create().get());
    HQApplication_MembersInjector.injectStethoInitializer(target, StethoInitializer_Factory.create().get());
    HQApplication_MembersInjector.injectStrictModeInitializer(target, StrictModeInitializer_Factory.create().get());
    HQApplication_MembersInjector.injectZendeskInitializer(target, ZendeskInitializer_Factory.create(contextProvider).get());
  }

  /**
   * Each call builds a new UserComponentImpl whose per-user providers (ApiService, UserCache and
   * the rest) start empty, while app-wide singletons stay shared across user components.
   */
  @Override public UserComponent.Factory getUserComponentFactory() { return modelModule -> new UserComponentImpl(); }
  @Override public SharedPreferences getPreferences() { return defaultPreferencesProvider.get(); }
  /**
   * Builds a new GsonResponseParser on each call, over the one shared Gson.
   */
  @Override public com.daldevo.network.GsonResponseParser getAuthInterceptor() { return GsonResponseParserFactory.create(gsonProvider).get(); }
  /**
   * A new selector with a new AdMobInterstitial on each call; this component keeps none of them.
   */
  @Override public app.ads.InterstitialAdSelector interstitialAdSelector() {
    return new app.ads.InterstitialAdSelector(new app.ads.AdMobInterstitial(contextProvider.get()), new app.ads.AppLovinInterstitial());
  }
  @Override public StringResources getAnalyticsTracker() { return stringResourcesProvider.get(); }
  @Override public EventDispatcher getDownloader() { return eventDispatcherProvider.get(); }
  @Override public NonFatalErrorConsumers getNonFatalErrorConsumers() { return nonFatalErrorConsumersProvider.get(); }
  /**
   * Each alias pair returns the same memoized object: getApiService() and authApi() give one
   * AuthApi, and the same holds for the repeated names below.
   */
  @Override public AuthApi getApiService() { return authApiProvider.get(); }
  @Override public AuthApi authApi() { return authApiProvider.get(); }
  @Override public SessionManager getSessionManager() { return sessionManagerProvider.get(); }
  @Override public SessionManager sessionManager() { return sessionManagerProvider.get(); }
  @Override public ApiErrorParser getApiErrorParser() { return apiErrorParserProvider.get(); }
  @Override public ApiErrorParser apiErrorParser() { return apiErrorParserProvider.get(); }
  /**
   * The lobby's parser is the same ApiErrorParser instance, not a separate one.
   */
  @Override public ApiErrorParser lobbyRequestErrorParser() { return apiErrorParserProvider.get(); }
  @Override public StringResources getStringResources() { return stringResourcesProvider.get(); }
  @Override public StringResources stringResources() { return stringResourcesProvider.get(); }
  @Override public StringResources strings() { return stringResourcesProvider.get(); }
  @Override public StringResources getStrings() { return stringResourcesProvider.get(); }
  @Override public HQStrings hqStrings() { return hQStringsProvider.get(); }
  /** The older API's AuthedApiService (gift-drop claims) on this graph's client, API host and session token. */
  com.daldevo.network.AuthedApiService authedApiService() {
    // Each call builds a new Retrofit service. OkHttp's newBuilder() derives a client that shares
    // the base client's pools and keeps its interceptors, then appends one that reads the access
    // token from SessionManager on every request, so a refreshed token is picked up without
    // rebuilding.
    return retrofitBuilderProvider.get().baseUrl(apiBaseUrlProvider.get().get()).client(okHttpClientProvider.get().newBuilder().addInterceptor(chain ->
        chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer " + sessionManagerProvider.get().getAccessToken()).build())).build())
        .build().create(com.daldevo.network.AuthedApiService.class);
  }
  @Override public Picasso getPicasso() { return picassoProvider.get(); }
  @Override public Picasso picasso() { return picassoProvider.get(); }
  @Override public Picasso imageLoader() { return picassoProvider.get(); }
  @Override public CallbackManager getCallbackManager() { return callbackManagerProvider.get(); }
  @Override public CallbackManager callbackManager() { return callbackManagerProvider.get(); }
  /**
   * All three names return one PublishProcessor, so an Intent pushed through any of them reaches
   * the subscribers of all three.
   */
  @Override public PublishProcessor<Intent> getGoogleDataIntentProcessor() { return intentProcessorProvider.get(); }
  @Override public PublishProcessor<Intent> googleDataIntentProcessor() { return intentProcessorProvider.get(); }
  @Override public PublishProcessor<Intent> eventRelay() { return intentProcessorProvider.get(); }
  /**
   * The social-auth file, distinct from the default preferences returned by getPreferences().
   */
  @Override public SharedPreferences sharedPreferences() { return socialAuthPreferencesProvider.get(); }
  @Override public CountryUtils countryUtils() { return countryUtilsProvider.get(); }
  @Override public DatadogMetricConsumerLoggedOut datadogMetricConsumer() { return datadogMetricConsumerProvider.get(); }
  @Override public FriendsAnalytics friendsAnalytics() { return friendsAnalyticsProvider.get(); }
  @Override public FriendRequestPollPrefs friendRequestPollPrefs() { return friendRequestPollPrefsProvider.get(); }
  @Override public FineLocationSettings fineLocationSettings() { return fineLocationSettingsProvider.get(); }
  /**
   * Recomputed on each call, since the media directory provider is not memoized.
   */
  @Override public File mediaDirectory() { return mediaDirProvider.get(); }
  @Override public SoundPlayer soundEffectsPlayer() { return soundPlayerProvider.get(); }
  @Override public SoundPlayer purchaseManager() { return soundPlayerProvider.get(); }
  @Override public CashoutSubmitSignal getCashoutSubmitSignal() { return cashoutSubmitSignalProvider.get(); }
  @Override public NetworkConnectivity getNetworkConnectivity() { return networkConnectivityProvider.get(); }
  @Override public com.daldevo.push.PushNotifier getPushRegistrar() { return pushNotifierProvider.get(); }
  /**
   * A new loader per call; the class holds no fields, so any two instances behave alike.
   */
  @Override public app.ads.NativeAdLoader nativeAdLoader() { return new app.ads.NativeAdLoader(); }
  /**
   * A new CountryRepository per call, over the shared CountryUtils.
   */
  @Override public com.daldevo.cashout.CountryRepository getCountryRepository() { return new com.daldevo.cashout.CountryRepository(countryUtilsProvider.get()); }
  @Override public permissions.PermissionsHelper permissionsHelper() {
    return new permissions.PermissionsHelper(com.daldevo.util.android.AppPermissions_Factory.create(contextProvider).get());
  }

  /**
   * Per-user scope. As an inner class it reads the outer graph's providers directly, while its own
   * DoubleCheck providers keep one instance per UserComponentImpl, so a new user component means a
   * new ApiService, UserCache and so on.
   */
  private final class UserComponentImpl implements UserComponent {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserConfigRepository> userConfigRepositoryProvider;
    private final Provider<UserCache> userCacheProvider;
    /**
     * A field initializer, so this provider exists before the constructor body runs.
     */
    private final Provider<com.daldevo.StartSignal> referralAddedSignalProvider = single(com.daldevo.StartSignal::new);
    private final Provider<StoreCache> storeCacheProvider;
    private final Provider<LogEventConsumers> logEventConsumersProvider;
    private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;
    private final Provider<PendingFriendRequests> pendingFriendRequestsProvider;
    private final Provider<ShareHelper> shareHelperProvider;
    private final Provider<NearbyConnections> nearbyConnectionsProvider;
    private final Provider<com.daldevo.cashout.PayoutStatusManager> payoutStatusManagerProvider;
    private final Provider<com.daldevo.push.PushTokenStore> pushTokenStoreProvider;
    private final Provider<com.daldevo.push.DeviceRegistrar> deviceRegistrarProvider;
    private final Provider<session.auth.LogoutManager> logoutManagerProvider;
    private final Provider<Set<ScopeCreatedListener>> supportScopesProvider;

    private UserComponentImpl() {
      // Neither this provider nor the next is memoized. ApiService's factory gets a new token
      // provider or refresh interceptor per get(), each reading the shared SessionManager.
      Provider<AccessTokenProvider> accessTokenProvider = () -> new AccessTokenProvider(sessionManagerProvider.get());
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider = () -> new RefreshTokenInterceptor(LocalBroadcastManagerFactory.create(contextProvider).get(), sessionManagerProvider.get());
      // Must be assigned before the lines below, which pass apiServiceProvider by value into their
      // factories; a later assignment would hand them null.
      this.apiServiceProvider = DoubleCheck.provider(NetworkClientFactory.create(accessTokenProvider, apiBaseUrlProvider, nonFatalErrorConsumersProvider, okHttpClientProvider, retrofitBuilderProvider, refreshTokenInterceptorProvider));
      Provider<UserConfigStore> userConfigStoreProvider = () -> new UserConfigStore(contextProvider.get(), moshiProvider.get());
      this.userConfigRepositoryProvider = DoubleCheck.provider(UserConfigRepositoryFactory.create(GsonResponseParserFactory.create(gsonProvider), apiServiceProvider, moshiProvider, nonFatalErrorConsumersProvider, userConfigStoreProvider));
      this.userCacheProvider = DoubleCheck.provider(RepositoryFactory.create(moshiProvider, sessionManagerProvider, () -> new UserPreferences(contextProvider.get())));
      this.storeCacheProvider = DoubleCheck.provider(StoreFactory.create(moshiProvider, ContextStoreFactory.create(contextProvider)));
      // Combines the app-wide log consumer set with a per-user telemetry consumer fed by this
      // user's ApiService and config stream.
      this.logEventConsumersProvider = DoubleCheck.provider(LogEventConsumers_Factory.create(TelemetryConsumerSetFactory.create(logEventConsumerSetProvider,
          TelemetryLogEventConsumerFactory.create(apiBaseUrlProvider, apiServiceProvider, datadogReporterProvider, nonFatalErrorConsumersProvider, analyticsTrackerProvider, ConfigStreamFactory.create(userConfigRepositoryProvider)))));
      this.friendRequestRepositoryProvider = DoubleCheck.provider(FriendRequestRepositoryFactory.create(apiServiceProvider));
      this.pendingFriendRequestsProvider = DoubleCheck.provider(PendingFriendRequestsFactory.create(defaultPreferencesProvider));
      // Not memoized. The ShareHelper line below calls get() twice, so its SharedImageFileSupplier
      // and ShareHelper itself each receive their own SharedImagePathSupplier over the same cache
      // directory.
      Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider = () -> new SharedImagePathSupplier(cacheDirProvider.get());
      this.shareHelperProvider = single(() -> new ShareHelper(externalFilesDirProvider.get(), eventDispatcherProvider.get(), stringResourcesProvider.get(), picassoProvider.get(),
          new SharedImageFileSupplier(sharedImagePathSupplierProvider.get()), sharedImagePathSupplierProvider.get(), userCacheProvider.get()));
      this.nearbyConnectionsProvider = DoubleCheck.provider(NearbyRepositoryFactory.newInstance(contextProvider, gsonProvider, userCacheProvider));
      this.payoutStatusManagerProvider = DoubleCheck.provider(com.daldevo.cashout.PayoutStatusManagerFactory.create(apiServiceProvider, nonFatalErrorConsumersProvider));
      // One PushTokenStore per user component, shared by the device registrar and every
      // LogoutManager.
      this.pushTokenStoreProvider = single(() -> new com.daldevo.push.PushTokenStore(defaultPreferencesProvider.get()));
      // Not memoized: each deviceRegistrar() call, and each LogoutManager, gets a new registrar,
      // though its token store is the shared one.
      this.deviceRegistrarProvider = com.daldevo.push.PushHandlerFactory.create(apiServiceProvider, userCacheProvider,
          () -> new com.daldevo.push.PushEventReporter(eventDispatcherProvider.get()), pushTokenStoreProvider, nonFatalErrorConsumersProvider);
      // Each logoutManager() call, and each AuthTokenRefresher built below, gets a new
      // LogoutManager. Each one carries a new SeasonXpSettingsRepository over fresh season-XP
      // preferences, while its other inputs are the shared instances.
      this.logoutManagerProvider = () -> new session.auth.LogoutManager(eventDispatcherProvider.get(),
          com.daldevo.friends.ContactsPreferencesFactory.create(defaultPreferencesProvider).get(), contextProvider.get(), deviceRegistrarProvider.get(),
          payoutStatusManagerProvider.get(), pushTokenStoreProvider.get(), new com.daldevo.seasonXp.SeasonXpSettingsRepository(apiServiceProvider.get(), moshiProvider.get(),
              new com.daldevo.seasonXp.SeasonXpPreferences(AppModule.provideSeasonXpPreferences(contextProvider.get()))),
          sessionManagerProvider.get(), userConfigRepositoryProvider.get(), userCacheProvider.get());
      // A memoized set of listeners. The DatadogMetricConsumerUser lambda passes whatever the
      // UserConfigRepository's get() returns at the time the consumer is built.
      this.supportScopesProvider = DoubleCheck.provider(DatadogConsumerSetFactory.create(
          () -> new session.auth.AuthTokenRefresher(eventDispatcherProvider.get(), GsonResponseParserFactory.create(gsonProvider).get(), LocalBroadcastManagerFactory.create(contextProvider).get(),
              authApiProvider.get(), logoutManagerProvider.get(), nonFatalErrorConsumersProvider.get(), sessionManagerProvider.get()),
          contextProvider, () -> new com.daldevo.observability.DatadogMetricConsumerUser(datadogReporterProvider.get(), userConfigRepositoryProvider.get().get()), sessionManagerProvider));
    }

    @Override public com.daldevo.push.DeviceRegistrar deviceRegistrar() { return deviceRegistrarProvider.get(); }
    @Override public session.auth.LogoutManager logoutManager() { return logoutManagerProvider.get(); }
    /**
     * A new syncer per call, with a new GaidSupplier and new MetadataPreferences over the default
     * preferences.
     */
    @Override public app.ads.MetadataSyncer metadataSyncer() {
      return new app.ads.MetadataSyncer(apiServiceProvider.get(), new app.ads.GaidSupplier(contextProvider.get()), countryUtilsProvider.get(),
          new app.ads.MetadataPreferences(defaultPreferencesProvider.get()));
    }
    @Override public com.daldevo.StartSignal referralAddedSignal() { return referralAddedSignalProvider.get(); }
    @Override public Set<ScopeCreatedListener> supportScopes() { return supportScopesProvider.get(); }

    /**
     * Each call builds a new ActivityComponentImpl for the given activity. Being inner to
     * UserComponentImpl, it reads this user's providers as well as the app-wide ones.
     */
    @Override public ActivityComponent.Factory getNavigationHost() { return (rootLayoutId, activity, module) -> new ActivityComponentImpl(activity); }
    @Override public FragmentComponent.Factory fragmentComponentFactory() { return (activity, fragment) -> new FragmentComponentImpl(); }
    @Override public ApiService getAuthedApiService() { return apiServiceProvider.get(); }
    @Override public ApiService apiService() { return apiServiceProvider.get(); }
    @Override public LogEventConsumers logEventConsumers() { return logEventConsumersProvider.get(); }
    @Override public UserConfigRepository getUserConfigRepository() { return userConfigRepositoryProvider.get(); }
    @Override public UserConfigRepository userConfigRepository() { return userConfigRepositoryProvider.get(); }
    /**
     * Three names for one memoized UserCache.
     */
    @Override public UserCache getUserPreferencesRepository() { return userCacheProvider.get(); }
    @Override public UserCache getUserRepository() { return userCacheProvider.get(); }
    @Override public UserCache userCache() { return userCacheProvider.get(); }
    @Override public StoreCache getStoreRepository() { return storeCacheProvider.get(); }
    @Override public StoreCache storeCache() { return storeCacheProvider.get(); }
    @Override public ShareHelper shareHelper() { return shareHelperProvider.get(); }
    /**
     * A new launcher per call, built over the shared Context, strings and UserCache.
     */
    @Override public FriendActionLauncher friendActionLauncher() { return FriendActionLauncherFactory.create(contextProvider, stringResourcesProvider, userCacheProvider).get(); }
    @Override public FriendRequestActions friendRequestActions() { return FriendRequestViewModelFactory.create(friendRequestRepositoryProvider).get(); }
    @Override public NearbyConnections nearbyConnections() { return nearbyConnectionsProvider.get(); }
    @Override public com.daldevo.cashout.PayoutStatusManager getPayoutStatusRepository() { return payoutStatusManagerProvider.get(); }
    /**
     * Playlist and trivia both build the same DaggerGameComponent type, handed this graph and this
     * user component.
     */
    @Override public app.playlist.PlaylistComponent.Factory playlistComponentFactory() {
      return (rootLayoutId, activity, gameType, broadcast, module, views) -> new DaggerGameComponent(DaggerApplicationComponent.this, this, rootLayoutId, activity, gameType, broadcast);
    }
    @Override public app.trivia.TriviaComponent.TriviaComponentBuilder triviaComponentBuilder() {
      return (rootLayoutId, activity, gameType, broadcast, module, views) -> new DaggerGameComponent(DaggerApplicationComponent.this, this, rootLayoutId, activity, gameType, broadcast);
    }
    @Override public app.jokes.di.JokesComponent.Factory jokesComponentFactory() {
      // The jokes and root factories build their own DaggerGameComponent variants from the same
      // arguments.
      return (rootLayoutId, activity, gameType, broadcast, module, views) -> new DaggerGameComponent.Jokes(DaggerApplicationComponent.this, this, rootLayoutId, activity, gameType, broadcast);
    }
    @Override public app.root.RootComponent.Factory rootComponentFactory() {
      return (rootLayoutId, activity, gameType, broadcast, module, views) -> new DaggerGameComponent.Root(DaggerApplicationComponent.this, this, rootLayoutId, activity, gameType, broadcast);
    }
    /**
     * A new view model per call; its AnswerId wraps RxAppPermissions over AppPermissions, both
     * built for this call.
     */
    @Override public com.daldevo.friends.ConnectContactsViewModel suggestedFriendsViewModel() {
      return com.daldevo.friends.SuggestedFriendsViewModelFactory.create(ContactsRepositoryFactory.create(ContentResolverFactory.create(contextProvider)), apiServiceProvider,
          com.daldevo.friends.ContactsPreferencesFactory.create(defaultPreferencesProvider), friendsAnalyticsProvider, () -> new connection.AnswerId(com.daldevo.util.android.RxAppPermissions_Factory.create(com.daldevo.util.android.AppPermissions_Factory.create(contextProvider)).get())).get();
    }

    /**
     * Each inject writes through static injector methods and hands in this user's memoized
     * instances, so all injected objects share them.
     */
    @Override public void inject(FriendsPresenter instance) {
      FriendsPresenterInjector.injectApi(instance, apiServiceProvider.get());
      FriendsPresenterInjector.injectTracker(instance, friendsAnalyticsProvider.get());
      FriendsPresenterInjector.injectNavigator(instance, pendingFriendRequestsProvider.get());
    }

    @Override public void inject(com.daldevo.friends.FriendsViewModel instance) {
      // A new GsonResponseParser per injection; the remaining values are shared instances.
      com.daldevo.friends.FriendsMembersInjector.setHttpClient(instance, GsonResponseParserFactory.create(gsonProvider).get());
      com.daldevo.friends.FriendsMembersInjector.setApiService(instance, apiServiceProvider.get());
      com.daldevo.friends.FriendsMembersInjector.setMessageService(instance, friendRequestRepositoryProvider.get());
      com.daldevo.friends.FriendsMembersInjector.setFriendsService(instance, friendsAnalyticsProvider.get());
      com.daldevo.friends.FriendsMembersInjector.setNearbyService(instance, nearbyConnectionsProvider.get());
      com.daldevo.friends.FriendsMembersInjector.setSocketService(instance, sessionManagerProvider.get());
      com.daldevo.friends.FriendsMembersInjector.setEventBus(instance, userCacheProvider.get());
    }

    @Override public void inject(SuggestedFriendsViewModel instance) {
      SuggestedFriendsViewModelInjector.injectApi(instance, apiServiceProvider.get());
    }

    @Override public void inject(FriendRequestsViewModel instance) {
      FriendRequestsInjector.injectApi(instance, apiServiceProvider.get());
      FriendRequestsInjector.injectUseCase(instance, friendRequestRepositoryProvider.get());
    }

    @Override public void inject(FriendSuggestionsViewModel instance) {
      // A new ContactsRepository over the ContentResolver on each injection.
      FriendSuggestionsViewModelInjector.injectContactsRepository(instance, ContactsRepositoryFactory.create(ContentResolverFactory.create(contextProvider)).get());
      FriendSuggestionsViewModelInjector.injectFriendsApi(instance, apiServiceProvider.get());
    }

    @Override public void inject(SuggestedFriendViewHolder instance) {
      SuggestedFriendViewHolderInjector.injectPicasso(instance, picassoProvider.get());
      SuggestedFriendViewHolderInjector.injectNavigator(instance, pendingFriendRequestsProvider.get());
    }

    @Override public void inject(DiscoverPeopleAdapter.SectionTitleViewHolder instance) {
      DiscoverPeopleSectionTitleMembersInjector.injectSectionTitleHolder(instance, stringResourcesProvider.get());
    }

    @Override public void inject(DiscoverPeopleViewHost instance) {
      DiscoverPeopleViewHostInjector.injectPicasso(instance, picassoProvider.get());
      DiscoverPeopleViewHostInjector.injectSettings(instance, stringResourcesProvider.get());
      DiscoverPeopleViewHostInjector.injectScheduler(instance, userCacheProvider.get());
    }

    @Override public void inject(ExtraLifePresenter instance) {
      ExtraLifePresenterInjector.injectTracker(instance, stringResourcesProvider.get());
      ExtraLifePresenterInjector.injectUserRepository(instance, userCacheProvider.get());
    }

    @Override public void inject(ModalView instance) {
      // ModalView and HQModalView below share this user's ShareHelper and the app's Picasso.
      ModalViewInjector.injectPicasso(instance, picassoProvider.get());
      ModalViewInjector.injectShareHelper(instance, shareHelperProvider.get());
    }

    @Override public void inject(LeaderboardAdapter instance) {
      LeaderboardAdapterInjector.injectPicasso(instance, picassoProvider.get());
    }

    @Override public void inject(LeaderboardViewModel instance) {
      LeaderboardViewModelInjector.injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Receives both the app-wide AuthApi and this user's ApiService.
     */
    @Override public void injectUsernameViewModel(ui.profile.UsernameViewModel instance) {
      ui.profile.ViewModelInjector.setAnalytics(instance, eventDispatcherProvider.get());
      ui.profile.ViewModelInjector.setNetworkApi(instance, GsonResponseParserFactory.create(gsonProvider).get());
      ui.profile.ViewModelInjector.setAccountService(instance, apiServiceProvider.get());
      ui.profile.ViewModelInjector.setNonFatalErrors(instance, nonFatalErrorConsumersProvider.get());
      ui.profile.ViewModelInjector.setProfileUpdater(instance, authApiProvider.get());
      ui.profile.ViewModelInjector.setUserRepository(instance, userCacheProvider.get());
    }

    /**
     * Both values are the same dispatcher and strings that the app graph hands out.
     */
    @Override public void injectDialog(ChangeUsernameDialog instance) {
      ChangeUsernameDialogInjector.injectAnalytics(instance, eventDispatcherProvider.get());
      ChangeUsernameDialogInjector.injectStrings(instance, stringResourcesProvider.get());
    }

    @Override public void injectViewHost(ChangeUsernameDialog.ViewHost instance) {
      ViewHostInjector.injectStrings(instance, stringResourcesProvider.get());
    }

    @Override public void injectModalView(HQModalView instance) {
      HQModalViewInjector.injectPicasso(instance, picassoProvider.get());
      HQModalViewInjector.injectShareService(instance, shareHelperProvider.get());
      HQModalViewInjector.injectStrings(instance, stringResourcesProvider.get());
    }

    /**
     * Per-activity scope: its memoized providers keep one instance per ActivityComponentImpl.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
      private final Provider<Activity> activityProvider;
      private final Provider<NoInternetSnackbarReceiver> noInternetSnackbarReceiverProvider;
      private final Provider<PublishProcessor<PermissionGrantResult>> permissionResultsProvider;

      private ActivityComponentImpl(Activity activity) {
        this.activityProvider = InstanceFactory.create(activity);
        // One receiver per activity, tied to this activity and the app-wide NetworkConnectivity.
        this.noInternetSnackbarReceiverProvider = DoubleCheck.provider(NoInternetSnackbarReceiverFactory.create(activityProvider, networkConnectivityProvider));
        // One permission-result processor per activity, handed out by getContentStream().
        this.permissionResultsProvider = DoubleCheck.provider(PermissionSubjectFactory.getInstance());
      }

      @Override public void inject(AchievementsActivity target) {
        AchievementsActivityMembersInjector.injectViewModel(target, AchievementFamiliesViewModel_Factory.newInstance(apiServiceProvider.get(), userCacheProvider.get()));
      }

      @Override public void inject(InviteContactsActivity target) {
        InviteContactsActivityInjector.injectContactsState(target, FriendActionLauncherFactory.create(contextProvider, stringResourcesProvider, userCacheProvider).get());
        InviteContactsActivityInjector.injectContactsStore(target, friendsAnalyticsProvider.get());
      }

      @Override public void inject(SuggestedFriendsActivity target) {
        SuggestedFriendsActivityInjector.injectTracker(target, friendsAnalyticsProvider.get());
      }

      @Override public void inject(com.daldevo.achievements.AchievementDetailActivity target) {
        // One AchievementsViewModel goes both to the activity and into its adapter, so both act on
        // the same object.
        com.daldevo.achievements.AchievementsViewModel presenter = new com.daldevo.achievements.AchievementsViewModel();
        com.daldevo.achievements.AchievementDetailMembersInjector.injectPresenter(target, presenter);
        com.daldevo.achievements.AchievementDetailMembersInjector.injectAdapter(target, com.daldevo.achievements.AchievementDetailAdapterFactory.newInstance(activityProvider.get(), presenter,
            new com.daldevo.achievements.AchievementDetailViewModel(stringResourcesProvider.get()), picassoProvider.get(), shareHelperProvider.get()));
      }

      @Override public HelpNavigator getAbTestHelper() {
        // A new navigator per call; the push token file supplier is given the cache directory.
        return new HelpNavigator(activityProvider.get(), eventDispatcherProvider.get(), new PushTokenFileSupplier(FirebaseInstanceIdFactory.provideFirebaseInstanceId(), cacheDirProvider.get()),
            countryUtilsProvider.get(), WatchdogOutputFileSupplier_Factory.create(WatchdogPathSupplier_Factory.create(contextProvider)).get());
      }

      /**
       * A new LobbyRefresher per call.
       */
      @Override public LobbyRefresher getLobbyRouter() { return new LobbyRefresher(); }
      // The presenter runs in its own screen (ConnectInstagramActivity), whose content is the root layout.
      @Override public com.daldevo.instagram.ConnectInstagramPresenter getInstagramHelper() {
        // The activity provider casts to base.BaseActivity when called, so the activity must be of
        // that type or the cast throws ClassCastException. The content view is also looked up only
        // when its provider is called.
        return com.daldevo.instagram.ConnectInstagramPresenter_Factory.create(() -> (base.BaseActivity) activityProvider.get(), apiBaseUrlProvider, apiServiceProvider,
            () -> activityProvider.get().findViewById(android.R.id.content), sessionManagerProvider, userCacheProvider).get();
      }
      /**
       * A new AvatarPicker per call, bound to this activity.
       */
      @Override public AvatarPicker photoUtils() { return new AvatarPicker(activityProvider.get()); }
      @Override public NoInternetSnackbarReceiver getNetworkHelper() { return noInternetSnackbarReceiverProvider.get(); }
      @Override public PublishProcessor<PermissionGrantResult> getContentStream() { return permissionResultsProvider.get(); }
    }

    /**
     * Its inject methods set nothing, so a fragment injected here gets no fields from this
     * component.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      @Override public void inject(com.daldevo.friends.DiscoverPeopleFragment fragment) {}
      @Override public void inject(com.daldevo.store.StoreFragment fragment) {}
      @Override public void inject(com.daldevo.powerups.PowerUpsFragment fragment) {}
      @Override public void inject(com.daldevo.SettingsFragment fragment) {}
      @Override public void inject(com.daldevo.LeaderboardFragment fragment) {}
      @Override public void inject(com.daldevo.lobby.LobbyFragment fragment) {}
    }
  }
}
