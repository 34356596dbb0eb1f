/*
 * Sets the strings field of an InGameFriendsViewHost directly, with no checks.
 */
package com.daldevo.friends;

import com.daldevo.libs.strings.HQStrings;

public final class InGameFriendsController_InGameFriendsViewHost_MembersInjector {
  public static void injectStrings(InGameFriendsController.InGameFriendsViewHost instance, HQStrings strings) {
    instance.strings = strings;
  }
}
