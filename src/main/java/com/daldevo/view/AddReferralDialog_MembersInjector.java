package com.daldevo.view;

import com.daldevo.libs.strings.HQStrings;

public final class AddReferralDialog_MembersInjector {
  /**
   * Assigns the field directly, so strings must stay non-private.
   */
  public static void injectStrings(AddReferralDialog instance, HQStrings strings) {
    instance.strings = strings;
  }
}
