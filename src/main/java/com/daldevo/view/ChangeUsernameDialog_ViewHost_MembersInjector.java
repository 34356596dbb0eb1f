/*
 * Sets the hqStrings field of a ChangeUsernameDialog.ViewHost to the given HQStrings.
 */
package com.daldevo.view;

import com.daldevo.libs.strings.HQStrings;

public final class ChangeUsernameDialog_ViewHost_MembersInjector {
  public static void injectStrings(ChangeUsernameDialog.ViewHost instance, HQStrings strings) {
    instance.hqStrings = strings;
  }
}
