package com.daldevo.friends;

import com.daldevo.model.ApiFriendRequest;
import com.daldevo.model.AnswerOutcome;
import com.daldevo.model.retrofit.FriendStatusBody;
import com.daldevo.network.ApiService;

import db.f_2;

import javax.inject.Inject;

import retrofit2.l_2;

/**
 * Wraps ApiService. Accept and reject share one status-update call, while cancel uses its own
 * endpoint.
 */
public class FriendRequestRepository {

	private final ApiService api;

	@Inject FriendRequestRepository(ApiService api) {
		this.api = api;
	}

	f_2<l_2<ApiFriendRequest>> acceptFriendRequest(long id) {
		return updateFriendStatus(id, AnswerOutcome.ACCEPTED);
	}

	f_2<l_2<Void>> cancelFriendRequest(long id) {
		return api.cancelFriendRequest(id);
	}

	f_2<l_2<ApiFriendRequest>> rejectFriendRequest(long id) {
		return updateFriendStatus(id, AnswerOutcome.REJECTED);
	}

	f_2<l_2<ApiFriendRequest>> removeFriend(long id) {
		return api.sendFriendRequest(id);
	}

	/**
	 * The status is sent as the outcome's toString() text, so whatever that returns is what the
	 * server receives.
	 */
	private f_2<l_2<ApiFriendRequest>> updateFriendStatus(final long id,  AnswerOutcome status) {
		return api.updateFriendStatus(id, new FriendStatusBody(status.toString()));
	}

}
