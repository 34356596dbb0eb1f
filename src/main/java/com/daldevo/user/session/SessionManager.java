/*
 * Keeps the in-memory UserSession, mirrors it into preferences, and rebuilds dependent state
 * whenever it is replaced. The constructor first copies a value stored under authToken into
 * accessToken, then loads the saved session through setSession. Construction therefore already
 * triggers the same persistence, notification, graph rebuild and support identity update as a
 * login. Readers either call the getters or subscribe to sessionHasBeenSet.
 */
package com.daldevo.user.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.daldevo.injection.AppObjectGraph;
import com.daldevo.injection.UserObjectGraph;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.model.PhoneVerificationAuthResponse;
import com.daldevo.util.Asserts;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * Holds the current UserSession, persists it to "com.daldevo.hq.session" and emits a
 * notification on every change.
 */
public class SessionManager {
    /**
     * A BehaviorProcessor keeps its last item, so a subscriber that joins after a session change
     * still receives one notification.
     */
    private final BehaviorProcessor<RxNotification> sessionProcessor = BehaviorProcessor.create();
    private final Context context;
    private UserSession userSession;

    @SuppressLint("ApplySharedPref")
    public SessionManager(Context context) {
        // Only the application context is held, so the manager does not retain the Context it was
        // given.
        this.context = context.getApplicationContext();

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.daldevo.hq.session", Context.MODE_PRIVATE);

        String tokenToCopy = sharedPreferences.getString("authToken", "");
        // A stored user id above 0 counts as an existing user.
        final boolean hasUser = sharedPreferences.getLong("userId", 0) > 0;
        final boolean hasToken = StringUtils.isNonEmpty(tokenToCopy);
        final boolean tokenNotCopied = !sharedPreferences.getBoolean("authTokenWasCopied", false);

        // The copy runs only when all three checks pass, e.g. userId 42, a non-empty authToken and
        // no authTokenWasCopied flag; commit() writes that copy synchronously. The flag ends up
        // true in both branches, so the copy is attempted at most once.
        if (hasUser && hasToken && tokenNotCopied) {
            // We have an existing session to copy over
            sharedPreferences.edit()
                    .putString("accessToken", tokenToCopy)
                    .putBoolean("authTokenWasCopied", true)
                    .commit();
        } else {
            // Nothing to copy
            sharedPreferences.edit()
                    .putBoolean("authTokenWasCopied", true)
                    .apply();
        }

        // assume all there on the new session key values
        setSession(new UserSession(
                sharedPreferences.getString("username", ""),
                sharedPreferences.getLong("userId", 0),
                sharedPreferences.getBoolean("isAdmin", false),
                sharedPreferences.getString("accessToken", ""),
                sharedPreferences.getString("loginToken", "")
        ));
    }

    public static SessionManager getInstance() {
        // Looks the shared instance up in the app object graph on each call.
        return AppObjectGraph.get().getSessionManager();
    }

    public Flowable<RxNotification> sessionHasBeenSet() {
        // The notification carries no data; subscribers read the new values through the getters.
        return sessionProcessor;
    }

    public void setSession(UserSession userSession) {
        Asserts.INSTANCE.isNonNull(userSession);
        // The field is set before the notification, so subscribers that read the getters see the
        // new session.
        this.userSession = userSession;
        sessionProcessor.onNext(RxNotification.INSTANCE);

        // Nulls are stored as empty strings, and apply() writes to disk asynchronously.
        context
                .getSharedPreferences("com.daldevo.hq.session", Context.MODE_PRIVATE)
                .edit()
                .putString("username", StringUtils.emptyIfNull(userSession.userName))
                .putString("accessToken", StringUtils.emptyIfNull(userSession.accessToken))
                .putString("loginToken", StringUtils.emptyIfNull(userSession.loginToken))
                .putLong("userId", userSession.userId)
                .putBoolean("isAdmin", userSession.isAdmin)
                .apply()
        ;

        // Rebuilt on every session change, including the load in the constructor and the reset to
        // the empty session on logout.
        UserObjectGraph.build();
        // The support identity is set from the user name alone.
        Zendesk.INSTANCE.setIdentity(new AnonymousIdentity.Builder()
                .withNameIdentifier(userSession.userName)
                .build());
        Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    public void setSession(PhoneVerificationAuthResponse.InHouseAuthResponse inHouseAuthResponse) {
        // Copies the auth response field by field into a new UserSession and installs it through
        // the method above.
        setSession(new UserSession(
                inHouseAuthResponse.username(),
                inHouseAuthResponse.userId(),
                inHouseAuthResponse.admin(),
                inHouseAuthResponse.accessToken(),
                inHouseAuthResponse.loginToken())
        );
    }

    void resetSession() {
        // Installs UserSession.EMPTY: user id 0 and blank tokens, so isUserLoggedIn returns false.
        setSession(UserSession.EMPTY);
    }

    public boolean isUserLoggedIn() {
        // Requires both a positive user id and a non-empty access token.
        return NullableUtils.isNonNull(userSession) && userSession.isLoggedIn();
    }

    public String getAccessToken() {
        return NullableUtils.isNonNull(userSession) ? StringUtils.emptyIfNull(userSession.accessToken) : "";
    }

    /**
     * Writes preferences and updates the in-memory session's token, so later reads and the next
     * setSession keep this value.
     */
    @SuppressLint("ApplySharedPref")
    public void setLoginToken(String token) {
        // commit() blocks until the token is written, unlike the apply() in setSession.
        context.getSharedPreferences("com.daldevo.hq.session", Context.MODE_PRIVATE)
                .edit()
                .putString("loginToken", token)
                .commit();
        // Unlike setSession, this emits no notification and does not rebuild UserObjectGraph.
        userSession = new UserSession(
                userSession.userName,
                userSession.userId,
                userSession.isAdmin,
                userSession.accessToken,
                token);
    }

    public String getLoginToken() {
        return NullableUtils.isNonNull(userSession) ? StringUtils.emptyIfNull(userSession.loginToken) : "";
    }

    /**
     * This getter and the next two read userSession with no null fallback, relying on the
     * constructor having set it.
     */
    public boolean getIsAdmin() {
        return userSession.isAdmin;
    }

    public long getUserId() {
        return userSession.userId;
    }

    public String getUserName() {
        return userSession.userName;
    }

}
