package com.daldevo.injection;
import android.content.SharedPreferences;
import com.daldevo.LeaderboardActivity;
import com.daldevo.MainActivity;
import com.daldevo.MainActivity_MembersInjector;
import com.daldevo.ads.ClientMetadataUploader;
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.cashout.CashoutActivity_MembersInjector;
import com.daldevo.cashout.CashoutFormActivity;
import com.daldevo.cashout.CashoutFormActivity_MembersInjector;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.ContactInviteHelper;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.InviteContactsActivity;
import com.daldevo.friends.InviteContactsActivity_MembersInjector;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.injection.GameActivityComponent;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.LoginActivity;
import com.daldevo.login.LoginActivity_MembersInjector;
import com.daldevo.login.PhoneVerificationActivity;
import com.daldevo.login.PhoneVerificationActivity_MembersInjector;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.profile.BroadcastScheduleViewModel;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * This holds the application-wide providers that are shared by every user component created inside
 * it. Each provider field must be assigned before any inject method runs, since get() on a null
 * field throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<HQStrings> hQStringsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<DebugReporter> debugReporterProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private Provider<Picasso> providePicassoBuilderProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<FriendsEventReporter> friendsEventReporterProvider;

  private Provider<LoggedOutConfigRepository> provideLoggedOutConfigRepositoryProvider;

  /**
   * This holds the user-level bindings such as the logout, payout, user repository and
   * authenticated API providers. Because it is an inner class, these bindings cannot exist without
   * an enclosing application component.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<LogoutManager> logoutManagerProvider;

    private Provider<PayoutStatusRepository> payoutStatusRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;

    private Provider<UserConfigRepository> provideUserConfigRepositoryProvider;

    private Provider<ClientMetadataUploader> clientMetadataUploaderProvider;

    private Provider<DeviceRegistrar> deviceRegistrarProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<ContactInviteHelper> contactInviteHelperProvider;

    /**
     * This view model provider is read only by the MainActivity injection in this file.
     */
    private Provider<BroadcastScheduleViewModel.ViewModel> viewModelProvider4;

    /**
     * This is a non-static inner class of UserComponentImpl, which is itself inner to
     * DaggerApplicationComponent. An instance can only exist inside a user component, so every
     * activity injected here gets both application-level and user-level bindings.
     */
    private final class GameActivityComponentImpl implements GameActivityComponent {
      /**
       * The snackbar presenter is the only base dependency held at this inner level. The others
       * come from the user component or the application component.
       */
      private Provider<ConnectivitySnackbarPresenter> provideConnectivitySnackbarPresenterProvider;

      /**
       * These ten calls form the shared base-class injection. Every method below repeats them in
       * the same order before its own fields. A new BaseInjectedActivity dependency must be added
       * to each copy, or activities injected through that copy are left with the field unset.
       */
      private BaseInjectedActivity injectBaseInjectedActivity(BaseInjectedActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        // Unlike its neighbours, this value comes from a method call rather than a provider field.
        // It is fetched again on every injection.
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
      }

      /**
       * MainActivity takes the most dependencies of any activity here. It mixes user-level
       * providers, such as logout, payouts, device registration and user config, with
       * application-level ones like the session manager.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // This provider is a field of the outermost component. It resolves unqualified only
        // because neither inner class declares a field of that name, so adding one would silently
        // shadow it.
        MainActivity_MembersInjector.injectBroadcastSchedulePreferences(instance, broadcastSchedulePreferencesProvider.get());
        MainActivity_MembersInjector.injectBroadcastScheduleViewModel(instance, viewModelProvider4.get());
        MainActivity_MembersInjector.injectClientMetadataUploader(instance, clientMetadataUploaderProvider.get());
        MainActivity_MembersInjector.injectDeviceRegistrar(instance, deviceRegistrarProvider.get());
        MainActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
        // The modal controller is obtained through a method call, not a provider field like the
        // other MainActivity dependencies.
        MainActivity_MembersInjector.injectModalController(instance, getModalController());
        MainActivity_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
        MainActivity_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        MainActivity_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
        // Each inject method returns the same instance it received, after base fields and then
        // subclass fields have been set.
        return instance;
      }

      /**
       * The leaderboard needs nothing beyond the base-class fields, so this method is identical to
       * injectBaseInjectedActivity except for its parameter type.
       */
      private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
      }

      /**
       * Login needs the logged-out config repository and the session manager in addition to the
       * base fields. Both come from the application-level component.
       */
      private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        LoginActivity_MembersInjector.injectLoggedOutConfigRepository(instance, DaggerApplicationComponent.this.provideLoggedOutConfigRepositoryProvider.get());
        LoginActivity_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        return instance;
      }

      /**
       * Inviting contacts draws the helper from the user-level component and the event reporter
       * from the application-level component.
       */
      private InviteContactsActivity injectInviteContactsActivity(InviteContactsActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        InviteContactsActivity_MembersInjector.injectContactInviteHelper(instance, contactInviteHelperProvider.get());
        InviteContactsActivity_MembersInjector.injectFriendsEventReporter(instance, DaggerApplicationComponent.this.friendsEventReporterProvider.get());
        return instance;
      }

      /**
       * The API error parser is application-level. It is also injected into CashoutActivity, with
       * a separate get() call each time.
       */
      private PhoneVerificationActivity injectPhoneVerificationActivity(PhoneVerificationActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        PhoneVerificationActivity_MembersInjector.injectApiErrorParser(instance, DaggerApplicationComponent.this.apiErrorParserProvider.get());
        return instance;
      }

      /**
       * Besides the base fields, the cashout form only needs locale utilities.
       */
      private CashoutFormActivity injectCashoutFormActivity(CashoutFormActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        CashoutFormActivity_MembersInjector.injectLocaleUtils(instance, DaggerApplicationComponent.this.localeUtilsProvider.get());
        return instance;
      }

      private CashoutActivity injectCashoutActivity(CashoutActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // The authenticated API is requested a second time here, after the base injection above
        // already set it, and each get() call is separate. Whether both fields hold the same
        // instance therefore depends on how this provider was built, not on this method.
        CashoutActivity_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
        CashoutActivity_MembersInjector.injectApiErrorParser(instance, DaggerApplicationComponent.this.apiErrorParserProvider.get());
        CashoutActivity_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
        CashoutActivity_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
        return instance;
      }
    }
  }
}
