/*
 * Sets the strings field of an AddReferralDialog.ViewHost to the given HQStrings.
 */
package com.daldevo.view;

import com.daldevo.libs.strings.HQStrings;

public final class AddReferralDialog_ViewHost_MembersInjector {
  public static void injectStrings(AddReferralDialog.ViewHost instance, HQStrings strings) {
    instance.strings = strings;
  }
}
