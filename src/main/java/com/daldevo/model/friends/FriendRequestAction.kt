/*
 * Four friend-request actions, each carrying a user id; update dispatches on the subtype to
 * exactly one of four supplied callbacks, passing that id and returning its stream.
 */
package com.daldevo.model.friends

import com.daldevo.model.ApiFriendRequest
import io.reactivex.Flowable
import retrofit2.Response
import java.util.Objects

sealed class FriendRequestAction {

    class AddFriend(val userId: Long) : FriendRequestAction()
    class RemoveRequest(val userId: Long) : FriendRequestAction()
    class AcceptPending(val userId: Long) : FriendRequestAction()
    class RejectPending(val userId: Long) : FriendRequestAction()

    /**
     * Each callback result goes through requireNonNull, which throws NullPointerException on null;
     * the two different response types are then cast to one common Flowable<Response<Any>>.
     */
    fun update(
        ifAcceptPendingFrom: (Long) -> Flowable<Response<ApiFriendRequest>>,
        ifAddFriend: (Long) -> Flowable<Response<ApiFriendRequest>>,
        ifRejectPendingFrom: (Long) -> Flowable<Response<ApiFriendRequest>>,
        ifRemoveRequest: (Long) -> Flowable<Response<Void>>
    ): Flowable<Response<Any>> =
        when (this) {
            is AddFriend -> Objects.requireNonNull(ifAddFriend(this.userId))
            is RemoveRequest -> Objects.requireNonNull(ifRemoveRequest(this.userId))
            is AcceptPending -> Objects.requireNonNull(ifAcceptPendingFrom(this.userId))
            is RejectPending -> Objects.requireNonNull(ifRejectPendingFrom(this.userId))
        } as Flowable<Response<Any>>
}
