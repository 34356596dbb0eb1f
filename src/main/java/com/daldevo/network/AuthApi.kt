/*
 * Declares the authentication HTTP endpoints as a Retrofit service interface. The two plain Call
 * methods are run by the caller, for instance through toResult in RetrofitResult.kt. The rest
 * return RxJava types that emit a Response, so HTTP error codes arrive as values to inspect rather
 * than as stream errors, while transport failures still signal errors.
 */
package com.daldevo.network

import com.daldevo.model.Account
import com.daldevo.model.CodeBody
import com.daldevo.model.InHouseAuthResponse
import com.daldevo.model.PhoneBody
import com.daldevo.model.PhoneVerificationAuthResponse
import com.daldevo.model.VerificationId
import com.daldevo.model.config.PublicConfig
import com.daldevo.model.retrofit.LoginTokenBody
import com.daldevo.model.retrofit.ProviderAuthBody
import com.daldevo.model.retrofit.ReferralCodeValidBody
import com.daldevo.model.retrofit.RegistrationBody
import com.daldevo.model.retrofit.UsernameAvailableBody
import com.daldevo.model.retrofit.UsernameAvailableResponse
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface AuthApi {
    @GET("config/public")
    fun getPublicConfig(): Call<PublicConfig>

    @GET
    fun fetchUrl(@Url url: String): Call<ResponseBody>

    @POST("users")
    fun createUser(@Body body: RegistrationBody): Maybe<Response<Account>>

    @CashoutFormOutputs
    @POST("verifications")
    fun requestPhoneVerification(@Body body: PhoneBody): Single<Response<VerificationId>>

    @CashoutFormOutputs
    @POST("verifications/verify-existing-phone")
    fun verifyExistingPhone(@Body body: PhoneBody): Single<Response<VerificationId>>

    /**
     * Retrofit fills verificationId into the path and URL-encodes it.
     */
    @CashoutFormOutputs
    @POST("verifications/{verificationId}")
    fun verifyPhoneCode(
        @Path("verificationId") verificationId: String,
        @Body body: CodeBody
    ): Single<Response<PhoneVerificationAuthResponse>>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path part of the
     * base URL.
     */
    @CashoutFormOutputs
    @POST("/users/provider-auth")
    fun authenticateWithProvider(@Body body: ProviderAuthBody): Flowable<Response<InHouseAuthResponse>>

    @POST("referral-code/valid")
    fun validateReferralCode(@Body body: ReferralCodeValidBody): Flowable<Response<UsernameAvailableResponse>>

    @POST("usernames/available")
    fun checkUsernameAvailable(
        @Body body: UsernameAvailableBody
    ): Flowable<Response<UsernameAvailableResponse>>

    @CashoutFormOutputs
    @POST("tokens")
    fun loginWithToken(@Body body: LoginTokenBody): Flowable<Response<InHouseAuthResponse>>
}
