package com.daldevo.injection;
import com.daldevo.about.ExtraLivesViewModel;
import com.daldevo.about.ExtraLivesViewModel_ViewModel_MembersInjector;
import com.daldevo.adapters.LeaderboardAdapter;
import com.daldevo.adapters.LeaderboardAdapter_MembersInjector;
import com.daldevo.cashout.BalanceViewModel;
import com.daldevo.cashout.BalanceViewModel_ViewModel_MembersInjector;
import com.daldevo.cashout.CashoutFormViewModel;
import com.daldevo.cashout.CashoutFormViewModel_ViewModel_MembersInjector;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.eastereggs.MainExtraLifeViewModel;
import com.daldevo.friends.AddOrInviteContactViewModel;
import com.daldevo.friends.AddOrInviteContactViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.AddressBookRepository;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.ContactsUploadViewModel;
import com.daldevo.friends.ContactsUploadViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.DiscoverPeopleAdapter;
import com.daldevo.friends.DiscoverPeopleAdapter_SectionTitleViewHolder_MembersInjector;
import com.daldevo.friends.DiscoverPeopleViewHost;
import com.daldevo.friends.DiscoverPeopleViewHost_MembersInjector;
import com.daldevo.friends.DiscoverPeopleViewModel;
import com.daldevo.friends.DiscoverPeopleViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.FriendRequestsViewModel;
import com.daldevo.friends.FriendRequestsViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.FriendStatusUpdater;
import com.daldevo.friends.FriendsApi;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.InGameFriendsController;
import com.daldevo.friends.InGameFriendsViewModel;
import com.daldevo.friends.InviteContactsViewModel;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.friends.NearbyUsers;
import com.daldevo.friends.NearbyViewModel;
import com.daldevo.friends.NearbyViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.SuggestedFriendPreferences;
import com.daldevo.friends.SuggestedFriendViewHolder;
import com.daldevo.friends.SuggestedFriendsViewModel;
import com.daldevo.game.GameModalPresenter;
import com.daldevo.game.GameModalPresenter_MembersInjector;
import com.daldevo.game.injection.GameActivityComponent;
import com.daldevo.game.injection.GameActivityModule;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.PhoneVerificationPresenter;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.profile.MainActivityViewHost;
import com.daldevo.profile.MainActivityViewModel;
import com.daldevo.share.ShareIntentStarter;
import com.daldevo.user.UserRepository;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.RxAppPermissions;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.view.AddReferralDialog;
import com.daldevo.view.AddReferralDialog_MembersInjector;
import com.daldevo.view.AddReferralDialog_ViewHost_MembersInjector;
import com.daldevo.view.ChangeUsernameDialog;
import com.daldevo.view.ChangeUsernameDialog_MembersInjector;
import com.daldevo.view.ChangeUsernameDialog_ViewHost_MembersInjector;
import com.daldevo.view.HQModalView;
import com.daldevo.view.HQModalView_MembersInjector;
import com.daldevo.view.OptInModalView;
import com.daldevo.view.QuestionView;
import com.daldevo.view.SportsModalView;
import com.daldevo.viewmodels.AddReferralDialogViewModel;
import com.daldevo.viewmodels.AddReferralDialogViewModel_ViewModel_MembersInjector;
import com.daldevo.viewmodels.ChangeUsernameDialogViewModel;
import com.daldevo.viewmodels.ChangeUsernameDialogViewModel_ViewModel_MembersInjector;
import com.daldevo.viewmodels.LeaderboardViewModel;
import com.daldevo.viewmodels.SettingsViewModel;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. UserComponentImpl is a non-static inner class, so
 * every user component reads these same provider fields through its enclosing instance instead of
 * keeping its own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AddressBookRepository> addressBookRepositoryProvider;

  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<ClientEventReporter> clientEventReporterProvider;

  private Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider;

  private Provider<FriendsEventReporter> friendsEventReporterProvider;

  private Provider<HQStrings> hQStringsProvider;

  private Provider<Picasso> providePicassoBuilderProvider;

  private Provider<RxAppPermissions> rxAppPermissionsProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SuggestedFriendPreferences> suggestedFriendPreferencesProvider;

  /**
   * Per-user component: the providers declared here belong to one instance, while the strings,
   * Picasso, session and preference providers it uses come from the enclosing root. The builders
   * below are inner classes too, so each component they build can reach the providers of the user
   * component that created the builder.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<AuthedApiService> provideAuthenticatedApiServiceProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<FriendStatusUpdater> friendStatusUpdaterProvider;

    private Provider<FriendsApi> friendsApiProvider;

    private Provider<NearbyEnabledPreferences> nearbyEnabledPreferencesProvider;

    private Provider<NearbyUsers> nearbyUsersProvider;

    private Provider<PayoutStatusRepository> payoutStatusRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<ShareIntentStarter> shareIntentStarterProvider;

    /**
     * BroadcastSessionModule has no default here; build() fails unless the caller set one.
     */
    private final class BroadcastSessionComponentBuilder
        implements BroadcastSessionComponent.Builder {
      private BroadcastSessionModule broadcastSessionModule;

      @Override
      public BroadcastSessionComponent build() {
        // A missing module surfaces at build time with IllegalStateException, not later when a
        // binding is first requested.
        if (broadcastSessionModule == null) {
          throw new IllegalStateException(
              BroadcastSessionModule.class.getCanonicalName() + " must be set");
        }
        // Each call builds a new component from this builder's current state. Calling build()
        // twice gives two components that share the same module instance.
        return new BroadcastSessionComponentImpl(this);
      }

      @Override
      public BroadcastSessionComponentBuilder broadcastSessionModule(
          BroadcastSessionModule broadcastSessionModule) {
        // Null is rejected here with NullPointerException, so the null check in build() can only
        // mean the setter was never called.
        this.broadcastSessionModule = Preconditions.checkNotNull(broadcastSessionModule);
        return this;
      }

    }

    /**
     * BaseActivityModule is required and GameActivityModule is optional; the two are handled
     * differently in build().
     */
    private final class GameActivityComponentBuilder
        implements GameActivityComponent.Builder {
      private GameActivityModule gameActivityModule;

      private BaseActivityModule baseActivityModule;

      @Override
      public GameActivityComponent build() {
        // Checked before the default below is filled in, so a missing base module throws even when
        // a game module was supplied.
        if (baseActivityModule == null) {
          throw new IllegalStateException(
              BaseActivityModule.class.getCanonicalName() + " must be set");
        }
        // Falls back to a no-argument module only when none was set; a module passed to the setter
        // always takes precedence.
        if (gameActivityModule == null) {
          this.gameActivityModule = new GameActivityModule();
        }
        return new GameActivityComponentImpl(this);
      }

      @Override
      public GameActivityComponentBuilder gameActivityModule(GameActivityModule gameActivityModule) {
        this.gameActivityModule = Preconditions.checkNotNull(gameActivityModule);
        return this;
      }

      @Override
      public GameActivityComponentBuilder baseActivityModule(
          BaseActivityModule baseActivityModule) {
        this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
        return this;
      }
    }

    /**
     * Same rule as the base module in the game builder: no default, so build() throws if the
     * setter was not called.
     */
    private final class BaseActivityComponentBuilder
        implements BaseActivityComponent.Builder {
      private BaseActivityModule baseActivityModule;

      @Override
      public BaseActivityComponent build() {
        if (baseActivityModule == null) {
          throw new IllegalStateException(
              BaseActivityModule.class.getCanonicalName() + " must be set");
        }
        return new BaseActivityComponentImpl(this);
      }

      @Override
      public BaseActivityComponentBuilder baseActivityModule(
          BaseActivityModule baseActivityModule) {
        this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
        return this;
      }
    }

    /**
     * Each inject overload passes the target to a private helper that assigns its fields on the
     * existing object. The numbered helper names only tell apart types that share the simple name
     * ViewModel or ViewHost.
     */
    @Override
    public void inject(DiscoverPeopleViewHost viewHost) {
      injectDiscoverPeopleViewHost(viewHost);
    }

    @Override
    public void inject(DiscoverPeopleViewModel.ViewModel viewModel) {
      injectViewModel7(viewModel);
    }

    @Override
    public void inject(ExtraLivesViewModel.ViewModel viewModel) {
      injectViewModel8(viewModel);
    }

    @Override
    public void inject(FriendRequestsViewModel.ViewModel viewModel) {
      injectViewModel9(viewModel);
    }

    @Override
    public void inject(GameModalPresenter presenter) {
      injectGameModalPresenter(presenter);
    }

    @Override
    public void inject(HQModalView view) {
      injectHQModalView(view);
    }

    @Override
    public void inject(LeaderboardAdapter adapter) {
      injectLeaderboardAdapter(adapter);
    }

    @Override
    public void inject(NearbyViewModel.ViewModel viewModel) {
      injectViewModel10(viewModel);
    }

    @Override
    public void inject(InGameFriendsController controller) {
      injectInGameFriendsController(controller);
    }

    @Override
    public void inject(InGameFriendsController.InGameFriendsViewHost viewHost) {
      injectInGameFriendsViewHost(viewHost);
    }

    @Override
    public void inject(InGameFriendsViewModel.ViewModel viewModel) {
      injectViewModel11(viewModel);
    }

    @Override
    public void inject(InviteContactsViewModel.ViewModel viewModel) {
      injectViewModel12(viewModel);
    }

    @Override
    public void inject(LeaderboardViewModel.ViewModel viewModel) {
      injectViewModel13(viewModel);
    }

    @Override
    public void inject(MainActivityViewModel.ViewModel viewModel) {
      injectViewModel14(viewModel);
    }

    @Override
    public void inject(MainActivityViewHost viewHost) {
      injectMainActivityViewHost(viewHost);
    }

    @Override
    public void inject(MainExtraLifeViewModel.ViewModel viewModel) {
      injectViewModel15(viewModel);
    }

    @Override
    public void inject(OptInModalView view) {
      injectOptInModalView(view);
    }

    @Override
    public void inject(PhoneVerificationPresenter presenter) {
      injectPhoneVerificationPresenter(presenter);
    }

    @Override
    public void inject(SettingsViewModel.ViewModel viewModel) {
      injectViewModel16(viewModel);
    }

    @Override
    public void inject(SportsModalView view) {
      injectSportsModalView(view);
    }

    @Override
    public void inject(SuggestedFriendsViewModel.ViewModel viewModel) {
      injectViewModel17(viewModel);
    }

    @Override
    public void inject(SuggestedFriendViewHolder viewHolder) {
      injectSuggestedFriendViewHolder(viewHolder);
    }

    @Override
    public void inject(QuestionView view) {
      injectQuestionView(view);
    }

    /**
     * A fresh builder on every call, so a module set on one builder never carries over to another
     * request.
     */
    @Override
    public BaseActivityComponent.Builder newBaseActivityComponent() {
      return new BaseActivityComponentBuilder();
    }

    @Override
    public GameActivityComponent.Builder newGameActivityComponent() {
      return new GameActivityComponentBuilder();
    }

    /**
     * Goes through the provider on every call rather than caching here; whether the same object
     * comes back depends on how the provider is bound.
     */
    @Override
    public ErrorReporter getErrorReporter() {
      return errorReporterProvider.get();
    }

    @Override
    public ShareIntentStarter getShareIntentStarter() {
      return shareIntentStarterProvider.get();
    }

    @Override
    public BroadcastSessionComponent.Builder newBroadcastSessionComponent() {
      return new BroadcastSessionComponentBuilder();
    }

    /**
     * Helpers only assign fields on an instance the caller already built and return that same
     * instance. The values are fetched from the providers at injection time, so an instance
     * injected twice may receive different objects unless the binding is scoped.
     */
    private AddOrInviteContactViewModel.ViewModel injectViewModel(AddOrInviteContactViewModel.ViewModel instance) {
      AddOrInviteContactViewModel_ViewModel_MembersInjector.injectAuthedApiService(instance, provideAuthenticatedApiServiceProvider.get());
      AddOrInviteContactViewModel_ViewModel_MembersInjector.injectFriendsEventReporter(instance, friendsEventReporterProvider.get());
      AddOrInviteContactViewModel_ViewModel_MembersInjector.injectSuggestedFriendPreferences(instance, suggestedFriendPreferencesProvider.get());
      return instance;
    }

    private AddReferralDialog injectAddReferralDialog(AddReferralDialog instance) {
      // Both the dialog and its ViewHost take strings from the root-level provider, so they get
      // the same source of strings whichever user component injects them.
      AddReferralDialog_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private AddReferralDialog.ViewHost injectViewHost(AddReferralDialog.ViewHost instance) {
      AddReferralDialog_ViewHost_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private AddReferralDialogViewModel.ViewModel injectViewModel2(AddReferralDialogViewModel.ViewModel instance) {
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectApiErrorParser(instance, apiErrorParserProvider.get());
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
      // The logged-out API comes from a method call rather than a stored provider field, and that
      // call is made again on every injection.
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private BalanceViewModel.ViewModel injectViewModel3(BalanceViewModel.ViewModel instance) {
      // Balance and cashout view models read payout status from the same per-user provider field.
      BalanceViewModel_ViewModel_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
      return instance;
    }

    private CashoutFormViewModel.ViewModel injectViewModel4(CashoutFormViewModel.ViewModel instance) {
      CashoutFormViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      CashoutFormViewModel_ViewModel_MembersInjector.injectApiErrorParser(instance, apiErrorParserProvider.get());
      CashoutFormViewModel_ViewModel_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
      CashoutFormViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private ChangeUsernameDialog injectChangeUsernameDialog(ChangeUsernameDialog instance) {
      ChangeUsernameDialog_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private ChangeUsernameDialog.ViewHost injectViewHost2(ChangeUsernameDialog.ViewHost instance) {
      ChangeUsernameDialog_ViewHost_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private ChangeUsernameDialogViewModel.ViewModel injectViewModel5(ChangeUsernameDialogViewModel.ViewModel instance) {
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectApiErrorParser(instance, apiErrorParserProvider.get());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private ContactsUploadViewModel.ViewModel injectViewModel6(ContactsUploadViewModel.ViewModel instance) {
      ContactsUploadViewModel_ViewModel_MembersInjector.injectAddressBookRepository(instance, addressBookRepositoryProvider.get());
      ContactsUploadViewModel_ViewModel_MembersInjector.injectAuthedApiService(instance, provideAuthenticatedApiServiceProvider.get());
      ContactsUploadViewModel_ViewModel_MembersInjector.injectContactsUploadPreferences(instance, contactsUploadPreferencesProvider.get());
      ContactsUploadViewModel_ViewModel_MembersInjector.injectFriendsEventReporter(instance, friendsEventReporterProvider.get());
      // Permissions come from the root component, while the authed API in the line above is
      // per-user; this view model mixes both levels.
      ContactsUploadViewModel_ViewModel_MembersInjector.injectAppPermissions(instance, rxAppPermissionsProvider.get());
      return instance;
    }

    /**
     * View holders are injected with only the root-level strings, so they need no per-user state.
     */
    private DiscoverPeopleAdapter.SectionTitleViewHolder injectSectionTitleViewHolder(DiscoverPeopleAdapter.SectionTitleViewHolder instance) {
      DiscoverPeopleAdapter_SectionTitleViewHolder_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private DiscoverPeopleViewHost injectDiscoverPeopleViewHost(DiscoverPeopleViewHost instance) {
      DiscoverPeopleViewHost_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      // Picasso is a root-level provider shared by every user component under the same root.
      DiscoverPeopleViewHost_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      DiscoverPeopleViewHost_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives both the authed API and the friends API, plus the session manager from the root
     * component. The remaining dependencies come from this user component.
     */
    private DiscoverPeopleViewModel.ViewModel injectViewModel7(DiscoverPeopleViewModel.ViewModel instance) {
      DiscoverPeopleViewModel_ViewModel_MembersInjector.injectApiErrorParser(instance, apiErrorParserProvider.get());
      DiscoverPeopleViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      DiscoverPeopleViewModel_ViewModel_MembersInjector.injectFriendsApi(instance, friendsApiProvider.get());
      DiscoverPeopleViewModel_ViewModel_MembersInjector.injectNearbyUsers(instance, nearbyUsersProvider.get());
      DiscoverPeopleViewModel_ViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      DiscoverPeopleViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private ExtraLivesViewModel.ViewModel injectViewModel8(ExtraLivesViewModel.ViewModel instance) {
      ExtraLivesViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ExtraLivesViewModel_ViewModel_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private FriendRequestsViewModel.ViewModel injectViewModel9(FriendRequestsViewModel.ViewModel instance) {
      FriendRequestsViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      FriendRequestsViewModel_ViewModel_MembersInjector.injectFriendsApi(instance, friendsApiProvider.get());
      return instance;
    }

    private GameModalPresenter injectGameModalPresenter(GameModalPresenter instance) {
      // Takes strings from the root and the user repository from this user component, so it must
      // be injected through the user component rather than the root.
      GameModalPresenter_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      GameModalPresenter_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private HQModalView injectHQModalView(HQModalView instance) {
      HQModalView_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      HQModalView_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      // Share intents come from the per-user provider that getShareIntentStarter also reads.
      HQModalView_MembersInjector.injectShareIntentStarter(instance, shareIntentStarterProvider.get());
      return instance;
    }

    private LeaderboardAdapter injectLeaderboardAdapter(LeaderboardAdapter instance) {
      LeaderboardAdapter_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      return instance;
    }

    /**
     * Friend status updater, nearby preferences and nearby users are per-user, while the event
     * reporter and permissions are root-level. Injecting through a different user component
     * changes only the per-user ones.
     */
    private NearbyViewModel.ViewModel injectViewModel10(NearbyViewModel.ViewModel instance) {
      NearbyViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      NearbyViewModel_ViewModel_MembersInjector.injectClientEventReporter(instance, clientEventReporterProvider.get());
      NearbyViewModel_ViewModel_MembersInjector.injectFriendStatusUpdater(instance, friendStatusUpdaterProvider.get());
      NearbyViewModel_ViewModel_MembersInjector.injectNearbyEnabledPreferences(instance, nearbyEnabledPreferencesProvider.get());
      NearbyViewModel_ViewModel_MembersInjector.injectNearbyUsers(instance, nearbyUsersProvider.get());
      NearbyViewModel_ViewModel_MembersInjector.injectAppPermissions(instance, rxAppPermissionsProvider.get());
      return instance;
    }
  }
}
