/*
 * Wraps a Provider of PublicConfigRepository so the stream can be requested on demand. get() pulls
 * the repository and hands it to the static providePublicConfig, which guards the module's result
 * against null.
 */
package app.di;

import com.daldevo.model.config.PublicConfig;

import config.PublicConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the io.reactivex.Flowable of PublicConfig that AppModule.providePublicConfig derives from the
 * PublicConfigRepository.
 */
public final class PublicConfigFactory implements Factory<io.reactivex.Flowable<PublicConfig>> {
  /**
   * Queried on every get(); the factory stores nothing else.
   */
  private final Provider<PublicConfigRepository> configProvider;

  public PublicConfigFactory(Provider<PublicConfigRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public io.reactivex.Flowable<PublicConfig> get() {
    return providePublicConfig(configProvider.get());
  }

  public static PublicConfigFactory create(Provider<PublicConfigRepository> configProvider) {
    return new PublicConfigFactory(configProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and still get the same null
   * check.
   */
  public static io.reactivex.Flowable<PublicConfig> providePublicConfig(PublicConfigRepository configRepository) {
    return Preconditions.checkNotNull(AppModule.providePublicConfig(configRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
