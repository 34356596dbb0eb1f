/*
 * Static setters that fill the injected fields of an AddReferralDialog, one field per method. Each
 * only assigns its argument, so they can run in any order, and calling one again replaces the
 * earlier value. The field names do not follow the types: authedApi takes an ApiService,
 * loggedOutApi an AuthApi, errorReporter a NonFatalErrorConsumers, clientEventReporter an
 * EventDispatcher, userRepository a UserCache and referralAddedDispatcher a StartSignal. The
 * fields must be visible to this class in the same package.
 */
package com.daldevo.view;

import analytics.EventDispatcher;
import app.config.UserCache;
import com.daldevo.StartSignal;
import com.daldevo.adjust.AdjustEventReporter;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.ApiService;
import com.daldevo.network.AuthApi;
import com.daldevo.observability.NonFatalErrorConsumers;
import config.UserConfigRepository;

public final class AddReferralDialog_MembersInjector {
  public static void injectAdjustEventReporter(AddReferralDialog instance, AdjustEventReporter adjustEventReporter) {
    instance.adjustEventReporter = adjustEventReporter;
  }

  public static void injectApiErrorParser(AddReferralDialog instance, ApiErrorParser apiErrorParser) {
    instance.apiErrorParser = apiErrorParser;
  }

  /**
   * The ApiService goes into authedApi, separate from the AuthApi stored in loggedOutApi.
   */
  public static void injectAuthedApi(AddReferralDialog instance, ApiService authedApi) {
    instance.authedApi = authedApi;
  }

  public static void injectClientEventReporter(AddReferralDialog instance, EventDispatcher clientEventReporter) {
    instance.clientEventReporter = clientEventReporter;
  }

  public static void injectErrorReporter(AddReferralDialog instance, NonFatalErrorConsumers errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectLoggedOutApi(AddReferralDialog instance, AuthApi loggedOutApi) {
    instance.loggedOutApi = loggedOutApi;
  }

  public static void injectReferralAddedDispatcher(AddReferralDialog instance, StartSignal referralAddedDispatcher) {
    instance.referralAddedDispatcher = referralAddedDispatcher;
  }

  public static void injectStrings(AddReferralDialog instance, HQStrings strings) {
    instance.strings = strings;
  }

  public static void injectUserConfigRepository(AddReferralDialog instance, UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }

  public static void injectUserRepository(AddReferralDialog instance, UserCache userRepository) {
    instance.userRepository = userRepository;
  }
}
