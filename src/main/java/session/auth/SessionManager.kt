/*
 * Wraps the session stored by SessionPreferences. Every getter re-reads storage, so no value is
 * cached here. All writes go through updateSession. It persists the session and rebuilds the
 * user-session component only when the session changed, tags keyed logging with a nonzero user id,
 * and then emits the current login state.
 */
package session.auth

import android.app.Application
import com.daldevo.injection.ComponentProvider
import com.daldevo.model.InHouseAuthResponse
import com.daldevo.model.UserSession
import javax.inject.Inject

public class SessionManager @Inject constructor(
    private val application: Application,
    private val userSessionPreferences: SessionPreferences
) {
    /**
     * A BehaviorProcessor holds the latest emitted login state and replays it to new subscribers.
     */
    private val loggedInRelay = io.reactivex.processors.BehaviorProcessor.create<Boolean>()

    private fun readSession(): UserSession = userSessionPreferences.readUserSession()

    public val accessToken: String get() = readSession().accessToken

    public val loginToken: String get() = readSession().loginToken

    public val userId: Long get() = readSession().userId

    public val userName: String get() = readSession().userName

    /**
     * Each property reads the whole session again, so reading several properties reads storage
     * several times.
     */
    public val isLoggedIn: Boolean get() = readSession().isLoggedIn

    public fun markSocialLinked() {
        updateSession(readSession().copy(isSocialLinked = true))
    }

    public fun clearSession() {
        bb.c.Q().y0()
        updateSession(UserSession())
    }

    public fun saveAuthResponse(
        authResponse: InHouseAuthResponse,
        socialLinked: Boolean = true
    ) {
        updateSession(
            userSession = UserSession(
                accessToken = authResponse.accessToken,
                isAdmin = authResponse.admin,
                isSocialLinked = socialLinked,
                loginToken = authResponse.loginToken,
                userName = authResponse.username,
                userId = authResponse.userId
            )
        )
    }

    public fun updateSession(userSession: UserSession) {
        // UserSession supports copy, so this is structural equality. Saving the same auth response
        // twice skips the second write and rebuild.
        if (userSession != readSession()) {
            userSessionPreferences.saveUserSession(userSession)
            (application as ComponentProvider).rebuildUserSessionComponent()
        }
        if (userSession.userId != 0L) {
            val keyedLogging = bb.c.Q()
            if (keyedLogging != null) {
                keyedLogging.C0(userSession.userId.toString())
            }
        }
        // Emits on every call, including calls where nothing changed.
        loggedInRelay.onNext(isLoggedIn)
    }

}
