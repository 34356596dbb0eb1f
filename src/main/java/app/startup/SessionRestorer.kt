/*
 * Reads the user session saved in preferences and passes it to the session manager when
 * restoreSession is called.
 */
package app.startup

import javax.inject.Inject
import session.auth.SessionManager
import session.auth.SessionPreferences

class SessionRestorer @Inject constructor(
    private val sessionManager: SessionManager,
    private val userSessionPreferences: SessionPreferences
) {
    fun restoreSession() {
        sessionManager.updateSession(userSessionPreferences.readUserSession())
    }
}
