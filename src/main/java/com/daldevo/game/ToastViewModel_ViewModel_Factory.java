/*
 * Dagger factory for the toast view model. Get resolves the dispatcher, strings and event reporter
 * providers and builds a new view model on every call, with no caching in this factory. The view
 * model's constructor is package-private, and this factory, in the same package, can reach it.
 */
package com.daldevo.game;

import com.daldevo.friends.ToastEventReporter;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.websocket.MessageDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastViewModel_ViewModel_Factory implements Factory<ToastViewModel.ViewModel> {
  private Provider<MessageDispatcher> messageDispatcherProvider;

  private Provider<HQStrings> stringsProvider;

  private Provider<ToastEventReporter> toastEventReporterProvider;

  public ToastViewModel_ViewModel_Factory(
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<HQStrings> stringsProvider,
      Provider<ToastEventReporter> toastEventReporterProvider) {
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.stringsProvider = stringsProvider;
    this.toastEventReporterProvider = toastEventReporterProvider;
  }

  @Override
  public ToastViewModel.ViewModel get() {
    return new ToastViewModel.ViewModel(
        messageDispatcherProvider.get(), stringsProvider.get(), toastEventReporterProvider.get());
  }

  /**
   * Builds a view model from dependencies that are already resolved, without going through the
   * providers.
   */
  public static ToastViewModel.ViewModel newViewModel(
      MessageDispatcher messageDispatcher,
      HQStrings strings,
      ToastEventReporter toastEventReporter) {
    return new ToastViewModel.ViewModel(messageDispatcher, strings, toastEventReporter);
  }
}
