/*
 * Static setter that assigns the given ApiErrorParser directly to the activity's apiErrorParser
 * field, which is why it lives in the same package.
 */
package com.daldevo.login;

import com.daldevo.network.ApiErrorParser;

public final class PhoneVerificationActivity_MembersInjector {
  public static void injectApiErrorParser(final PhoneVerificationActivity activity,
      final ApiErrorParser apiErrorParser) {
    activity.apiErrorParser = apiErrorParser;
  }
}
