/*
 * Static wrappers that send phone-verification analytics events through one ClientEventReporter,
 * fetched when the class loads. Every event name starts with phoneAuth_.
 */
package com.daldevo.login;

import android.util.Pair;

import com.daldevo.util.analytics.ClientEventReporter;

abstract class PhoneVerificationReporter {
  private static final ClientEventReporter sReporter = ClientEventReporter.get();

  static void reportCallMe() {
    sReporter.log("phoneAuth_callMe");
  }

  static void reportCompleted() {
    sReporter.log("phoneAuth_completed");
  }

  static void reportError(final int code) {
    // Errors and steps each carry one key-value pair. The integer code is sent as text, so 0
    // becomes "0".
    sReporter.log("phoneAuth_error", Pair.create("code", String.valueOf(code)));
  }

  static void reportResendCode() {
    sReporter.log("phoneAuth_resendCode");
  }

  static void reportStep(final String step) {
    sReporter.log("phoneAuth_steps", Pair.create("step", step));
  }
}
