/*
 * Exposes application-wide objects as accessor methods that take no parameters, with several types
 * listed under two to four names so Java and Kotlin callers can each use their own spelling. Only
 * two accessors carry a @Named qualifier, so those two select bindings apart from any unqualified
 * SharedPreferences or File.
 */
package app.di;

import android.content.Intent;
import android.content.SharedPreferences;
import app.localization.StringResources;
import app.sound.SoundPlayer;
import app.util.CountryUtils;
import com.daldevo.cashout.CashoutSubmitSignal;
import com.daldevo.friends.FriendRequestPollPrefs;
import com.daldevo.friends.FriendsAnalytics;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.nearby.FineLocationSettings;
import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthApi;
import com.daldevo.network.NetworkConnectivity;
import com.daldevo.observability.DatadogMetricConsumerLoggedOut;
import com.facebook.CallbackManager;
import com.squareup.picasso.Picasso;
import io.reactivex.processors.PublishProcessor;
import java.io.File;
import javax.inject.Named;
import session.auth.SessionManager;

/**
 * The application-wide bindings under the names their callers read (as a getter, a Kotlin property
 * or a plain call).
 */
public interface AppComponentBase {
    /**
     * getApiService and authApi both return the unqualified AuthApi, so in a Dagger component they
     * resolve to the same binding.
     */
    AuthApi getApiService();

    AuthApi authApi();

    SessionManager getSessionManager();

    SessionManager sessionManager();

    ApiErrorParser getApiErrorParser();

    ApiErrorParser apiErrorParser();

    /**
     * No qualifier sets this apart from apiErrorParser, so despite its name it resolves to the
     * same ApiErrorParser binding.
     */
    ApiErrorParser lobbyRequestErrorParser();

    StringResources getStringResources();

    StringResources stringResources();

    StringResources strings();

    StringResources getStrings();

    HQStrings hqStrings();

    Picasso getPicasso();

    Picasso picasso();

    Picasso imageLoader();

    CallbackManager getCallbackManager();

    CallbackManager callbackManager();

    PublishProcessor<Intent> getGoogleDataIntentProcessor();

    PublishProcessor<Intent> googleDataIntentProcessor();

    /**
     * Like the two accessors above, eventRelay is an unqualified PublishProcessor<Intent>, so all
     * three name one binding, and anything published through one reaches subscribers of the
     * others.
     */
    PublishProcessor<Intent> eventRelay();

    /** The separate social-auth preferences file, not the default SharedPreferences. */
    @Named("socialAuthSettings") SharedPreferences sharedPreferences();

    CountryUtils countryUtils();

    DatadogMetricConsumerLoggedOut datadogMetricConsumer();

    FriendsAnalytics friendsAnalytics();

    FriendRequestPollPrefs friendRequestPollPrefs();

    FineLocationSettings fineLocationSettings();

    /**
     * The media subdirectory of the cache dir, or the cache dir itself if creating the
     * subdirectory threw.
     */
    @Named("media") File mediaDirectory();

    SoundPlayer soundEffectsPlayer();

    /**
     * Typed SoundPlayer with no qualifier, so it returns the same binding as soundEffectsPlayer.
     */
    SoundPlayer purchaseManager();

    CashoutSubmitSignal getCashoutSubmitSignal();

    NetworkConnectivity getNetworkConnectivity();
}
