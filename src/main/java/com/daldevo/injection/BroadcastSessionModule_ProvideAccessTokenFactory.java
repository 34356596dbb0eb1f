/*
 * Dagger Factory for the access token: each get asks the provider for a SessionManager, passes it
 * to the module and returns the token read from it.
 */
package com.daldevo.injection;

import com.daldevo.user.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastSessionModule_ProvideAccessTokenFactory implements Factory<String> {
  private final BroadcastSessionModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public BroadcastSessionModule_ProvideAccessTokenFactory(
      BroadcastSessionModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public String get() {
    // A null token throws NullPointerException with this message instead of reaching the code that
    // asked for the String.
    return Preconditions.checkNotNull(
        module.provideAccessToken(sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      BroadcastSessionModule module, Provider<SessionManager> sessionManagerProvider) {
    return new BroadcastSessionModule_ProvideAccessTokenFactory(
        module, sessionManagerProvider);
  }
}
