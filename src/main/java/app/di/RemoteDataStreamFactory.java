/*
 * Each get() takes a UserCache from its provider and passes it to
 * ServiceModule.provideUserProvider, returning the resulting Flowable of User without keeping it.
 */
package app.di;

import com.daldevo.model.User;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.UserCache;

import javax.inject.Provider;

/**
 * Derives the User stream from a UserCache.
 */
public final class RemoteDataStreamFactory implements Factory<io.reactivex.Flowable<User>> {
  private final Provider<UserCache> cacheProvider;

  public RemoteDataStreamFactory(Provider<UserCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public io.reactivex.Flowable<User> get() {
    return provide(cacheProvider.get());
  }

  public static RemoteDataStreamFactory create(Provider<UserCache> cacheProvider) {
    return new RemoteDataStreamFactory(cacheProvider);
  }

  public static io.reactivex.Flowable<User> provide(UserCache cache) {
    // A null Flowable from provideUserProvider makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(ServiceModule.provideUserProvider(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
