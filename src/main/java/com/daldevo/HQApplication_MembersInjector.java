/*
 * Static setters that store six initializer objects into the matching fields of an HQApplication
 * instance, one method per field. Each method only assigns its argument; nothing here runs the
 * initializers, and a null argument is stored as null.
 */
package com.daldevo;

import com.daldevo.initializers.LogCleanupInitializer;
import com.daldevo.initializers.NtpTimeInitializer;
import com.daldevo.initializers.RxJavaPluginsInitializer;
import com.daldevo.initializers.StethoInitializer;
import com.daldevo.initializers.StrictModeInitializer;
import com.daldevo.initializers.ZendeskInitializer;

/**
 * Has no instance state; callers pass an application object that already exists to each static
 * method.
 */
public final class HQApplication_MembersInjector {
  public static void injectLogCleanupInitializer(HQApplication instance,
      LogCleanupInitializer logCleanupInitializer) {
    instance.logCleanupInitializer = logCleanupInitializer;
  }

  public static void injectNtpTimeInitializer(HQApplication instance, NtpTimeInitializer ntpTimeInitializer) {
    instance.ntpTimeInitializer = ntpTimeInitializer;
  }

  public static void injectRxJavaPluginsInitializer(HQApplication instance,
      RxJavaPluginsInitializer rxJavaPluginsInitializer) {
    instance.rxJavaPluginsInitializer = rxJavaPluginsInitializer;
  }

  public static void injectStethoInitializer(HQApplication instance, StethoInitializer stethoInitializer) {
    instance.stethoInitializer = stethoInitializer;
  }

  public static void injectStrictModeInitializer(HQApplication instance,
      StrictModeInitializer strictModeInitializer) {
    instance.strictModeInitializer = strictModeInitializer;
  }

  public static void injectZendeskInitializer(HQApplication instance,
      ZendeskInitializer zendeskInitializer) {
    instance.zendeskInitializer = zendeskInitializer;
  }
}
