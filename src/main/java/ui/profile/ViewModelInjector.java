/*
 * Static setters that assign each @Inject field of UsernameViewModel, which are package-private
 * and therefore reachable from this package. Each setter only stores the reference.
 * UsernameViewModel reads userRepository, and binds networkApi and userRepository through method
 * references, while its constructor runs, so those fields must be set during the constructor's
 * injection call; the other services are read only when the streams fire.
 */
package ui.profile;

import analytics.EventDispatcher;

import app.config.UserCache;

import com.daldevo.network.ApiService;
import com.daldevo.network.AuthApi;
import com.daldevo.network.GsonResponseParser;
import com.daldevo.observability.NonFatalErrorConsumers;

public final class ViewModelInjector {
  public static void setAnalytics(UsernameViewModel instance, EventDispatcher analytics) {
    instance.analytics = analytics;
  }

  public static void setNetworkApi(UsernameViewModel instance, GsonResponseParser networkApi) {
    instance.networkApi = networkApi;
  }

  public static void setAccountService(UsernameViewModel instance, ApiService accountService) {
    instance.accountService = accountService;
  }

  public static void setNonFatalErrors(UsernameViewModel instance,
      NonFatalErrorConsumers nonFatalErrors) {
    instance.nonFatalErrors = nonFatalErrors;
  }

  public static void setProfileUpdater(UsernameViewModel instance, AuthApi profileUpdater) {
    instance.profileUpdater = profileUpdater;
  }

  public static void setUserRepository(UsernameViewModel instance, UserCache userRepository) {
    instance.userRepository = userRepository;
  }
}
