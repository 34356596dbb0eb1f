/*
 * Supplies a new UserPreferences on each get(), built from the Context its provider gives at that
 * moment; create wraps a provider in this factory.
 */
package com.daldevo.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for UserPreferences (generated file missing from the tree). */
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // Nothing is cached: two get() calls give two instances.
    return new UserPreferences(contextProvider.get());
  }

  public static Factory<UserPreferences> create(Provider<Context> contextProvider) {
    return new UserPreferences_Factory(contextProvider);
  }
}
