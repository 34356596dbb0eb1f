/*
 * Passes every request through unchanged. When a logged-in user gets a 401, it broadcasts
 * "refresh_token" for AuthTokenRefresher. The 401 response is still returned to the caller and is
 * not retried.
 */
package session.auth

import android.content.Intent
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

public class RefreshTokenInterceptor @Inject constructor(
    private val localBroadcastManager: androidx.localbroadcastmanager.content.LocalBroadcastManager,
    private val sessionManager: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (sessionManager.isLoggedIn && response.code() == 401) {
            localBroadcastManager.sendBroadcast(Intent("refresh_token"))
        }

        return response
    }
}
