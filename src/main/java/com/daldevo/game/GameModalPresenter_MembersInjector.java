/*
 * Assigns GameModalPresenter's two @Inject fields, strings and userRepository, directly and
 * without checks.
 */
package com.daldevo.game;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.user.UserRepository;

public final class GameModalPresenter_MembersInjector {
  public static void injectStrings(GameModalPresenter instance, HQStrings strings) {
    instance.strings = strings;
  }

  public static void injectUserRepository(GameModalPresenter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
