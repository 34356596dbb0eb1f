/*
 * Produces a Set of HeartBoostViewState by passing an AuthTokenRefresher and a consumer-user
 * object to ServiceModule.provideSessionScopes, each taken from its own Provider. get() resolves
 * both providers on every call. The static provideDatadogMetricSet lets callers pass the two
 * values directly.
 */
package app.di;

import com.daldevo.observability.DatadogMetricConsumerUser;

import java.util.Set;

import session.auth.AuthTokenRefresher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatadogMetricSetFactory implements Factory<Set<HeartBoostViewState>> {
  private final Provider<AuthTokenRefresher> clientProvider;

  private final Provider<DatadogMetricConsumerUser> userProvider;

  public DatadogMetricSetFactory(
      Provider<AuthTokenRefresher> clientProvider,
      Provider<DatadogMetricConsumerUser> userProvider) {
    this.clientProvider = clientProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Set<HeartBoostViewState> get() {
    // Java evaluates arguments left to right, so clientProvider is resolved before userProvider.
    return provideDatadogMetricSet(clientProvider.get(), userProvider.get());
  }

  public static DatadogMetricSetFactory create(
      Provider<AuthTokenRefresher> clientProvider,
      Provider<DatadogMetricConsumerUser> userProvider) {
    return new DatadogMetricSetFactory(clientProvider, userProvider);
  }

  public static Set<HeartBoostViewState> provideDatadogMetricSet(AuthTokenRefresher client, DatadogMetricConsumerUser user) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ServiceModule.provideSessionScopes(client, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
