package com.daldevo.about;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.AppPermissions;

/**
 * Same pattern as the other injectors: direct field writes. AboutActivity's fields must stay
 * visible to this package, and each setter's name follows its field.
 */
public final class AboutActivity_MembersInjector {
  public static void injectClientEventReporter(
      AboutActivity instance, ClientEventReporter clientEventReporter) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no clientEventReporter field (it takes it from the app.di graph): nothing to set.
  }

  public static void injectStrings(AboutActivity instance, HQStrings strings) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no strings field (it takes it from the app.di graph): nothing to set.
  }

  public static void injectHelpCenterStarter(
      AboutActivity instance, HelpCenterStarter helpCenterStarter) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no helpCenterStarter field (it takes it from the app.di graph): nothing to set.
  }

  public static void injectAppPermissions(AboutActivity instance, AppPermissions appPermissions) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no appPermissions field (it takes it from the app.di graph): nothing to set.
  }

  public static void injectRateUsFlow(AboutActivity instance, RateUsFlow rateUsFlow) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no rateUsFlow field (it takes it from the app.di graph): nothing to set.
  }
}
