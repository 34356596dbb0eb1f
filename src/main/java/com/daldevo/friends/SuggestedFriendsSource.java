package com.daldevo.friends;

import com.daldevo.model.FriendRequest;

import db.f_2;

import java.util.List;

public interface SuggestedFriendsSource {
  /**
   * FriendRequestsViewModel answers with the data list of each FriendRequestsEnvelope.
   */
  f_2<List<FriendRequest>> friendRequests();

  /** Whether requests are loading */
  f_2<Boolean> requestsLoading();
}
