/*
 * Builds the app's ApiService through the same factories the app uses, signed in as user 1 of a
 * server that is already running. The server's URL goes into a system property, and user 1's
 * access token goes into the "session" preferences, before the SessionManager is built over those
 * preferences. The token provider and the refresh interceptor both work through that session. The
 * one OkHttpClient carries the header interceptor and is handed to both the network client and the
 * Retrofit builder.
 */
package com.daldevo.network;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.di.GsonFactory;
import app.di.MoshiFactory;
import app.di.NetworkClientFactory;
import app.di.OkHttpClientFactory2;
import app.di.RetrofitBuilderFactory;
import app.util.CountryUtils;
import backend.StandInServer;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.Collections;
import okhttp3.OkHttpClient;
import session.auth.AccessTokenProvider;
import session.auth.RefreshTokenInterceptor;
import session.auth.SessionManager;
import session.auth.SessionPreferences;

/** Test support: the app's ApiService, built by its own factories, for player 1 of a started stand-in server. */
public final class SignedInApi {
    private SignedInApi() {}

    public static ApiService create(Application app, StandInServer server) {
        System.setProperty("hq.api.url", server.url());
        // commit() writes at once, so the token is already stored when the SessionManager below is
        // built over these preferences.
        app.getSharedPreferences("session", 0).edit().putString("accessToken", server.state().user(1).accessToken).commit();
        SessionManager session = new SessionManager(app, new SessionPreferences(app.getSharedPreferences("session", 0)));
        OkHttpClient client = OkHttpClientFactory2.provide(new HeaderInterceptor(new CountryUtils(PhoneNumberUtil.getInstance(),
                (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))));
        return NetworkClientFactory.provideNetworkClient(new AccessTokenProvider(session), new ApiBaseUrlProvider(),
                new NonFatalErrorConsumers(Collections.emptySet()), client,
                RetrofitBuilderFactory.provide(GsonFactory.provideGson(), MoshiFactory.provideMoshi(), client),
                new RefreshTokenInterceptor(LocalBroadcastManager.getInstance(app), session));
    }
}
