/*
 * Dagger factory that creates a new StkHeaderInterceptor on each get(), reading the UserRepository
 * from its provider at that time.
 */
package com.daldevo.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StkHeaderInterceptor_Factory implements Factory<StkHeaderInterceptor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public StkHeaderInterceptor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StkHeaderInterceptor get() {
    return new StkHeaderInterceptor(userRepositoryProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static Factory<StkHeaderInterceptor> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new StkHeaderInterceptor_Factory(userRepositoryProvider);
  }
}
