package com.daldevo.injection;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import com.daldevo.SettingsActivity;
import com.daldevo.SettingsActivity_MembersInjector;
import com.daldevo.about.AboutActivity;
import com.daldevo.about.HelpCenterStarter;
import com.daldevo.about.RateUsFlow;
import com.daldevo.about.RateUsFlow_Factory;
import com.daldevo.achievements.AchievementsViewModel;
import com.daldevo.achievements.AchievementsViewModel_ViewModel_Factory;
import com.daldevo.cashout.CashoutDispatcher;
import com.daldevo.cashout.RatingPromptPreferences;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.friends.SportsOptInPreferences;
import com.daldevo.friends.SuggestedFriendsActivity;
import com.daldevo.friends.SuggestedFriendsActivity_MembersInjector;
import com.daldevo.game.GameActivity;
import com.daldevo.game.GameActivity_MembersInjector;
import com.daldevo.game.ModalController;
import com.daldevo.game.injection.GameActivityComponent;
import com.daldevo.game.injection.GameActivityModule;
import com.daldevo.welvarix.WelvaRixViewModel;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.RegisterUserActivity;
import com.daldevo.login.RegisterUserActivity_MembersInjector;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.ConnectivityChangeLogger;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.WebSocketSnackbarPresenter;
import com.daldevo.prompts.GdprPreferences;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.user.AvatarUploader;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier;
import com.daldevo.websocket.MessageDispatcher;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The inner classes are non-static, so each user and activity component
 * holds its parent and can read the parent's provider fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApiErrorParser> apiErrorParserProvider;
  private Provider<AppPermissions> appPermissionsProvider;
  private Provider<CashoutDispatcher> cashoutDispatcherProvider;
  private Provider<ClientEventReporter> clientEventReporterProvider;
  private Provider<ConnectivityChangeLogger> connectivityChangeLoggerProvider;
  private Provider<DebugReporter> debugReporterProvider;
  private Provider<FriendsEventReporter> friendsEventReporterProvider;
  private Provider<GdprPreferences> gdprPreferencesProvider;
  private Provider<HQStrings> hQStringsProvider;
  private Provider<LocaleUtils> localeUtilsProvider;
  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;
  private Provider<Picasso> providePicassoBuilderProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<RatingPromptPreferences> ratingPromptPreferencesProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<SettingsEventReporter> settingsEventReporterProvider;
  private Provider<SportsOptInPreferences> sportsOptInPreferencesProvider;
  private Provider<WatchdogOutputFileSupplier> watchdogOutputFileSupplierProvider;

  /**
   * The constructor is private, so instances only come from the enclosing component. Only
   * applicationModule can be set here, and the other modules are always defaulted in build().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private HttpModule httpModule;

    private ThreadingModule threadingModule;

    private Builder() {}

    /**
     * applicationModule has no default and must be supplied, or this throws IllegalStateException.
     * httpModule and threadingModule are created with their no-argument constructors when unset.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (threadingModule == null) {
        this.threadingModule = new ThreadingModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so build() only sees null when this
     * was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Lives inside the application component and reads its providers. Activity components nested
   * here can reach both user-level and application-level bindings.
   */
  private final class UserComponentImpl implements UserComponent {
    private final class BaseActivityComponentBuilder implements BaseActivityComponent.Builder {
      private BaseActivityModule baseActivityModule;

      /**
       * Fails with IllegalStateException when no module was set. There is no default because the
       * module supplies the activity.
       */
      @Override
      public BaseActivityComponent build() {
        if (baseActivityModule == null) {
          throw new IllegalStateException(
              BaseActivityModule.class.getCanonicalName() + " must be set");
        }
        return new BaseActivityComponentImpl(this);
      }

      @Override
      public BaseActivityComponentBuilder baseActivityModule(BaseActivityModule baseActivityModule) {
        this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
        return this;
      }
    }

    /**
     * Unlike BaseActivityModule, a missing GameActivityModule is replaced by a new default
     * instance in build().
     */
    private final class GameActivityComponentBuilder implements GameActivityComponent.Builder {
      private GameActivityModule gameActivityModule;

      private BaseActivityModule baseActivityModule;

      /**
       * baseActivityModule is checked first and is required. gameActivityModule is optional and
       * defaulted.
       */
      @Override
      public GameActivityComponent build() {
        if (baseActivityModule == null) {
          throw new IllegalStateException(
              BaseActivityModule.class.getCanonicalName() + " must be set");
        }
        if (gameActivityModule == null) {
          this.gameActivityModule = new GameActivityModule();
        }
        return new GameActivityComponentImpl(this);
      }

      @Override
      public GameActivityComponentBuilder baseActivityModule(
          BaseActivityModule baseActivityModule) {
        this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
        return this;
      }

      @Override
      public GameActivityComponentBuilder gameActivityModule(GameActivityModule gameActivityModule) {
        this.gameActivityModule = Preconditions.checkNotNull(gameActivityModule);
        return this;
      }
    }

    private Provider<AvatarUploader> avatarUploaderProvider;
    private Provider<DeviceRegistrar> deviceRegistrarProvider;
    private Provider<ErrorReporter> errorReporterProvider;
    private Provider<LogoutManager> logoutManagerProvider;
    private Provider<MessageDispatcher> messageDispatcherProvider;
    private Provider<NearbyEnabledPreferences> nearbyEnabledPreferencesProvider;
    private Provider<NearbyUsers> nearbyUsersProvider;
    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;
    private Provider<UserConfigRepository> provideUserConfigRepositoryProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private Provider<WelvaRixViewModel.ViewModel> viewModelProvider5;

    /**
     * Holds its own snackbar presenter providers, so instances memoized at this level are separate
     * from those of any BaseActivityComponentImpl.
     */
    private final class GameActivityComponentImpl implements GameActivityComponent {
      private Provider<ConnectivitySnackbarPresenter> provideConnectivitySnackbarPresenterProvider;
      private Provider<WebSocketSnackbarPresenter> provideWebSocketSnackbarPresenterProvider;

      /**
       * The BaseInjectedActivity members are set before the subclass-specific ones, so nothing the
       * subclass injector sets is overwritten by a base-class assignment. Each get() on an
       * unscoped provider may yield a new instance, and scoped ones return the shared instance.
       */
      private RegisterUserActivity injectRegisterUserActivity(RegisterUserActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        RegisterUserActivity_MembersInjector.injectApiErrorParser(
            instance, apiErrorParserProvider.get());
        RegisterUserActivity_MembersInjector.injectAvatarUploader(
            instance, avatarUploaderProvider.get());
        RegisterUserActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
        RegisterUserActivity_MembersInjector.injectSessionManager(
            instance, sessionManagerProvider.get());
        return instance;
      }

      /**
       * Same base-member sequence as injectRegisterUserActivity, followed by the SettingsActivity
       * members.
       */
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        SettingsActivity_MembersInjector.injectAppPermissions(
            instance, appPermissionsProvider.get());
        SettingsActivity_MembersInjector.injectAvatarUploader(instance, avatarUploaderProvider.get());
        SettingsActivity_MembersInjector.injectDeviceRegistrar(
            instance, deviceRegistrarProvider.get());
        SettingsActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
        SettingsActivity_MembersInjector.injectNearbyEnabledPreferences(
            instance, nearbyEnabledPreferencesProvider.get());
        SettingsActivity_MembersInjector.injectSettingsEventReporter(
            instance, settingsEventReporterProvider.get());
        SettingsActivity_MembersInjector.injectUserConfigRepository(
            instance, provideUserConfigRepositoryProvider.get());
        return instance;
      }

      /**
       * Base members first, then the one SuggestedFriendsActivity member.
       */
      private SuggestedFriendsActivity injectSuggestedFriendsActivity(
          SuggestedFriendsActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        SuggestedFriendsActivity_MembersInjector.injectFriendsEventReporter(
            instance, friendsEventReporterProvider.get());
        return instance;
      }

      /**
       * Besides the shared base members, several values here come from this component's own get*()
       * helpers rather than providers, so each injection gets what those helpers return at that
       * moment.
       */
      private GameActivity injectGameActivity(GameActivity instance) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            instance, provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            instance, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            instance, debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            instance, errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            instance, networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            instance, provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            instance, provideUserRepositoryProvider.get());
        GameActivity_MembersInjector.injectClientEventReporter(
            instance, clientEventReporterProvider.get());
        GameActivity_MembersInjector.injectConnectivityChangeLogger(
            instance, connectivityChangeLoggerProvider.get());
        GameActivity_MembersInjector.injectGameViewHost(instance, getGameViewHost());
        GameActivity_MembersInjector.injectWelvaRixViewModel(instance, viewModelProvider5.get());
        GameActivity_MembersInjector.injectMessageDispatcher(
            instance, messageDispatcherProvider.get());
        GameActivity_MembersInjector.injectModalController(instance, getModalController());
        GameActivity_MembersInjector.injectNearbyUsers(instance, nearbyUsersProvider.get());
        GameActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        GameActivity_MembersInjector.injectSoundEffectsPlayer(instance, getSoundEffectsPlayer());
        GameActivity_MembersInjector.injectQuestionViewHost(instance, getQuestionViewHost());
        GameActivity_MembersInjector.injectQuestionViewModel(instance, getViewModel2());
        GameActivity_MembersInjector.injectToastViewHost(instance, getToastViewHost());
        GameActivity_MembersInjector.injectUserConfigRepository(
            instance, provideUserConfigRepositoryProvider.get());
        // Qualified with UserComponentImpl.this so the supplier is taken from the enclosing user
        // component.
        GameActivity_MembersInjector.injectViewerSnapshotUserBlobSupplier(
            instance, UserComponentImpl.this.getViewerSnapshotUserBlobSupplier());
        GameActivity_MembersInjector.injectWebSocketSnackbarPresenter(
            instance, provideWebSocketSnackbarPresenterProvider.get());
        return instance;
      }
    }

    /**
     * One instance per activity. Its memoized providers live as long as this object, so views and
     * presenters obtained here must not outlive the activity they came from.
     */
    private final class BaseActivityComponentImpl implements BaseActivityComponent {
      private Provider<ConnectivitySnackbarPresenter> provideConnectivitySnackbarPresenterProvider;
      private BaseActivityModule baseActivityModule;
      private Provider<ViewGroup> provideRootLayoutViewGroupProvider;
      private Provider<View> provideModalOverlayViewProvider;

      /**
       * All provider fields are null until initialize runs, so it is the only work done here.
       */
      private BaseActivityComponentImpl(BaseActivityComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new HelpCenterStarter is built on every call, nothing is cached. A null from
       * provideActivity() is rejected here with a NullPointerException carrying the message below,
       * not passed into the constructor.
       */
      private HelpCenterStarter getHelpCenterStarter() {
        return new HelpCenterStarter(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            localeUtilsProvider.get(),
            appPermissionsProvider.get(),
            clientEventReporterProvider.get(),
            watchdogOutputFileSupplierProvider.get());
      }

      /**
       * Unscoped like getHelpCenterStarter: each call returns a new RateUsFlow bound to the
       * current activity, with the same null check on provideActivity().
       */
      private RateUsFlow getRateUsFlow() {
        return RateUsFlow_Factory.newRateUsFlow(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            appPermissionsProvider.get(),
            watchdogOutputFileSupplierProvider.get());
      }

      /**
       * Returns a new view model per call, so two callers on the same component do not share state
       * through it.
       */
      private AchievementsViewModel.ViewModel getViewModel() {
        return AchievementsViewModel_ViewModel_Factory.newViewModel(
            provideAuthenticatedApiServiceProvider.get(), provideUserRepositoryProvider.get());
      }

      /**
       * Each call builds a new ModalController. The root layout and overlay view come from
       * memoized providers, so successive controllers from one component share those two views.
       * The other arguments depend on how their providers are scoped.
       */
      private ModalController getModalController() {
        return new ModalController(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            cashoutDispatcherProvider.get(),
            provideRootLayoutViewGroupProvider.get(),
            gdprPreferencesProvider.get(),
            localeUtilsProvider.get(),
            provideModalOverlayViewProvider.get(),
            messageDispatcherProvider.get(),
            ratingPromptPreferencesProvider.get(),
            sessionManagerProvider.get(),
            sportsOptInPreferencesProvider.get());
      }

      /**
       * Every provider created here wraps builder.baseActivityModule, so the builder must have
       * checked it is non-null before this runs.
       */
      private void initialize(final BaseActivityComponentBuilder builder) {
        // DoubleCheck memoizes the factory, so every get() on this component returns the same
        // presenter instance, created lazily on first use and guarded for concurrent first calls.
        // The connectivity manager is passed as a Provider, so it is not resolved until that first
        // get().
        this.provideConnectivitySnackbarPresenterProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideConnectivitySnackbarPresenterFactory.create(
                    builder.baseActivityModule, networkConnectivityManagerProvider));
        // Kept because the get*() helpers call provideActivity() directly instead of through a
        // provider. It must be set before any helper runs, which the constructor ensures by
        // calling initialize first.
        this.baseActivityModule = builder.baseActivityModule;
        // Memoized like the presenter above. ModalController asks for the root layout on every
        // construction, and with the memoized provider each new controller receives the same
        // ViewGroup for the life of this component.
        this.provideRootLayoutViewGroupProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideRootLayoutViewGroupFactory.create(
                    builder.baseActivityModule));
        this.provideModalOverlayViewProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideModalOverlayViewFactory.create(
                    builder.baseActivityModule));
      }

      /**
       * Delegates to injectAboutActivity. Members are set on the given activity in place.
       */
      @Override
      public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
      }
    }
  }
}
