/*
 * Dagger factory that builds a toast view host from a container and a toast view model, resolving
 * both providers on each get.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastViewHost_Factory implements Factory<ToastViewHost> {
  private Provider<ViewGroup> containerProvider;

  private Provider<ToastViewModel.ViewModel> viewModelProvider;

  public ToastViewHost_Factory(
      Provider<ViewGroup> containerProvider,
      Provider<ToastViewModel.ViewModel> viewModelProvider) {
    this.containerProvider = containerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ToastViewHost get() {
    return newToastViewHost(containerProvider.get(), viewModelProvider.get());
  }

  /**
   * Unpacks the view model's four output streams into the host's constructor, so the host receives
   * the icon, URL, message and duration streams rather than the view model itself.
   */
  public static ToastViewHost newToastViewHost(
      ViewGroup container, ToastViewModel.ViewModel viewModel) {
    return new ToastViewHost(container, viewModel.iconDrawableInt(), viewModel.iconUrl(), viewModel.message(), viewModel.showForDuration());
  }
}
