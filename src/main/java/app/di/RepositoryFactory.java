/*
 * Each get() fetches Moshi, the SessionManager and UserPreferences from their providers and passes
 * them in that order to the static provide. The UserCache it yields is the type that
 * CoinRewardStreamFactory and RemoteDataStreamFactory take as input. Nothing is cached, so every
 * get() calls the module method again.
 */
package app.di;

import app.config.UserCache;
import com.daldevo.user.UserPreferences;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import session.auth.SessionManager;

/**
 * Supplies the UserCache that ServiceModule.provideUserRepository builds from Moshi, the
 * SessionManager and UserPreferences.
 */
public final class RepositoryFactory implements Factory<UserCache> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public RepositoryFactory(Provider<Moshi> moshiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.moshiProvider = moshiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserCache get() {
    // Providers are asked left to right, so a failure building Moshi stops the call before the
    // SessionManager or UserPreferences providers run.
    return provide(moshiProvider.get(), sessionManagerProvider.get(), userPreferencesProvider.get());
  }

  public static RepositoryFactory create(Provider<Moshi> moshiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new RepositoryFactory(moshiProvider, sessionManagerProvider, userPreferencesProvider);
  }

  public static UserCache provide(Moshi moshi, SessionManager sessionManager,
      UserPreferences userPreferences) {
    // checkNotNull turns a null UserCache from provideUserRepository into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(ServiceModule.provideUserRepository(moshi, sessionManager, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
