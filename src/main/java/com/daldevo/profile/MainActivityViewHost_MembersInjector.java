/*
 * Sets MainActivityViewHost's package-private userConfigRepository field directly, which works
 * only because both classes share a package.
 */
package com.daldevo.profile;

import com.daldevo.config.UserConfigRepository;

public final class MainActivityViewHost_MembersInjector {
  public static void injectUserConfigRepository(MainActivityViewHost instance,
      UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }
}
