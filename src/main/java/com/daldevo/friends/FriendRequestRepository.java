/*
 * Groups the friend-request calls on ApiService. Each method returns the ApiService Flowable with
 * no extra error handling or scheduling.
 */
package com.daldevo.friends;

import com.daldevo.model.ApiFriendRequest;
import com.daldevo.model.AnswerOutcome;
import com.daldevo.model.retrofit.FriendStatusBody;
import com.daldevo.network.ApiService;

import io.reactivex.Flowable;

import javax.inject.Inject;

import retrofit2.Response;

public class FriendRequestRepository {

	private final ApiService api;

	@Inject FriendRequestRepository(ApiService api) {
		this.api = api;
	}

	/**
	 * Accept and reject share one status-update endpoint and differ only in the outcome they pass.
	 */
	Flowable<Response<ApiFriendRequest>> acceptFriendRequest(long id) {
		return updateFriendStatus(id, AnswerOutcome.ACCEPTED);
	}

	Flowable<Response<Void>> cancelFriendRequest(long id) {
		return api.cancelFriendRequest(id);
	}

	Flowable<Response<ApiFriendRequest>> rejectFriendRequest(long id) {
		return updateFriendStatus(id, AnswerOutcome.REJECTED);
	}

	Flowable<Response<ApiFriendRequest>> sendFriendRequest(long id) {
		return api.sendFriendRequest(id);
	}

	/**
	 * Sends the outcome's toString() as the status text in the request body.
	 */
	private Flowable<Response<ApiFriendRequest>> updateFriendStatus(final long id,  AnswerOutcome status) {
		return api.updateFriendStatus(id, new FriendStatusBody(status.toString()));
	}

}
