/*
 * Stores the given objects into the ViewModel's strings and userRepository fields, which its
 * constructor reads right after injection.
 */
package com.daldevo.about;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.user.UserRepository;

public final class ExtraLivesViewModel_ViewModel_MembersInjector {
  public static void injectUserRepository(
      ExtraLivesViewModel.ViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectStrings(ExtraLivesViewModel.ViewModel instance, HQStrings strings) {
    instance.strings = strings;
  }
}
