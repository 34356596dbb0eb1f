/*
 * Assigns the presenter's injectable fields directly: injectTracker sets strings, and
 * injectUserRepository sets the user cache.
 */
package com.daldevo.game;

import app.localization.StringResources;
import app.config.UserCache;

public final class ExtraLifePresenterInjector {
  public static void injectTracker(ExtraLifePresenter instance, StringResources strings) {
    instance.strings = strings;
  }

  public static void injectUserRepository(ExtraLifePresenter instance, UserCache userRepository) {
    instance.userRepository = userRepository;
  }
}
