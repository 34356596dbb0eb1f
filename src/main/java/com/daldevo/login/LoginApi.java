/*
 * Thin wrapper over LoggedOutApiService for the registration checks. Its constructor is
 * package-private, so instances come through LoginApi_Factory.
 */
package com.daldevo.login;

import com.daldevo.model.retrofit.ReferralCodeValidBody;
import com.daldevo.model.retrofit.UsernameAvailableBody;
import com.daldevo.model.retrofit.UsernameAvailableResponse;
import com.daldevo.network.LoggedOutApiService;

import io.reactivex.Flowable;

import retrofit2.Response;

public class LoginApi {

    private final LoggedOutApiService api;

    LoginApi(LoggedOutApiService api) {
        this.api = api;
    }

    public Flowable<Response<UsernameAvailableResponse>> usernameAvailable(final UsernameAvailableBody body) {
        // Any stream error is replaced by a successful Response carrying
        // UsernameAvailableResponse.DEFAULT, so subscribers never see onError and cannot tell a
        // failed request from that default answer. The referral check below uses the same
        // fallback.
        return api.usernameAvailable(body).onErrorReturnItem(Response.success(UsernameAvailableResponse.DEFAULT));
    }

    public Flowable<Response<UsernameAvailableResponse>> referralCodeIsValid(final ReferralCodeValidBody body) {
        return api.referralCodeValid(body).onErrorReturnItem(Response.success(UsernameAvailableResponse.DEFAULT));
    }

}
