/*
 * Runs a FriendRequestAction by giving it the four repository calls and returning the Flowable
 * that the action produces.
 */
package com.daldevo.friends

import com.daldevo.model.friends.FriendRequestAction
import io.reactivex.Flowable
import javax.inject.Inject
import retrofit2.Response

class FriendRequestActions @Inject constructor(private val friendsApi: FriendRequestRepository) {
    fun applyFriendUpdate(friendUpdate: FriendRequestAction): Flowable<Response<Any>> {
        // The action picks which function to call, so the arguments must stay in the order of
        // update's parameters: accept, send, reject, cancel.
        return friendUpdate.update(
                friendsApi::acceptFriendRequest,
                friendsApi::sendFriendRequest,
                friendsApi::rejectFriendRequest,
                friendsApi::cancelFriendRequest)
    }
}
