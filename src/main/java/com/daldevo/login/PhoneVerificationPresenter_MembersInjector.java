/*
 * Static setters that assign errorReporter, strings and localeUtils directly to the presenter's
 * protected fields, which is why the class sits in the presenter's package. Each call overwrites
 * whatever the field held.
 */
package com.daldevo.login;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.util.LocaleUtils;
import com.daldevo.util.reporting.ErrorReporter;

public final class PhoneVerificationPresenter_MembersInjector {
  public static void injectErrorReporter(final PhoneVerificationPresenter presenter,
      final ErrorReporter errorReporter) {
    presenter.errorReporter = errorReporter;
  }

  public static void injectStrings(final PhoneVerificationPresenter presenter,
      final HQStrings strings) {
    presenter.strings = strings;
  }

  public static void injectLocaleUtils(final PhoneVerificationPresenter presenter,
      final LocaleUtils localeUtils) {
    presenter.localeUtils = localeUtils;
  }
}
