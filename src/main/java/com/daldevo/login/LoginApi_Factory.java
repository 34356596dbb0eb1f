/*
 * Dagger factory that builds a new LoginApi around whatever LoggedOutApiService the provider
 * yields on each get(); nothing is cached here, so every call returns a new wrapper.
 */
package com.daldevo.login;

import com.daldevo.network.LoggedOutApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApi_Factory implements Factory<LoginApi> {
  private final Provider<LoggedOutApiService> apiProvider;

  public LoginApi_Factory(Provider<LoggedOutApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginApi get() {
    return new LoginApi(apiProvider.get());
  }

  public static Factory<LoginApi> create(Provider<LoggedOutApiService> apiProvider) {
    return new LoginApi_Factory(apiProvider);
  }
}
