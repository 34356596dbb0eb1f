/*
 * Static setters that each write one dependency straight into a field of an
 * InGameFriendsViewModel.ViewModel. There are seven: friends API, viewer snapshot blob supplier,
 * authed API, user config, message dispatcher, request-count poll preferences and user repository.
 * No setter checks its argument, so a null is stored as given. Each touches only its own field, so
 * they can run in any order, but all must run before the view model uses those fields.
 */
package com.daldevo.friends;

import com.daldevo.ads.ViewerSnapshotUserBlobSupplier;
import com.daldevo.config.UserConfigRepository;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.websocket.MessageDispatcher;

public final class InGameFriendsViewModel_ViewModel_MembersInjector {
  public static void injectFriendsApi(InGameFriendsViewModel.ViewModel instance, FriendsApi friendsApi) {
    instance.friendsApi = friendsApi;
  }

  public static void injectViewerSnapshotUserBlobSupplier(InGameFriendsViewModel.ViewModel instance,
      ViewerSnapshotUserBlobSupplier viewerSnapshotUserBlobSupplier) {
    instance.viewerSnapshotUserBlobSupplier = viewerSnapshotUserBlobSupplier;
  }

  public static void injectApi(InGameFriendsViewModel.ViewModel instance, AuthedApiService api) {
    instance.api = api;
  }

  public static void injectUserConfigRepository(InGameFriendsViewModel.ViewModel instance,
      UserConfigRepository userConfigRepository) {
    instance.userConfigRepository = userConfigRepository;
  }

  public static void injectMessageDispatcher(InGameFriendsViewModel.ViewModel instance,
      MessageDispatcher messageDispatcher) {
    instance.messageDispatcher = messageDispatcher;
  }

  /**
   * Assigns the poll-preferences object as passed, replacing any earlier value.
   */
  public static void injectFriendRequestCountPollPreferences(InGameFriendsViewModel.ViewModel instance,
      FriendRequestCountPollPreferences friendRequestCountPollPreferences) {
    instance.friendRequestCountPollPreferences = friendRequestCountPollPreferences;
  }

  public static void injectUserRepository(InGameFriendsViewModel.ViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
