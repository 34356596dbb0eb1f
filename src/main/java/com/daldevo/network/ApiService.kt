/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, with each relative path resolved
 * against the configured base URL. Methods tagged MoshiJson get their bodies converted by the
 * Moshi factory wrapped in AnnotatedMoshiConverterFactory. All other methods fall through to the
 * Retrofit instance's remaining converter factories. The return type decides how results arrive:
 * Flowable<Response<T>> delivers non-2xx replies as values whose errorBody ApiErrorParser can
 * read, while a bare Flowable<T> or Completable signals them as errors. Call<T> is returned
 * unstarted, for the caller to execute or enqueue.
 */
package com.daldevo.network

import com.daldevo.model.ApiFriendRequest
import com.daldevo.model.ApiOffairAdAck
import com.daldevo.model.ApiOffairMultiplierResult
import com.daldevo.model.ApiOffairQuestionSummary
import com.daldevo.model.ApiOffairTriviaGame
import com.daldevo.model.ApiOffairTriviaStatus
import com.daldevo.model.ApiPayoutStatus
import com.daldevo.model.ApiPurchaseResult
import com.daldevo.model.ApiReferralsEnvelope
import com.daldevo.model.ApiScheduledShowEnvelope
import com.daldevo.model.ApiSeasonXpLevels
import com.daldevo.model.ApiSeasonXpSettings
import com.daldevo.model.ApiStore
import com.daldevo.model.ApiUser
import com.daldevo.model.Avatar
import com.daldevo.model.HeartBoostPurchaseResponse
import com.daldevo.model.LinkAccountResult
import com.daldevo.model.MetaData
import com.daldevo.model.OffairTriviaSubmitAnswer
import com.daldevo.model.Payout
import com.daldevo.model.config.ApiConfig
import com.daldevo.model.observability.TelemetryLogPayload
import com.daldevo.model.retrofit.AchievementResponse
import com.daldevo.model.retrofit.AddReferralBody
import com.daldevo.model.retrofit.ApiActiveFriends
import com.daldevo.model.retrofit.ContactsBody
import com.daldevo.model.retrofit.DeviceTokenBody
import com.daldevo.model.retrofit.DocumentBody
import com.daldevo.model.retrofit.FriendStatusBody
import com.daldevo.model.retrofit.GoogleAttestationBody
import com.daldevo.model.retrofit.HeartBoostPurchaseBody
import com.daldevo.model.retrofit.MetadataBody
import com.daldevo.model.retrofit.OptInPreferenceBody
import com.daldevo.model.retrofit.OptInResponse
import com.daldevo.model.retrofit.PayoutBody
import com.daldevo.model.retrofit.ProviderAuthBody
import com.daldevo.model.retrofit.ProviderDeleteBody
import com.daldevo.model.retrofit.SuccessResponse
import com.daldevo.model.retrofit.UsernameBody
import com.daldevo.model.retrofit.envelope.ApiFriendRequestsEnvelope
import com.daldevo.model.retrofit.envelope.ApiOptInPreferencesEnvelope
import com.daldevo.model.retrofit.envelope.ApiPartialUsersEnvelope
import com.daldevo.model.retrofit.envelope.ApiSuggestedFriendsEnvelope
import com.daldevo.model.retrofit.envelope.DeleteFriendEnvelope
import com.daldevo.model.retrofit.envelope.FriendConnections
import com.daldevo.model.retrofit.envelope.LeaderEnvelope
import com.daldevo.model.retrofit.envelope.NonPlayerContactEnvelope
import com.daldevo.model.retrofit.envelope.RequestDocuments
import com.daldevo.model.retrofit.envelope.WaveMessagesEnvelope
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
  /**
   * Response<Void> keeps only the status and headers and discards the body, so callers judge
   * success by isSuccessful rather than by content.
   */
  @POST("users/me/devices")
  fun registerDevice(@Body deviceTokenBody: DeviceTokenBody): io.reactivex.Flowable<Response<Void>>

  /**
   * MoshiJson is found by scanning the method's annotations, so its position relative to the HTTP
   * annotation does not matter; later methods put it first.
   */
  @GET("config")
  @MoshiJson
  fun getConfig(): io.reactivex.Flowable<Response<ApiConfig>>

  /**
   * Response<Unit> reads no payload, so the outcome rests on the status code alone.
   */
  @POST("red-enigma/android")
  fun submitAttestation(@Body body: GoogleAttestationBody): io.reactivex.Flowable<Response<Unit>>

  @PATCH("users/me")
  fun updateMe(@Body usernameBody: UsernameBody): io.reactivex.Flowable<Response<Void>>

  /**
   * The Long id is written into the path as text; for example, 42 gives achievements/v2/42.
   */
  @GET("achievements/v2/{user_id}")
  fun getAchievements(@Path("user_id") userId: Long): io.reactivex.Flowable<Response<AchievementResponse>>

  /**
   * With the bare envelope type, a non-2xx reply reaches the subscriber as an error rather than a
   * Response. Without MoshiJson, the body is parsed by the other converters.
   */
  @GET("users/leaderboard")
  fun getLeaderboard(@Query("mode") mode: Int): io.reactivex.Flowable<LeaderEnvelope>

  @MoshiJson
  @GET("show-referrals")
  fun getShowReferrals(): io.reactivex.Flowable<Response<ApiReferralsEnvelope>>

  @MoshiJson
  @POST("show-referrals/{vertical}")
  fun addShowReferral(@Path("vertical") vertical: String, @Body body: AddReferralBody): io.reactivex.Flowable<Response<SuccessResponse>>

  @MoshiJson
  @POST("friends/{user_id}/requests")
  fun sendFriendRequest(@Path("user_id") userId: Long): io.reactivex.Flowable<Response<ApiFriendRequest>>

  @MoshiJson
  @PUT("friends/{user_id}/status")
  fun updateFriendStatus(@Path("user_id") userId: Long, @Body friendStatusBody: FriendStatusBody): io.reactivex.Flowable<Response<ApiFriendRequest>>

  @MoshiJson
  @GET("friends/{user_id}/requests/incoming")
  fun getIncomingFriendRequests(@Path("user_id") userId: Long): io.reactivex.Flowable<Response<ApiFriendRequest>>

  /**
   * Unlike the per-user variant above, this returns the envelope directly, so HTTP failures come
   * through onError.
   */
  @MoshiJson
  @GET("friends/requests/incoming")
  fun getAllIncomingFriendRequests(): io.reactivex.Flowable<ApiFriendRequestsEnvelope>

  @DELETE("friends/{user_id}/requests")
  fun cancelFriendRequest(@Path("user_id") userId: Long): io.reactivex.Flowable<Response<Void>>

  @MoshiJson
  @GET("friends/{user_id}/requests")
  fun getFriendRequests(@Path("user_id") userId: Long): io.reactivex.Flowable<Response<ApiFriendRequest>>

  /**
   * This carries no MoshiJson, so DeleteFriendEnvelope is decoded by the non-Moshi converters even
   * though the neighbouring friend calls use Moshi.
   */
  @DELETE("friends/{user_id}")
  fun removeFriend(@Path("user_id") userId: Long): io.reactivex.Flowable<Response<DeleteFriendEnvelope>>

  @MoshiJson
  @GET("friends/{user_id}")
  fun getFriend(@Path("user_id") userId: Long): io.reactivex.Flowable<Response<ApiUser>>

  @MoshiJson
  @GET("broadcasts/{broadcast_id}/viewers")
  fun getBroadcastViewers(@Path("broadcast_id") broadcastId: Long, @Query("mode") mode: String): io.reactivex.Flowable<ApiPartialUsersEnvelope>

  @MoshiJson
  @GET("broadcasts/{broadcast_id}/viewers/friends")
  fun getBroadcastViewerFriends(@Path("broadcast_id") broadcastId: Long): io.reactivex.Flowable<ApiActiveFriends>

  @GET("wave/messages")
  fun getWaveMessages(): io.reactivex.Flowable<Response<WaveMessagesEnvelope>>

  /**
   * The type query is appended as shows/schedule?type=value, URL-encoded.
   */
  @MoshiJson
  @GET("shows/schedule")
  fun getScheduledShows(@Query("type") type: String): io.reactivex.Flowable<Response<ApiScheduledShowEnvelope>>

  @MoshiJson
  @GET("users/me")
  fun getCurrentUser(): io.reactivex.Flowable<ApiUser>

  @MoshiJson
  @GET("users/{user_id}")
  fun getUser(@Path("user_id") id: Long): io.reactivex.Flowable<ApiUser>

  @GET("offair-trivia/{game_uuid}")
  fun getOffairTriviaGame(@Path("game_uuid") gameUuid: String): io.reactivex.Flowable<Response<ApiOffairTriviaStatus>>

  @POST("offair-trivia/start-game")
  fun startOffairTriviaGame(): io.reactivex.Flowable<Response<ApiOffairTriviaGame>>

  /**
   * A leading slash makes the path resolve from the host root and drops any path segment the base
   * URL carries. With a root base URL, it lands where offair-trivia/... would.
   */
  @MoshiJson
  @POST("/offair-trivia/{game_uuid}/multiplier")
  fun getOffairMultiplier(@Path("game_uuid") gameUuid: String): io.reactivex.Flowable<Response<ApiOffairMultiplierResult>>

  @MoshiJson
  @POST("/offair-trivia/{game_uuid}/ack-ad")
  fun ackOffairAd(@Path("game_uuid") gameUuid: String): io.reactivex.Flowable<Response<ApiOffairAdAck>>

  @MoshiJson
  @POST("/offair-trivia/{game_uuid}/answers")
  fun submitOffairTriviaAnswer(
    @Path("game_uuid") gameUuid: String,
    @Body body: OffairTriviaSubmitAnswer
    ): io.reactivex.Flowable<Response<ApiOffairQuestionSummary>>

  /**
   * The blocked user's updated record is the body; a non-2xx reply errors the Flowable.
   */
  @MoshiJson
  @POST("blocks/{user_id}")
  fun blockUser(@Path("user_id") userId: Long): io.reactivex.Flowable<ApiUser>

  @MoshiJson
  @POST("/users/link-provider")
  fun linkProviderAccount(@Body body: ProviderAuthBody): io.reactivex.Flowable<Response<LinkAccountResult>>

  @MoshiJson
  @HTTP(hasBody = true, method = "DELETE", path = "/users/providers")
  fun unlinkProvider(@Body body: ProviderDeleteBody): io.reactivex.Flowable<Response<Void>>

  /**
   * Completable completes on a 2xx reply and errors otherwise; any body is ignored.
   */
  @GET("users/connect/instagram/callback")
  fun connectInstagramCallback(@Query("code") authCode: String): io.reactivex.Completable

  @DELETE("/users/connect/instagram")
  fun disconnectInstagram(): io.reactivex.Completable

  @MoshiJson
  @GET("opt-in")
  fun getOptInPreferences(): io.reactivex.Flowable<Response<ApiOptInPreferencesEnvelope>>

  @MoshiJson
  @POST("opt-in")
  fun updateOptInPreferences(@Body body: OptInPreferenceBody): io.reactivex.Flowable<Response<OptInResponse>>

  /**
   * The URL is given at call time: an absolute URL replaces the base entirely, while a relative
   * one resolves against it.
   */
  @MoshiJson
  @GET
  fun getSuggestedFriends(@Url url: String): io.reactivex.Flowable<Response<ApiSuggestedFriendsEnvelope>>

  @GET("contacts/non-players")
  fun getNonPlayerContacts(): io.reactivex.Flowable<Response<NonPlayerContactEnvelope>>

  @MoshiJson
  @GET("contacts/players")
  fun getPlayerContacts(): io.reactivex.Flowable<Response<ApiSuggestedFriendsEnvelope>>

  /**
   * This returns the envelope directly, unlike getAllFriends below, which is decoded by the
   * non-Moshi converters into FriendConnections.
   */
  @MoshiJson
  @GET("friends")
  fun getFriends(): io.reactivex.Flowable<ApiPartialUsersEnvelope>

  @GET("friends/me/all")
  fun getAllFriends(): io.reactivex.Flowable<FriendConnections>

  @POST("contacts")
  fun uploadContacts(@Body body: ContactsBody): io.reactivex.Flowable<Response<Void>>

  @GET
  fun getContactsByUrl(@Url url: String): io.reactivex.Flowable<Response<NonPlayerContactEnvelope>>

  @POST("terms-agreement/{tos_version}")
  fun acceptTerms(@Path("tos_version") tosVersion: String?): io.reactivex.Flowable<Response<Unit>>

  @POST("/users/me/metadata")
  fun updateMetadata(@Body metadata: MetadataBody): io.reactivex.Flowable<Response<Void>>

  @DELETE("users/me/avatarUrl")
  fun getAvatarUrl(): io.reactivex.Flowable<Avatar>

  @Multipart
  @POST("users/me/avatar")
  fun uploadAvatar(@Part file: MultipartBody.Part): io.reactivex.Flowable<Unit>

  /**
   * A null q leaves the query parameter out of the URL rather than sending it empty.
   */
  @MoshiJson
  @GET("users")
  fun searchUsers(@Query("q") query: String?): io.reactivex.Flowable<ApiPartialUsersEnvelope>

  @MoshiJson
  @GET
  fun getFriendsByUrl(@Url url: String?): io.reactivex.Flowable<ApiPartialUsersEnvelope>

  @MoshiJson
  @POST("users/me/payouts")
  fun requestPayout(@Body body: PayoutBody): io.reactivex.Flowable<Response<Payout>>

  /**
   * Both path values fill the template; for example, showId 7 and sceneId "a" give
   * /media/heart/shows/7/scenes/a from the host root.
   */
  @Multipart
  @POST("/media/heart/shows/{showId}/scenes/{sceneId}")
  fun uploadHeartScene(
    @Path("showId") showId: Long,
    @Path("sceneId") sceneId: String,
    @Part photoFile: MultipartBody.Part
  ): Call<Void>

  /**
   * The target URL comes per call, so telemetry can go to a host other than the API base. The list
   * is serialised by the non-Moshi converters.
   */
  @POST
  fun sendTelemetry(@Url url: String, @Body events: List<TelemetryLogPayload>): Call<Unit>

  @MoshiJson
  @GET("store/products")
  fun getStoreProducts(): io.reactivex.Flowable<ApiStore>

  /**
   * The SKU is percent-encoded into a host-root path, and MetaData is written as JSON by Moshi.
   */
  @MoshiJson
  @POST("/store/{sku}/purchase")
  fun purchaseStoreItem(@Path("sku") sku: String, @Body metaData: MetaData): io.reactivex.Flowable<Response<ApiPurchaseResult>>

  /**
   * The product SKU is fixed in the path. The synchronous Call lets the caller choose between
   * execute and enqueue.
   */
  @MoshiJson
  @POST("store/com.daldevo.hq.heart.item.boost/purchase")
  fun purchaseHeartBoost(@Body purchase: HeartBoostPurchaseBody): Call<HeartBoostPurchaseResponse>

  @MoshiJson
  @GET("users/me/payouts")
  fun getPayoutStatus(): io.reactivex.Flowable<Response<ApiPayoutStatus>>

  @MoshiJson
  @POST("users/{user_id}/payouts/documents")
  fun uploadPayoutDocuments(@Path("user_id") userId: Long, @Body documentBody: DocumentBody): io.reactivex.Flowable<Response<RequestDocuments>>

  /**
   * Moshi gets the full List<ApiSeasonXpLevels> type from the method signature, so it decodes a
   * top-level JSON array.
   */
  @MoshiJson
  @GET("seasonXp/levels")
  fun getSeasonXpLevels(): io.reactivex.Flowable<Response<List<ApiSeasonXpLevels>>>

  @MoshiJson
  @GET("seasonXp/settings")
  fun getSeasonXpSettings(): io.reactivex.Flowable<Response<ApiSeasonXpSettings>>
}
