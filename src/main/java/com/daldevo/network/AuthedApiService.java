/*
 * Declares for Retrofit the HTTP endpoints called for the signed-in user: profile, friends,
 * contacts, payouts, broadcasts, opt-ins and rewards. Retrofit generates the implementation and
 * resolves each path against the configured base URL. Methods returning Response<T> hand back
 * non-2xx replies as values, so callers can inspect the status and pass the error body to
 * ApiErrorParser. Methods that return a bare model report such replies as stream errors instead.
 * Methods taking @Url follow next-page links in place of a fixed path.
 */
package com.daldevo.network;

import com.daldevo.model.AWSS3Credentials;
import com.daldevo.model.Avatar;
import com.daldevo.model.BroadcastSchedule;
import com.daldevo.model.FriendRequest;
import com.daldevo.model.HQUser;
import com.daldevo.model.LoginTokenResponse;
import com.daldevo.model.Payout;
import com.daldevo.model.PayoutStatus;
import com.daldevo.model.config.Config;
import com.daldevo.model.retrofit.AchievementResponse;
import com.daldevo.model.retrofit.AddReferralBody;
import com.daldevo.model.retrofit.AvatarBody;
import com.daldevo.model.retrofit.ContactsBody;
import com.daldevo.model.retrofit.DeviceTokenBody;
import com.daldevo.model.retrofit.DocumentBody;
import com.daldevo.model.retrofit.FriendStatusBody;
import com.daldevo.model.retrofit.WelvaRixClaimResponse;
import com.daldevo.model.retrofit.MetadataBody;
import com.daldevo.model.retrofit.OptInPreferenceBody;
import com.daldevo.model.retrofit.OptInResponse;
import com.daldevo.model.retrofit.PayoutBody;
import com.daldevo.model.retrofit.PendingFriendRequestCountResponse;
import com.daldevo.model.retrofit.SubmitTriviaBody;
import com.daldevo.model.retrofit.UsernameBody;
import com.daldevo.model.retrofit.envelope.ActiveFriendsEnvelope;
import com.daldevo.model.retrofit.envelope.DeleteFriendEnvelope;
import com.daldevo.model.retrofit.envelope.FriendConnections;
import com.daldevo.model.retrofit.envelope.FriendRequestsEnvelope;
import com.daldevo.model.retrofit.envelope.LeaderEnvelope;
import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope;
import com.daldevo.model.retrofit.envelope.OptInPreferencesEnvelope;
import com.daldevo.model.retrofit.envelope.PartialUsersEnvelope;
import com.daldevo.model.retrofit.envelope.RequestDocumentsEnvelope;
import com.daldevo.model.retrofit.envelope.SuggestedFriendsEnvelope;
import com.daldevo.model.retrofit.envelope.WaveMessagesEnvelope;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthedApiService {
    /**
     * Wrapped in Response so callers can read the status code and headers together with the
     * config.
     */
    @GET("config")
    Flowable<Response<Config>> getConfig();

    /**
     * Resolves to the current user; the overload below fetches any user by id.
     */
    @GET("users/me")
    Flowable<HQUser> getUser();

    @GET("users/{user_id}")
    Flowable<HQUser> getUser(@Path("user_id") long userId);

    /**
     * The search text is sent as the q query parameter and URL-encoded by Retrofit.
     */
    @GET("users")
    Single<PartialUsersEnvelope> searchUsers(@Query("q") String query);

    @GET("credentials/s3")
    Single<AWSS3Credentials> getS3Credentials();

    /**
     * Response<Void> discards any body, so success is judged from the status code alone.
     */
    @POST("users/me/devices")
    Single<Response<Void>> postDeviceToken(
            @Body DeviceTokenBody deviceTokenBody
    );

    @PUT("users/me/avatarUrl")
    Single<Avatar> updateAvatar(
            @Body AvatarBody avatarobject
    );

    @DELETE("users/me/avatarUrl")
    Single<Avatar> deleteAvatar();

    /**
     * The new status travels in the body, and the target user is the path id.
     */
    @PUT("friends/{user_id}/status")
    Flowable<Response<FriendRequest>> updateFriendsStatus(
            @Path("user_id") long userId,
            @Body FriendStatusBody friendStatus
    );

    @POST("friends/{user_id}/requests")
    Flowable<Response<FriendRequest>> sendFriendRequest(
            @Path("user_id") long userId
    );

    /**
     * Same path as sendFriendRequest; only the HTTP verb decides whether a request is created or
     * removed.
     */
    @DELETE("friends/{user_id}/requests")
    Flowable<Response<Void>> deleteFriendRequest(
            @Path("user_id") long userId
    );

    @GET("friends/me/all")
    Flowable<FriendConnections> getFriendConnections();

    @GET("users/leaderboard")
    Single<LeaderEnvelope> getLeaderboard(
            @Query("mode") int mode
    );

    @GET("shows/now")
    Flowable<Response<BroadcastSchedule>> getShowSchedule(
            @Query("type") String showType
    );

    @GET("broadcasts/{broadcast_id}/viewers")
    Single<PartialUsersEnvelope> viewers(
            @Path("broadcast_id") long broadcastId,
            @Query("mode") String mode
    );

    @GET("broadcasts/{broadcast_id}/viewers/friends")
    Flowable<ActiveFriendsEnvelope> getActiveFriends(
            @Path("broadcast_id") long broadcastId
    );

    /**
     * The URL is used exactly as given instead of a fixed path, and an absolute URL replaces the
     * base URL entirely.
     */
    @GET
    Single<PartialUsersEnvelope> nextUsersPage(
            @Url String url
    );

    /**
     * Shares the users/me PATCH with addReferralCode; only the body type differs between the two.
     */
    @PATCH("users/me")
    Single<Response<Void>> updateUsername(
            @Body UsernameBody body
    );

    @GET("users/me/payouts")
    Single<Response<PayoutStatus>> getPayouts();

    @POST("users/me/payouts")
    Single<Response<Payout>> sendPayout(
            @Body PayoutBody body
    );

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL; claimWelvaRix does the same.
     */
    @POST("/users/me/metadata")
    Flowable<Response<Void>> postMetadata(
            @Body MetadataBody metadataBody
    );

    @GET("friends")
    Single<PartialUsersEnvelope> getFriends();

    @GET("friends/{user_id}")
    Single<Response<HQUser>> getFriend(
            @Path("user_id") long userId
    );

    @DELETE("friends/{user_id}")
    Single<Response<DeleteFriendEnvelope>> deleteFriend(
            @Path("user_id") long userId
    );

    @POST("blocks/{user_id}")
    Single<HQUser> blockUser(
            @Path("user_id") long userId
    );

    /**
     * Reads the request under friends/{user_id}/requests, the same path that sendFriendRequest
     * posts to and deleteFriendRequest removes; the next method adds /incoming.
     */
    @GET("friends/{user_id}/requests")
    Single<Response<FriendRequest>> getFriendRequestToUser(
            @Path("user_id") long userId
    );

    @GET("friends/{user_id}/requests/incoming")
    Single<Response<FriendRequest>> getFriendRequestFromUser(
            @Path("user_id") long userId
    );

    @GET("friends/requests/incoming/count")
    Flowable<PendingFriendRequestCountResponse> getPendingFriendRequestCount();

    @POST("/gifts/drops/{gift_drop_id}/claims")
    Flowable<Response<WelvaRixClaimResponse>> claimWelvaRix(
            @Path("gift_drop_id") long welvaRixId
    );

    @PATCH("users/me")
    Flowable<Response<Void>> addReferralCode(@Body AddReferralBody referralCodeBody);

    /**
     * Unlike the other payout calls, which use users/me, this one targets an explicit user id.
     */
    @POST("users/{user_id}/payouts/documents")
    Single<Response<RequestDocumentsEnvelope>> requestDocuments(
            @Path("user_id") long userId,
            @Body DocumentBody body
    );

    @GET("contacts/players")
    Flowable<Response<SuggestedFriendsEnvelope>> getPlayerContacts();

    /**
     * Contact paging accepts the next-page URL verbatim, the same way nextUsersPage does.
     */
    @GET
    Flowable<Response<SuggestedFriendsEnvelope>> nextPlayerContactsPage(
            @Url String nextPageUrl
    );

    @POST("contacts")
    Flowable<Response<Void>> postContacts(
            @Body ContactsBody contactsBody
    );

    @GET("contacts/non-players")
    Flowable<Response<NonPlayerContactEnvelope>> getNonPlayerContacts();

    @GET
    Flowable<Response<NonPlayerContactEnvelope>> nextNonPlayerContactsPage(@Url String nextPageUrl);

    @GET("opt-in")
    Flowable<Response<OptInPreferencesEnvelope>> getOptInPreferences();

    @POST("opt-in")
    Flowable<Response<OptInResponse>> postOptInPreference(
            @Body OptInPreferenceBody optInPreferenceBody
    );

    @POST("user-questions")
    Single<Response<Void>> submitTrivia(@Body SubmitTriviaBody body);

    @GET("friends/requests/incoming")
    Single<FriendRequestsEnvelope> getFriendRequests();

    @GET("wave/messages")
    Flowable<Response<WaveMessagesEnvelope>> waveMessages();

    @GET("achievements/v2/{user_id}")
    Flowable<Response<AchievementResponse>> getAchievements(@Path("user_id") long userId);

    /**
     * Returned as a Maybe of Response, so callers check the status before using the token.
     */
    @GET("users/me/token")
    Maybe<Response<LoginTokenResponse>> getLoginToken();

    /**
     * eggType is placed into the path and URL-encoded by Retrofit.
     */
    @POST("easter-eggs/{type}")
    Flowable<Response<Void>> claimEasterEgg(@Path("type") String eggType);
}
