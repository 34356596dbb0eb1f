package com.daldevo.injection;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import com.daldevo.LeaderboardActivity;
import com.daldevo.MainActivity;
import com.daldevo.SettingsActivity;
import com.daldevo.about.AboutActivity;
import com.daldevo.about.AboutActivity_MembersInjector;
import com.daldevo.about.HelpCenterStarter;
import com.daldevo.about.RateUsFlow;
import com.daldevo.about.RateUsFlow_Factory;
import com.daldevo.achievements.AchievementsActivity;
import com.daldevo.achievements.AchievementsActivity_MembersInjector;
import com.daldevo.achievements.AchievementsViewModel;
import com.daldevo.achievements.AchievementsViewModel_ViewModel_Factory;
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.cashout.CashoutDispatcher;
import com.daldevo.cashout.CashoutFormActivity;
import com.daldevo.cashout.RatingPromptPreferences;
import com.daldevo.friends.ContactInviteHelper;
import com.daldevo.friends.DiscoverPeopleActivity;
import com.daldevo.friends.DiscoverPeopleActivity_MembersInjector;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.friends.InviteContactsActivity;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.friends.SportsOptInPreferences;
import com.daldevo.friends.SuggestedFriendsActivity;
import com.daldevo.friends.ToastEventReporter;
import com.daldevo.game.GameActivity;
import com.daldevo.game.GameViewHost;
import com.daldevo.game.GameViewHost_Factory;
import com.daldevo.game.ModalController;
import com.daldevo.game.QuestionViewHost;
import com.daldevo.game.QuestionViewHost_Factory;
import com.daldevo.game.QuestionViewModel;
import com.daldevo.game.QuestionViewModel_ViewModel_Factory;
import com.daldevo.game.ToastViewHost;
import com.daldevo.game.ToastViewHost_Factory;
import com.daldevo.game.ToastViewModel;
import com.daldevo.game.ToastViewModel_ViewModel_Factory;
import com.daldevo.game.injection.GameActivityComponent;
import com.daldevo.game.injection.GameActivityModule;
import com.daldevo.game.injection.GameActivityModule_ProvideQuestionViewFactory;
import com.daldevo.game.injection.GameActivityModule_ProvideVideoOverlayViewFactory;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.LoginActivity;
import com.daldevo.login.PhoneVerificationActivity;
import com.daldevo.login.RegisterUserActivity;
import com.daldevo.media.SoundEffectsPlayer;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.WebSocketSnackbarPresenter;
import com.daldevo.prompts.GdprPreferences;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier;
import com.daldevo.view.QuestionView;
import com.daldevo.websocket.MessageDispatcher;
import com.daldevo.websocket.WebSocketStateDispatcher;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Nested user and activity components read these providers through
 * DaggerApplicationComponent.this, so objects cached here outlive any single user session or
 * activity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;
  private Provider<WatchdogOutputFileSupplier> watchdogOutputFileSupplierProvider;
  private Provider<Picasso> providePicassoBuilderProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<DebugReporter> debugReporterProvider;
  private Provider<HQStrings> hQStringsProvider;
  private Provider<AppPermissions> appPermissionsProvider;
  private Provider<GdprPreferences> gdprPreferencesProvider;
  private Provider<RatingPromptPreferences> ratingPromptPreferencesProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<CashoutDispatcher> cashoutDispatcherProvider;
  private Provider<SportsOptInPreferences> sportsOptInPreferencesProvider;
  private Provider<LocaleUtils> localeUtilsProvider;
  private Provider<ClientEventReporter> clientEventReporterProvider;
  private Provider<FriendRequestCountPollPreferences> friendRequestCountPollPreferencesProvider;
  private Provider<ToastEventReporter> toastEventReporterProvider;

  public static final class Builder {
    private ApplicationModule applicationModule;
    private HttpModule httpModule;
    private ThreadingModule threadingModule;

    private Builder() {}

    /**
     * Only applicationModule is mandatory; a missing one fails with IllegalStateException when
     * build is called, before any provider exists.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // HTTP and threading modules fall back to defaults when not supplied
      if (httpModule == null) {
        httpModule = new HttpModule();
      }
      if (threadingModule == null) {
        threadingModule = new ThreadingModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule module) {
      // A null module is rejected here, at the setter, rather than being reported later by build.
      this.applicationModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds providers bound to one logged-in user. Inner activity components reach them through
   * UserComponentImpl.this, so each activity component is tied to exactly one user component.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<ContactInviteHelper> contactInviteHelperProvider;
    private Provider<ErrorReporter> errorReporterProvider;
    private Provider<MessageDispatcher> messageDispatcherProvider;
    private Provider<NearbyUsers> nearbyUsersProvider;
    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider;

    /**
     * Collects modules for one GameActivityComponent; a builder is not reset after build, so a
     * second build reuses the same modules.
     */
    private final class GameActivityComponentBuilder implements GameActivityComponent.Builder {
      private BaseActivityModule baseActivityModule;
      private GameActivityModule gameActivityModule;

      @Override
      public GameActivityComponent build() {
        // BaseActivityModule supplies the activity and its views, so there is no default;
        // GameActivityModule falls back to a no-arg instance.
        if (baseActivityModule == null) {
          throw new IllegalStateException(
              BaseActivityModule.class.getCanonicalName() + " must be set");
        }
        if (gameActivityModule == null) {
          gameActivityModule = new GameActivityModule();
        }
        return new GameActivityComponentImpl(this);
      }

      @Override
      public GameActivityComponentBuilder baseActivityModule(BaseActivityModule module) {
        this.baseActivityModule = Preconditions.checkNotNull(module);
        return this;
      }

      @Override
      public GameActivityComponentBuilder gameActivityModule(GameActivityModule module) {
        this.gameActivityModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    private final class BroadcastSessionComponentBuilder
        implements BroadcastSessionComponent.Builder {
      private BroadcastSessionModule broadcastSessionModule;

      /**
       * BroadcastSessionModule has no default; building without it throws IllegalStateException.
       */
      @Override
      public BroadcastSessionComponent build() {
        if (broadcastSessionModule == null) {
          throw new IllegalStateException(
              BroadcastSessionModule.class.getCanonicalName() + " must be set");
        }
        return new BroadcastSessionComponentImpl(this);
      }

      @Override
      public BroadcastSessionComponentBuilder broadcastSessionModule(
          BroadcastSessionModule module) {
        this.broadcastSessionModule = Preconditions.checkNotNull(module);
        return this;
      }
    }

    /**
     * One instance per activity component. View-related providers here are cached for this
     * instance only, so they must not be shared with another activity.
     */
    private final class GameActivityComponentImpl implements GameActivityComponent {
      private BaseActivityModule baseActivityModule;
      private Provider<ConnectivitySnackbarPresenter> provideConnectivitySnackbarPresenterProvider;
      private Provider<View> provideModalOverlayViewProvider;
      private Provider<QuestionView> provideQuestionViewProvider;
      private Provider<ViewGroup> provideRootLayoutViewGroupProvider;
      private Provider<View> provideVideoOverlayViewProvider;
      private Provider<WebSocketSnackbarPresenter> provideWebSocketSnackbarPresenterProvider;

      /**
       * All wiring happens in initialize; the fields stay unset until it returns.
       */
      private GameActivityComponentImpl(GameActivityComponentBuilder builder) {
        initialize(builder);
      }

      private HelpCenterStarter getHelpCenterStarter() {
        // A null activity from the module fails right here with a NullPointerException carrying
        // the message below, not later inside HelpCenterStarter.
        return new HelpCenterStarter(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            DaggerApplicationComponent.this.localeUtilsProvider.get(),
            DaggerApplicationComponent.this.appPermissionsProvider.get(),
            DaggerApplicationComponent.this.clientEventReporterProvider.get(),
            DaggerApplicationComponent.this.watchdogOutputFileSupplierProvider.get());
      }

      /**
       * Like HelpCenterStarter, a new RateUsFlow is built per call and bound to this component's
       * activity.
       */
      private RateUsFlow getRateUsFlow() {
        return RateUsFlow_Factory.newRateUsFlow(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            DaggerApplicationComponent.this.appPermissionsProvider.get(),
            DaggerApplicationComponent.this.watchdogOutputFileSupplierProvider.get());
      }

      /**
       * Unscoped: each injection of AchievementsActivity receives a fresh view model built from
       * the user-scoped API service and repository.
       */
      private AchievementsViewModel.ViewModel getViewModel() {
        return AchievementsViewModel_ViewModel_Factory.newViewModel(
            UserComponentImpl.this.provideAuthenticatedApiServiceProvider.get(),
            UserComponentImpl.this.provideUserRepositoryProvider.get());
      }

      /**
       * Built anew on every call, but the root layout and modal overlay come from memoized
       * providers, so repeated controllers share the same views.
       */
      private ModalController getModalController() {
        return new ModalController(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            DaggerApplicationComponent.this.cashoutDispatcherProvider.get(),
            provideRootLayoutViewGroupProvider.get(),
            DaggerApplicationComponent.this.gdprPreferencesProvider.get(),
            DaggerApplicationComponent.this.localeUtilsProvider.get(),
            provideModalOverlayViewProvider.get(),
            UserComponentImpl.this.messageDispatcherProvider.get(),
            DaggerApplicationComponent.this.ratingPromptPreferencesProvider.get(),
            DaggerApplicationComponent.this.sessionManagerProvider.get(),
            DaggerApplicationComponent.this.sportsOptInPreferencesProvider.get());
      }

      private GameViewHost getGameViewHost() {
        return GameViewHost_Factory.newGameViewHost(provideRootLayoutViewGroupProvider.get());
      }

      /**
       * Takes the application Context, not the activity, so the player does not hold this
       * component's activity.
       */
      private SoundEffectsPlayer getSoundEffectsPlayer() {
        return new SoundEffectsPlayer(
            DaggerApplicationComponent.this.provideApplicationContextProvider.get(),
            UserComponentImpl.this.errorReporterProvider.get());
      }

      private QuestionViewHost getQuestionViewHost() {
        return QuestionViewHost_Factory.newQuestionViewHost(
            provideQuestionViewProvider.get(), provideVideoOverlayViewProvider.get());
      }

      /**
       * A new QuestionViewModel on each call; only the MessageDispatcher it wraps is shared, at
       * user scope.
       */
      private QuestionViewModel.ViewModel getViewModel2() {
        return QuestionViewModel_ViewModel_Factory.newViewModel(
            UserComponentImpl.this.messageDispatcherProvider.get());
      }

      private ToastViewModel.ViewModel getViewModel3() {
        return ToastViewModel_ViewModel_Factory.newViewModel(
            UserComponentImpl.this.messageDispatcherProvider.get(),
            DaggerApplicationComponent.this.hQStringsProvider.get(),
            DaggerApplicationComponent.this.toastEventReporterProvider.get());
      }

      /**
       * getViewModel3 runs on every call, so each ToastViewHost gets its own new ToastViewModel
       * rather than a shared one.
       */
      private ToastViewHost getToastViewHost() {
        return ToastViewHost_Factory.newToastViewHost(
            provideRootLayoutViewGroupProvider.get(), getViewModel3());
      }

      /**
       * Assignment order matters here: the question-view and video-overlay factories capture
       * provideRootLayoutViewGroupProvider when they are created, so it must be assigned first or
       * they would hold null. Each DoubleCheck wrapper calls its factory at most once per
       * component instance, so every object below is shared by all injections made through this
       * component.
       */
      private void initialize(GameActivityComponentBuilder builder) {
        this.provideConnectivitySnackbarPresenterProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideConnectivitySnackbarPresenterFactory.create(
                    builder.baseActivityModule,
                    DaggerApplicationComponent.this.networkConnectivityManagerProvider));
        // The get* helpers read this field rather than the builder, so it must be set before any
        // inject call; the builder guarantees it is non-null.
        this.baseActivityModule = builder.baseActivityModule;
        this.provideRootLayoutViewGroupProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideRootLayoutViewGroupFactory.create(
                    builder.baseActivityModule));
        this.provideModalOverlayViewProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideModalOverlayViewFactory.create(
                    builder.baseActivityModule));
        // Reuses the memoized root layout, so the question view is looked up in the same ViewGroup
        // that ModalController, GameViewHost and ToastViewHost receive.
        this.provideQuestionViewProvider =
            DoubleCheck.provider(
                GameActivityModule_ProvideQuestionViewFactory.create(
                    builder.gameActivityModule, provideRootLayoutViewGroupProvider));
        this.provideVideoOverlayViewProvider =
            DoubleCheck.provider(
                GameActivityModule_ProvideVideoOverlayViewFactory.create(
                    builder.gameActivityModule, provideRootLayoutViewGroupProvider));
        // Mixes scopes: the presenter is cached per activity component but depends on the
        // user-scoped WebSocket state dispatcher.
        this.provideWebSocketSnackbarPresenterProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideWebSocketSnackbarPresenterFactory.create(
                    builder.baseActivityModule,
                    DaggerApplicationComponent.this.networkConnectivityManagerProvider,
                    UserComponentImpl.this.webSocketStateDispatcherProvider));
      }

      /**
       * Each inject overload delegates to a private helper that fills that activity's fields;
       * overload choice follows the static type passed in.
       */
      @Override
      public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
      }

      @Override
      public void inject(AchievementsActivity activity) {
        injectAchievementsActivity(activity);
      }

      @Override
      public void inject(DiscoverPeopleActivity activity) {
        injectDiscoverPeopleActivity(activity);
      }

      /**
       * With the static type BaseInjectedActivity only the base fields are filled, even when the
       * runtime object is a subclass with its own injected members.
       */
      @Override
      public void inject(BaseInjectedActivity activity) {
        injectBaseInjectedActivity(activity);
      }

      @Override
      public void inject(CashoutActivity activity) {
        injectCashoutActivity(activity);
      }

      @Override
      public void inject(CashoutFormActivity activity) {
        injectCashoutFormActivity(activity);
      }

      @Override
      public void inject(InviteContactsActivity activity) {
        injectInviteContactsActivity(activity);
      }

      @Override
      public void inject(LeaderboardActivity activity) {
        injectLeaderboardActivity(activity);
      }

      @Override
      public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
      }

      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      @Override
      public void inject(PhoneVerificationActivity activity) {
        injectPhoneVerificationActivity(activity);
      }

      @Override
      public void inject(RegisterUserActivity activity) {
        injectRegisterUserActivity(activity);
      }

      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      @Override
      public void inject(SuggestedFriendsActivity activity) {
        injectSuggestedFriendsActivity(activity);
      }

      @Override
      public void inject(GameActivity activity) {
        injectGameActivity(activity);
      }

      /**
       * Base-class fields are filled before subclass fields, so the subclass setters run last on
       * an already populated base.
       */
      private AboutActivity injectAboutActivity(AboutActivity activity) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            activity, UserComponentImpl.this.provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            activity, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            activity, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            activity, UserComponentImpl.this.errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            activity, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            activity, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            activity, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            activity, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            activity, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            activity, UserComponentImpl.this.provideUserRepositoryProvider.get());
        AboutActivity_MembersInjector.injectAppPermissions(
            activity, DaggerApplicationComponent.this.appPermissionsProvider.get());
        AboutActivity_MembersInjector.injectClientEventReporter(
            activity, DaggerApplicationComponent.this.clientEventReporterProvider.get());
        // Built per injection, so each AboutActivity gets its own HelpCenterStarter tied to this
        // component's activity.
        AboutActivity_MembersInjector.injectHelpCenterStarter(activity, getHelpCenterStarter());
        AboutActivity_MembersInjector.injectStrings(
            activity, DaggerApplicationComponent.this.hQStringsProvider.get());
        AboutActivity_MembersInjector.injectRateUsFlow(activity, getRateUsFlow());
        return activity;
      }

      private AchievementsActivity injectAchievementsActivity(AchievementsActivity activity) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            activity, UserComponentImpl.this.provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            activity, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            activity, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            activity, UserComponentImpl.this.errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            activity, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            activity, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            activity, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            activity, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            activity, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            activity, UserComponentImpl.this.provideUserRepositoryProvider.get());
        // The view model is created at injection time, after all base fields are set.
        AchievementsActivity_MembersInjector.injectViewModel(activity, getViewModel());
        return activity;
      }

      /**
       * Mixes scopes: contact and nearby-user helpers come from the user component, while
       * permissions and poll preferences come from the application component.
       */
      private DiscoverPeopleActivity injectDiscoverPeopleActivity(
          DiscoverPeopleActivity activity) {
        BaseInjectedActivity_MembersInjector.injectAuthedApi(
            activity, UserComponentImpl.this.provideAuthenticatedApiServiceProvider.get());
        BaseInjectedActivity_MembersInjector.injectConnectivitySnackbarPresenter(
            activity, provideConnectivitySnackbarPresenterProvider.get());
        BaseInjectedActivity_MembersInjector.injectDebugReporter(
            activity, DaggerApplicationComponent.this.debugReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectErrorReporter(
            activity, UserComponentImpl.this.errorReporterProvider.get());
        BaseInjectedActivity_MembersInjector.injectStrings(
            activity, DaggerApplicationComponent.this.hQStringsProvider.get());
        BaseInjectedActivity_MembersInjector.injectLoggedOutApi(
            activity, DaggerApplicationComponent.this.getLoggedOutApiService());
        BaseInjectedActivity_MembersInjector.injectConnectivityManager(
            activity, DaggerApplicationComponent.this.networkConnectivityManagerProvider.get());
        BaseInjectedActivity_MembersInjector.injectPicasso(
            activity, DaggerApplicationComponent.this.providePicassoBuilderProvider.get());
        BaseInjectedActivity_MembersInjector.injectDefaultSharedPrefs(
            activity, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
        BaseInjectedActivity_MembersInjector.injectUserRepository(
            activity, UserComponentImpl.this.provideUserRepositoryProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectAppPermissions(
            activity, DaggerApplicationComponent.this.appPermissionsProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectContactInviteHelper(
            activity, UserComponentImpl.this.contactInviteHelperProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectFriendRequestCountPollPreferences(
            activity,
            DaggerApplicationComponent.this.friendRequestCountPollPreferencesProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectNearbyUsers(
            activity, UserComponentImpl.this.nearbyUsersProvider.get());
        return activity;
      }
    }
  }
}
