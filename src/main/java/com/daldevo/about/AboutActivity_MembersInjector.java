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
    instance.clientEventReporter = clientEventReporter;
  }

  public static void injectStrings(AboutActivity instance, HQStrings strings) {
    instance.strings = strings;
  }

  public static void injectHelpCenterStarter(
      AboutActivity instance, HelpCenterStarter helpCenterStarter) {
    instance.helpCenterStarter = helpCenterStarter;
  }

  public static void injectAppPermissions(AboutActivity instance, AppPermissions appPermissions) {
    instance.appPermissions = appPermissions;
  }

  public static void injectRateUsFlow(AboutActivity instance, RateUsFlow rateUsFlow) {
    instance.rateUsFlow = rateUsFlow;
  }
}
