/*
 * Supplies the access token by reading it from SessionManager on every get call, with no caching
 * here.
 */
package session.auth

import javax.inject.Inject
import app.supplier.NotificationSupplier

public class AccessTokenProvider @Inject constructor(
    private val sessionManager: SessionManager
) : NotificationSupplier<String?> {
    override fun get(): String {
        return sessionManager.accessToken
    }
}
