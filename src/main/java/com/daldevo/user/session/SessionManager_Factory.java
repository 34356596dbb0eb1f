/*
 * Supplies a new SessionManager on each get(), built from the Context its provider gives at that
 * moment; create wraps a provider in this factory.
 */
package com.daldevo.user.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for the older graph's SessionManager (generated file missing from the tree). */
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Context> contextProvider;

  public SessionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // Nothing is cached: two get() calls build two separate SessionManager instances.
    return new SessionManager(contextProvider.get());
  }

  public static Factory<SessionManager> create(Provider<Context> contextProvider) {
    return new SessionManager_Factory(contextProvider);
  }
}
