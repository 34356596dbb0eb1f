/*
 * Wraps AuthedApiService calls for friend requests, and each call returns a Flowable of the raw
 * Retrofit Response. Accept and reject go through a single update call with a FriendStatusBody
 * built from the status. Delete and send pass straight through to the service.
 */
package com.daldevo.friends;

import com.daldevo.model.FriendRequest;
import com.daldevo.model.FriendStatusParam;
import com.daldevo.model.retrofit.FriendStatusBody;
import com.daldevo.network.AuthedApiService;

import io.reactivex.Flowable;

import retrofit2.Response;

public class FriendsApi {
    private final AuthedApiService api;

    FriendsApi(AuthedApiService api) {
        this.api = api;
    }

    Flowable<Response<FriendRequest>> acceptFriendRequest(final long friendRequestId) {
        return updateFriendRequest(friendRequestId, FriendStatusParam.ACCEPTED);
    }

    Flowable<Response<Void>> deleteFriendRequest(final long friendRequestId) {
        return api.deleteFriendRequest(friendRequestId);
    }

    Flowable<Response<FriendRequest>> rejectFriendRequest(final long friendRequestId) {
        return updateFriendRequest(friendRequestId, FriendStatusParam.REJECTED);
    }

    Flowable<Response<FriendRequest>> sendFriendRequest(final long friendId) {
        return api.sendFriendRequest(friendId);
    }

    /**
     * The body carries status.toString(), so changing that string changes what the server receives
     * for accept and reject.
     */
    private Flowable<Response<FriendRequest>> updateFriendRequest(final long friendId, final FriendStatusParam status) {
        return api.updateFriendsStatus(friendId, new FriendStatusBody(status.toString()));
    }

}
