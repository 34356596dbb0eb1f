package app.di;

import app.config.UserCache;
import app.share.ShareHelper;
import com.daldevo.adapters.LeaderboardAdapter;
import com.daldevo.cashout.PayoutStatusManager;
import com.daldevo.friends.ConnectContactsViewModel;
import com.daldevo.friends.DiscoverPeopleAdapter;
import com.daldevo.friends.DiscoverPeopleViewHost;
import com.daldevo.friends.FriendActionLauncher;
import com.daldevo.friends.FriendRequestActions;
import com.daldevo.friends.FriendRequestsViewModel;
import com.daldevo.friends.FriendSuggestionsViewModel;
import com.daldevo.friends.FriendsPresenter;
import com.daldevo.friends.SuggestedFriendViewHolder;
import com.daldevo.friends.SuggestedFriendsViewModel;
import com.daldevo.game.ExtraLifePresenter;
import com.daldevo.nearby.NearbyConnections;
import com.daldevo.network.ApiService;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.store.StoreCache;
import com.daldevo.view.ChangeUsernameDialog;
import com.daldevo.view.HQModalView;
import com.daldevo.view.ModalView;
import config.UserConfigRepository;
import leaderboard.LeaderboardViewModel;

/**
 * The user-session bindings under the names their callers read (as a getter, a Kotlin property or
 * a plain call).
 */
public interface UserInjector {
    ActivityComponent.Factory getNavigationHost();

    FragmentComponent.Factory fragmentComponentFactory();

    ApiService getAuthedApiService();

    ApiService apiService();

    LogEventConsumers logEventConsumers();

    UserConfigRepository getUserConfigRepository();

    UserConfigRepository userConfigRepository();

    UserCache getUserPreferencesRepository();

    UserCache getUserRepository();

    UserCache userCache();

    StoreCache getStoreRepository();

    StoreCache storeCache();

    ShareHelper shareHelper();

    FriendActionLauncher friendActionLauncher();

    FriendRequestActions friendRequestActions();

    NearbyConnections nearbyConnections();

    ConnectContactsViewModel suggestedFriendsViewModel();

    PayoutStatusManager getPayoutStatusRepository();

    /** Registers this session's device push token (its token store is shared with the logout flow). */
    com.daldevo.push.DeviceRegistrar deviceRegistrar();

    /** Builds the logout flow over this session's repositories. */
    session.auth.LogoutManager logoutManager();

    /** Uploads the client metadata when it differs from the last upload. */
    app.ads.MetadataSyncer metadataSyncer();

    /** Signalled by the add-referral dialog on success; the settings tab reloads its referrals on it. */
    com.daldevo.StartSignal referralAddedSignal();

    /** The session's listeners (token refresh, Datadog switch), told when the session scope is created or released. */
    java.util.Set<ScopeCreatedListener> supportScopes();

    app.playlist.PlaylistComponent.Factory playlistComponentFactory();

    app.trivia.TriviaComponent.TriviaComponentBuilder triviaComponentBuilder();

    app.jokes.di.JokesComponent.Factory jokesComponentFactory();

    app.root.RootComponent.Factory rootComponentFactory();

    void inject(FriendsPresenter instance);

    void inject(SuggestedFriendsViewModel instance);

    void inject(com.daldevo.friends.FriendsViewModel instance);

    void inject(FriendRequestsViewModel instance);

    void inject(FriendSuggestionsViewModel instance);

    void inject(SuggestedFriendViewHolder instance);

    void inject(DiscoverPeopleAdapter.SectionTitleViewHolder instance);

    void inject(DiscoverPeopleViewHost instance);

    void inject(ExtraLifePresenter instance);

    void inject(ModalView instance);

    void inject(LeaderboardAdapter instance);

    void inject(LeaderboardViewModel instance);

    void injectDialog(ChangeUsernameDialog instance);

    void injectUsernameViewModel(ui.profile.UsernameViewModel instance);

    void injectViewHost(ChangeUsernameDialog.ViewHost instance);

    void injectModalView(HQModalView instance);
}
