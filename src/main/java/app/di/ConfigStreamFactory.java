/*
 * Hands out a Flowable of Config built by ServiceModule.provideUserConfigProvider. The repository
 * is resolved lazily through a Provider on each get() call, and a null result is rejected.
 */
package app.di;

import config.UserConfigRepository;
import com.daldevo.model.config.Config;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Config stream from a UserConfigRepository.
 */
public final class ConfigStreamFactory implements Factory<io.reactivex.Flowable<Config>> {
  /**
   * Queried again on every get(); this class keeps no repository or stream of its own.
   */
  private final Provider<UserConfigRepository> repositoryProvider;

  public ConfigStreamFactory(Provider<UserConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public io.reactivex.Flowable<Config> get() {
    return provide(repositoryProvider.get());
  }

  public static ConfigStreamFactory create(Provider<UserConfigRepository> repositoryProvider) {
    return new ConfigStreamFactory(repositoryProvider);
  }

  public static io.reactivex.Flowable<Config> provide(UserConfigRepository repository) {
    return Preconditions.checkNotNull(ServiceModule.provideUserConfigProvider(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
