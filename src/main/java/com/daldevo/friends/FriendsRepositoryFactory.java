/*
 * Dagger factory producing a new GameToastAnalyticsTracker on each get(), wrapping the
 * EventDispatcher its provider returns at that moment.
 */
package com.daldevo.friends;

import analytics.EventDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FriendsRepositoryFactory implements Factory<GameToastAnalyticsTracker> {
  private final Provider<EventDispatcher> coreProvider;

  public FriendsRepositoryFactory(Provider<EventDispatcher> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static FriendsRepositoryFactory create(Provider<EventDispatcher> coreProvider) {
    return new FriendsRepositoryFactory(coreProvider);
  }

  @Override
  public GameToastAnalyticsTracker get() {
    return new GameToastAnalyticsTracker(coreProvider.get());
  }
}
