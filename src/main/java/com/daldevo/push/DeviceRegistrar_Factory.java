package com.daldevo.push;

import android.content.Context;

import app.di.ApplicationComponent;
import app.di.UserComponent;
import com.daldevo.HQApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DeviceRegistrar for the older graph (its generated factory is missing). DeviceRegistrar now
 * takes app.di's pieces, so they come from the app.di components, as MainBottomNavActivity builds it.
 */
public final class DeviceRegistrar_Factory implements Factory<DeviceRegistrar> {
  private final Provider<Context> contextProvider;

  public DeviceRegistrar_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceRegistrar get() {
    HQApplication application = (HQApplication) contextProvider.get().getApplicationContext();
    ApplicationComponent app = application.appComponent();
    UserComponent user = application.userComponent();
    return new DeviceRegistrar(user.getAuthedApiService(), user.getUserPreferencesRepository(),
        new PushEventReporter(app.getDownloader()), new PushTokenStore(app.getPreferences()), app.getNonFatalErrorConsumers());
  }

  public static Factory<DeviceRegistrar> create(Provider<Context> contextProvider) {
    return new DeviceRegistrar_Factory(contextProvider);
  }
}
