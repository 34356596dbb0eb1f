/*
 * Sets the strings field of DiscoverPeopleAdapter.SectionTitleViewHolder by plain assignment,
 * without null checks.
 */
package com.daldevo.friends;

import com.daldevo.libs.strings.HQStrings;

public final class DiscoverPeopleAdapter_SectionTitleViewHolder_MembersInjector {
  public static void injectStrings(DiscoverPeopleAdapter.SectionTitleViewHolder instance, HQStrings strings) {
    instance.strings = strings;
  }
}
