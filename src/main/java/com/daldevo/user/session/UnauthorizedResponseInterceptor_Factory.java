/*
 * Dagger factory that builds a new UnauthorizedResponseInterceptor on each get(), handing it the
 * AccessTokenRefresher its provider returns at that moment.
 */
package com.daldevo.user.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthorizedResponseInterceptor_Factory implements Factory<UnauthorizedResponseInterceptor> {
  private final Provider<AccessTokenRefresher> accessTokenRefresherProvider;

  public UnauthorizedResponseInterceptor_Factory(
      Provider<AccessTokenRefresher> accessTokenRefresherProvider) {
    this.accessTokenRefresherProvider = accessTokenRefresherProvider;
  }

  /**
   * Whether interceptors share one refresher, and so one in-progress guard, depends on how that
   * provider is scoped.
   */
  @Override
  public UnauthorizedResponseInterceptor get() {
    return new UnauthorizedResponseInterceptor(accessTokenRefresherProvider.get());
  }

  public static Factory<UnauthorizedResponseInterceptor> create(
      Provider<AccessTokenRefresher> accessTokenRefresherProvider) {
    return new UnauthorizedResponseInterceptor_Factory(accessTokenRefresherProvider);
  }
}
