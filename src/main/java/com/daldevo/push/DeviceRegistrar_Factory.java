package com.daldevo.push;

import android.content.Context;

import com.daldevo.HQApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DeviceRegistrar for the older graph (its generated factory is missing). DeviceRegistrar now
 * takes app.di's pieces, so it comes from the app.di user graph, as MainBottomNavActivity's does.
 */
public final class DeviceRegistrar_Factory implements Factory<DeviceRegistrar> {
  private final Provider<Context> contextProvider;

  public DeviceRegistrar_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceRegistrar get() {
    return ((HQApplication) contextProvider.get().getApplicationContext()).userComponent().deviceRegistrar();
  }

  public static Factory<DeviceRegistrar> create(Provider<Context> contextProvider) {
    return new DeviceRegistrar_Factory(contextProvider);
  }
}
