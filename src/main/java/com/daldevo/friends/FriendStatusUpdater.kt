/*
 * Hands the accept, send, reject and delete request methods of FriendsApi to FriendUpdate.update
 * and returns the Flowable of HTTP responses it produces.
 */
package com.daldevo.friends

import com.daldevo.model.FriendUpdate

import io.reactivex.Flowable

import retrofit2.Response

class FriendStatusUpdater(
        private val friendsApi: FriendsApi
) {

    fun update(friendUpdate: FriendUpdate): Flowable<Response<Any>> =
            friendUpdate.update(friendsApi::acceptFriendRequest,
                    friendsApi::sendFriendRequest,
                    friendsApi::rejectFriendRequest,
                    friendsApi::deleteFriendRequest)
}
