/*
 * Dagger factory for NearbyUsers, which needs an Android Context, a Gson instance and a
 * UserRepository, each taken from its own provider.
 */
package com.daldevo.friends;

import android.content.Context;

import com.google.gson.Gson;
import com.daldevo.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyUsers_Factory implements Factory<NearbyUsers> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NearbyUsers_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds a fresh NearbyUsers on every call, pulling the three dependencies from their providers
   * in constructor order: context, Gson, then repository.
   */
  @Override
  public NearbyUsers get() {
    return new NearbyUsers(
        contextProvider.get(), gsonProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static Factory<NearbyUsers> create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NearbyUsers_Factory(contextProvider, gsonProvider, userRepositoryProvider);
  }
}
