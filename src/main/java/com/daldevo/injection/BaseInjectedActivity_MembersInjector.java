/*
 * Static setters that put each dependency into a field of a BaseInjectedActivity, one method per
 * field, so an object the injector did not construct can still receive its collaborators. Each
 * method assigns its argument straight to the field, with no null check and no required order
 * among calls. If the same method is called twice, the later value stays. A second set of
 * overloads with the same names takes app.di.BaseInjectedActivity and ignores its arguments. Which
 * overload runs is fixed at compile time by the declared type of the instance argument, not by the
 * runtime class.
 */
package com.daldevo.injection;

import android.content.SharedPreferences;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.ConnectivitySnackbarPresenter;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.user.UserRepository;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;
import com.squareup.picasso.Picasso;

/**
 * Keeps no state; every member is a static method.
 */
public final class BaseInjectedActivity_MembersInjector {
  /**
   * Writes the field directly, so the target field must be visible from this package; a null
   * argument is stored as is.
   */
  public static void injectAuthedApi(BaseInjectedActivity instance, AuthedApiService authedApi) {
    instance.authedApi = authedApi;
  }

  public static void injectConnectivitySnackbarPresenter(
      BaseInjectedActivity instance,
      ConnectivitySnackbarPresenter connectivitySnackbarPresenter) {
    instance.connectivitySnackbarPresenter = connectivitySnackbarPresenter;
  }

  public static void injectDebugReporter(BaseInjectedActivity instance, DebugReporter debugReporter) {
    instance.debugReporter = debugReporter;
  }

  public static void injectErrorReporter(BaseInjectedActivity instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectStrings(BaseInjectedActivity instance, HQStrings strings) {
    instance.strings = strings;
  }

  public static void injectLoggedOutApi(BaseInjectedActivity instance, LoggedOutApiService loggedOutApi) {
    instance.loggedOutApi = loggedOutApi;
  }

  public static void injectConnectivityManager(
      BaseInjectedActivity instance, NetworkConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectPicasso(BaseInjectedActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The activity receives whatever SharedPreferences instance the graph binds; nothing in this
   * method picks a file or a mode.
   */
  public static void injectDefaultSharedPrefs(
      BaseInjectedActivity instance, SharedPreferences defaultSharedPrefs) {
    instance.defaultSharedPrefs = defaultSharedPrefs;
  }

  public static void injectUserRepository(BaseInjectedActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Activities on the newer base (app.di.BaseInjectedActivity) take these from the app.di graph, so the older graph's calls set nothing on them.
  public static void injectAuthedApi(app.di.BaseInjectedActivity<?> instance, AuthedApiService authedApi) {}
  /**
   * Like the overload above it, each of these bodies drops its arguments, so a newer-base
   * activity's fields keep the values they already hold.
   */
  public static void injectConnectivitySnackbarPresenter(app.di.BaseInjectedActivity<?> instance, ConnectivitySnackbarPresenter connectivitySnackbarPresenter) {}
  public static void injectDebugReporter(app.di.BaseInjectedActivity<?> instance, DebugReporter debugReporter) {}
  public static void injectErrorReporter(app.di.BaseInjectedActivity<?> instance, ErrorReporter errorReporter) {}
  public static void injectStrings(app.di.BaseInjectedActivity<?> instance, HQStrings strings) {}
  public static void injectLoggedOutApi(app.di.BaseInjectedActivity<?> instance, LoggedOutApiService loggedOutApi) {}
  public static void injectConnectivityManager(app.di.BaseInjectedActivity<?> instance, NetworkConnectivityManager connectivityManager) {}
  public static void injectPicasso(app.di.BaseInjectedActivity<?> instance, Picasso picasso) {}
  public static void injectDefaultSharedPrefs(app.di.BaseInjectedActivity<?> instance, SharedPreferences defaultSharedPrefs) {}
  public static void injectUserRepository(app.di.BaseInjectedActivity<?> instance, UserRepository userRepository) {}
}
