/*
 * Supplies a NoInternetSnackbarReceiver by giving ActivityModule.provideConnectivityReceiver an
 * Activity and a NetworkConnectivity, each read from its provider on every get(). The static
 * method wraps the module call and turns a null result into an exception, so injection sites never
 * get null.
 */
package app.di;

import android.app.Activity;

import com.daldevo.network.NoInternetSnackbarReceiver;
import com.daldevo.network.NetworkConnectivity;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoInternetSnackbarReceiverFactory implements Factory<NoInternetSnackbarReceiver> {
  private final Provider<Activity> activityProvider;

  /**
   * Despite its name, this provider yields a NetworkConnectivity, which is passed as the second
   * argument to the module.
   */
  private final Provider<NetworkConnectivity> clientConfigProvider;

  public NoInternetSnackbarReceiverFactory(Provider<Activity> activityProvider, Provider<NetworkConnectivity> clientConfigProvider) {  this.activityProvider = activityProvider; this.clientConfigProvider = clientConfigProvider; }

  public static NoInternetSnackbarReceiverFactory create(Provider<Activity> activityProvider, Provider<NetworkConnectivity> clientConfigProvider) {
    return new NoInternetSnackbarReceiverFactory(activityProvider, clientConfigProvider);
  }

  /**
   * The Activity is passed first and the connectivity object second. A null receiver from
   * ActivityModule makes checkNotNull throw a NullPointerException with the message.
   */
  public static NoInternetSnackbarReceiver provideConnectivityReceiver(Activity activity, NetworkConnectivity clientConfig) {
    return Preconditions.checkNotNull(ActivityModule.provideConnectivityReceiver(activity, clientConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoInternetSnackbarReceiver get() {
    return provideConnectivityReceiver(activityProvider.get(), clientConfigProvider.get());
  }
}
