/*
 * Dagger factory that builds a SessionRestorer from two providers, a SessionManager and
 * SessionPreferences; create mirrors the constructor, and the factory only stores the providers
 * until get is called.
 */
package app.startup;

import session.auth.SessionManager;
import session.auth.SessionPreferences;

import javax.inject.Provider;

public final class DualDependencyFactory implements dagger.internal.Factory<SessionRestorer> {
  private final Provider<SessionManager> firstProvider;
  private final Provider<SessionPreferences> secondProvider;

  public DualDependencyFactory(Provider<SessionManager> firstProvider,
      Provider<SessionPreferences> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public SessionRestorer get() {
    // Both providers are queried on each call, in the constructor's argument order, so each
    // SessionRestorer gets whatever instances the providers hand out at that moment.
    return new SessionRestorer(firstProvider.get(), secondProvider.get());
  }

  public static DualDependencyFactory create(
      Provider<SessionManager> firstProvider, Provider<SessionPreferences> secondProvider) {
    return new DualDependencyFactory(firstProvider, secondProvider);
  }
}
