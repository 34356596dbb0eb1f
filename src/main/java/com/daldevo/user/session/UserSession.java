/*
 * Immutable snapshot of who is signed in and the tokens in use; null strings are normalised to
 * empty ones, so readers need no null checks.
 */
package com.daldevo.user.session;

import com.daldevo.util.StringUtils;

public class UserSession {

    /**
     * Installed on logout: id 0 and empty tokens, so isLoggedIn is false.
     */
    static final UserSession EMPTY = new UserSession("", 0, false, "", "");

    final String userName;
    final long userId;
    final boolean isAdmin;
    final String accessToken;
    final String loginToken;

    public UserSession(String userName, long userId, boolean isAdmin, String accessToken, String loginToken) {
        this.userName = StringUtils.emptyIfNull(userName);
        this.userId = userId;
        this.isAdmin = isAdmin;
        this.accessToken = StringUtils.emptyIfNull(accessToken);
        this.loginToken = StringUtils.emptyIfNull(loginToken);
    }

    boolean isLoggedIn() {
        // For example, userId 42 with a non-empty access token is logged in, while userId 0 or an
        // empty access token is not, whatever the login token holds.
        return userId > 0 && StringUtils.isNonEmpty(accessToken);
    }

}
