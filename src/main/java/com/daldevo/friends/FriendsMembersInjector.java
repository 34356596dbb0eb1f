/*
 * Hands a FriendsViewModel its seven dependencies through one static setter per field, each
 * writing its argument straight into a package-visible field with no checks, so a null argument
 * leaves that field null. Parameter and setter names do not match the fields they fill:
 * setSocketService stores a SessionManager into leaderboardSource and setEventBus stores a
 * UserCache into relationshipSource, so go by the assignment, not the name.
 */
package com.daldevo.friends;

import app.config.UserCache;
import session.auth.SessionManager;

import com.daldevo.nearby.NearbyConnections;
import com.daldevo.network.ApiService;
import com.daldevo.network.GsonResponseParser;

public final class FriendsMembersInjector {
  public static void setApiService(FriendsViewModel instance, ApiService apiService) {
    instance.friendsApi = apiService;
  }

  public static void setHttpClient(FriendsViewModel instance, GsonResponseParser httpClient) {
    instance.apiClient = httpClient;
  }

  public static void setMessageService(FriendsViewModel instance,
      FriendRequestRepository messageService) {
    instance.requestsApi = messageService;
  }

  public static void setFriendsService(FriendsViewModel instance, FriendsAnalytics friendsService) {
    instance.requestMapper = friendsService;
  }

  public static void setNearbyService(FriendsViewModel instance, NearbyConnections nearbyService) {
    instance.nearbyManager = nearbyService;
  }

  public static void setSocketService(FriendsViewModel instance, SessionManager socketService) {
    instance.leaderboardSource = socketService;
  }

  public static void setEventBus(FriendsViewModel instance, UserCache eventBus) {
    instance.relationshipSource = eventBus;
  }
}
