/*
 * Each get() fetches five inputs from their providers (the parser, ApiService, Moshi, the error
 * consumers and the UserConfigStore) and forwards them in that order to the static provide.
 * provide calls ServiceModule.provideUserConfigRepository and rejects a null result. Nothing is
 * stored between calls, so every get() goes through the module method again.
 */
package app.di;

import com.daldevo.network.GsonResponseParser;
import com.daldevo.network.ApiService;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.squareup.moshi.Moshi;

import config.UserConfigRepository;
import app.config.UserConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a UserConfigRepository. ServiceModule builds it from a Gson
 * parser, the ApiService, Moshi, the error consumers and the UserConfigStore.
 */
public final class UserConfigRepositoryFactory implements Factory<UserConfigRepository> {
  private final Provider<GsonResponseParser> parserProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<NonFatalErrorConsumers> errorConsumersProvider;

  private final Provider<UserConfigStore> userConfigStoreProvider;

  public UserConfigRepositoryFactory(Provider<GsonResponseParser> parserProvider,
      Provider<ApiService> serviceProvider, Provider<Moshi> moshiProvider,
      Provider<NonFatalErrorConsumers> errorConsumersProvider,
      Provider<UserConfigStore> userConfigStoreProvider) {
    this.parserProvider = parserProvider;
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
    this.errorConsumersProvider = errorConsumersProvider;
    this.userConfigStoreProvider = userConfigStoreProvider;
  }

  @Override
  public UserConfigRepository get() {
    // Java evaluates these provider calls left to right, so if one of them throws, the providers
    // after it are never asked and no repository is built.
    return provide(parserProvider.get(), serviceProvider.get(), moshiProvider.get(), errorConsumersProvider.get(), userConfigStoreProvider.get());
  }

  public static UserConfigRepositoryFactory create(Provider<GsonResponseParser> parserProvider,
      Provider<ApiService> serviceProvider, Provider<Moshi> moshiProvider,
      Provider<NonFatalErrorConsumers> errorConsumersProvider,
      Provider<UserConfigStore> userConfigStoreProvider) {
    // create() wraps the same five providers in a new factory each time it is called; the argument
    // order matches the constructor and provide.
    return new UserConfigRepositoryFactory(parserProvider, serviceProvider, moshiProvider, errorConsumersProvider, userConfigStoreProvider);
  }

  public static UserConfigRepository provide(GsonResponseParser parser, ApiService service,
      Moshi moshi, NonFatalErrorConsumers errorConsumers, UserConfigStore userConfigStore) {
    // A null repository from provideUserConfigRepository makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.provideUserConfigRepository(parser, service, moshi, errorConsumers, userConfigStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
