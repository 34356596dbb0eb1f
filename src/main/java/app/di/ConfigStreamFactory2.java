package app.di;

import config.UserConfigRepository;
import com.daldevo.model.config.Config;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the Config stream from a UserConfigRepository. The field named serviceProvider supplies
 * that repository.
 */
public final class ConfigStreamFactory2 implements Factory<io.reactivex.Flowable<Config>> {
  private final Provider<UserConfigRepository> serviceProvider;

  public ConfigStreamFactory2(Provider<UserConfigRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public io.reactivex.Flowable<Config> get() {
    return provide(serviceProvider.get());
  }

  public static ConfigStreamFactory2 create(Provider<UserConfigRepository> serviceProvider) {
    return new ConfigStreamFactory2(serviceProvider);
  }

  public static io.reactivex.Flowable<Config> provide(UserConfigRepository service) {
    // A null from ServiceModule throws NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.provideUserConfigProvider(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
