/*
 * Dagger factory for NearbyConnections, whose user lists NearbyViewModel observes. Each get call
 * reads the Context, Gson and UserCache providers once and hands them, in that order, to a new
 * NearbyConnections. newInstance only stores the three providers.
 */
package com.daldevo.nearby;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.config.UserCache;

import dagger.internal.Factory;

public final class NearbyRepositoryFactory implements Factory<NearbyConnections> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<UserCache> clientProvider;

  public NearbyRepositoryFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<UserCache> clientProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NearbyConnections get() {
    return new NearbyConnections(contextProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static NearbyRepositoryFactory newInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<UserCache> clientProvider) {
    return new NearbyRepositoryFactory(contextProvider, gsonProvider, clientProvider);
  }
}
