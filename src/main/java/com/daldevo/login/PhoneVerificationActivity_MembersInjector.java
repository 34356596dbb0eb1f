package com.daldevo.login;

import com.daldevo.network.ApiErrorParser;

public final class PhoneVerificationActivity_MembersInjector {
  /**
   * Assigns the activity field directly, so the field cannot be private.
   */
  public static void injectApiErrorParser(final PhoneVerificationActivity activity,
      final ApiErrorParser apiErrorParser) {
    // PhoneVerificationActivity now extends app.di.BaseInjectedActivity and has no apiErrorParser field (it takes it from the app.di graph): nothing to set.
  }
}
