package com.daldevo.about;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.android.AppPermissions;

/**
 * The older graph's setters for AboutActivity, which now extends app.di.BaseInjectedActivity and
 * has none of these fields, so each setter sets nothing.
 */
public final class AboutActivity_MembersInjector {
  public static void injectClientEventReporter(
      AboutActivity instance, ClientEventReporter clientEventReporter) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no clientEventReporter field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectStrings(AboutActivity instance, HQStrings strings) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no strings field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectHelpCenterStarter(
      AboutActivity instance, HelpCenterStarter helpCenterStarter) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no helpCenterStarter field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectAppPermissions(AboutActivity instance, AppPermissions appPermissions) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no appPermissions field (what it needs comes from the app.di graph): nothing to set.
  }

  public static void injectRateUsFlow(AboutActivity instance, RateUsFlow rateUsFlow) {
    // AboutActivity now extends app.di.BaseInjectedActivity and has no rateUsFlow field (what it needs comes from the app.di graph): nothing to set.
  }
}
