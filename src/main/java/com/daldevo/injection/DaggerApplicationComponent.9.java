package com.daldevo.injection;
import android.content.SharedPreferences;
import com.daldevo.LeaderboardActivity;
import com.daldevo.MainActivity;
import com.daldevo.SettingsActivity;
import com.daldevo.about.AboutActivity;
import com.daldevo.about.AboutActivity_MembersInjector;
import com.daldevo.achievements.AchievementsActivity;
import com.daldevo.achievements.AchievementsActivity_MembersInjector;
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.cashout.CashoutActivity_MembersInjector;
import com.daldevo.cashout.CashoutFormActivity;
import com.daldevo.cashout.CashoutFormActivity_MembersInjector;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.ContactInviteHelper;
import com.daldevo.friends.DiscoverPeopleActivity;
import com.daldevo.friends.DiscoverPeopleActivity_MembersInjector;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.InviteContactsActivity;
import com.daldevo.friends.InviteContactsActivity_MembersInjector;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.friends.SuggestedFriendsActivity;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.LoginActivity;
import com.daldevo.login.PhoneVerificationActivity;
import com.daldevo.login.RegisterUserActivity;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.user.UserRepository;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Application-wide providers are held here. A user-level component can only be built from an
 * instance of this class, because UserComponentImpl is a non-static inner class. Every provider
 * field must be assigned before any inject call, since calling get on a field still null throws a
 * NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<HQStrings> hQStringsProvider;

  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private Provider<Picasso> providePicassoBuilderProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AppPermissions> appPermissionsProvider;

  private Provider<DebugReporter> debugReporterProvider;

  private Provider<FriendRequestCountPollPreferences> friendRequestCountPollPreferencesProvider;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<ClientEventReporter> clientEventReporterProvider;

  private Provider<FriendsEventReporter> friendsEventReporterProvider;

  /**
   * Holds the providers tied to a signed-in user, such as the authenticated API, the user
   * repository, payouts and error reporting. The activity component is nested inside this class,
   * so it reads these providers directly and cannot exist without a user component.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ContactInviteHelper> contactInviteHelperProvider;

    private Provider<PayoutStatusRepository> payoutStatusRepositoryProvider;

    private Provider<UserConfigRepository> provideUserConfigRepositoryProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<NearbyUsers> nearbyUsersProvider;

    /**
     * Each inject method passes its activity to a private helper that writes the fields in place.
     * The helpers return the same instance they were given, and the public methods discard it.
     */
    private final class BaseActivityComponentImpl implements BaseActivityComponent {
      /**
       * This is the only provider owned at activity level. All other dependencies come from the
       * enclosing user or application component.
       */
      private Provider<ConnectivitySnackbarPresenter> provideConnectivitySnackbarPresenterProvider;

      @Override
      public void inject(MainActivity injectedActivity) {
        injectMainActivity(injectedActivity);
      }

      @Override
      public void inject(LoginActivity injectedActivity) {
        injectLoginActivity(injectedActivity);
      }

      @Override
      public void inject(PhoneVerificationActivity phoneVerificationActivity) {
        injectPhoneVerificationActivity(phoneVerificationActivity);
      }

      @Override
      public void inject(SuggestedFriendsActivity target) {
        injectSuggestedFriendsActivity(target);
      }

      @Override
      public void inject(RegisterUserActivity registerUserActivity) {
        injectRegisterUserActivity(registerUserActivity);
      }

      /**
       * Injects only the base-class fields. An activity passed in through this overload gets none
       * of the fields its own subclass declares.
       */
      @Override
      public void inject(BaseInjectedActivity baseInjectedActivity) {
        injectBaseInjectedActivity(baseInjectedActivity);
      }

      @Override
      public void inject(CashoutActivity target) {
        injectCashoutActivity(target);
      }

      @Override
      public void inject(CashoutFormActivity target) {
        injectCashoutFormActivity(target);
      }

      @Override
      public void inject(DiscoverPeopleActivity target) {
        injectDiscoverPeopleActivity(target);
      }

      @Override
      public void inject(InviteContactsActivity target) {
        injectInviteContactsActivity(target);
      }

      @Override
      public void inject(AchievementsActivity activity) {
        injectAchievementsActivity(activity);
      }

      @Override
      public void inject(LeaderboardActivity activity) {
        injectLeaderboardActivity(activity);
      }

      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      /**
       * Fills the ten fields declared on BaseInjectedActivity. Every inject method for a subclass
       * below repeats these same ten calls in the same order. A field added to the base class must
       * be added here and in each of those methods, or that activity keeps the field null.
       */
      private BaseInjectedActivity injectBaseInjectedActivity(BaseInjectedActivity instance) {
        // get is called at injection time, so each activity receives whatever the provider yields
        // at that moment. Nothing is cached in the activity component itself.
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        // The logged-out API is fetched through a method on the outer component, not through a
        // provider field. Each injection therefore makes a separate call to that method.
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // The instance is returned unchanged so callers may use the result directly; the public
        // inject methods ignore it.
        return instance;
      }

      /**
       * The ten base fields are filled first, exactly as in injectBaseInjectedActivity. Only then
       * come the fields CashoutActivity declares itself, so the inherited fields are always set
       * before the subclass ones.
       */
      private CashoutActivity injectCashoutActivity(CashoutActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // This second AuthedApiService comes from the same provider that already filled the base
        // authedApi field above. Whether both fields end up holding one object depends on that
        // provider's scope, so code that compares or swaps one of them should not assume the other
        // follows.
        CashoutActivity_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
        CashoutActivity_MembersInjector.injectApiErrorParser(instance, apiErrorParserProvider.get());
        CashoutActivity_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
        CashoutActivity_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
        return instance;
      }

      private CashoutFormActivity injectCashoutFormActivity(CashoutFormActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // CashoutFormActivity adds only localeUtils, an application-wide provider, on top of the
        // base fields.
        CashoutFormActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
        return instance;
      }

      private DiscoverPeopleActivity injectDiscoverPeopleActivity(DiscoverPeopleActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // DiscoverPeopleActivity mixes providers from all three levels: appPermissions and poll
        // preferences from the application, contactInviteHelper and nearbyUsers from the user
        // component.
        DiscoverPeopleActivity_MembersInjector.injectAppPermissions(instance, appPermissionsProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectContactInviteHelper(instance, contactInviteHelperProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectFriendRequestCountPollPreferences(instance, friendRequestCountPollPreferencesProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectNearbyUsers(instance, nearbyUsersProvider.get());
        return instance;
      }

      private InviteContactsActivity injectInviteContactsActivity(InviteContactsActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // contactInviteHelper comes from the user component. friendsEventReporter is held at
        // application level and reached through the outer instance.
        InviteContactsActivity_MembersInjector.injectContactInviteHelper(instance, contactInviteHelperProvider.get());
        InviteContactsActivity_MembersInjector.injectFriendsEventReporter(instance, friendsEventReporterProvider.get());
        return instance;
      }

      private AchievementsActivity injectAchievementsActivity(AchievementsActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        // The view model comes from a method on this component instead of a provider field. It is
        // requested once per injection.
        AchievementsActivity_MembersInjector.injectViewModel(instance, getViewModel());
        return instance;
      }

      /**
       * LeaderboardActivity declares no fields of its own, so only the ten base fields are set.
       */
      private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        return instance;
      }

      private AboutActivity injectAboutActivity(AboutActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
        AboutActivity_MembersInjector.injectAppPermissions(instance, appPermissionsProvider.get());
        AboutActivity_MembersInjector.injectClientEventReporter(instance, clientEventReporterProvider.get());
        // The help-center starter and the rate-us flow come from methods rather than provider
        // fields. Each is requested once per call to this helper.
        AboutActivity_MembersInjector.injectHelpCenterStarter(instance, getHelpCenterStarter());
        // The same HQStrings provider already filled the base strings field above, so
        // AboutActivity gets a second reference through its own field. As with any provider, one
        // shared instance is only guaranteed if the provider is scoped.
        AboutActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        AboutActivity_MembersInjector.injectRateUsFlow(instance, getRateUsFlow());
        return instance;
      }
    }
  }
}
