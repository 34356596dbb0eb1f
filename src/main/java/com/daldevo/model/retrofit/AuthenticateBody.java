/*
 * Wraps one ID token string, fixed at construction, as a request body.
 */
package com.daldevo.model.retrofit;

/**
 * e.g. "{"idToken": "blabala"}"
 */
public final class AuthenticateBody {

    private final String idToken;

    public AuthenticateBody(String idToken) {
        this.idToken = idToken;
    }
}
