/*
 * Wraps one avatar URL string, fixed at construction, as a request body.
 */
package com.daldevo.model.retrofit;

/**
 * e.g. "{"avatarUrl": "blabala"}"
 */
public final class AvatarBody {

    private final String avatarUrl;

    public AvatarBody(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
