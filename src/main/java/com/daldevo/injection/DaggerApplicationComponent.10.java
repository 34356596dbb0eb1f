package com.daldevo.injection;
import android.content.SharedPreferences;
import com.daldevo.MainActivity;
import com.daldevo.MainActivity_MembersInjector;
import com.daldevo.SettingsActivity;
import com.daldevo.SettingsActivity_MembersInjector;
import com.daldevo.ads.ClientMetadataUploader;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.friends.SuggestedFriendsActivity;
import com.daldevo.friends.SuggestedFriendsActivity_MembersInjector;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.LoginActivity;
import com.daldevo.login.LoginActivity_MembersInjector;
import com.daldevo.login.PhoneVerificationActivity;
import com.daldevo.login.PhoneVerificationActivity_MembersInjector;
import com.daldevo.login.RegisterUserActivity;
import com.daldevo.login.RegisterUserActivity_MembersInjector;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.profile.BroadcastScheduleViewModel;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.user.AvatarUploader;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of a three-level graph: this application component, then UserComponentImpl, then
 * BaseActivityComponentImpl. The nested levels are inner classes, so each one reads the outer
 * providers through DaggerApplicationComponent.this. Bindings held here are shared by every user
 * and activity component created from this instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers for application-wide bindings. The activity injectors below reach these through the
   * outer instance rather than holding their own copies.
   */
  private Provider<ApiErrorParser> apiErrorParserProvider;
  private Provider<AppPermissions> appPermissionsProvider;
  private Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;
  private Provider<DebugReporter> debugReporterProvider;
  private Provider<FriendsEventReporter> friendsEventReporterProvider;
  private Provider<HQStrings> hQStringsProvider;
  private Provider<LocaleUtils> localeUtilsProvider;
  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;
  private Provider<LoggedOutConfigRepository> provideLoggedOutConfigRepositoryProvider;
  private Provider<Picasso> providePicassoBuilderProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<SettingsEventReporter> settingsEventReporterProvider;

  /**
   * Builds a user-level component tied to this application component instance.
   */
  private final class UserComponentBuilder implements UserComponent.Builder {
    private UserModule userModule;

    @Override
    public UserComponent build() {
      // UserModule is optional. When none is supplied, a default instance is created, so build()
      // never fails for a missing module.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      return new UserComponentImpl(this);
    }
  }

  /**
   * Middle level of the graph. Activity injection reads user-bound values here, such as the authed
   * API, repositories, the logout manager and the device registrar. It reads application-bound
   * values from the outer component.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Providers for bindings at user level. Each activity component built from this instance draws
     * on the same set.
     */
    private Provider<LogoutManager> logoutManagerProvider;
    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private Provider<AvatarUploader> avatarUploaderProvider;
    private Provider<PayoutStatusRepository> payoutStatusRepositoryProvider;
    private Provider<UserConfigRepository> provideUserConfigRepositoryProvider;
    private Provider<BroadcastScheduleViewModel.ViewModel> viewModelProvider4;
    private Provider<ClientMetadataUploader> clientMetadataUploaderProvider;
    private Provider<DeviceRegistrar> deviceRegistrarProvider;
    private Provider<NearbyEnabledPreferences> nearbyEnabledPreferencesProvider;
    private Provider<ErrorReporter> errorReporterProvider;

    /**
     * Builds the activity-level component. Unlike UserModule, BaseActivityModule has no default.
     */
    private final class BaseActivityComponentBuilder implements BaseActivityComponent.Builder {
      private BaseActivityModule baseActivityModule;

      @Override
      public BaseActivityComponent build() {
        // A missing module is reported at build() with the module's canonical class name, not
        // later when a binding is first requested.
        if (baseActivityModule == null) {
          throw new IllegalStateException(
              BaseActivityModule.class.getCanonicalName() + " must be set");
        }
        return new BaseActivityComponentImpl(this);
      }

      @Override
      public BaseActivityComponentBuilder baseActivityModule(BaseActivityModule baseActivityModule) {
        // A null module is rejected here, so the check in build() only catches a module that was
        // never set. Returns this so calls can be chained before build().
        this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
        return this;
      }
    }

    /**
     * Innermost level. It injects activity instances in place and returns the same instance so
     * callers can chain.
     */
    private final class BaseActivityComponentImpl implements BaseActivityComponent {
      /**
       * The only provider owned at activity level. Every other value comes from the user or
       * application component.
       */
      private Provider<ConnectivitySnackbarPresenter>
          provideConnectivitySnackbarPresenterProvider;

      /**
       * Each inject method sets the BaseInjectedActivity members first, in the same fixed order,
       * then the members declared on the concrete activity. Keep the base block identical across
       * these methods when adding or removing a base member.
       */
      private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        // The logged-out API is taken from a method on the outer component, not from a provider
        // field, unlike the authed API just above it.
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        // Only LoginActivity receives the logged-out config repository, which comes from the
        // application component.
        LoginActivity_MembersInjector.injectLoggedOutConfigRepository(
            instance,
            DaggerApplicationComponent.this.provideLoggedOutConfigRepositoryProvider.get());
        LoginActivity_MembersInjector.injectSessionManager(
            instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        return instance;
      }

      /**
       * Adds just the API error parser on top of the shared base members.
       */
      private PhoneVerificationActivity injectPhoneVerificationActivity(
          PhoneVerificationActivity instance) {
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        PhoneVerificationActivity_MembersInjector.injectApiErrorParser(
            instance, DaggerApplicationComponent.this.apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Adds the error parser, avatar uploader, locale utils and session manager to the base
       * members. The avatar uploader is user-level, and the other three come from the application
       * component.
       */
      private RegisterUserActivity injectRegisterUserActivity(RegisterUserActivity instance) {
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        RegisterUserActivity_MembersInjector.injectApiErrorParser(
            instance, DaggerApplicationComponent.this.apiErrorParserProvider.get());
        RegisterUserActivity_MembersInjector.injectAvatarUploader(
            instance, avatarUploaderProvider.get());
        RegisterUserActivity_MembersInjector.injectLocaleUtils(
            instance, DaggerApplicationComponent.this.localeUtilsProvider.get());
        RegisterUserActivity_MembersInjector.injectSessionManager(
            instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        return instance;
      }

      /**
       * MainActivity takes the most members: payout status, user config, broadcast schedule state,
       * metadata upload, device registration, modal controller, session and logout.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        MainActivity_MembersInjector.injectPayoutStatusRepository(
            instance, payoutStatusRepositoryProvider.get());
        MainActivity_MembersInjector.injectUserConfigRepository(
            instance, provideUserConfigRepositoryProvider.get());
        MainActivity_MembersInjector.injectBroadcastSchedulePreferences(
            instance, DaggerApplicationComponent.this.broadcastSchedulePreferencesProvider.get());
        // The schedule view model comes from the user component, while the schedule preferences
        // above come from the application component.
        MainActivity_MembersInjector.injectBroadcastScheduleViewModel(
            instance, viewModelProvider4.get());
        MainActivity_MembersInjector.injectClientMetadataUploader(
            instance, clientMetadataUploaderProvider.get());
        MainActivity_MembersInjector.injectDeviceRegistrar(instance, deviceRegistrarProvider.get());
        // Like the logged-out API, the modal controller comes from a method on the outer component
        // rather than a provider field.
        MainActivity_MembersInjector.injectModalController(
            instance, DaggerApplicationComponent.this.getModalController());
        MainActivity_MembersInjector.injectSessionManager(
            instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        MainActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
        return instance;
      }

      /**
       * Adds permissions, the avatar uploader, user config, logout, settings event reporting,
       * device registration and nearby preferences to the base members.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        SettingsActivity_MembersInjector.injectAppPermissions(
            instance, DaggerApplicationComponent.this.appPermissionsProvider.get());
        SettingsActivity_MembersInjector.injectAvatarUploader(
            instance, avatarUploaderProvider.get());
        SettingsActivity_MembersInjector.injectUserConfigRepository(
            instance, provideUserConfigRepositoryProvider.get());
        SettingsActivity_MembersInjector.injectLogoutManager(
            instance, logoutManagerProvider.get());
        SettingsActivity_MembersInjector.injectSettingsEventReporter(
            instance, DaggerApplicationComponent.this.settingsEventReporterProvider.get());
        SettingsActivity_MembersInjector.injectDeviceRegistrar(
            instance, deviceRegistrarProvider.get());
        SettingsActivity_MembersInjector.injectNearbyEnabledPreferences(
            instance, nearbyEnabledPreferencesProvider.get());
        return instance;
      }

      /**
       * Adds only the friends event reporter, taken from the application component.
       */
      private SuggestedFriendsActivity injectSuggestedFriendsActivity(
          SuggestedFriendsActivity instance) {
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        SuggestedFriendsActivity_MembersInjector.injectFriendsEventReporter(
            instance, DaggerApplicationComponent.this.friendsEventReporterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Entry point for creating the application component. ApplicationModule must be supplied;
   * HttpModule and ThreadingModule fall back to defaults.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private HttpModule httpModule;
    private ThreadingModule threadingModule;

    /**
     * Private, so instances can only be created from inside this class.
     */
    private Builder() {}

    public ApplicationComponent build() {
      // ApplicationModule has no default. Calling build() without it fails with the module's
      // canonical class name.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // HttpModule and ThreadingModule have no setters here, so the default instances created
      // below are always the ones used.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (threadingModule == null) {
        this.threadingModule = new ThreadingModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null immediately. Returns this so it can be chained before build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
