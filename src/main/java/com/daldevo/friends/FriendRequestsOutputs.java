/*
 * Read side of the friend-requests screen: the request list stream and a loading flag stream.
 */
package com.daldevo.friends;

import com.daldevo.model.FriendRequest;

import io.reactivex.Flowable;

import java.util.List;

public interface FriendRequestsOutputs {
  Flowable<List<FriendRequest>> friendRequests();

  /** Whether requests are loading */
  Flowable<Boolean> requestsLoading();
}
