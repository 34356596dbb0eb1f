/*
 * Injects DiscoverPeopleViewHost's strings, picasso and userRepository fields, each through its
 * own static method that assigns the argument directly, so call order does not matter.
 */
package com.daldevo.friends;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.user.UserRepository;
import com.squareup.picasso.Picasso;

public final class DiscoverPeopleViewHost_MembersInjector {
  public static void injectStrings(DiscoverPeopleViewHost instance, HQStrings strings) {
    instance.strings = strings;
  }

  public static void injectPicasso(DiscoverPeopleViewHost instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUserRepository(DiscoverPeopleViewHost instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
