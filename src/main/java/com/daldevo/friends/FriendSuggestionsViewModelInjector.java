/*
 * Writes the two @Inject fields of a FriendSuggestionsViewModel, contactsRepository and
 * friendsApi, directly, one static method each.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

public final class FriendSuggestionsViewModelInjector {

    public static void injectContactsRepository(FriendSuggestionsViewModel friendSuggestionsViewModel, ContactsRepository contactsRepository) {
        friendSuggestionsViewModel.contactsRepository = contactsRepository;
    }

    public static void injectFriendsApi(FriendSuggestionsViewModel friendSuggestionsViewModel, ApiService apiService) {
        friendSuggestionsViewModel.friendsApi = apiService;
    }
}
