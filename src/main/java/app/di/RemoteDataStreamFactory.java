package app.di;

import com.daldevo.model.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.UserCache;

import javax.inject.Provider;

/**
 * Derives the User stream from a UserCache. The field named serviceProvider supplies that cache.
 */
public final class RemoteDataStreamFactory implements Factory<io.reactivex.Flowable<User>> {
  private final Provider<UserCache> serviceProvider;

  public RemoteDataStreamFactory(Provider<UserCache> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public io.reactivex.Flowable<User> get() {
    return provide(serviceProvider.get());
  }

  public static RemoteDataStreamFactory create(Provider<UserCache> serviceProvider) {
    return new RemoteDataStreamFactory(serviceProvider);
  }

  public static io.reactivex.Flowable<User> provide(UserCache service) {
    // A null from ServiceModule throws NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.provideUserProvider(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
