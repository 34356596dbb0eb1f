/*
 * Refreshes the session when a local "refresh_token" broadcast arrives, which
 * RefreshTokenInterceptor sends after a 401 response. The receiver is registered at scope creation
 * and removed at scope release. refreshToken posts the stored login token. On success it saves the
 * new auth response. On failure it reports a non-fatal error and logs out. An atomic flag blocks a
 * second refresh from starting while one is running.
 */
package session.auth

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import analytics.EventDispatcher
import app.rx.mapNonNull
import app.util.NetworkConstants
import app.util.castNotNull
import app.di.ScopeCreatedListener
import app.di.ScopeReleasedListener
import com.daldevo.model.retrofit.LoginTokenBody
import com.daldevo.network.AuthApi
import com.daldevo.network.GsonResponseParser
import com.daldevo.observability.NonFatalError
import com.daldevo.observability.NonFatalErrorConsumers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

public class AuthTokenRefresher @Inject constructor(
    private val analyticEventConsumers: EventDispatcher,
    private val apiErrorParser: GsonResponseParser,
    private val localBroadcastManager: androidx.localbroadcastmanager.content.LocalBroadcastManager,
    private val publicApi: AuthApi,
    private val logoutManager: LogoutManager,
    private val nonFatalErrorConsumers: NonFatalErrorConsumers,
    private val sessionManager: SessionManager
) : ScopeCreatedListener, ScopeReleasedListener {

    /**
     * Lazy, so scopeCreated and scopeReleased register and unregister the same receiver instance.
     */
    private val receiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshToken()
            }
        }
    }

    private val refreshInProgress = AtomicBoolean(false)

    // Exchanges the stored login token for a new session; logs out when the refresh fails.
    @SuppressLint("CheckResult")
    fun refreshToken() {
        if (!sessionManager.isLoggedIn) return
        // Claims the flag atomically, so concurrent 401 broadcasts start only one request. Both
        // subscribers clear the flag when they finish.
        if (!refreshInProgress.compareAndSet(false, true)) return
        analyticEventConsumers.trackByName("request_authRefreshAttempted")

        // Timeouts and network errors become a 400 response instead of an error, so they go down
        // the failure branch. publish shares one request between both subscribers.
        val refreshObservable = publicApi.loginWithToken(LoginTokenBody(sessionManager.loginToken))
            .timeout(5, TimeUnit.SECONDS)
            .onErrorReturnItem(NetworkConstants.ERROR_400_RESPONSE.castNotNull())
            .publish()

        // mapNonNull drops responses without a body, so only responses that have a body reach the
        // success path.
        refreshObservable.mapNonNull { it.body() }
            .subscribe { authResponse ->
                analyticEventConsumers.trackByName("request_authRefreshSucceeded")
                sessionManager.saveAuthResponse(authResponse)
                refreshInProgress.set(false)
            }

        // Parses the error body of unsuccessful responses into an API error.
        refreshObservable.filter { !it.isSuccessful }
            .switchMapMaybe(apiErrorParser::parseResponse)
            .subscribe { apiError ->
                analyticEventConsumers.trackByName("request_authRefreshFailed")

                val nonFatalError = NonFatalError(
                    RuntimeException("Access token refresh failed"),
                    mapOf(
                        "apiError" to apiError.error(),
                        "apiErrorCode" to apiError.errorCode().toString()
                    )
                )
                nonFatalErrorConsumers.enqueue(nonFatalError)
                logoutManager.logout()
                refreshInProgress.set(false)
            }

        // Nothing is sent until connect, so both subscribers are attached before the single
        // request runs.
        refreshObservable.connect()
    }

    override fun scopeCreated() {
        // Registers only if a user is logged in when the scope is created.
        if (sessionManager.isLoggedIn) {
            localBroadcastManager.registerReceiver(receiver, IntentFilter("refresh_token"))
        }
    }

    override fun scopeReleased() {
        localBroadcastManager.unregisterReceiver(receiver)
    }
}
