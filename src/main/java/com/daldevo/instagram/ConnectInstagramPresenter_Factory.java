/*
 * Supplies ConnectInstagramPresenter instances through Dagger's Factory interface. Six providers
 * are stored at construction, and each get() pulls one value from each of them, in field order, to
 * build a new presenter. Nothing is resolved before get() is called, and no presenter is kept for
 * reuse.
 */
package com.daldevo.instagram;

import android.view.ViewGroup;

import app.config.UserCache;
import base.BaseActivity;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import session.auth.SessionManager;

public final class ConnectInstagramPresenter_Factory implements Factory<ConnectInstagramPresenter> {
  private final Provider<BaseActivity> contextProvider;

  private final Provider<ApiBaseUrlProvider> apiUrlSupplierProvider;

  private final Provider<ApiService> authedApiServiceProvider;

  private final Provider<ViewGroup> containerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the UserCache despite the repository name; apiUrlSupplierProvider likewise yields an
   * ApiBaseUrlProvider.
   */
  private final Provider<UserCache> userRepositoryProvider;

  /**
   * Assigns the providers as given with no null check; a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public ConnectInstagramPresenter_Factory(Provider<BaseActivity> contextProvider,
      Provider<ApiBaseUrlProvider> apiUrlSupplierProvider, Provider<ApiService> authedApiServiceProvider,
      Provider<ViewGroup> containerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserCache> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiUrlSupplierProvider = apiUrlSupplierProvider;
    this.authedApiServiceProvider = authedApiServiceProvider;
    this.containerProvider = containerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static alternative to the constructor with identical parameters; each call yields a separate
   * factory.
   */
  public static ConnectInstagramPresenter_Factory create(Provider<BaseActivity> contextProvider,
      Provider<ApiBaseUrlProvider> apiUrlSupplierProvider, Provider<ApiService> authedApiServiceProvider,
      Provider<ViewGroup> containerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<UserCache> userRepositoryProvider) {
    return new ConnectInstagramPresenter_Factory(contextProvider, apiUrlSupplierProvider, authedApiServiceProvider, containerProvider, sessionManagerProvider, userRepositoryProvider);
  }

  @Override
  public ConnectInstagramPresenter get() {
    // Argument order must follow the presenter constructor's parameters, since the six values are
    // matched by position alone.
    return new ConnectInstagramPresenter(contextProvider.get(), apiUrlSupplierProvider.get(), authedApiServiceProvider.get(), containerProvider.get(), sessionManagerProvider.get(), userRepositoryProvider.get());
  }
}
