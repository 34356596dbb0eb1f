/*
 * Dagger factory for PlayerStateViewModel.ViewModel that holds one provider per constructor
 * dependency and resolves all six only when get() is called.
 */
package com.daldevo.game;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.user.UserRepository;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.websocket.MessageDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerStateViewModel_ViewModel_Factory implements Factory<PlayerStateViewModel.ViewModel> {
  private final Provider<DebugReporter> debugReporterProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  private final Provider<PlayerStateRepository> playerStateRepositoryProvider;

  private final Provider<ClientEventReporter> clientEventReporterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  /**
   * Stores the six providers without calling them, so no dependency is created when the factory
   * itself is built.
   */
  public PlayerStateViewModel_ViewModel_Factory(
      Provider<DebugReporter> debugReporterProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<ClientEventReporter> clientEventReporterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.debugReporterProvider = debugReporterProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.playerStateRepositoryProvider = playerStateRepositoryProvider;
    this.clientEventReporterProvider = clientEventReporterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public PlayerStateViewModel.ViewModel get() {
    // Each call asks every provider afresh and builds a new ViewModel whose streams are wired in
    // its constructor; argument order must match that constructor: debug reporter, dispatcher,
    // repository, event reporter, user repository, config repository. Whether two calls share a
    // repository or dispatcher depends on how the providers are scoped, not on this code.
    return new PlayerStateViewModel.ViewModel(
        debugReporterProvider.get(),
        messageDispatcherProvider.get(),
        playerStateRepositoryProvider.get(),
        clientEventReporterProvider.get(),
        userRepositoryProvider.get(),
        userConfigRepositoryProvider.get());
  }

  public static Factory<PlayerStateViewModel.ViewModel> create(
      Provider<DebugReporter> debugReporterProvider,
      Provider<MessageDispatcher> messageDispatcherProvider,
      Provider<PlayerStateRepository> playerStateRepositoryProvider,
      Provider<ClientEventReporter> clientEventReporterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    // Static helper that wraps the six providers in a new factory, in the same order as the
    // constructor.
    return new PlayerStateViewModel_ViewModel_Factory(
        debugReporterProvider,
        messageDispatcherProvider,
        playerStateRepositoryProvider,
        clientEventReporterProvider,
        userRepositoryProvider,
        userConfigRepositoryProvider);
  }
}
