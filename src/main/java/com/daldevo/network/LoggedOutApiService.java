/*
 * Declares the Retrofit endpoints used before a user is signed in: phone verification, login
 * tokens, public config, username and referral checks, and account creation. Each method maps to
 * one HTTP call. Its relative path resolves against the base URL of the Retrofit instance that
 * builds the service. Methods that return a Response wrapper keep the status code and error body
 * for the caller to inspect.
 */
package com.daldevo.network;

import com.daldevo.model.Account;
import com.daldevo.model.CodeBody;
import com.daldevo.model.PhoneBody;
import com.daldevo.model.PhoneVerificationAuthResponse;
import com.daldevo.model.VerificationId;
import com.daldevo.model.config.LoggedOutConfig;
import com.daldevo.model.retrofit.AuthenticateBody;
import com.daldevo.model.retrofit.LoginTokenBody;
import com.daldevo.model.retrofit.ReferralCodeValidBody;
import com.daldevo.model.retrofit.RegistrationBody;
import com.daldevo.model.retrofit.UidAvailableResponse;
import com.daldevo.model.retrofit.UsernameAvailableBody;
import com.daldevo.model.retrofit.UsernameAvailableResponse;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoggedOutApiService {

    @POST("verifications")
    Single<Response<VerificationId>> getVerificationId(@Body PhoneBody body);

    /**
     * Second step of phone verification: the id returned by getVerificationId fills the path, and
     * the code is posted to it.
     */
    @POST("verifications/{verificationId}")
    Single<Response<PhoneVerificationAuthResponse>> postVerificationCode(@Path("verificationId") String verificationId, @Body CodeBody codeBody);

    @POST("tokens")
    Flowable<Response<PhoneVerificationAuthResponse.InHouseAuthResponse>> postLoginToken(@Body LoginTokenBody body);

    @POST("referral-code/valid")
    Flowable<Response<UsernameAvailableResponse>> referralCodeValid(@Body ReferralCodeValidBody body);

    @GET("config/public")
    Single<Response<LoggedOutConfig>> getConfig();

    @POST("usernames/available")
    Flowable<Response<UsernameAvailableResponse>> usernameAvailable(@Body UsernameAvailableBody body);

    @POST("users")
    Maybe<Response<Account>> createNewUser(@Body RegistrationBody body);

    /**
     * Same path as createNewUser, but sent as a form-encoded body with three fields instead of a
     * JSON body.
     */
    @FormUrlEncoded
    @POST("users")
    Maybe<Response<Account>> createNewUserFirebase(
            @Field("username") String username,
            @Field("referringUsername") String referringUsername,
            @Field("idToken") String firebaseToken);

    /**
     * Returns the bare Account with no Response wrapper, so a non-success HTTP status reaches the
     * subscriber as an error on the Single.
     */
    @Deprecated
    @POST("authenticate")
    Single<Account> authenticate(@Body AuthenticateBody body);

    @Deprecated
    @POST("users/usernameAvailable")
    Single<UsernameAvailableResponse> usernameAvailableFirebase(@Body UsernameAvailableBody body);

    @Deprecated
    @POST("users/uidAvailable")
    Single<Response<UidAvailableResponse>> checkUidAvailable(@Body AuthenticateBody body);

}
