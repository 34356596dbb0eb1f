/*
 * Static setters that write collaborators into the package-visible fields of
 * ChangeUsernameDialogViewModel.ViewModel, one setter per field. Each is a plain assignment with
 * no null check, so a null argument leaves that field null, and calling a setter again replaces
 * the earlier value.
 */
package com.daldevo.viewmodels;

import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.reporting.ErrorReporter;

/**
 * Has no state of its own; the setters do not depend on each other and can run in any order.
 */
public final class ChangeUsernameDialogViewModel_ViewModel_MembersInjector {
  public static void injectAuthedApi(
      ChangeUsernameDialogViewModel.ViewModel instance, AuthedApiService authedApi) {
    instance.authedApi = authedApi;
  }

  public static void injectLoggedOutApi(
      ChangeUsernameDialogViewModel.ViewModel instance, LoggedOutApiService loggedOutApi) {
    instance.loggedOutApi = loggedOutApi;
  }

  public static void injectUserRepository(
      ChangeUsernameDialogViewModel.ViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectErrorReporter(
      ChangeUsernameDialogViewModel.ViewModel instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectApiErrorParser(
      ChangeUsernameDialogViewModel.ViewModel instance, ApiErrorParser apiErrorParser) {
    instance.apiErrorParser = apiErrorParser;
  }
}
