package com.daldevo.injection;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.daldevo.HQApplication;
import com.daldevo.HQApplication_MembersInjector;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel;
import com.daldevo.ads.ClientMetadataUploader;
import com.daldevo.ads.ClientMetadataUploader_Factory;
import com.daldevo.ads.MetadataPreferences;
import com.daldevo.ads.ViewerSnapshotUserBlobSupplier;
import com.daldevo.ads.util.GaidSupplier;
import com.daldevo.cashout.BalanceViewModel;
import com.daldevo.cashout.CashoutDispatcher;
import com.daldevo.cashout.CashoutFormViewModel;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.cashout.PayoutStatusRepository_Factory;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.AddOrInviteContactViewModel;
import com.daldevo.friends.ContactInviteHelper;
import com.daldevo.friends.ContactInviteHelper_Factory;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.ContactsUploadViewModel;
import com.daldevo.friends.DiscoverPeopleAdapter;
import com.daldevo.friends.FriendStatusUpdater;
import com.daldevo.friends.FriendStatusUpdater_Factory;
import com.daldevo.friends.FriendsApi;
import com.daldevo.friends.FriendsApi_Factory;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.friends.NearbyEnabledPreferences_Factory;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.friends.NearbyUsers_Factory;
import com.daldevo.friends.WaveViewModel;
import com.daldevo.friends.WaveViewModel_ViewModel_Factory;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.OptInModalViewModel;
import com.daldevo.game.OptInModalViewModel_ViewModel_Factory;
import com.daldevo.game.ShowTypeSupplier;
import com.daldevo.welvarix.WelvaRixEventReporter;
import com.daldevo.welvarix.WelvaRixViewModel;
import com.daldevo.welvarix.WelvaRixViewModel_ViewModel_Factory;
import com.daldevo.initializers.LogCleanupInitializer;
import com.daldevo.initializers.NtpTimeInitializer;
import com.daldevo.initializers.RxJavaPluginsInitializer;
import com.daldevo.initializers.StethoInitializer;
import com.daldevo.initializers.StrictModeInitializer;
import com.daldevo.initializers.ZendeskInitializer;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.LoginApi;
import com.daldevo.login.RegisterUserViewModel;
import com.daldevo.login.RegisterUserViewModel_ViewModel_MembersInjector;
import com.daldevo.media.util.AudioManagerUtil;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.profile.BroadcastScheduleViewModel;
import com.daldevo.profile.BroadcastScheduleViewModel_ViewModel_Factory;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.push.DeviceRegistrar_Factory;
import com.daldevo.push.HQFirebaseMessagingService;
import com.daldevo.push.HQFirebaseMessagingService_MembersInjector;
import com.daldevo.push.PushDelayReporter;
import com.daldevo.push.PushPreferences;
import com.daldevo.share.ShareIntentStarter;
import com.daldevo.share.ShareIntentStarter_Factory;
import com.daldevo.share.SharedImageFileSupplier;
import com.daldevo.share.SharedImagePathSupplier;
import com.daldevo.user.AvatarUploader;
import com.daldevo.user.AvatarUploader_Factory;
import com.daldevo.user.StkHeaderInterceptor;
import com.daldevo.user.StkHeaderInterceptor_Factory;
import com.daldevo.user.UserConfigPreferences;
import com.daldevo.user.UserConfigPreferences_Factory;
import com.daldevo.user.UserPreferences;
import com.daldevo.user.UserPreferences_Factory;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.AccessTokenRefresher;
import com.daldevo.user.session.AccessTokenRefresher_Factory;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.user.session.LogoutManager_Factory;
import com.daldevo.user.session.SessionManager;
import com.daldevo.user.session.UnauthorizedResponseInterceptor;
import com.daldevo.user.session.UnauthorizedResponseInterceptor_Factory;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.BaseErrorReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.util.reporting.ErrorReporter_Factory;
import com.daldevo.view.AddReferralDialog;
import com.daldevo.view.ChangeUsernameDialog;
import com.daldevo.viewmodels.AddReferralDialogViewModel;
import com.daldevo.viewmodels.ChangeUsernameDialogViewModel;
import com.daldevo.viewmodels.SportsModalViewModel;
import com.daldevo.viewmodels.SportsModalViewModel_ViewModel_Factory;
import com.daldevo.websocket.MessageDispatcher;
import com.daldevo.websocket.MessageDispatcher_Factory;
import com.daldevo.websocket.WebSocketStateDispatcher;
import com.daldevo.websocket.WebSocketStateDispatcher_Factory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. App-wide providers live in these fields and are shared by every
 * UserComponentImpl. Objects that belong to one signed-in user are held by the nested
 * UserComponentImpl, and each build() creates a fresh set of them.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ApiUrlSupplier> apiUrlSupplierProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<Retrofit.Builder> provideBaseRetrofitBuilderProvider;

  private Provider<LoggedOutApiService> provideLoggedOutApiServiceProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<StrictModeInitializer> strictModeInitializerProvider;

  private Provider<StethoInitializer> stethoInitializerProvider;

  private Provider<ZendeskInitializer> zendeskInitializerProvider;

  private Provider<RxJavaPluginsInitializer> rxJavaPluginsInitializerProvider;

  private Provider<LogCleanupInitializer> logCleanupInitializerProvider;

  private Provider<NtpTimeInitializer> ntpTimeInitializerProvider;

  private Provider<Picasso> providePicassoBuilderProvider;

  private Provider<WelvaRixEventReporter> welvaRixEventReporterProvider;

  private Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private Provider<ShowTypeSupplier> showTypeSupplierProvider;

  private Provider<AchievementMainDetailHolderViewModel.ViewModel> viewModelProvider;

  private Provider<CashoutDispatcher> cashoutDispatcherProvider;

  private Provider<BaseErrorReporter> baseErrorReporterProvider;

  private Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider;

  private Provider<PushPreferences> pushPreferencesProvider;

  private Provider<AppPermissions> appPermissionsProvider;

  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private Provider<GaidSupplier> gaidSupplierProvider;

  private Provider<SharedImageFileSupplier> sharedImageFileSupplierProvider;

  private Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider;

  private Provider<PushDelayReporter> pushDelayReporterProvider;

  private Provider<MetadataPreferences> metadataPreferencesProvider;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<AudioManagerUtil> audioManagerUtilProvider;

  private Provider<HQStrings> hQStringsProvider;

  private Provider<ClientEventReporter> clientEventReporterProvider;

  private Provider<DebugReporter> debugReporterProvider;

  /**
   * Builder for the per-user graph. Each build() produces an independent UserComponentImpl, and it
   * shares nothing with the previous one except the outer app-wide providers.
   */
  private final class UserComponentBuilder implements UserComponent.Builder {
    private UserModule userModule;

    @Override
    public UserComponent build() {
      // When no module was supplied, a default UserModule is used. The same instance is then
      // passed to all three UserModule factories in initialize, so they all see one module.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      return new UserComponentImpl(this);
    }
  }

  @Override
  public AchievementMainDetailHolderViewModel.ViewModel getAchievementMainDetailHolderViewModel() {
    return viewModelProvider.get();
  }

  @Override
  public CashoutDispatcher getCashoutDispatcher() {
    return cashoutDispatcherProvider.get();
  }

  @Override
  public ClientEventReporter getClientEventReporter() {
    return clientEventReporterProvider.get();
  }

  @Override
  public DebugReporter getDebugReporter() {
    return debugReporterProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public NetworkConnectivityManager getNetworkConnectivityManager() {
    return networkConnectivityManagerProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return providePicassoBuilderProvider.get();
  }

  @Override
  public SessionManager getSessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public HQStrings getHQStrings() {
    return hQStringsProvider.get();
  }

  /**
   * This fills the six initializer fields on the given application instance and returns that same
   * instance. Each value comes from the field's provider at the time of the call.
   */
  private HQApplication injectHQApplication(HQApplication application) {
    HQApplication_MembersInjector.injectLogCleanupInitializer(application, logCleanupInitializerProvider.get());
    HQApplication_MembersInjector.injectNtpTimeInitializer(application, ntpTimeInitializerProvider.get());
    HQApplication_MembersInjector.injectRxJavaPluginsInitializer(application, rxJavaPluginsInitializerProvider.get());
    HQApplication_MembersInjector.injectStethoInitializer(application, stethoInitializerProvider.get());
    HQApplication_MembersInjector.injectStrictModeInitializer(application, strictModeInitializerProvider.get());
    HQApplication_MembersInjector.injectZendeskInitializer(application, zendeskInitializerProvider.get());
    return application;
  }

  /**
   * This sets only the push delay reporter, and it returns the same service instance it was given.
   */
  private HQFirebaseMessagingService injectHQFirebaseMessagingService(HQFirebaseMessagingService service) {
    HQFirebaseMessagingService_MembersInjector.injectPushDelayReporter(service, pushDelayReporterProvider.get());
    return service;
  }

  /**
   * This sets only the login API. The model passed in is returned unchanged otherwise.
   */
  private RegisterUserViewModel.ViewModel injectViewModel(RegisterUserViewModel.ViewModel model) {
    RegisterUserViewModel_ViewModel_MembersInjector.injectLoginApi(model, loginApiProvider.get());
    return model;
  }

  private final class UserComponentImpl implements UserComponent {
    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<LogoutManager> logoutManagerProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<AccessTokenRefresher> accessTokenRefresherProvider;

    private Provider<UnauthorizedResponseInterceptor> unauthorizedResponseInterceptorProvider;

    private Provider<StkHeaderInterceptor> stkHeaderInterceptorProvider;

    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;

    private Provider<PayoutStatusRepository> payoutStatusRepositoryProvider;

    private Provider<FriendsApi> friendsApiProvider;

    private Provider<NearbyUsers> nearbyUsersProvider;

    private Provider<ShareIntentStarter> shareIntentStarterProvider;

    private Provider<FriendStatusUpdater> friendStatusUpdaterProvider;

    private Provider<UserConfigPreferences> userConfigPreferencesProvider;

    private Provider<UserConfigRepository> provideUserConfigRepositoryProvider;

    private Provider<NearbyEnabledPreferences> nearbyEnabledPreferencesProvider;

    /**
     * Inside this class, this field hides the outer viewModelProvider (the achievement view
     * model). Code here that needs the outer one must write
     * DaggerApplicationComponent.this.viewModelProvider.
     */
    private Provider<WaveViewModel.ViewModel> viewModelProvider;

    private Provider<MessageDispatcher> messageDispatcherProvider;

    /**
     * The numbered fields map to types: 2 is the opt-in modal, 3 is sports, 4 is broadcast
     * schedule, and 5 is gift drop. The number carries no meaning beyond the declaration order.
     */
    private Provider<OptInModalViewModel.ViewModel> viewModelProvider2;

    private Provider<SportsModalViewModel.ViewModel> viewModelProvider3;

    private Provider<ContactInviteHelper> contactInviteHelperProvider;

    private Provider<BroadcastScheduleViewModel.ViewModel> viewModelProvider4;

    private Provider<ClientMetadataUploader> clientMetadataUploaderProvider;

    private Provider<DeviceRegistrar> deviceRegistrarProvider;

    private Provider<AvatarUploader> avatarUploaderProvider;

    private Provider<WelvaRixViewModel.ViewModel> viewModelProvider5;

    private Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider;

    /**
     * All providers are wired once, at construction. Nothing is reassigned afterwards.
     */
    private UserComponentImpl(UserComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This is not memoized. Every call creates a new ViewerSnapshotUserBlobSupplier, although its
     * two dependencies come from the shared outer providers.
     */
    private ViewerSnapshotUserBlobSupplier getViewerSnapshotUserBlobSupplier() {
      return new ViewerSnapshotUserBlobSupplier(gaidSupplierProvider.get(), audioManagerUtilProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserComponentBuilder builder) {
      // This needs only the application context, but it is scoped per user component. A new user
      // component therefore gets its own UserPreferences and, through it, its own UserRepository.
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferences_Factory.create(provideApplicationContextProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUserRepositoryFactory.create(builder.userModule, userPreferencesProvider, provideGsonProvider, sessionManagerProvider));
      this.logoutManagerProvider = DoubleCheck.provider(LogoutManager_Factory.create(provideApplicationContextProvider, sessionManagerProvider, provideUserRepositoryProvider, contactsUploadPreferencesProvider, pushPreferencesProvider));
      // The per-user ErrorReporter wraps the app-wide BaseErrorReporter together with the session
      // manager. It is created before the refresher, user config repository and device registrar,
      // which all need it.
      this.errorReporterProvider = DoubleCheck.provider(ErrorReporter_Factory.create(baseErrorReporterProvider, sessionManagerProvider));
      // The refresher calls the logged-out service, not the authed one. So the authed service, its
      // unauthorized interceptor and this refresher form a chain that does not loop back into
      // itself. If it took provideAuthenticatedApiServiceProvider instead, the graph would become
      // circular.
      this.accessTokenRefresherProvider = DoubleCheck.provider(AccessTokenRefresher_Factory.create(provideLoggedOutApiServiceProvider, apiErrorParserProvider, sessionManagerProvider, logoutManagerProvider, errorReporterProvider));
      this.unauthorizedResponseInterceptorProvider = DoubleCheck.provider(UnauthorizedResponseInterceptor_Factory.create(accessTokenRefresherProvider));
      this.stkHeaderInterceptorProvider = DoubleCheck.provider(StkHeaderInterceptor_Factory.create(provideUserRepositoryProvider));
      // The authed service is built from the app-wide Retrofit and OkHttp builder providers plus
      // the two user-scoped interceptors above. Both interceptors must be assigned before this
      // line.
      this.provideAuthenticatedApiServiceProvider = DoubleCheck.provider(UserModule_ProvideAuthenticatedApiServiceFactory.create(builder.userModule, provideBaseRetrofitBuilderProvider, provideOkHttpClientBuilderProvider, sessionManagerProvider, apiUrlSupplierProvider, unauthorizedResponseInterceptorProvider, stkHeaderInterceptorProvider));
      this.payoutStatusRepositoryProvider = DoubleCheck.provider(PayoutStatusRepository_Factory.create(provideAuthenticatedApiServiceProvider, sessionManagerProvider));
      this.friendsApiProvider = DoubleCheck.provider(FriendsApi_Factory.create(provideAuthenticatedApiServiceProvider));
      this.nearbyUsersProvider = DoubleCheck.provider(NearbyUsers_Factory.create(provideApplicationContextProvider, provideGsonProvider, provideUserRepositoryProvider));
      this.shareIntentStarterProvider = DoubleCheck.provider(ShareIntentStarter_Factory.create(appPermissionsProvider, hQStringsProvider, providePicassoBuilderProvider, sharedImageFileSupplierProvider, sharedImagePathSupplierProvider, provideUserRepositoryProvider));
      // This reads friendsApiProvider, which must already be assigned above it.
      this.friendStatusUpdaterProvider = DoubleCheck.provider(FriendStatusUpdater_Factory.create(friendsApiProvider));
      this.userConfigPreferencesProvider = DoubleCheck.provider(UserConfigPreferences_Factory.create(provideApplicationContextProvider, provideGsonProvider));
      this.provideUserConfigRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUserConfigRepositoryFactory.create(builder.userModule, provideAuthenticatedApiServiceProvider, userConfigPreferencesProvider, apiErrorParserProvider, provideGsonProvider, errorReporterProvider));
      this.nearbyEnabledPreferencesProvider = DoubleCheck.provider(NearbyEnabledPreferences_Factory.create(provideSharedPreferencesProvider, provideUserConfigRepositoryProvider));
      this.viewModelProvider = DoubleCheck.provider(WaveViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, clientEventReporterProvider));
      this.messageDispatcherProvider = DoubleCheck.provider(MessageDispatcher_Factory.create(debugReporterProvider));
      this.viewModelProvider2 = DoubleCheck.provider(OptInModalViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, broadcastSchedulePreferencesProvider, clientEventReporterProvider));
      this.viewModelProvider3 = DoubleCheck.provider(SportsModalViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, hQStringsProvider));
      this.contactInviteHelperProvider = DoubleCheck.provider(ContactInviteHelper_Factory.create(provideApplicationContextProvider, hQStringsProvider, provideUserRepositoryProvider));
      this.viewModelProvider4 = DoubleCheck.provider(BroadcastScheduleViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, broadcastSchedulePreferencesProvider, showTypeSupplierProvider));
      this.clientMetadataUploaderProvider = DoubleCheck.provider(ClientMetadataUploader_Factory.create(provideAuthenticatedApiServiceProvider, gaidSupplierProvider, localeUtilsProvider, metadataPreferencesProvider));
      this.deviceRegistrarProvider = DoubleCheck.provider(DeviceRegistrar_Factory.create(provideAuthenticatedApiServiceProvider, provideUserRepositoryProvider, pushPreferencesProvider, errorReporterProvider));
      this.avatarUploaderProvider = DoubleCheck.provider(AvatarUploader_Factory.create(provideAuthenticatedApiServiceProvider, provideApplicationContextProvider, sessionManagerProvider, provideSharedPreferencesProvider, provideUserRepositoryProvider));
      // This takes messageDispatcherProvider, so that dispatcher has to be created earlier in this
      // method.
      this.viewModelProvider5 = DoubleCheck.provider(WelvaRixViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, hQStringsProvider, messageDispatcherProvider, welvaRixEventReporterProvider));
      // This has no dependencies, so its position in the order is free.
      this.webSocketStateDispatcherProvider = DoubleCheck.provider(WebSocketStateDispatcher_Factory.create());
    }

    @Override
    public void inject(AddOrInviteContactViewModel.ViewModel viewModel) {
      injectViewModel(viewModel);
    }

    @Override
    public void inject(ContactsUploadViewModel.ViewModel viewModel) {
      injectViewModel6(viewModel);
    }

    @Override
    public void inject(AddReferralDialog fragment) {
      injectAddReferralDialog(fragment);
    }

    @Override
    public void inject(AddReferralDialog.ViewHost viewHost) {
      injectViewHost(viewHost);
    }

    @Override
    public void inject(AddReferralDialogViewModel.ViewModel viewModel) {
      injectViewModel2(viewModel);
    }

    @Override
    public void inject(ChangeUsernameDialog fragment) {
      injectChangeUsernameDialog(fragment);
    }

    @Override
    public void inject(ChangeUsernameDialog.ViewHost viewHost) {
      injectViewHost2(viewHost);
    }

    @Override
    public void inject(ChangeUsernameDialogViewModel.ViewModel viewModel) {
      injectViewModel5(viewModel);
    }

    @Override
    public void inject(CashoutFormViewModel.ViewModel viewModel) {
      injectViewModel4(viewModel);
    }

    @Override
    public void inject(BalanceViewModel.ViewModel viewModel) {
      injectViewModel3(viewModel);
    }

    @Override
    public void inject(DiscoverPeopleAdapter.SectionTitleViewHolder friendTypeViewHolder) {
      injectSectionTitleViewHolder(friendTypeViewHolder);
    }
  }
}
