/*
 * Static setters that assign each of the three @Inject fields of
 * AddOrInviteContactViewModel.ViewModel on a given instance. They depend on those fields having
 * package access, and this class shares their package.
 */
package com.daldevo.friends;

import com.daldevo.network.AuthedApiService;

public final class AddOrInviteContactViewModel_ViewModel_MembersInjector {

    public static void injectAuthedApiService(AddOrInviteContactViewModel.ViewModel instance, AuthedApiService authedApiService) {
        instance.authedApiService = authedApiService;
    }

    public static void injectFriendsEventReporter(AddOrInviteContactViewModel.ViewModel instance, FriendsEventReporter friendsEventReporter) {
        instance.friendsEventReporter = friendsEventReporter;
    }

    public static void injectSuggestedFriendPreferences(AddOrInviteContactViewModel.ViewModel instance, SuggestedFriendPreferences suggestedFriendPreferences) {
        instance.suggestedFriendPreferences = suggestedFriendPreferences;
    }
}
