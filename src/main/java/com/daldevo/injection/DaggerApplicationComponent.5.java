package com.daldevo.injection;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.eastereggs.EasterEggPreferences;
import com.daldevo.eastereggs.MainExtraLifeViewModel;
import com.daldevo.eastereggs.MainExtraLifeViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.AddressBookRepository;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.friends.FriendsApi;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.InGameFriendsController;
import com.daldevo.friends.InGameFriendsController_InGameFriendsViewHost_MembersInjector;
import com.daldevo.friends.InGameFriendsController_MembersInjector;
import com.daldevo.friends.InGameFriendsViewModel;
import com.daldevo.friends.InGameFriendsViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.InviteContactsViewModel;
import com.daldevo.friends.InviteContactsViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.friends.SportsOptInPreferences;
import com.daldevo.friends.SuggestedFriendPreferences;
import com.daldevo.friends.SuggestedFriendViewHolder;
import com.daldevo.friends.SuggestedFriendViewHolder_MembersInjector;
import com.daldevo.friends.SuggestedFriendsViewModel;
import com.daldevo.friends.SuggestedFriendsViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.WaveViewModel;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.OptInModalViewModel;
import com.daldevo.game.PlayerStateRepository;
import com.daldevo.game.PlayerStateRepository_Factory;
import com.daldevo.game.PlayerStateViewModel;
import com.daldevo.game.PlayerStateViewModel_ViewModel_Factory;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.PhoneVerificationPresenter;
import com.daldevo.login.PhoneVerificationPresenter_MembersInjector;
import com.daldevo.model.Broadcast;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.SocketMessageParser;
import com.daldevo.network.SocketMessageParser_Factory;
import com.daldevo.profile.MainActivityViewHost;
import com.daldevo.profile.MainActivityViewHost_MembersInjector;
import com.daldevo.profile.MainActivityViewModel;
import com.daldevo.profile.MainActivityViewModel_ViewModel_MembersInjector;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.share.ShareIntentStarter;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.RxAppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.view.HQModalView_MembersInjector;
import com.daldevo.view.OptInModalView;
import com.daldevo.view.OptInModalView_MembersInjector;
import com.daldevo.view.QuestionView;
import com.daldevo.view.QuestionView_MembersInjector;
import com.daldevo.view.SportsModalView;
import com.daldevo.view.SportsModalView_MembersInjector;
import com.daldevo.viewmodels.LeaderboardViewModel;
import com.daldevo.viewmodels.LeaderboardViewModel_ViewModel_MembersInjector;
import com.daldevo.viewmodels.SettingsViewModel;
import com.daldevo.viewmodels.SettingsViewModel_ViewModel_MembersInjector;
import com.daldevo.viewmodels.SportsModalViewModel;
import com.daldevo.websocket.BroadcastSession;
import com.daldevo.websocket.BroadcastSession_Factory;
import com.daldevo.websocket.HQWebSocket;
import com.daldevo.websocket.MessageDispatcher;
import com.daldevo.websocket.WebSocketDebugLogger;
import com.daldevo.websocket.WebSocketEventReporter;
import com.daldevo.websocket.WebSocketMessageSender;
import com.daldevo.websocket.WebSocketStateDispatcher;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-wide component. Its provider fields are read by the nested user and
 * broadcast-session components, so those scopes share these instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<HQStrings> hQStringsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private Provider<Picasso> providePicassoBuilderProvider;

  private Provider<RxAppPermissions> rxAppPermissionsProvider;

  private Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private Provider<ClientEventReporter> clientEventReporterProvider;

  private Provider<SuggestedFriendPreferences> suggestedFriendPreferencesProvider;

  private Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider;

  private Provider<FriendsEventReporter> friendsEventReporterProvider;

  private Provider<SettingsEventReporter> settingsEventReporterProvider;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<DebugReporter> debugReporterProvider;

  private Provider<WebSocketDebugLogger> webSocketDebugLoggerProvider;

  private Provider<Looper> provideWebSocketConnectionThreadProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AddressBookRepository> addressBookRepositoryProvider;

  private Provider<WebSocketEventReporter> webSocketEventReporterProvider;

  private Provider<EasterEggPreferences> easterEggPreferencesProvider;

  private Provider<SportsOptInPreferences> sportsOptInPreferencesProvider;

  private Provider<FriendRequestCountPollPreferences> friendRequestCountPollPreferencesProvider;

  private Provider<AchievementMainDetailHolderViewModel.ViewModel> viewModelProvider;

  /**
   * This holds the providers whose values belong to one signed-in user. Fields set here are read
   * both by the injection methods below and by BroadcastSessionComponentImpl.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;

    private Provider<UserConfigRepository> provideUserConfigRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ShareIntentStarter> shareIntentStarterProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<OptInModalViewModel.ViewModel> viewModelProvider2;

    private Provider<SportsModalViewModel.ViewModel> viewModelProvider3;

    private Provider<NearbyUsers> nearbyUsersProvider;

    /**
     * This field shadows the outer AchievementMainDetailHolderViewModel viewModelProvider. Inside
     * UserComponentImpl, viewModelProvider means the WaveViewModel provider, and the other
     * view-model providers carry a number suffix to stay distinct.
     */
    private Provider<WaveViewModel.ViewModel> viewModelProvider;

    private Provider<FriendsApi> friendsApiProvider;

    private Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider;

    private Provider<MessageDispatcher> messageDispatcherProvider;

    private Provider<NearbyEnabledPreferences> nearbyEnabledPreferencesProvider;

    private Provider<PayoutStatusRepository> payoutStatusRepositoryProvider;

    /**
     * Each inject method calls get() on its providers at the moment of injection. The instance
     * receives whatever each provider yields then, which is the shared value for memoized
     * providers and a new value otherwise. The method returns the same instance it was given.
     */
    private InGameFriendsViewModel.ViewModel injectViewModel11(InGameFriendsViewModel.ViewModel instance) {
      InGameFriendsViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectFriendRequestCountPollPreferences(instance, friendRequestCountPollPreferencesProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectFriendsApi(instance, friendsApiProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectMessageDispatcher(instance, messageDispatcherProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      // This value comes from a method on this component rather than from a provider field.
      InGameFriendsViewModel_ViewModel_MembersInjector.injectViewerSnapshotUserBlobSupplier(instance, getViewerSnapshotUserBlobSupplier());
      return instance;
    }

    /**
     * viewModelProvider here is UserComponentImpl's WaveViewModel provider, not the outer
     * achievement one.
     */
    private InGameFriendsController injectInGameFriendsController(InGameFriendsController instance) {
      InGameFriendsController_MembersInjector.injectNearbyUsers(instance, nearbyUsersProvider.get());
      InGameFriendsController_MembersInjector.injectWaveViewModel(instance, viewModelProvider.get());
      return instance;
    }

    private InGameFriendsController.InGameFriendsViewHost injectInGameFriendsViewHost(InGameFriendsController.InGameFriendsViewHost instance) {
      InGameFriendsController_InGameFriendsViewHost_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private MainActivityViewHost injectMainActivityViewHost(MainActivityViewHost instance) {
      MainActivityViewHost_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      return instance;
    }

    private MainActivityViewModel.ViewModel injectViewModel14(MainActivityViewModel.ViewModel instance) {
      MainActivityViewModel_ViewModel_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
      MainActivityViewModel_ViewModel_MembersInjector.injectFriendRequestCountPollPreferences(instance, friendRequestCountPollPreferencesProvider.get());
      MainActivityViewModel_ViewModel_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
      MainActivityViewModel_ViewModel_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
      MainActivityViewModel_ViewModel_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      return instance;
    }

    private MainExtraLifeViewModel.ViewModel injectViewModel15(MainExtraLifeViewModel.ViewModel instance) {
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectEasterEggPreferences(instance, easterEggPreferencesProvider.get());
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * The HQModalView fields are set first, then the OptInModalView ones. SportsModalView below
     * follows the same pattern, so both modals get strings, Picasso and the share starter from the
     * same providers.
     */
    private OptInModalView injectOptInModalView(OptInModalView instance) {
      HQModalView_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      HQModalView_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      HQModalView_MembersInjector.injectShareIntentStarter(instance, shareIntentStarterProvider.get());
      OptInModalView_MembersInjector.injectBroadcastSchedulePreferences(instance, broadcastSchedulePreferencesProvider.get());
      OptInModalView_MembersInjector.injectClientEventReporter(instance, clientEventReporterProvider.get());
      OptInModalView_MembersInjector.injectViewModel(instance, viewModelProvider2.get());
      return instance;
    }

    private PhoneVerificationPresenter injectPhoneVerificationPresenter(PhoneVerificationPresenter instance) {
      PhoneVerificationPresenter_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
      PhoneVerificationPresenter_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      PhoneVerificationPresenter_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
      return instance;
    }

    private SettingsViewModel.ViewModel injectViewModel16(SettingsViewModel.ViewModel instance) {
      SettingsViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      SettingsViewModel_ViewModel_MembersInjector.injectContactsUploadPreferences(instance, contactsUploadPreferencesProvider.get());
      SettingsViewModel_ViewModel_MembersInjector.injectFriendsEventReporter(instance, friendsEventReporterProvider.get());
      SettingsViewModel_ViewModel_MembersInjector.injectNearbyEnabledPreferences(instance, nearbyEnabledPreferencesProvider.get());
      SettingsViewModel_ViewModel_MembersInjector.injectAppPermissions(instance, rxAppPermissionsProvider.get());
      SettingsViewModel_ViewModel_MembersInjector.injectSettingsEventReporter(instance, settingsEventReporterProvider.get());
      SettingsViewModel_ViewModel_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      SettingsViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private SportsModalView injectSportsModalView(SportsModalView instance) {
      HQModalView_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      HQModalView_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      HQModalView_MembersInjector.injectShareIntentStarter(instance, shareIntentStarterProvider.get());
      SportsModalView_MembersInjector.injectViewModel(instance, viewModelProvider3.get());
      SportsModalView_MembersInjector.injectSportsOptInPreferences(instance, sportsOptInPreferencesProvider.get());
      return instance;
    }

    private SuggestedFriendsViewModel.ViewModel injectViewModel17(SuggestedFriendsViewModel.ViewModel instance) {
      SuggestedFriendsViewModel_ViewModel_MembersInjector.injectAuthedApiService(instance, provideAuthenticatedApiServiceProvider.get());
      return instance;
    }

    private SuggestedFriendViewHolder injectSuggestedFriendViewHolder(SuggestedFriendViewHolder instance) {
      SuggestedFriendViewHolder_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      SuggestedFriendViewHolder_MembersInjector.injectSuggestedFriendPreferences(instance, suggestedFriendPreferencesProvider.get());
      return instance;
    }

    private InviteContactsViewModel.ViewModel injectViewModel12(InviteContactsViewModel.ViewModel instance) {
      InviteContactsViewModel_ViewModel_MembersInjector.injectAddressBookRepository(instance, addressBookRepositoryProvider.get());
      InviteContactsViewModel_ViewModel_MembersInjector.injectAuthedApiService(instance, provideAuthenticatedApiServiceProvider.get());
      return instance;
    }

    private LeaderboardViewModel.ViewModel injectViewModel13(LeaderboardViewModel.ViewModel instance) {
      LeaderboardViewModel_ViewModel_MembersInjector.injectHqApi(instance, provideAuthenticatedApiServiceProvider.get());
      return instance;
    }

    private QuestionView injectQuestionView(QuestionView instance) {
      QuestionView_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    /**
     * This scope lives per broadcast session, nested inside a user scope. It reads
     * application-wide providers from DaggerApplicationComponent and per-user providers from
     * UserComponentImpl, so a session shares those instances rather than owning copies.
     */
    private final class BroadcastSessionComponentImpl implements BroadcastSessionComponent {
      private Provider<HQWebSocket> provideWebSocketProvider;

      private Provider<Broadcast> provideBroadcastProvider;

      private Provider<SocketMessageParser> socketMessageParserProvider;

      private Provider<BroadcastSession> broadcastSessionProvider;

      private Provider<PlayerStateRepository> playerStateRepositoryProvider;

      /**
       * This field shadows the WaveViewModel viewModelProvider of UserComponentImpl. Inside this
       * class, viewModelProvider always means the PlayerStateViewModel provider.
       */
      private Provider<PlayerStateViewModel.ViewModel> viewModelProvider;

      private Provider<Long> provideBroadcastIdProvider;

      private Provider<String> provideAccessTokenProvider;

      /**
       * All providers are assigned during construction, before any accessor below can call get()
       * on them.
       */
      private BroadcastSessionComponentImpl(BroadcastSessionComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BroadcastSessionComponentBuilder builder) {
        // Every provider here is wrapped in DoubleCheck, so each one builds its value on the first
        // get() and returns that same instance for the rest of this component's life. The
        // exception is socketMessageParserProvider, which builds a new parser on every get(). The
        // create() calls capture the provider fields as they are at that moment, so any field
        // passed in must already be assigned above. For example, provideWebSocketProvider and
        // provideBroadcastProvider must be set before broadcastSessionProvider, or a null provider
        // is captured.
        this.provideWebSocketProvider = DoubleCheck.provider(BroadcastSessionModule_ProvideWebSocketFactory.create(builder.broadcastSessionModule, provideWebSocketConnectionThreadProvider, debugReporterProvider, errorReporterProvider, sessionManagerProvider));
        this.provideBroadcastProvider = DoubleCheck.provider(BroadcastSessionModule_ProvideBroadcastFactory.create(builder.broadcastSessionModule));
        // This provider is not memoized, so every get() builds a new SocketMessageParser.
        // BroadcastSession receives one parser, once, when its own single instance is created.
        this.socketMessageParserProvider = SocketMessageParser_Factory.create(debugReporterProvider, errorReporterProvider, provideGsonProvider);
        this.broadcastSessionProvider = DoubleCheck.provider(BroadcastSession_Factory.create(webSocketDebugLoggerProvider, errorReporterProvider, provideWebSocketProvider, sessionManagerProvider, networkConnectivityManagerProvider, provideBroadcastProvider, socketMessageParserProvider, messageDispatcherProvider, webSocketStateDispatcherProvider, webSocketEventReporterProvider, provideUserConfigRepositoryProvider));
        this.playerStateRepositoryProvider = DoubleCheck.provider(PlayerStateRepository_Factory.create(provideBroadcastProvider, debugReporterProvider, provideApplicationContextProvider));
        this.viewModelProvider = DoubleCheck.provider(PlayerStateViewModel_ViewModel_Factory.create(debugReporterProvider, messageDispatcherProvider, playerStateRepositoryProvider, clientEventReporterProvider, provideUserRepositoryProvider, provideUserConfigRepositoryProvider));
        this.provideBroadcastIdProvider = DoubleCheck.provider(BroadcastSessionModule_ProvideBroadcastIdFactory.create(builder.broadcastSessionModule));
        // The access token is produced from the module and sessionManagerProvider on the first
        // get(). That value is cached, not re-read on later calls.
        this.provideAccessTokenProvider = DoubleCheck.provider(BroadcastSessionModule_ProvideAccessTokenFactory.create(builder.broadcastSessionModule, sessionManagerProvider));
      }

      @Override
      public BroadcastSession getBroadcastSession() {
        return broadcastSessionProvider.get();
      }

      @Override
      public PlayerStateRepository getPlayerStateRepository() {
        return playerStateRepositoryProvider.get();
      }

      @Override
      public PlayerStateViewModel.ViewModel getPlayerStateViewModel() {
        return viewModelProvider.get();
      }

      @Override
      public WebSocketMessageSender getWebSocketMessageSender() {
        // A new sender is built on each call, but the session, broadcast id and access token come
        // from memoized providers. Every sender from one component therefore shares the same
        // session, id and token. The id and token are fixed by the first get() and kept for this
        // component's life.
        return new WebSocketMessageSender(broadcastSessionProvider.get(), provideBroadcastIdProvider.get(), provideAccessTokenProvider.get(), getViewerSnapshotUserBlobSupplier());
      }
    }

    private final class BroadcastSessionComponentBuilder implements BroadcastSessionComponent.Builder {
      private BroadcastSessionModule broadcastSessionModule;

      @Override
      public BroadcastSessionComponentBuilder broadcastSessionModule(
          BroadcastSessionModule broadcastSessionModule) {
        // A null module is rejected immediately by checkNotNull, so a null argument never reaches
        // build().
        this.broadcastSessionModule =  Preconditions.checkNotNull(broadcastSessionModule);
        return this;
      }

      /**
       * Each build() creates a new component with fresh memoized providers, so two components
       * built from one builder share the module but not the session, repository or view model.
       */
      @Override
      public BroadcastSessionComponent build() {
        // The module is the only required input. Calling build() without setting it fails here
        // with IllegalStateException rather than later inside a factory.
        if (broadcastSessionModule == null) {
          throw new IllegalStateException(BroadcastSessionModule.class.getCanonicalName() + " must be set");
        }
        return new BroadcastSessionComponentImpl(this);
      }
    }
  }
}
