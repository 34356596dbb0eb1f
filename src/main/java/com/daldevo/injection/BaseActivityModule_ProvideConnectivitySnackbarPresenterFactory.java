/*
 * Connects provideConnectivitySnackbarPresenter to Dagger. The factory stores the module and a
 * NetworkConnectivityManager provider; get() fetches the manager at call time, builds the
 * presenter through the module and fails on null. The module holds the activity, so each presenter
 * is tied to that module's activity. No caching happens here, and each get() yields a new
 * presenter.
 */
package com.daldevo.injection;

import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.NetworkConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideConnectivitySnackbarPresenterFactory
    implements Factory<ConnectivitySnackbarPresenter> {
  private final BaseActivityModule module;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public BaseActivityModule_ProvideConnectivitySnackbarPresenterFactory(
      BaseActivityModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.module = module;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public ConnectivitySnackbarPresenter get() {
    return Preconditions.checkNotNull(
        module.provideConnectivitySnackbarPresenter(networkConnectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivitySnackbarPresenter> create(
      BaseActivityModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new BaseActivityModule_ProvideConnectivitySnackbarPresenterFactory(
        module, networkConnectivityManagerProvider);
  }
}
