/*
 * Builds and wires the app's object graph in four nested scopes: an application graph made once
 * from an ApplicationModule, a user graph opened with newUserComponent(), and activity and
 * broadcast-session graphs opened from a user graph. Each scope keeps Provider fields that its
 * initialize method fills in dependency order. DoubleCheck-wrapped providers hand out one cached
 * instance per scope, while plain factory providers and the private get... helpers build a new
 * object on every request. Inner scopes are inner classes, so they read the enclosing scopes'
 * providers directly and share their singletons. The inject methods fill in members of objects
 * created elsewhere, such as activities, views and view models, by calling the matching
 * MembersInjector static methods one member at a time.
 */
package com.daldevo.injection;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.google.gson.Gson;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel;
import com.daldevo.ads.MetadataPreferences;
import com.daldevo.ads.util.GaidSupplier;
import com.daldevo.cashout.CashoutDispatcher;
import com.daldevo.cashout.RatingPromptPreferences;
import com.daldevo.common.Clock;
import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.eastereggs.EasterEggPreferences;
import com.daldevo.friends.AddressBookRepository;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.friends.FriendRequestCountPollPreferences;
import com.daldevo.friends.FriendsEventReporter;
import com.daldevo.friends.SportsOptInPreferences;
import com.daldevo.friends.SuggestedFriendPreferences;
import com.daldevo.friends.ToastEventReporter;
import com.daldevo.game.BroadcastSchedulePreferences;
import com.daldevo.game.ShowTypeSupplier;
import com.daldevo.welvarix.WelvaRixEventReporter;
import com.daldevo.initializers.LogCleanupInitializer;
import com.daldevo.initializers.NtpTimeInitializer;
import com.daldevo.initializers.RxJavaPluginsInitializer;
import com.daldevo.initializers.StethoInitializer;
import com.daldevo.initializers.StrictModeInitializer;
import com.daldevo.initializers.ZendeskInitializer;
import com.daldevo.libs.NtpTimeSupplier;
import com.daldevo.libs.PicassoDownloader;
import com.daldevo.libs.TrueTimeSupplier;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.login.LoginApi;
import com.daldevo.media.util.AudioManagerUtil;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.ApiUrlSupplier;
import com.daldevo.network.ConnectivityChangeLogger;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.prompts.GdprPreferences;
import com.daldevo.push.PushDelayReporter;
import com.daldevo.push.PushPreferences;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.share.SharedImageFileSupplier;
import com.daldevo.share.SharedImagePathSupplier;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.analytics.DebugClientEventLogger;
import com.daldevo.util.analytics.FBClientEventLogger;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.android.RxAppPermissions;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.WatchdogFileSupplier;
import com.daldevo.util.logging.WatchdogPathSupplier;
import com.daldevo.util.reporting.BaseErrorReporter;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier;
import com.daldevo.websocket.WebSocketDebugLogger;
import com.daldevo.websocket.WebSocketEventReporter;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.daldevo.HQApplication;
import com.daldevo.achievements.AchievementMainDetailHolderViewModel_ViewModel_Factory;
import com.daldevo.ads.MetadataPreferences_Factory;
import com.daldevo.ads.util.GaidSupplier_Factory;
import com.daldevo.cashout.CashoutDispatcher_Factory;
import com.daldevo.cashout.RatingPromptPreferences_Factory;
import com.daldevo.common.Clock_Factory;
import com.daldevo.eastereggs.EasterEggPreferences_Factory;
import com.daldevo.friends.AddressBookRepository_Factory;
import com.daldevo.friends.ContactsUploadPreferences_Factory;
import com.daldevo.friends.FriendRequestCountPollPreferences_Factory;
import com.daldevo.friends.FriendsEventReporter_Factory;
import com.daldevo.friends.SportsOptInPreferences_Factory;
import com.daldevo.friends.SuggestedFriendPreferences_Factory;
import com.daldevo.friends.ToastEventReporter_Factory;
import com.daldevo.game.BroadcastSchedulePreferences_Factory;
import com.daldevo.game.ShowTypeSupplier_Factory;
import com.daldevo.welvarix.WelvaRixEventReporter_Factory;
import com.daldevo.initializers.LogCleanupInitializer_Factory;
import com.daldevo.initializers.NtpTimeInitializer_Factory;
import com.daldevo.initializers.RxJavaPluginsInitializer_Factory;
import com.daldevo.initializers.StethoInitializer_Factory;
import com.daldevo.initializers.StrictModeInitializer_Factory;
import com.daldevo.initializers.ZendeskInitializer_Factory;
import com.daldevo.libs.NtpTimeSupplier_Factory;
import com.daldevo.libs.PicassoDownloader_Factory;
import com.daldevo.libs.TrueTimeSupplier_Factory;
import com.daldevo.libs.strings.HQStrings_Factory;
import com.daldevo.login.LoginApi_Factory;
import com.daldevo.login.RegisterUserViewModel;
import com.daldevo.media.util.AudioManagerUtil_Factory;
import com.daldevo.network.ApiErrorParserFactory;
import app.di.MoshiFactory;
import com.daldevo.network.ApiUrlSupplier_Factory;
import com.daldevo.network.ConnectivityChangeLogger_Factory;
import com.daldevo.network.NetworkConnectivityManager_Factory;
import com.daldevo.prompts.GdprPreferences_Factory;
import com.daldevo.push.HQFirebaseMessagingService;
import com.daldevo.push.PushDelayReporter_Factory;
import com.daldevo.push.PushPreferences_Factory;
import com.daldevo.settings.SettingsEventReporter_Factory;
import com.daldevo.share.SharedImageFileSupplier_Factory;
import com.daldevo.share.SharedImagePathSupplier_Factory;
import com.daldevo.user.session.SessionManager_Factory;
import com.daldevo.util.LocaleUtils_Factory;
import com.daldevo.util.analytics.ClientEventReporter_Factory;
import com.daldevo.util.analytics.DebugClientEventLogger_Factory;
import com.daldevo.util.analytics.FBClientEventLogger_Factory;
import com.daldevo.util.android.AppPermissions_Factory;
import com.daldevo.util.android.RxAppPermissions_Factory;
import com.daldevo.util.logging.CrashlyticsLogger_Factory;
import com.daldevo.util.logging.DebugReporter_Factory;
import com.daldevo.util.logging.LogcatLogger_Factory;
import com.daldevo.util.logging.WatchdogFileSupplier_Factory;
import com.daldevo.util.logging.WatchdogLogger_Factory;
import com.daldevo.util.logging.WatchdogPathSupplier_Factory;
import com.daldevo.util.reporting.BaseErrorReporter_Factory;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier_Factory;
import com.daldevo.websocket.WebSocketDebugLogger_Factory;
import com.daldevo.websocket.WebSocketEventReporter_Factory;
import dagger.internal.DoubleCheck;
import com.daldevo.HQApplication_MembersInjector;
import com.daldevo.ads.ClientMetadataUploader;
import com.daldevo.ads.ClientMetadataUploader_Factory;
import com.daldevo.ads.ViewerSnapshotUserBlobSupplier;
import com.daldevo.cashout.BalanceViewModel;
import com.daldevo.cashout.CashoutFormViewModel;
import com.daldevo.cashout.PayoutStatusRepository;
import com.daldevo.cashout.PayoutStatusRepository_Factory;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.AddOrInviteContactViewModel;
import com.daldevo.friends.ContactInviteHelper;
import com.daldevo.friends.ContactInviteHelper_Factory;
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
import com.daldevo.game.OptInModalViewModel;
import com.daldevo.game.OptInModalViewModel_ViewModel_Factory;
import com.daldevo.welvarix.WelvaRixViewModel;
import com.daldevo.welvarix.WelvaRixViewModel_ViewModel_Factory;
import com.daldevo.network.AuthedApiService;
import com.daldevo.profile.BroadcastScheduleViewModel;
import com.daldevo.profile.BroadcastScheduleViewModel_ViewModel_Factory;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.push.DeviceRegistrar_Factory;
import com.daldevo.push.HQFirebaseMessagingService_MembersInjector;
import com.daldevo.share.ShareIntentStarter;
import com.daldevo.share.ShareIntentStarter_Factory;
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
import com.daldevo.user.session.UnauthorizedResponseInterceptor;
import com.daldevo.user.session.UnauthorizedResponseInterceptor_Factory;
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
import com.daldevo.about.ExtraLivesViewModel;
import com.daldevo.about.ExtraLivesViewModel_ViewModel_MembersInjector;
import com.daldevo.adapters.LeaderboardAdapter;
import com.daldevo.adapters.LeaderboardAdapter_MembersInjector;
import com.daldevo.cashout.BalanceViewModel_ViewModel_MembersInjector;
import com.daldevo.cashout.CashoutFormViewModel_ViewModel_MembersInjector;
import com.daldevo.eastereggs.MainExtraLifeViewModel;
import com.daldevo.friends.AddOrInviteContactViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.ContactsUploadViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.DiscoverPeopleAdapter_SectionTitleViewHolder_MembersInjector;
import com.daldevo.friends.DiscoverPeopleViewHost;
import com.daldevo.friends.DiscoverPeopleViewHost_MembersInjector;
import com.daldevo.friends.DiscoverPeopleViewModel;
import com.daldevo.friends.DiscoverPeopleViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.InGameFriendsController;
import com.daldevo.friends.InGameFriendsViewModel;
import com.daldevo.friends.InviteContactsViewModel;
import com.daldevo.friends.NearbyViewModel;
import com.daldevo.friends.NearbyViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.SuggestedFriendViewHolder;
import com.daldevo.game.GameModalPresenter;
import com.daldevo.game.GameModalPresenter_MembersInjector;
import com.daldevo.game.injection.GameActivityComponent;
import com.daldevo.game.injection.GameActivityModule;
import com.daldevo.login.PhoneVerificationPresenter;
import com.daldevo.profile.MainActivityViewHost;
import com.daldevo.profile.MainActivityViewModel;
import com.daldevo.view.AddReferralDialog_MembersInjector;
import com.daldevo.view.AddReferralDialog_ViewHost_MembersInjector;
import com.daldevo.view.ChangeUsernameDialog_MembersInjector;
import com.daldevo.view.ChangeUsernameDialog_ViewHost_MembersInjector;
import com.daldevo.view.HQModalView;
import com.daldevo.view.HQModalView_MembersInjector;
import com.daldevo.view.OptInModalView;
import com.daldevo.view.QuestionView;
import com.daldevo.view.SportsModalView;
import com.daldevo.viewmodels.AddReferralDialogViewModel_ViewModel_MembersInjector;
import com.daldevo.viewmodels.ChangeUsernameDialogViewModel_ViewModel_MembersInjector;
import com.daldevo.viewmodels.LeaderboardViewModel;
import com.daldevo.viewmodels.SettingsViewModel;
import com.daldevo.eastereggs.MainExtraLifeViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.InGameFriendsController_InGameFriendsViewHost_MembersInjector;
import com.daldevo.friends.InGameFriendsController_MembersInjector;
import com.daldevo.friends.InGameFriendsViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.InviteContactsViewModel_ViewModel_MembersInjector;
import com.daldevo.friends.SuggestedFriendViewHolder_MembersInjector;
import com.daldevo.game.PlayerStateRepository;
import com.daldevo.game.PlayerStateRepository_Factory;
import com.daldevo.game.PlayerStateViewModel;
import com.daldevo.game.PlayerStateViewModel_ViewModel_Factory;
import com.daldevo.login.PhoneVerificationPresenter_MembersInjector;
import com.daldevo.model.Broadcast;
import com.daldevo.network.SocketMessageParser;
import com.daldevo.network.SocketMessageParser_Factory;
import com.daldevo.profile.MainActivityViewHost_MembersInjector;
import com.daldevo.profile.MainActivityViewModel_ViewModel_MembersInjector;
import com.daldevo.view.OptInModalView_MembersInjector;
import com.daldevo.view.QuestionView_MembersInjector;
import com.daldevo.view.SportsModalView_MembersInjector;
import com.daldevo.viewmodels.LeaderboardViewModel_ViewModel_MembersInjector;
import com.daldevo.viewmodels.SettingsViewModel_ViewModel_MembersInjector;
import com.daldevo.websocket.BroadcastSession;
import com.daldevo.websocket.BroadcastSession_Factory;
import com.daldevo.websocket.HQWebSocket;
import com.daldevo.websocket.WebSocketMessageSender;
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
import com.daldevo.cashout.CashoutActivity;
import com.daldevo.cashout.CashoutFormActivity;
import com.daldevo.friends.DiscoverPeopleActivity;
import com.daldevo.friends.DiscoverPeopleActivity_MembersInjector;
import com.daldevo.friends.InviteContactsActivity;
import com.daldevo.friends.SuggestedFriendsActivity;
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
import com.daldevo.game.injection.GameActivityModule_ProvideQuestionViewFactory;
import com.daldevo.game.injection.GameActivityModule_ProvideVideoOverlayViewFactory;
import com.daldevo.login.LoginActivity;
import com.daldevo.login.PhoneVerificationActivity;
import com.daldevo.login.RegisterUserActivity;
import com.daldevo.media.SoundEffectsPlayer;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.WebSocketSnackbarPresenter;
import com.daldevo.MainActivity_MembersInjector;
import com.daldevo.cashout.CashoutActivity_MembersInjector;
import com.daldevo.cashout.CashoutFormActivity_MembersInjector;
import com.daldevo.friends.InviteContactsActivity_MembersInjector;
import com.daldevo.login.LoginActivity_MembersInjector;
import com.daldevo.login.PhoneVerificationActivity_MembersInjector;
import com.daldevo.SettingsActivity_MembersInjector;
import com.daldevo.friends.SuggestedFriendsActivity_MembersInjector;
import com.daldevo.game.GameActivity_MembersInjector;
import com.daldevo.login.RegisterUserActivity_MembersInjector;

/**
 * The only way to get an instance is builder().applicationModule(...).build(), because the
 * constructor is private. The instance itself is the application scope: each DoubleCheck provider
 * field keeps at most one object for as long as this component is reachable. Building a second
 * component therefore gives a second, separate set of singletons, such as a second SessionManager,
 * Gson and SharedPreferences holder, none of them shared with the first.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Collects modules before construction. Only ApplicationModule can be supplied from outside;
   * HttpModule and ThreadingModule have no setter here, so build() always creates default
   * instances of them.
   */
  public static final class Builder {

    /**
     * Filled only inside build(). initialize reads it as builder.httpModule and copies it into the
     * outer httpModule field, so the get... helpers can still use it after the builder is gone.
     */
    private HttpModule httpModule;

    private ApplicationModule applicationModule;

    private ThreadingModule threadingModule;

    /**
     * Private so that the static builder() method is the only way to obtain a builder.
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationModule when it was never set, because the
     * Context, SharedPreferences, Gson, ConnectivityManager and ContentResolver providers all come
     * from that module. Calling build() twice on one builder returns two independent components
     * that share the same module objects but not their cached instances.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the builder itself, so initialize can read
      // builder.httpModule and builder.threadingModule without checking for null.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (threadingModule == null) {
        this.threadingModule = new ThreadingModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a missing module shows up at the call site instead of later in build(). Returns the
     * builder for chaining; calling it again replaces the earlier module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Provider fields of the application scope. Each is assigned once, in initialize, and never
   * reassigned. Those wrapped with DoubleCheck return the same object on every get(); the others
   * go back to their factory on each call and are not cached here.
   */
  private Provider<AddressBookRepository> addressBookRepositoryProvider;
  /**
   * One error parser for the whole app, handed to AccessTokenRefresher, UserConfigRepository and
   * every view model or activity below that takes an error parser.
   */
  private Provider<ApiErrorParser> apiErrorParserProvider;

  private Provider<ApiUrlSupplier> apiUrlSupplierProvider;

  private Provider<AppPermissions> appPermissionsProvider;

  private Provider<AudioManagerUtil> audioManagerUtilProvider;

  private Provider<BaseErrorReporter> baseErrorReporterProvider;

  private Provider<BroadcastSchedulePreferences> broadcastSchedulePreferencesProvider;

  private Provider<CashoutDispatcher> cashoutDispatcherProvider;

  private Provider<ClientEventReporter> clientEventReporterProvider;

  private Provider<Clock> clockProvider;

  private Provider<ConnectivityChangeLogger> connectivityChangeLoggerProvider;

  private Provider<ContactsUploadPreferences> contactsUploadPreferencesProvider;

  /**
   * Raw Provider type: no element type is given, and the value is only passed on to
   * DebugReporter_Factory. The logcat and watchdog logger fields below follow the same pattern.
   */
  private Provider crashlyticsLoggerProvider;

  private Provider<DebugClientEventLogger> debugClientEventLoggerProvider;

  private Provider<DebugReporter> debugReporterProvider;

  private Provider<EasterEggPreferences> easterEggPreferencesProvider;

  private Provider<FBClientEventLogger> fBClientEventLoggerProvider;

  private Provider<FriendRequestCountPollPreferences> friendRequestCountPollPreferencesProvider;

  private Provider<FriendsEventReporter> friendsEventReporterProvider;

  private Provider<GaidSupplier> gaidSupplierProvider;

  private Provider<GdprPreferences> gdprPreferencesProvider;

  private Provider<WelvaRixEventReporter> welvaRixEventReporterProvider;

  private Provider<HQStrings> hQStringsProvider;

  /**
   * Copy of builder.httpModule used by getNamedBuilder, getBuilder2, getBuilder and
   * getLoggedOutApiService. Those helpers dereference it directly, so none of them may be called
   * before initialize has assigned this field.
   */
  private HttpModule httpModule;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<LogCleanupInitializer> logCleanupInitializerProvider;

  private Provider logcatLoggerProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<MetadataPreferences> metadataPreferencesProvider;

  private Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private Provider<NtpTimeInitializer> ntpTimeInitializerProvider;

  private Provider<NtpTimeSupplier> ntpTimeSupplierProvider;

  private Provider<PicassoDownloader> picassoDownloaderProvider;

  /**
   * Root of most of the graph. It is assigned first in initialize because the factories created
   * after it capture this field's current value when create() is called.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * The base and plain OkHttpClient.Builder providers and the Retrofit.Builder provider are not
   * wrapped in DoubleCheck, so every get() calls the module's provide method again instead of
   * returning a cached builder.
   */
  private Provider<OkHttpClient.Builder> provideBaseOkHttpClientBuilderProvider;

  private Provider<Retrofit.Builder> provideBaseRetrofitBuilderProvider;

  /**
   * Platform ConnectivityManager obtained from ApplicationModule; its only consumer here is
   * NetworkConnectivityManager.
   */
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  /**
   * Single Gson used across all scopes: the base Retrofit builder, the logged-out config
   * repository, UserRepository, NearbyUsers, UserConfigPreferences, UserConfigRepository,
   * SocketMessageParser and getGson() all receive this same instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Unscoped. Only LoginApi and AccessTokenRefresher receive it as a provider; the activity and
   * dialog injectors get their logged-out service from getLoggedOutApiService() instead.
   */
  private Provider<LoggedOutApiService> provideLoggedOutApiServiceProvider;

  private Provider<LoggedOutConfigRepository> provideLoggedOutConfigRepositoryProvider;

  /**
   * Both OkHttpClient.Builder variants start from provideBaseOkHttpClientBuilderProvider. The
   * plain one feeds the Retrofit builder and the user graph's authenticated service; the Stetho
   * one feeds only PicassoDownloader.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderWithStethoProvider;

  /**
   * Yields the single Picasso instance returned by getPicasso() and injected into activities,
   * modal views, adapters and view holders.
   */
  private Provider<Picasso> providePicassoBuilderProvider;

  /**
   * One SharedPreferences object backs every ...Preferences class built in this file except
   * UserPreferences and UserConfigPreferences, which are built from the application Context
   * instead.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Looper from ThreadingModule, created once and handed to each broadcast session's web socket
   * provider.
   */
  private Provider<Looper> provideWebSocketConnectionThreadProvider;

  private Provider<PushDelayReporter> pushDelayReporterProvider;

  private Provider<PushPreferences> pushPreferencesProvider;

  private Provider<RatingPromptPreferences> ratingPromptPreferencesProvider;

  private Provider<RxAppPermissions> rxAppPermissionsProvider;

  private Provider<RxJavaPluginsInitializer> rxJavaPluginsInitializerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SettingsEventReporter> settingsEventReporterProvider;

  private Provider<SharedImageFileSupplier> sharedImageFileSupplierProvider;

  private Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider;

  private Provider<ShowTypeSupplier> showTypeSupplierProvider;

  private Provider<SportsOptInPreferences> sportsOptInPreferencesProvider;

  private Provider<StethoInitializer> stethoInitializerProvider;

  private Provider<StrictModeInitializer> strictModeInitializerProvider;

  private Provider<SuggestedFriendPreferences> suggestedFriendPreferencesProvider;

  private Provider<ToastEventReporter> toastEventReporterProvider;

  private Provider<TrueTimeSupplier> trueTimeSupplierProvider;

  /**
   * Called viewModelProvider at this level. UserComponentImpl and BroadcastSessionComponentImpl
   * declare fields with the same name for other view models, which hide this one inside those
   * classes, so only getAchievementMainDetailHolderViewModel reads it.
   */
  private Provider<AchievementMainDetailHolderViewModel.ViewModel> viewModelProvider;

  private Provider<WatchdogFileSupplier> watchdogFileSupplierProvider;

  private Provider watchdogLoggerProvider;

  private Provider<WatchdogOutputFileSupplier> watchdogOutputFileSupplierProvider;

  private Provider<WatchdogPathSupplier> watchdogPathSupplierProvider;

  private Provider<WebSocketDebugLogger> webSocketDebugLoggerProvider;

  private Provider<WebSocketEventReporter> webSocketEventReporterProvider;

  private Provider<ZendeskInitializer> zendeskInitializerProvider;

  /**
   * All wiring happens in initialize. Object construction is deferred: DoubleCheck and factory
   * providers only build something on their first get().
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Static entry point; each call returns a new, empty builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First link of the chain that getLoggedOutApiService walks: it asks the module for a base
   * OkHttpClient.Builder configured from LocaleUtils. checkNotNull turns a null module result into
   * a NullPointerException carrying the given message rather than letting the null travel further.
   */
  private OkHttpClient.Builder getNamedBuilder() {
    return Preconditions.checkNotNull(
        httpModule.provideBaseOkHttpClientBuilder(localeUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls getNamedBuilder afresh on every invocation, so no builder produced along this chain is
   * cached between calls.
   */
  private OkHttpClient.Builder getBuilder2() {
    return Preconditions.checkNotNull(
        httpModule.provideOkHttpClientBuilder(getNamedBuilder()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Combines the shared Gson with the client builder from getBuilder2 into a Retrofit.Builder. It
   * mirrors provideBaseRetrofitBuilderProvider but calls the module directly instead of going
   * through factory providers.
   */
  private Retrofit.Builder getBuilder() {
    return Preconditions.checkNotNull(
        httpModule.provideBaseRetrofitBuilder(provideGsonProvider.get(), getBuilder2()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call runs the whole chain again: getNamedBuilder, getBuilder2, getBuilder, then the
   * module's provideLoggedOutApiService with the current ApiUrlSupplier. The result is not shared,
   * so three injected activities hold three separate LoggedOutApiService objects, unlike the
   * AuthedApiService, which is one per user graph. It reads httpModule and is usable only after
   * initialize.
   */
  private LoggedOutApiService getLoggedOutApiService() {
    return Preconditions.checkNotNull(
        httpModule.provideLoggedOutApiService(getBuilder(),
            apiUrlSupplierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Assigns every application-scope provider. Order matters: each create() receives the current
   * values of the fields passed to it, so a field must be assigned above every line that passes
   * it. Moving a line below its first use would hand a null Provider to that factory, and the
   * failure would only appear when the value is first requested.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck turns the application Context into one cached value; the many factories below
    // all share this single provider.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // Left unscoped, so each get() constructs a new WatchdogPathSupplier. LogCleanupInitializer,
    // WatchdogFileSupplier and WatchdogOutputFileSupplier may therefore each hold a different
    // instance.
    this.watchdogPathSupplierProvider =
        WatchdogPathSupplier_Factory.create(provideApplicationContextProvider);

    this.logCleanupInitializerProvider =
        DoubleCheck.provider(
            LogCleanupInitializer_Factory.create(watchdogPathSupplierProvider));

    // Scoped so that NtpTimeInitializer and NtpTimeSupplier both wrap the same TrueTimeSupplier;
    // both are created after this line for that reason.
    this.trueTimeSupplierProvider =
        DoubleCheck.provider(
            TrueTimeSupplier_Factory.create(provideApplicationContextProvider));

    this.ntpTimeInitializerProvider =
        DoubleCheck.provider(NtpTimeInitializer_Factory.create(trueTimeSupplierProvider));

    // These initializers take no dependencies here. Their only consumer in this file is
    // injectHQApplication.
    this.rxJavaPluginsInitializerProvider =
        DoubleCheck.provider(RxJavaPluginsInitializer_Factory.create());

    this.stethoInitializerProvider = DoubleCheck.provider(StethoInitializer_Factory.create());

    this.strictModeInitializerProvider = DoubleCheck.provider(StrictModeInitializer_Factory.create());

    this.zendeskInitializerProvider =
        DoubleCheck.provider(ZendeskInitializer_Factory.create(provideApplicationContextProvider));

    // ClientEventReporter is built from DebugClientEventLogger and FBClientEventLogger, so both
    // logger providers must exist first. Being scoped, it is the one reporter behind
    // PushDelayReporter, every ...EventReporter class below, and getClientEventReporter().
    this.debugClientEventLoggerProvider = DoubleCheck.provider(DebugClientEventLogger_Factory.create());

    this.fBClientEventLoggerProvider =
        DoubleCheck.provider(
            FBClientEventLogger_Factory.create(provideApplicationContextProvider));

    this.clientEventReporterProvider =
        DoubleCheck.provider(
            ClientEventReporter_Factory.create(
                debugClientEventLoggerProvider, fBClientEventLoggerProvider));

    // Used only by injectHQFirebaseMessagingService.
    this.pushDelayReporterProvider =
        DoubleCheck.provider(
            PushDelayReporter_Factory.create(
                provideApplicationContextProvider, clientEventReporterProvider));

    // One Gson instance is shared by the Retrofit builder and the logged-out
    // config repository.
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    // LocaleUtils must exist before the HTTP providers because the base OkHttpClient.Builder takes
    // it; it is also handed to ClientMetadataUploader, HelpCenterStarter, ModalController and
    // several activities.
    this.localeUtilsProvider =
        DoubleCheck.provider(LocaleUtils_Factory.create(provideApplicationContextProvider));

    // Start of the HTTP chain: base client builder, then client builder, then Retrofit builder,
    // then logged-out service. None of these four is scoped, so one get() on the logged-out
    // service provider rebuilds the whole chain beneath it.
    this.provideBaseOkHttpClientBuilderProvider =
        HttpModule_ProvideBaseOkHttpClientBuilderFactory.create(
            builder.httpModule, localeUtilsProvider);

    this.provideOkHttpClientBuilderProvider =
        HttpModule_ProvideOkHttpClientBuilderFactory.create(
            builder.httpModule, provideBaseOkHttpClientBuilderProvider);

    // Also consumed by the user graph's authenticated service, which receives both this Retrofit
    // builder provider and the plain client builder provider.
    this.provideBaseRetrofitBuilderProvider =
        HttpModule_ProvideBaseRetrofitBuilderFactory.create(
            builder.httpModule, provideGsonProvider, provideOkHttpClientBuilderProvider);

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule));

    // Built from the shared SharedPreferences. Scoped, so the logged-out chain,
    // getLoggedOutApiService and the user graph's authenticated service all query the same
    // supplier instance.
    this.apiUrlSupplierProvider =
        DoubleCheck.provider(ApiUrlSupplier_Factory.create(provideSharedPreferencesProvider));

    this.provideLoggedOutApiServiceProvider =
        HttpModule_ProvideLoggedOutApiServiceFactory.create(
            builder.httpModule, provideBaseRetrofitBuilderProvider, apiUrlSupplierProvider);

    // LoginApi holds the unscoped logged-out service provider, not a built service.
    this.loginApiProvider =
        DoubleCheck.provider(LoginApi_Factory.create(provideLoggedOutApiServiceProvider));

    // Scoped strings helper: every inject method below that sets a strings member receives this
    // same HQStrings, and getHQStrings() returns it too.
    this.hQStringsProvider =
        DoubleCheck.provider(HQStrings_Factory.create(provideApplicationContextProvider));

    this.viewModelProvider =
        DoubleCheck.provider(
            AchievementMainDetailHolderViewModel_ViewModel_Factory.create(hQStringsProvider));

    this.appPermissionsProvider =
        DoubleCheck.provider(AppPermissions_Factory.create(provideApplicationContextProvider));

    // No dependencies. One instance for the app, returned by getCashoutDispatcher() and passed to
    // every ModalController built in the activity graphs.
    this.cashoutDispatcherProvider =
        DoubleCheck.provider(CashoutDispatcher_Factory.create());

    // DebugReporter is built from three loggers: logcat, Crashlytics and the watchdog file logger.
    // The watchdog logger in turn needs NtpTimeSupplier and WatchdogFileSupplier, so those lines
    // must run before it.
    this.logcatLoggerProvider = DoubleCheck.provider(LogcatLogger_Factory.create());

    this.crashlyticsLoggerProvider = DoubleCheck.provider(CrashlyticsLogger_Factory.create());

    this.ntpTimeSupplierProvider =
        DoubleCheck.provider(NtpTimeSupplier_Factory.create(trueTimeSupplierProvider));

    this.watchdogFileSupplierProvider =
        DoubleCheck.provider(WatchdogFileSupplier_Factory.create(watchdogPathSupplierProvider));

    this.watchdogLoggerProvider =
        DoubleCheck.provider(
            WatchdogLogger_Factory.create(ntpTimeSupplierProvider, watchdogFileSupplierProvider));

    this.debugReporterProvider =
        DoubleCheck.provider(
            DebugReporter_Factory.create(
                logcatLoggerProvider, crashlyticsLoggerProvider, watchdogLoggerProvider));

    // The platform ConnectivityManager comes from ApplicationModule and is wrapped once by
    // NetworkConnectivityManager, which every activity, the connectivity snackbar presenters,
    // ConnectivityChangeLogger and each BroadcastSession share.
    this.provideConnectivityManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConnectivityManagerFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.networkConnectivityManagerProvider =
        DoubleCheck.provider(NetworkConnectivityManager_Factory.create(provideConnectivityManagerProvider));

    // Branch of the HTTP chain from the same base builder provider; only PicassoDownloader reads
    // it.
    this.provideOkHttpClientBuilderWithStethoProvider =
        HttpModule_ProvideOkHttpClientBuilderWithStethoFactory.create(
            builder.httpModule, provideBaseOkHttpClientBuilderProvider);

    this.picassoDownloaderProvider =
        DoubleCheck.provider(
            PicassoDownloader_Factory.create(
                provideApplicationContextProvider, provideOkHttpClientBuilderWithStethoProvider));

    // Picasso is created from the Context and the scoped PicassoDownloader, so all image loading
    // in the app goes through one downloader.
    this.providePicassoBuilderProvider =
        DoubleCheck.provider(
            HttpModule_ProvidePicassoBuilderFactory.create(
                builder.httpModule, provideApplicationContextProvider, picassoDownloaderProvider));

    // Application-scoped, so it outlives every user graph. LogoutManager, ErrorReporter, the
    // authenticated service, AvatarUploader and the broadcast session pieces all receive this one
    // SessionManager.
    this.sessionManagerProvider =
        DoubleCheck.provider(SessionManager_Factory.create(provideApplicationContextProvider));

    // ApiErrorParser is the built Kotlin one (its Gson-based Java twin stays out): it takes app.di's Moshi.
    this.apiErrorParserProvider = DoubleCheck.provider(ApiErrorParserFactory.create(MoshiFactory.instance()));

    // ContactsUploadPreferences and PushPreferences are application-wide but are also handed to
    // the per-user LogoutManager.
    this.contactsUploadPreferencesProvider =
        DoubleCheck.provider(ContactsUploadPreferences_Factory.create(provideSharedPreferencesProvider));

    this.pushPreferencesProvider =
        DoubleCheck.provider(PushPreferences_Factory.create(provideSharedPreferencesProvider));

    // BaseErrorReporter is only used through the user graph's ErrorReporter, which pairs it with
    // SessionManager.
    this.baseErrorReporterProvider = DoubleCheck.provider(BaseErrorReporter_Factory.create());

    this.friendsEventReporterProvider =
        DoubleCheck.provider(FriendsEventReporter_Factory.create(clientEventReporterProvider));

    // Shared between AddOrInviteContactViewModel and SuggestedFriendViewHolder in the user graph.
    this.suggestedFriendPreferencesProvider =
        DoubleCheck.provider(
            SuggestedFriendPreferences_Factory.create(provideSharedPreferencesProvider));

    // Copied here for the get... helpers. Nothing in initialize reads this field, so its position
    // is free, but it must be set before construction ends.
    this.httpModule = builder.httpModule;
    // ContentResolver comes from ApplicationModule and feeds AddressBookRepository, which contacts
    // upload and invite view models share.
    this.provideContentResolverProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContentResolverFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    this.addressBookRepositoryProvider =
        DoubleCheck.provider(
            AddressBookRepository_Factory.create(provideContentResolverProvider));

    // RxAppPermissions wraps the scoped AppPermissions. View models receive this wrapper, while
    // activities and HelpCenterStarter receive the plain AppPermissions.
    this.rxAppPermissionsProvider =
        DoubleCheck.provider(RxAppPermissions_Factory.create(appPermissionsProvider));

    // Unscoped path supplier. SharedImageFileSupplier gets one instance, and ShareIntentStarter in
    // the user graph receives this provider separately, so the two may hold different
    // SharedImagePathSupplier objects.
    this.sharedImagePathSupplierProvider =
        SharedImagePathSupplier_Factory.create(provideApplicationContextProvider);

    this.sharedImageFileSupplierProvider =
        DoubleCheck.provider(
            SharedImageFileSupplier_Factory.create(sharedImagePathSupplierProvider));

    // Clock comes before FriendRequestCountPollPreferences, its only consumer in this file.
    this.clockProvider = DoubleCheck.provider(Clock_Factory.create());

    this.friendRequestCountPollPreferencesProvider =
        DoubleCheck.provider(
            FriendRequestCountPollPreferences_Factory.create(
                clockProvider, provideSharedPreferencesProvider));

    // GaidSupplier and AudioManagerUtil are both read by the per-user
    // ViewerSnapshotUserBlobSupplier; GaidSupplier also feeds ClientMetadataUploader.
    this.gaidSupplierProvider =
        DoubleCheck.provider(GaidSupplier_Factory.create(provideApplicationContextProvider));

    this.audioManagerUtilProvider =
        DoubleCheck.provider(AudioManagerUtil_Factory.create(provideApplicationContextProvider));

    this.easterEggPreferencesProvider =
        DoubleCheck.provider(EasterEggPreferences_Factory.create(provideSharedPreferencesProvider));

    // Shared by WebSocketEventReporter, OptInModalView and its view model,
    // BroadcastScheduleViewModel and MainActivity.
    this.broadcastSchedulePreferencesProvider =
        DoubleCheck.provider(
            BroadcastSchedulePreferences_Factory.create(provideSharedPreferencesProvider));

    this.settingsEventReporterProvider =
        DoubleCheck.provider(SettingsEventReporter_Factory.create(clientEventReporterProvider));

    this.sportsOptInPreferencesProvider =
        DoubleCheck.provider(SportsOptInPreferences_Factory.create(provideSharedPreferencesProvider));

    // Used by HelpCenterStarter and RateUsFlow in both activity graphs.
    this.watchdogOutputFileSupplierProvider =
        DoubleCheck.provider(WatchdogOutputFileSupplier_Factory.create(watchdogPathSupplierProvider));

    // Built from ApplicationModule with the shared SharedPreferences and Gson; only the
    // LoginActivity injectors read it.
    this.provideLoggedOutConfigRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoggedOutConfigRepositoryFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider, provideGsonProvider));

    // Dependency of BroadcastScheduleViewModel only.
    this.showTypeSupplierProvider = DoubleCheck.provider(ShowTypeSupplier_Factory.create());

    this.metadataPreferencesProvider =
        DoubleCheck.provider(MetadataPreferences_Factory.create(provideSharedPreferencesProvider));

    // GdprPreferences and RatingPromptPreferences are consumed only by ModalController.
    this.gdprPreferencesProvider =
        DoubleCheck.provider(GdprPreferences_Factory.create(provideSharedPreferencesProvider));

    this.ratingPromptPreferencesProvider =
        DoubleCheck.provider(RatingPromptPreferences_Factory.create(provideSharedPreferencesProvider));

    // ConnectivityChangeLogger is injected only into GameActivity.
    this.connectivityChangeLoggerProvider =
        DoubleCheck.provider(ConnectivityChangeLogger_Factory.create(networkConnectivityManagerProvider));

    this.welvaRixEventReporterProvider =
        DoubleCheck.provider(WelvaRixEventReporter_Factory.create(clientEventReporterProvider));

    this.toastEventReporterProvider =
        DoubleCheck.provider(ToastEventReporter_Factory.create(clientEventReporterProvider));

    // WebSocketDebugLogger is built on DebugReporter and passed to each BroadcastSession.
    this.webSocketDebugLoggerProvider =
        DoubleCheck.provider(WebSocketDebugLogger_Factory.create(debugReporterProvider));

    // The Looper comes from the default ThreadingModule the builder always creates.
    this.provideWebSocketConnectionThreadProvider =
        DoubleCheck.provider(ThreadingModule_ProvideWebSocketConnectionThreadFactory.create(builder.threadingModule));

    // Placed last because it needs BroadcastSchedulePreferences, NetworkConnectivityManager and
    // ClientEventReporter, all assigned above; each BroadcastSession receives it.
    this.webSocketEventReporterProvider =
        DoubleCheck.provider(
            WebSocketEventReporter_Factory.create(
                broadcastSchedulePreferencesProvider,
                networkConnectivityManagerProvider,
                clientEventReporterProvider));
  }

  /**
   * Called with the application object; sets its six initializer members from the scoped
   * providers.
   */
  @Override
  public void inject(HQApplication application) {
    injectHQApplication(application);
  }

  /**
   * Sets the messaging service's PushDelayReporter.
   */
  @Override
  public void inject(HQFirebaseMessagingService service) {
    injectHQFirebaseMessagingService(service);
  }

  // No inject(RegisterUserViewModel.ViewModel): that view model went with the Java RegisterUserViewModel, which stays
  // out (the Kotlin twin is built and gets its dependencies from the app.di graph).

  @Override
  public UserComponent.Builder newUserComponent() {
    // Each call returns a new builder, and each build() on it a new UserComponentImpl with its own
    // cached user objects. Nothing here stores the result, so the caller must keep the user graph
    // it built.
    return new UserComponentBuilder();
  }
  /**
   * Non-static inner class, so the user graph it builds can read this application component's
   * providers directly. It offers no way to supply a UserModule.
   */
  private final class UserComponentBuilder implements UserComponent.Builder {
    private UserModule userModule;

    @Override
    public UserComponent build() {
      // Always falls back to a new UserModule, since no setter is present.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      return new UserComponentImpl(this);
    }
  }

  /**
   * These getters expose application singletons to code outside injection; each call returns the
   * cached instance, so two calls to getGson() give the same Gson.
   */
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
   * Fetching each initializer here is the moment it is first constructed, because DoubleCheck
   * builds on the first get(). For example, NtpTimeInitializer pulls in the shared
   * TrueTimeSupplier and, through it, the application Context.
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
   * Getting the reporter creates ClientEventReporter and its two loggers on first use if nothing
   * else has asked for them yet.
   */
  private HQFirebaseMessagingService injectHQFirebaseMessagingService(HQFirebaseMessagingService service) {
    HQFirebaseMessagingService_MembersInjector.injectPushDelayReporter(service, pushDelayReporterProvider.get());
    return service;
  }

  /**
   * User scope: one instance per newUserComponent().build(). Its DoubleCheck providers cache one
   * UserRepository, AuthedApiService, ErrorReporter and so on for this user graph only, while
   * anything read from the outer class stays application-wide. It also builds the activity and
   * broadcast session graphs, which are inner classes of it and so read this user graph's objects.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Same rule as the outer fields: each is assigned once in initialize, in dependency order.
     */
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
     * WaveViewModel provider. Inside this class and the activity components nested in it, the name
     * viewModelProvider means this field, not the outer achievement one;
     * BroadcastSessionComponentImpl hides it again with its own field.
     */
    private Provider<WaveViewModel.ViewModel> viewModelProvider;

    private Provider<MessageDispatcher> messageDispatcherProvider;

    /**
     * viewModelProvider2 to viewModelProvider5 hold the OptInModal, SportsModal, BroadcastSchedule
     * and WelvaRix view models; the numbers only tell them apart.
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

    private UserComponentImpl(UserComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Filled lazily by getViewerSnapshotUserBlobSupplier; null until the first call.
     */
    private ViewerSnapshotUserBlobSupplier viewerSnapshotUserBlobSupplier;

    /**
     * One per user graph: the chat and drawer state that the game screen's presenters set is what
     * the snapshot sender reads.
     */
    private ViewerSnapshotUserBlobSupplier getViewerSnapshotUserBlobSupplier() {
      // Built on the first call from the application-wide GaidSupplier and AudioManagerUtil, then
      // reused. InGameFriendsViewModel, GameActivity and every WebSocketMessageSender from this
      // user graph therefore get the same object.
      if (viewerSnapshotUserBlobSupplier == null) viewerSnapshotUserBlobSupplier = new ViewerSnapshotUserBlobSupplier(gaidSupplierProvider.get(), audioManagerUtilProvider.get());
      return viewerSnapshotUserBlobSupplier;
    }

    /**
     * Same ordering rule as the outer initialize. Outer application providers are read through the
     * enclosing instance, so user objects receive application singletons such as SessionManager
     * and Gson.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserComponentBuilder builder) {
      // UserPreferences is built from the Context and exists only to feed UserRepository.
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferences_Factory.create(provideApplicationContextProvider));
      // Built from UserPreferences, Gson and SessionManager. Scoped, so the one UserRepository of
      // this user graph goes to LogoutManager, StkHeaderInterceptor, every activity and most view
      // models below.
      this.provideUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUserRepositoryFactory.create(builder.userModule, userPreferencesProvider, provideGsonProvider, sessionManagerProvider));
      // Needs UserRepository, so it follows it, and takes ContactsUploadPreferences and
      // PushPreferences from the application scope.
      this.logoutManagerProvider = DoubleCheck.provider(LogoutManager_Factory.create(provideApplicationContextProvider, sessionManagerProvider, provideUserRepositoryProvider, contactsUploadPreferencesProvider, pushPreferencesProvider));
      // Pairs the application-wide BaseErrorReporter with SessionManager; every user and broadcast
      // object that reports errors gets this one.
      this.errorReporterProvider = DoubleCheck.provider(ErrorReporter_Factory.create(baseErrorReporterProvider, sessionManagerProvider));
      // Built on the logged-out service provider, not the authenticated one. The authenticated
      // service depends on this refresher through UnauthorizedResponseInterceptor, so feeding it
      // the authenticated service would form a cycle.
      this.accessTokenRefresherProvider = DoubleCheck.provider(AccessTokenRefresher_Factory.create(provideLoggedOutApiServiceProvider, apiErrorParserProvider, sessionManagerProvider, logoutManagerProvider, errorReporterProvider));
      this.unauthorizedResponseInterceptorProvider = DoubleCheck.provider(UnauthorizedResponseInterceptor_Factory.create(accessTokenRefresherProvider));
      // Reads UserRepository; it and UnauthorizedResponseInterceptor must both exist before the
      // authenticated service.
      this.stkHeaderInterceptorProvider = DoubleCheck.provider(StkHeaderInterceptor_Factory.create(provideUserRepositoryProvider));
      // Takes both interceptors along with the base Retrofit and plain OkHttp builder providers,
      // SessionManager and ApiUrlSupplier. Scoped, so every view model and activity in this user
      // graph shares one AuthedApiService.
      this.provideAuthenticatedApiServiceProvider = DoubleCheck.provider(UserModule_ProvideAuthenticatedApiServiceFactory.create(builder.userModule, provideBaseRetrofitBuilderProvider, provideOkHttpClientBuilderProvider, sessionManagerProvider, apiUrlSupplierProvider, unauthorizedResponseInterceptorProvider, stkHeaderInterceptorProvider));
      // PayoutStatusRepository is shared by BalanceViewModel, CashoutFormViewModel,
      // MainActivityViewModel, MainActivity and CashoutActivity within one user graph.
      this.payoutStatusRepositoryProvider = DoubleCheck.provider(PayoutStatusRepository_Factory.create(provideAuthenticatedApiServiceProvider, sessionManagerProvider));
      // FriendsApi wraps the authenticated service; FriendStatusUpdater, DiscoverPeopleViewModel
      // and InGameFriendsViewModel use it.
      this.friendsApiProvider = DoubleCheck.provider(FriendsApi_Factory.create(provideAuthenticatedApiServiceProvider));
      this.nearbyUsersProvider = DoubleCheck.provider(NearbyUsers_Factory.create(provideApplicationContextProvider, provideGsonProvider, provideUserRepositoryProvider));
      // ShareIntentStarter mixes six inputs from both scopes, including the unscoped
      // SharedImagePathSupplier provider; getShareIntentStarter() returns the scoped instance.
      this.shareIntentStarterProvider = DoubleCheck.provider(ShareIntentStarter_Factory.create(appPermissionsProvider, hQStringsProvider, providePicassoBuilderProvider, sharedImageFileSupplierProvider, sharedImagePathSupplierProvider, provideUserRepositoryProvider));
      this.friendStatusUpdaterProvider = DoubleCheck.provider(FriendStatusUpdater_Factory.create(friendsApiProvider));
      this.userConfigPreferencesProvider = DoubleCheck.provider(UserConfigPreferences_Factory.create(provideApplicationContextProvider, provideGsonProvider));
      // Depends on the authenticated service, UserConfigPreferences, the error parser, Gson and
      // ErrorReporter, so it must follow all of them. NearbyEnabledPreferences, BroadcastSession,
      // PlayerStateViewModel and several activities and view models read it.
      this.provideUserConfigRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUserConfigRepositoryFactory.create(builder.userModule, provideAuthenticatedApiServiceProvider, userConfigPreferencesProvider, apiErrorParserProvider, provideGsonProvider, errorReporterProvider));
      // Mixes the application SharedPreferences with this user graph's config repository, so it
      // cannot live in the application scope.
      this.nearbyEnabledPreferencesProvider = DoubleCheck.provider(NearbyEnabledPreferences_Factory.create(provideSharedPreferencesProvider, provideUserConfigRepositoryProvider));
      this.viewModelProvider = DoubleCheck.provider(WaveViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, clientEventReporterProvider));
      // One MessageDispatcher per user graph: WelvaRixViewModel, InGameFriendsViewModel,
      // BroadcastSession, PlayerStateViewModel, ModalController, QuestionViewModel and
      // ToastViewModel all receive this same instance.
      this.messageDispatcherProvider = DoubleCheck.provider(MessageDispatcher_Factory.create(debugReporterProvider));
      this.viewModelProvider2 = DoubleCheck.provider(OptInModalViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, broadcastSchedulePreferencesProvider, clientEventReporterProvider));
      this.viewModelProvider3 = DoubleCheck.provider(SportsModalViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, hQStringsProvider));
      this.contactInviteHelperProvider = DoubleCheck.provider(ContactInviteHelper_Factory.create(provideApplicationContextProvider, hQStringsProvider, provideUserRepositoryProvider));
      this.viewModelProvider4 = DoubleCheck.provider(BroadcastScheduleViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, broadcastSchedulePreferencesProvider, showTypeSupplierProvider));
      // Combines the authenticated service with three application objects: GaidSupplier,
      // LocaleUtils and MetadataPreferences.
      this.clientMetadataUploaderProvider = DoubleCheck.provider(ClientMetadataUploader_Factory.create(provideAuthenticatedApiServiceProvider, gaidSupplierProvider, localeUtilsProvider, metadataPreferencesProvider));
      // DeviceRegistrar now takes app.di's pieces; its factory gets them from the app.di components.
      this.deviceRegistrarProvider = DoubleCheck.provider(DeviceRegistrar_Factory.create(provideApplicationContextProvider));
      // AvatarUploader is shared by RegisterUserActivity and SettingsActivity within one user
      // graph.
      this.avatarUploaderProvider = DoubleCheck.provider(AvatarUploader_Factory.create(provideAuthenticatedApiServiceProvider, provideApplicationContextProvider, sessionManagerProvider, provideSharedPreferencesProvider, provideUserRepositoryProvider));
      this.viewModelProvider5 = DoubleCheck.provider(WelvaRixViewModel_ViewModel_Factory.create(provideAuthenticatedApiServiceProvider, hQStringsProvider, messageDispatcherProvider, welvaRixEventReporterProvider));
      // No dependencies. Shared between each BroadcastSession built from this user graph and the
      // web socket snackbar presenter in GameActivityComponentImpl.
      this.webSocketStateDispatcherProvider = DoubleCheck.provider(WebSocketStateDispatcher_Factory.create());
    }

    /**
     * Each public inject delegates to a private helper that sets members one at a time. The helper
     * numbers, such as injectViewModel2 or injectViewModel6, do not follow the order of these
     * methods.
     */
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
    /**
     * Unlike the user builder, this one has no default: build() throws IllegalStateException
     * unless broadcastSessionModule(...) was called, because the web socket, Broadcast, broadcast
     * id and access token all come from that module.
     */
    private final class BroadcastSessionComponentBuilder
        implements BroadcastSessionComponent.Builder {
      private BroadcastSessionModule broadcastSessionModule;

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
          BroadcastSessionModule broadcastSessionModule) {
        // Null is rejected here with NullPointerException, so build() only ever sees a missing
        // module, never a null one.
        this.broadcastSessionModule =  Preconditions.checkNotNull(broadcastSessionModule);
        return this;
      }
    }
    /**
     * Requires BaseActivityModule, which supplies the activity and its views; GameActivityModule
     * may be left out and then defaults to a new instance.
     */
    private final class GameActivityComponentBuilder
        implements GameActivityComponent.Builder {
      private GameActivityModule gameActivityModule;

      private BaseActivityModule baseActivityModule;

      @Override
      public GameActivityComponent build() {
        // Checked before defaulting GameActivityModule, so a missing base module fails even when
        // the game module was supplied.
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
     * Same contract as the game builder but with only the base module, which is mandatory.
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
      public BaseActivityComponentBuilder baseActivityModule(BaseActivityModule baseActivityModule) {
        this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
        return this;
      }
    }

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
    public void inject(SuggestedFriendViewHolder viewHolder) {
      injectSuggestedFriendViewHolder(viewHolder);
    }

    @Override
    public void inject(QuestionView view) {
      injectQuestionView(view);
    }

    /**
     * Returns a fresh builder each call. The activity graph built from it reads this user graph's
     * providers, so an activity injected from an older user graph keeps that graph's
     * UserRepository and AuthedApiService.
     */
    @Override
    public BaseActivityComponent.Builder newBaseActivityComponent() {
      return new BaseActivityComponentBuilder();
    }

    /**
     * Same as above for the game activity graph.
     */
    @Override
    public GameActivityComponent.Builder newGameActivityComponent() {
      return new GameActivityComponentBuilder();
    }

    @Override
    public ErrorReporter getErrorReporter() {
      return errorReporterProvider.get();
    }

    @Override
    public ShareIntentStarter getShareIntentStarter() {
      return shareIntentStarterProvider.get();
    }

    /**
     * Each builder, once given a module, yields a new broadcast session graph tied to this user
     * graph.
     */
    @Override
    public BroadcastSessionComponent.Builder newBroadcastSessionComponent() {
      return new BroadcastSessionComponentBuilder();
    }

    /**
     * View model members: the authenticated service plus application-scoped FriendsEventReporter
     * and SuggestedFriendPreferences.
     */
    private AddOrInviteContactViewModel.ViewModel injectViewModel(AddOrInviteContactViewModel.ViewModel instance) {
      AddOrInviteContactViewModel_ViewModel_MembersInjector.injectAuthedApiService(instance, provideAuthenticatedApiServiceProvider.get());
      AddOrInviteContactViewModel_ViewModel_MembersInjector.injectFriendsEventReporter(instance, friendsEventReporterProvider.get());
      AddOrInviteContactViewModel_ViewModel_MembersInjector.injectSuggestedFriendPreferences(instance, suggestedFriendPreferencesProvider.get());
      return instance;
    }

    private AddReferralDialog injectAddReferralDialog(AddReferralDialog instance) {
      AddReferralDialog_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private AddReferralDialog.ViewHost injectViewHost(AddReferralDialog.ViewHost instance) {
      AddReferralDialog_ViewHost_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    /**
     * Gets both the scoped authenticated service and a logged-out service built afresh by
     * getLoggedOutApiService for this one view model.
     */
    private AddReferralDialogViewModel.ViewModel injectViewModel2(AddReferralDialogViewModel.ViewModel instance) {
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectApiErrorParser(instance, apiErrorParserProvider.get());
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
      AddReferralDialogViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Only member is the user graph's PayoutStatusRepository, the same object the cashout form and
     * main screens see.
     */
    private BalanceViewModel.ViewModel injectViewModel3(BalanceViewModel.ViewModel instance) {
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

    /**
     * ChangeUsernameDialog, its ViewHost and AddReferralDialog and its ViewHost each take only the
     * shared HQStrings.
     */
    private ChangeUsernameDialog injectChangeUsernameDialog(ChangeUsernameDialog instance) {
      ChangeUsernameDialog_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    private ChangeUsernameDialog.ViewHost injectViewHost2(ChangeUsernameDialog.ViewHost instance) {
      ChangeUsernameDialog_ViewHost_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    /**
     * Mirrors the AddReferralDialog view model: a fresh logged-out service alongside the scoped
     * authenticated one, with the setters in a slightly different order.
     */
    private ChangeUsernameDialogViewModel.ViewModel injectViewModel5(ChangeUsernameDialogViewModel.ViewModel instance) {
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectApiErrorParser(instance, apiErrorParserProvider.get());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectLoggedOutApi(instance, getLoggedOutApiService());
      ChangeUsernameDialogViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * The appPermissions member receives the Rx wrapper, not the plain AppPermissions that
     * activities get.
     */
    private ContactsUploadViewModel.ViewModel injectViewModel6(ContactsUploadViewModel.ViewModel instance) {
      ContactsUploadViewModel_ViewModel_MembersInjector.injectAddressBookRepository(instance, addressBookRepositoryProvider.get());
      ContactsUploadViewModel_ViewModel_MembersInjector.injectAuthedApiService(instance, provideAuthenticatedApiServiceProvider.get());
      ContactsUploadViewModel_ViewModel_MembersInjector.injectContactsUploadPreferences(instance, contactsUploadPreferencesProvider.get());
      ContactsUploadViewModel_ViewModel_MembersInjector.injectFriendsEventReporter(instance, friendsEventReporterProvider.get());
      ContactsUploadViewModel_ViewModel_MembersInjector.injectAppPermissions(instance, rxAppPermissionsProvider.get());
      return instance;
    }

    private DiscoverPeopleAdapter.SectionTitleViewHolder injectSectionTitleViewHolder(DiscoverPeopleAdapter.SectionTitleViewHolder instance) {
      DiscoverPeopleAdapter_SectionTitleViewHolder_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      return instance;
    }

    /**
     * Picasso and UserRepository come from different scopes: the first is application-wide, the
     * second belongs to this user graph.
     */
    private DiscoverPeopleViewHost injectDiscoverPeopleViewHost(DiscoverPeopleViewHost instance) {
      DiscoverPeopleViewHost_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      DiscoverPeopleViewHost_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      DiscoverPeopleViewHost_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Takes both the raw authenticated service and FriendsApi, which wraps the same scoped
     * service.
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

    // No injection for FriendRequestsViewModel.ViewModel or SuggestedFriendsViewModel.ViewModel: those older view models
    // are gone (the built FriendRequestsViewModel and SuggestedFriendsViewModel take their dependencies from app.di).

    private GameModalPresenter injectGameModalPresenter(GameModalPresenter instance) {
      // Sets strings and the user repository; the presenter gets no service.
      GameModalPresenter_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      GameModalPresenter_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * OptInModalView and SportsModalView repeat these three HQModalView setters before their own,
     * so a member added to HQModalView must be added to all three helpers.
     */
    private HQModalView injectHQModalView(HQModalView instance) {
      HQModalView_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      HQModalView_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      HQModalView_MembersInjector.injectShareIntentStarter(instance, shareIntentStarterProvider.get());
      return instance;
    }

    private LeaderboardAdapter injectLeaderboardAdapter(LeaderboardAdapter instance) {
      LeaderboardAdapter_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      return instance;
    }

    /**
     * Uses the Rx permissions wrapper and NearbyEnabledPreferences, which itself reads this user
     * graph's config repository.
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

    /**
     * Takes the lazily built ViewerSnapshotUserBlobSupplier, the same object GameActivity and each
     * WebSocketMessageSender get.
     */
    private InGameFriendsViewModel.ViewModel injectViewModel11(InGameFriendsViewModel.ViewModel instance) {
      InGameFriendsViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectFriendRequestCountPollPreferences(instance, friendRequestCountPollPreferencesProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectFriendsApi(instance, friendsApiProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectMessageDispatcher(instance, messageDispatcherProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      InGameFriendsViewModel_ViewModel_MembersInjector.injectViewerSnapshotUserBlobSupplier(instance, getViewerSnapshotUserBlobSupplier());
      return instance;
    }

    /**
     * viewModelProvider here is this user graph's WaveViewModel provider, so every controller
     * shares one WaveViewModel.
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

    /**
     * The view host takes the config repository that its view model does not hold.
     */
    private MainActivityViewHost injectMainActivityViewHost(MainActivityViewHost instance) {
      MainActivityViewHost_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Its connectivityManager member receives the app's NetworkConnectivityManager wrapper, not
     * the platform ConnectivityManager.
     */
    private MainActivityViewModel.ViewModel injectViewModel14(MainActivityViewModel.ViewModel instance) {
      MainActivityViewModel_ViewModel_MembersInjector.injectAuthedApi(instance, provideAuthenticatedApiServiceProvider.get());
      MainActivityViewModel_ViewModel_MembersInjector.injectFriendRequestCountPollPreferences(instance, friendRequestCountPollPreferencesProvider.get());
      MainActivityViewModel_ViewModel_MembersInjector.injectConnectivityManager(instance, networkConnectivityManagerProvider.get());
      MainActivityViewModel_ViewModel_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
      // (no user config repository: the view model holds none; MainActivityViewHost gets its own)
      return instance;
    }

    /**
     * EasterEggPreferences is application-wide; the other three members belong to this user graph.
     */
    private MainExtraLifeViewModel.ViewModel injectViewModel15(MainExtraLifeViewModel.ViewModel instance) {
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectEasterEggPreferences(instance, easterEggPreferencesProvider.get());
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
      MainExtraLifeViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Base HQModalView members first, then the subclass ones. viewModelProvider2 is scoped, so
     * every OptInModalView in this user graph shares one OptInModal view model.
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

    /**
     * Needs LocaleUtils alongside strings and the user graph's ErrorReporter.
     */
    private PhoneVerificationPresenter injectPhoneVerificationPresenter(PhoneVerificationPresenter instance) {
      PhoneVerificationPresenter_MembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
      PhoneVerificationPresenter_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      PhoneVerificationPresenter_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
      return instance;
    }

    /**
     * Settings view model takes eight members from both scopes, including the Rx permissions
     * wrapper and SettingsEventReporter.
     */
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

    /**
     * Base HQModalView members, then the scoped SportsModal view model and SportsOptInPreferences.
     */
    private SportsModalView injectSportsModalView(SportsModalView instance) {
      HQModalView_MembersInjector.injectStrings(instance, hQStringsProvider.get());
      HQModalView_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      HQModalView_MembersInjector.injectShareIntentStarter(instance, shareIntentStarterProvider.get());
      SportsModalView_MembersInjector.injectViewModel(instance, viewModelProvider3.get());
      SportsModalView_MembersInjector.injectSportsOptInPreferences(instance, sportsOptInPreferencesProvider.get());
      return instance;
    }

    /**
     * Both members are application-wide.
     */
    private SuggestedFriendViewHolder injectSuggestedFriendViewHolder(SuggestedFriendViewHolder instance) {
      SuggestedFriendViewHolder_MembersInjector.injectPicasso(instance, providePicassoBuilderProvider.get());
      SuggestedFriendViewHolder_MembersInjector.injectSuggestedFriendPreferences(instance, suggestedFriendPreferencesProvider.get());
      return instance;
    }

    /**
     * Shares AddressBookRepository with ContactsUploadViewModel.
     */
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
     * Broadcast scope: one web socket, Broadcast, BroadcastSession, PlayerStateRepository and
     * PlayerStateViewModel per session component. Everything else it uses, such as
     * MessageDispatcher and the user repositories, comes from the enclosing user graph and
     * outlives the session.
     */
    private final class BroadcastSessionComponentImpl implements BroadcastSessionComponent {
      private Provider<HQWebSocket> provideWebSocketProvider;

      private Provider<Broadcast> provideBroadcastProvider;

      private Provider<SocketMessageParser> socketMessageParserProvider;

      private Provider<BroadcastSession> broadcastSessionProvider;

      private Provider<PlayerStateRepository> playerStateRepositoryProvider;

      /**
       * PlayerStateViewModel provider; inside this class it hides the user graph's WaveViewModel
       * field of the same name.
       */
      private Provider<PlayerStateViewModel.ViewModel> viewModelProvider;

      /**
       * Only getWebSocketMessageSender reads the broadcast id and access token providers.
       */
      private Provider<Long> provideBroadcastIdProvider;

      private Provider<String> provideAccessTokenProvider;

      private BroadcastSessionComponentImpl(BroadcastSessionComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BroadcastSessionComponentBuilder builder) {
        // Built from the application-wide connection Looper and DebugReporter plus the user
        // graph's ErrorReporter and the shared SessionManager.
        this.provideWebSocketProvider = DoubleCheck.provider(BroadcastSessionModule_ProvideWebSocketFactory.create(builder.broadcastSessionModule, provideWebSocketConnectionThreadProvider, debugReporterProvider, errorReporterProvider, sessionManagerProvider));
        this.provideBroadcastProvider = DoubleCheck.provider(BroadcastSessionModule_ProvideBroadcastFactory.create(builder.broadcastSessionModule));
        // Unscoped: BroadcastSession receives the provider, and each get() constructs a new
        // SocketMessageParser.
        this.socketMessageParserProvider = SocketMessageParser_Factory.create(debugReporterProvider, errorReporterProvider, provideGsonProvider);
        // Its eleven inputs mix all three outer levels: debug logger, connectivity and event
        // reporter from the application, ErrorReporter, MessageDispatcher,
        // WebSocketStateDispatcher and UserConfigRepository from the user graph, and the web
        // socket, Broadcast and parser from this session.
        this.broadcastSessionProvider = DoubleCheck.provider(BroadcastSession_Factory.create(webSocketDebugLoggerProvider, errorReporterProvider, provideWebSocketProvider, sessionManagerProvider, networkConnectivityManagerProvider, provideBroadcastProvider, socketMessageParserProvider, messageDispatcherProvider, webSocketStateDispatcherProvider, webSocketEventReporterProvider, provideUserConfigRepositoryProvider));
        // Reads the session's Broadcast, so it is tied to this session component.
        this.playerStateRepositoryProvider = DoubleCheck.provider(PlayerStateRepository_Factory.create(provideBroadcastProvider, debugReporterProvider, provideApplicationContextProvider));
        this.viewModelProvider = DoubleCheck.provider(PlayerStateViewModel_ViewModel_Factory.create(debugReporterProvider, messageDispatcherProvider, playerStateRepositoryProvider, clientEventReporterProvider, provideUserRepositoryProvider, provideUserConfigRepositoryProvider));
        this.provideBroadcastIdProvider = DoubleCheck.provider(BroadcastSessionModule_ProvideBroadcastIdFactory.create(builder.broadcastSessionModule));
        // Scoped: the token is taken from SessionManager on the first get() and that value is
        // returned for the rest of this session component, so a sender built later still carries
        // the first token.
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

      /**
       * Not cached: each call builds a new sender, but all senders from one session component
       * share its BroadcastSession, broadcast id and access token, plus the user graph's single
       * ViewerSnapshotUserBlobSupplier.
       */
      @Override
      public WebSocketMessageSender getWebSocketMessageSender() {
        return new WebSocketMessageSender(broadcastSessionProvider.get(), provideBroadcastIdProvider.get(), provideAccessTokenProvider.get(), getViewerSnapshotUserBlobSupplier());
      }
    }
    /**
     * Activity scope for GameActivity and for the same activities the base component handles. On
     * top of the base pieces it adds question and video overlay views from GameActivityModule and
     * the web socket snackbar presenter. Its scoped providers last one activity graph; most
     * injected objects are read from the user and application graphs.
     */
    private final class GameActivityComponentImpl implements GameActivityComponent {
      /**
       * Kept for the get... helpers, which call provideActivity() each time they run.
       */
      private BaseActivityModule baseActivityModule;
      private Provider<ConnectivitySnackbarPresenter> provideConnectivitySnackbarPresenterProvider;
      private Provider<View> provideModalOverlayViewProvider;
      private Provider<QuestionView> provideQuestionViewProvider;
      private Provider<ViewGroup> provideRootLayoutViewGroupProvider;
      private Provider<View> provideVideoOverlayViewProvider;
      private Provider<WebSocketSnackbarPresenter> provideWebSocketSnackbarPresenterProvider;

      private GameActivityComponentImpl(GameActivityComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new HelpCenterStarter per call; checkNotNull throws NullPointerException with the
       * given message if the module returns no activity.
       */
      private HelpCenterStarter getHelpCenterStarter() {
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
       * Same pattern: a new RateUsFlow per call, built around the module's activity.
       */
      private RateUsFlow getRateUsFlow() {
        return RateUsFlow_Factory.newRateUsFlow(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            DaggerApplicationComponent.this.appPermissionsProvider.get(),
            DaggerApplicationComponent.this.watchdogOutputFileSupplierProvider.get());
      }

      // No AchievementsViewModel.ViewModel here: it went with the Java AchievementsViewModel, which stays out;
      // AchievementsActivity (app.di base) gets its AchievementFamiliesViewModel from the app.di graph.

      private ModalController getModalController() {
        // New ModalController per call, so MainActivity and GameActivity each get their own. Its
        // root layout and modal overlay views come from this activity graph's scoped providers,
        // its MessageDispatcher from the user graph, and its preferences and SessionManager from
        // the application.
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

      /**
       * GameViewHost wraps the scoped root layout; a new host per call.
       */
      private GameViewHost getGameViewHost() {
        return GameViewHost_Factory.newGameViewHost(provideRootLayoutViewGroupProvider.get());
      }

      /**
       * A new SoundEffectsPlayer per call, built from the Context and the user graph's
       * ErrorReporter.
       */
      private SoundEffectsPlayer getSoundEffectsPlayer() {
        return new SoundEffectsPlayer(
            DaggerApplicationComponent.this.provideApplicationContextProvider.get(),
            UserComponentImpl.this.errorReporterProvider.get());
      }

      /**
       * Both views come from GameActivityModule and are cached for this activity graph.
       */
      private QuestionViewHost getQuestionViewHost() {
        return QuestionViewHost_Factory.newQuestionViewHost(
            provideQuestionViewProvider.get(), provideVideoOverlayViewProvider.get());
      }

      /**
       * A new QuestionViewModel per call, attached to the user graph's MessageDispatcher.
       */
      private QuestionViewModel.ViewModel getViewModel2() {
        return QuestionViewModel_ViewModel_Factory.newViewModel(
            UserComponentImpl.this.messageDispatcherProvider.get());
      }

      /**
       * getToastViewHost builds its own ToastViewModel through this method, so each ToastViewHost
       * has a separate view model.
       */
      private ToastViewModel.ViewModel getViewModel3() {
        return ToastViewModel_ViewModel_Factory.newViewModel(
            UserComponentImpl.this.messageDispatcherProvider.get(),
            DaggerApplicationComponent.this.hQStringsProvider.get(),
            DaggerApplicationComponent.this.toastEventReporterProvider.get());
      }

      private ToastViewHost getToastViewHost() {
        return ToastViewHost_Factory.newToastViewHost(
            provideRootLayoutViewGroupProvider.get(), getViewModel3());
      }

      /**
       * The question and video overlay providers take provideRootLayoutViewGroupProvider, so they
       * must come after it. The web socket snackbar presenter reads the user graph's
       * WebSocketStateDispatcher.
       */
      private void initialize(GameActivityComponentBuilder builder) {
        this.provideConnectivitySnackbarPresenterProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideConnectivitySnackbarPresenterFactory.create(
                    builder.baseActivityModule,
                    DaggerApplicationComponent.this.networkConnectivityManagerProvider));
        // Copied so the get... helpers can reach the module after initialize.
        this.baseActivityModule = builder.baseActivityModule;
        this.provideRootLayoutViewGroupProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideRootLayoutViewGroupFactory.create(
                    builder.baseActivityModule));
        this.provideModalOverlayViewProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideModalOverlayViewFactory.create(
                    builder.baseActivityModule));
        this.provideQuestionViewProvider =
            DoubleCheck.provider(
                GameActivityModule_ProvideQuestionViewFactory.create(
                    builder.gameActivityModule, provideRootLayoutViewGroupProvider));
        this.provideVideoOverlayViewProvider =
            DoubleCheck.provider(
                GameActivityModule_ProvideVideoOverlayViewFactory.create(
                    builder.gameActivityModule, provideRootLayoutViewGroupProvider));
        this.provideWebSocketSnackbarPresenterProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideWebSocketSnackbarPresenterFactory.create(
                    builder.baseActivityModule,
                    DaggerApplicationComponent.this.networkConnectivityManagerProvider,
                    UserComponentImpl.this.webSocketStateDispatcherProvider));
      }

      /**
       * The inject overloads are chosen by the argument's static type: an activity passed as
       * BaseInjectedActivity only gets the ten base members, even when it is really a
       * MainActivity.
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

      /**
       * Only this activity graph can inject GameActivity; BaseActivityComponentImpl has no
       * overload for it.
       */
      @Override
      public void inject(GameActivity activity) {
        injectGameActivity(activity);
      }

      /**
       * The ten BaseInjectedActivity members come first, then AboutActivity's own. Strings is set
       * twice, once as a base member and once as AboutActivity's, both times with the same
       * HQStrings instance.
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
        // HelpCenterStarter and RateUsFlow are built fresh for this activity rather than shared.
        AboutActivity_MembersInjector.injectHelpCenterStarter(activity, getHelpCenterStarter());
        AboutActivity_MembersInjector.injectStrings(
            activity, DaggerApplicationComponent.this.hQStringsProvider.get());
        AboutActivity_MembersInjector.injectRateUsFlow(activity, getRateUsFlow());
        return activity;
      }

      /**
       * Only the ten base members; nothing specific to AchievementsActivity is set here.
       */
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
        return activity;
      }

      /**
       * Adds four members after the base ones, mixing the application AppPermissions with the user
       * graph's ContactInviteHelper and NearbyUsers.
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

      /**
       * Unqualified names resolve through the enclosing classes:
       * provideAuthenticatedApiServiceProvider and errorReporterProvider to the user graph,
       * provideConnectivitySnackbarPresenterProvider to this activity graph.
       */
      private BaseInjectedActivity injectBaseInjectedActivity(BaseInjectedActivity instance) {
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
       * Gets its ModalController from getModalController, a new object per injection, while the
       * other members are scoped instances.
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
        MainActivity_MembersInjector.injectBroadcastSchedulePreferences(instance, broadcastSchedulePreferencesProvider.get());
        MainActivity_MembersInjector.injectBroadcastScheduleViewModel(instance, viewModelProvider4.get());
        MainActivity_MembersInjector.injectClientMetadataUploader(instance, clientMetadataUploaderProvider.get());
        MainActivity_MembersInjector.injectDeviceRegistrar(instance, deviceRegistrarProvider.get());
        MainActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
        MainActivity_MembersInjector.injectModalController(instance, getModalController());
        MainActivity_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
        MainActivity_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        MainActivity_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
        return instance;
      }

      /**
       * Base members only.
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
       * Adds the logged-out config repository and SessionManager, both application-wide; the
       * authenticated service is still created on this get() if nothing asked for it earlier.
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
       * ContactInviteHelper is the same scoped object DiscoverPeopleActivity receives.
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
       * The only extra member is the application-wide error parser.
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
       * The only extra member is LocaleUtils.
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

      /**
       * The authenticated service is set twice, as a base member and as CashoutActivity's api
       * member; both are the same scoped instance.
       */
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
        CashoutActivity_MembersInjector.injectApi(instance, provideAuthenticatedApiServiceProvider.get());
        CashoutActivity_MembersInjector.injectApiErrorParser(instance, DaggerApplicationComponent.this.apiErrorParserProvider.get());
        CashoutActivity_MembersInjector.injectPayoutStatusRepository(instance, payoutStatusRepositoryProvider.get());
        CashoutActivity_MembersInjector.injectUserConfigRepository(instance, provideUserConfigRepositoryProvider.get());
        return instance;
      }

      /**
       * The qualifiers are dropped here; names such as debugReporterProvider and
       * localeUtilsProvider still reach the application component through the enclosing instances.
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
       * DeviceRegistrar and LogoutManager are the same scoped instances MainActivity gets from
       * this user graph.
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
       * Base members plus FriendsEventReporter.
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
       * Combines three scopes plus per-call helpers: application singletons, user-graph objects
       * such as the MessageDispatcher, objects cached in this activity graph, and new
       * GameViewHost, ModalController, SoundEffectsPlayer, QuestionViewHost, QuestionViewModel and
       * ToastViewHost objects.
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
        // viewModelProvider5 is the user graph's scoped WelvaRix view model.
        GameActivity_MembersInjector.injectWelvaRixViewModel(instance, viewModelProvider5.get());
        GameActivity_MembersInjector.injectMessageDispatcher(
            instance, messageDispatcherProvider.get());
        GameActivity_MembersInjector.injectModalController(instance, getModalController());
        GameActivity_MembersInjector.injectNearbyUsers(instance, nearbyUsersProvider.get());
        GameActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        GameActivity_MembersInjector.injectSoundEffectsPlayer(instance, getSoundEffectsPlayer());
        GameActivity_MembersInjector.injectQuestionViewHost(instance, getQuestionViewHost());
        // A new QuestionViewModel per injection.
        GameActivity_MembersInjector.injectQuestionViewModel(instance, getViewModel2());
        GameActivity_MembersInjector.injectToastViewHost(instance, getToastViewHost());
        GameActivity_MembersInjector.injectUserConfigRepository(
            instance, provideUserConfigRepositoryProvider.get());
        // Same ViewerSnapshotUserBlobSupplier as InGameFriendsViewModel and the broadcast senders
        // get.
        GameActivity_MembersInjector.injectViewerSnapshotUserBlobSupplier(
            instance, UserComponentImpl.this.getViewerSnapshotUserBlobSupplier());
        // Only this activity graph creates a web socket snackbar presenter.
        GameActivity_MembersInjector.injectWebSocketSnackbarPresenter(
            instance, provideWebSocketSnackbarPresenterProvider.get());
        return instance;
      }
    }
    /**
     * Activity scope for every activity except GameActivity. It has no question view, video
     * overlay or web socket snackbar presenter. Its helpers drop the explicit
     * DaggerApplicationComponent.this and UserComponentImpl.this qualifiers, but the names resolve
     * to the same enclosing fields.
     */
    private final class BaseActivityComponentImpl implements BaseActivityComponent {
      private Provider<ConnectivitySnackbarPresenter>
          provideConnectivitySnackbarPresenterProvider;
      /**
       * Kept for getHelpCenterStarter, getRateUsFlow and getModalController, which each call
       * provideActivity().
       */
      private BaseActivityModule baseActivityModule;
      private Provider<ViewGroup> provideRootLayoutViewGroupProvider;
      private Provider<View> provideModalOverlayViewProvider;

      private BaseActivityComponentImpl(BaseActivityComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same construction as in GameActivityComponentImpl; a change to HelpCenterStarter's inputs
       * has to be made in both places.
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
       * Mirrors the game graph's RateUsFlow helper.
       */
      private RateUsFlow getRateUsFlow() {
        return RateUsFlow_Factory.newRateUsFlow(
            Preconditions.checkNotNull(
                baseActivityModule.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method"),
            appPermissionsProvider.get(),
            watchdogOutputFileSupplierProvider.get());
      }

      // No AchievementsViewModel.ViewModel here: it went with the Java AchievementsViewModel, which stays out;
      // AchievementsActivity (app.di base) gets its AchievementFamiliesViewModel from the app.di graph.

      private ModalController getModalController() {
        // Same arguments, in the same order, as the game graph's ModalController; each call builds
        // a new controller.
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
       * Creates only the providers that ModalController and the base activity members need;
       * nothing from GameActivityModule is created here.
       */
      private void initialize(final BaseActivityComponentBuilder builder) {
        this.provideConnectivitySnackbarPresenterProvider =
            DoubleCheck.provider(
                BaseActivityModule_ProvideConnectivitySnackbarPresenterFactory.create(
                    builder.baseActivityModule, networkConnectivityManagerProvider));
        this.baseActivityModule = builder.baseActivityModule;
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
       * Same overload rule as the game graph: the static type of the argument picks the helper.
       */
      @Override
      public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
      }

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
       * Ten base members, identical in content to the game graph's helper.
       */
      private BaseInjectedActivity injectBaseInjectedActivity(BaseInjectedActivity instance) {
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

      /**
       * CashoutActivity again receives the same authenticated service as both a base and an own
       * member.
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
        CashoutFormActivity_MembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
        return instance;
      }

      /**
       * The four DiscoverPeopleActivity members follow the base ones.
       */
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
        DiscoverPeopleActivity_MembersInjector.injectAppPermissions(instance, appPermissionsProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectContactInviteHelper(instance, contactInviteHelperProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectFriendRequestCountPollPreferences(instance, friendRequestCountPollPreferencesProvider.get());
        DiscoverPeopleActivity_MembersInjector.injectNearbyUsers(instance, nearbyUsersProvider.get());
        return instance;
      }

      /**
       * Base members plus ContactInviteHelper and FriendsEventReporter.
       */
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
        InviteContactsActivity_MembersInjector.injectContactInviteHelper(instance, contactInviteHelperProvider.get());
        InviteContactsActivity_MembersInjector.injectFriendsEventReporter(instance, friendsEventReporterProvider.get());
        return instance;
      }

      /**
       * Base members only.
       */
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
        return instance;
      }

      /**
       * Base members only.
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

      /**
       * Strings is set twice here too, with the same HQStrings.
       */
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
        AboutActivity_MembersInjector.injectHelpCenterStarter(instance, getHelpCenterStarter());
        AboutActivity_MembersInjector.injectStrings(instance, hQStringsProvider.get());
        AboutActivity_MembersInjector.injectRateUsFlow(instance, getRateUsFlow());
        return instance;
      }

      /**
       * From here on the helpers set the same ten base members in a different order from those
       * above. When BaseInjectedActivity gains a member, every helper in both activity classes
       * needs the new setter call.
       */
      private LoginActivity injectLoginActivity(LoginActivity instance) {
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
        LoginActivity_MembersInjector.injectLoggedOutConfigRepository(
            instance,
            DaggerApplicationComponent.this.provideLoggedOutConfigRepositoryProvider.get());
        LoginActivity_MembersInjector.injectSessionManager(
            instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        return instance;
      }

      /**
       * Base members plus the application-wide error parser.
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
       * Extra members: error parser, AvatarUploader, LocaleUtils and SessionManager.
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
       * The MainActivity members come in a different order from the game graph's version, but with
       * the same set of nine.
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
        MainActivity_MembersInjector.injectBroadcastScheduleViewModel(
            instance, viewModelProvider4.get());
        MainActivity_MembersInjector.injectClientMetadataUploader(
            instance, clientMetadataUploaderProvider.get());
        MainActivity_MembersInjector.injectDeviceRegistrar(instance, deviceRegistrarProvider.get());
        // Like the logged-out API, the modal controller comes from a method on this component
        // rather than a provider field.
        MainActivity_MembersInjector.injectModalController(
            instance, getModalController());
        // SessionManager and LogoutManager close the list.
        MainActivity_MembersInjector.injectSessionManager(
            instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
        MainActivity_MembersInjector.injectLogoutManager(instance, logoutManagerProvider.get());
        return instance;
      }

      /**
       * Extra members: AppPermissions, AvatarUploader, config repository, LogoutManager,
       * SettingsEventReporter, DeviceRegistrar and NearbyEnabledPreferences.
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
       * Base members plus FriendsEventReporter, as in the game graph.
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
}
