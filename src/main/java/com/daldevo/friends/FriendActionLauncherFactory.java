/*
 * Dagger factory that creates a new FriendActionLauncher on every get(), reading the Context,
 * StringResources and UserCache providers at that moment rather than at construction.
 */
package com.daldevo.friends;

import android.content.Context;

import app.config.UserCache;

import javax.inject.Provider;

import app.localization.StringResources;

import dagger.internal.Factory;

public final class FriendActionLauncherFactory implements Factory<FriendActionLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<StringResources> analyticsProvider;

  private final Provider<UserCache> sessionProvider;

  public FriendActionLauncherFactory(
      Provider<Context> contextProvider, Provider<StringResources> analyticsProvider,
      Provider<UserCache> sessionProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static entry point equivalent to the constructor; arguments follow the launcher's order:
   * context, string resources, user cache.
   */
  public static FriendActionLauncherFactory create(
      Provider<Context> contextProvider, Provider<StringResources> analyticsProvider,
      Provider<UserCache> sessionProvider) {
    return new FriendActionLauncherFactory(contextProvider, analyticsProvider, sessionProvider);
  }

  @Override
  public FriendActionLauncher get() {
    return new FriendActionLauncher(
        contextProvider.get(),
        analyticsProvider.get(),
        sessionProvider.get());
  }
}
