/*
 * Dagger factory for PlayerStateRepository that keeps providers for the broadcast, debug reporter
 * and context, and resolves them on each get().
 */
package com.daldevo.game;

import android.content.Context;

import com.daldevo.model.Broadcast;
import com.daldevo.util.logging.DebugReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerStateRepository_Factory implements Factory<PlayerStateRepository> {
  private final Provider<Broadcast> broadcastProvider;

  private final Provider<DebugReporter> debugReporterProvider;

  private final Provider<Context> contextProvider;

  public PlayerStateRepository_Factory(
      Provider<Broadcast> broadcastProvider,
      Provider<DebugReporter> debugReporterProvider,
      Provider<Context> contextProvider) {
    this.broadcastProvider = broadcastProvider;
    this.debugReporterProvider = debugReporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerStateRepository get() {
    // Every call builds a new repository; since all open the same preferences file, separate
    // instances for one broadcast read and write the same entries.
    return new PlayerStateRepository(
        broadcastProvider.get(), debugReporterProvider.get(), contextProvider.get());
  }

  public static Factory<PlayerStateRepository> create(
      Provider<Broadcast> broadcastProvider,
      Provider<DebugReporter> debugReporterProvider,
      Provider<Context> contextProvider) {
    return new PlayerStateRepository_Factory(
        broadcastProvider, debugReporterProvider, contextProvider);
  }
}
