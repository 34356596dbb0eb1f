/*
 * Sets the string resources on a DiscoverPeopleAdapter.SectionTitleViewHolder by writing its
 * stringResolver field directly.
 */
package com.daldevo.friends;

import app.localization.StringResources;

public final class DiscoverPeopleSectionTitleMembersInjector {

    public static void injectSectionTitleHolder(DiscoverPeopleAdapter.SectionTitleViewHolder sectionTitleViewHolder, StringResources stringResources) {
        sectionTitleViewHolder.stringResolver = stringResources;
    }
}
