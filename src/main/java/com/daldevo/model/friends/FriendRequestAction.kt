package com.daldevo.model.friends

import com.daldevo.model.ApiFriendRequest
import db.f_2
import retrofit2.l_2
import util.ObjectChecks

sealed class FriendRequestAction {

    class AddFriend(val userId: Long) : FriendRequestAction()
    class RemoveRequest(val userId: Long) : FriendRequestAction()
    class AcceptPending(val userId: Long) : FriendRequestAction()
    class RejectPending(val userId: Long) : FriendRequestAction()

    /**
     * Callbacks are passed in a different order from the when branches, so match positional
     * arguments to parameter names. Each branch calls only the callback for its own subtype, with
     * userId. The cast lets the RemoveRequest branch, typed with Void, share one return type.
     */
    fun update(
        ifAcceptPendingFrom: (Long) -> f_2<l_2<ApiFriendRequest>>,
        ifAddFriend: (Long) -> f_2<l_2<ApiFriendRequest>>,
        ifRejectPendingFrom: (Long) -> f_2<l_2<ApiFriendRequest>>,
        ifRemoveRequest: (Long) -> f_2<l_2<Void>>
    ): f_2<l_2<Any>> =
        when (this) {
            is AddFriend -> ObjectChecks.requireNonNull(ifAddFriend(this.userId))
            is RemoveRequest -> ObjectChecks.requireNonNull(ifRemoveRequest(this.userId))
            is AcceptPending -> ObjectChecks.requireNonNull(ifAcceptPendingFrom(this.userId))
            is RejectPending -> ObjectChecks.requireNonNull(ifRejectPendingFrom(this.userId))
        } as f_2<l_2<Any>>
}
