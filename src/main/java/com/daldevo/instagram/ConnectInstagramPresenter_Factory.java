package com.daldevo.instagram;

import android.view.ViewGroup;

import app.config.UserCache;
import base.BaseActivity;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import session.auth.SessionManager;

/**
 * Dagger Factory for ConnectInstagramPresenter; the providers are held unresolved until get().
 */
public final class ConnectInstagramPresenter_Factory implements Factory<ConnectInstagramPresenter> {
  private final Provider<BaseActivity> contextProvider;

  /**
   * The presenter receives arguments by position: feedProvider supplies ApiBaseUrlProvider,
   * loaderProvider ApiService, adapterProvider SessionManager and itemProvider UserCache, whatever
   * the field names suggest.
   */
  private final Provider<ApiBaseUrlProvider> feedProvider;

  private final Provider<ApiService> loaderProvider;

  private final Provider<ViewGroup> containerProvider;

  private final Provider<SessionManager> adapterProvider;

  private final Provider<UserCache> itemProvider;

  public ConnectInstagramPresenter_Factory(Provider<BaseActivity> contextProvider,
      Provider<ApiBaseUrlProvider> feedProvider, Provider<ApiService> loaderProvider,
      Provider<ViewGroup> containerProvider, Provider<SessionManager> adapterProvider,
      Provider<UserCache> itemProvider) {
    this.contextProvider = contextProvider;
    this.feedProvider = feedProvider;
    this.loaderProvider = loaderProvider;
    this.containerProvider = containerProvider;
    this.adapterProvider = adapterProvider;
    this.itemProvider = itemProvider;
  }

  public static ConnectInstagramPresenter_Factory create(Provider<BaseActivity> contextProvider,
      Provider<ApiBaseUrlProvider> feedProvider, Provider<ApiService> loaderProvider,
      Provider<ViewGroup> containerProvider, Provider<SessionManager> adapterProvider,
      Provider<UserCache> itemProvider) {
    return new ConnectInstagramPresenter_Factory(contextProvider, feedProvider, loaderProvider, containerProvider, adapterProvider, itemProvider);
  }

  @Override
  public ConnectInstagramPresenter get() {
    // Each call creates a new presenter and draws one value from each provider, in constructor
    // order.
    return new ConnectInstagramPresenter(contextProvider.get(), feedProvider.get(), loaderProvider.get(), containerProvider.get(), adapterProvider.get(), itemProvider.get());
  }
}
