/*
 * Exposes the package-private WelvaRixViewModel.ViewModel constructor through dagger's Factory
 * interface. The factory stores one provider per constructor argument and resolves them only when
 * a view model is requested.
 */
package com.daldevo.welvarix;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.network.AuthedApiService;
import com.daldevo.websocket.MessageDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WelvaRixViewModel.ViewModel from four providers. Each get() creates a new view model, so
 * its tap counts, timers and one-shot dismissal state start fresh.
 */
public final class WelvaRixViewModel_ViewModel_Factory implements Factory<WelvaRixViewModel.ViewModel> {
  private final Provider<AuthedApiService> authedApiServiceProvider;

  private final Provider<HQStrings> hqStringsProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  /**
   * The reporter passed on here is the one whose reportReceived and reportClaimed the view model
   * calls.
   */
  private final Provider<WelvaRixEventReporter> welvaRixEventReporterProvider;

  public WelvaRixViewModel_ViewModel_Factory(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<HQStrings> hqStringsProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<WelvaRixEventReporter> welvaRixEventReporterProvider) {
    this.authedApiServiceProvider = authedApiServiceProvider;
    this.hqStringsProvider = hqStringsProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.welvaRixEventReporterProvider = welvaRixEventReporterProvider;
  }

  @Override
  public WelvaRixViewModel.ViewModel get() {
    // All four providers are queried on every get(), in constructor-argument order. Whether the
    // view models share those dependencies depends on what the providers return.
    return new WelvaRixViewModel.ViewModel(
        authedApiServiceProvider.get(),
        hqStringsProvider.get(),
        messageDispatcherProvider.get(),
        welvaRixEventReporterProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same four providers in the same order and
   * returns the Factory interface type.
   */
  public static Factory<WelvaRixViewModel.ViewModel> create(
      Provider<AuthedApiService> authedApiServiceProvider,
      Provider<HQStrings> hqStringsProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<WelvaRixEventReporter> welvaRixEventReporterProvider) {
    return new WelvaRixViewModel_ViewModel_Factory(
        authedApiServiceProvider,
        hqStringsProvider,
        messageDispatcherProvider,
        welvaRixEventReporterProvider);
  }
}
