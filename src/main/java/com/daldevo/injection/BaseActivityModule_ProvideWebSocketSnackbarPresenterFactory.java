/*
 * Wraps provideWebSocketSnackbarPresenter as a Dagger Factory that holds the module and the
 * providers for NetworkConnectivityManager and WebSocketStateDispatcher. get() resolves both
 * dependencies at call time, connectivity manager first, and hands them to the module, which adds
 * its own activity. It throws NullPointerException if the module returns null. The factory does no
 * caching, so each get() builds a new presenter; create() just packs the arguments into a new
 * instance.
 */
package com.daldevo.injection;

import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.network.WebSocketSnackbarPresenter;
import com.daldevo.websocket.WebSocketStateDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideWebSocketSnackbarPresenterFactory
    implements Factory<WebSocketSnackbarPresenter> {
  private final BaseActivityModule module;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  private final Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider;

  public BaseActivityModule_ProvideWebSocketSnackbarPresenterFactory(
      BaseActivityModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider) {
    this.module = module;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.webSocketStateDispatcherProvider = webSocketStateDispatcherProvider;
  }

  @Override
  public WebSocketSnackbarPresenter get() {
    // Both providers are read on every call, so a scoped provider yields its shared instance and
    // an unscoped one yields a new object.
    return Preconditions.checkNotNull(
        module.provideWebSocketSnackbarPresenter(
            networkConnectivityManagerProvider.get(), webSocketStateDispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebSocketSnackbarPresenter> create(
      BaseActivityModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<WebSocketStateDispatcher> webSocketStateDispatcherProvider) {
    return new BaseActivityModule_ProvideWebSocketSnackbarPresenterFactory(
        module, networkConnectivityManagerProvider, webSocketStateDispatcherProvider);
  }
}
