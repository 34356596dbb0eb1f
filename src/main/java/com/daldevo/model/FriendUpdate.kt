/*
 * Describes one friend-list action on a user id and dispatches it: update picks the callback
 * matching the subtype, passes it the userId and returns its Flowable cast to Response<Any>, so
 * callers get a single stream type for every action.
 */
package com.daldevo.model

import com.daldevo.util.ObjectUtils
import io.reactivex.Flowable
import retrofit2.Response

sealed class FriendUpdate {

  class AddFriend(val userId: Long) : FriendUpdate()

  class AcceptRequest(val userId: Long) : FriendUpdate()

  class RejectRequest(val userId: Long) : FriendUpdate()

  class RemoveRequest(val userId: Long) : FriendUpdate()

  /**
   * The when is exhaustive over the four sealed subclasses, so a new subclass needs a new branch;
   * RemoveRequest is the only one whose callback yields Response<Void>.
   */
  fun update(ifAcceptPendingFrom: (userId: Long) -> Flowable<Response<FriendRequest>>,
             ifAddFriend: (userId: Long) -> Flowable<Response<FriendRequest>>,
             ifRejectPendingFrom: (userId: Long) -> Flowable<Response<FriendRequest>>,
             ifRemoveRequest: (userId: Long) -> Flowable<Response<Void>>): Flowable<Response<Any>> {
    return when (this) {
      is AcceptRequest -> ObjectUtils.cast(ifAcceptPendingFrom(this.userId))
      is AddFriend -> ObjectUtils.cast(ifAddFriend(this.userId))
      is RejectRequest -> ObjectUtils.cast(ifRejectPendingFrom(this.userId))
      is RemoveRequest -> ObjectUtils.cast(ifRemoveRequest(this.userId))
    }
  }
}
