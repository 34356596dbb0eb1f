/*
 * Stores the user session as six keys in the "session" SharedPreferences. readUserSession fills
 * any missing key with a default: empty strings, user id 0, not admin, and socially linked.
 * saveUserSession writes all six keys together.
 */
package session.auth

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.daldevo.model.UserSession
import javax.inject.Inject
import javax.inject.Named

public class SessionPreferences @Inject constructor(
    @Named("session")
    private val sharedPrefs: SharedPreferences
) {

    public fun readUserSession(): UserSession {
        return UserSession(
            accessToken = sharedPrefs.getString("accessToken", "") ?: "",
            isAdmin = sharedPrefs.getBoolean("isAdmin", false),
            isSocialLinked = sharedPrefs.getBoolean("socialLinked", true),
            loginToken = sharedPrefs.getString("loginToken", "") ?: "",
            userId = sharedPrefs.getLong("userId", 0L),
            userName = sharedPrefs.getString("username", "") ?: ""
        )
    }

    /**
     * commit writes synchronously, so the readUserSession inside the component rebuild that
     * follows in updateSession sees the new values.
     */
    @SuppressLint("ApplySharedPref")
    public fun saveUserSession(userSession: UserSession) {
        sharedPrefs.edit().apply {
            putString("username", userSession.userName)
            putString("accessToken", userSession.accessToken)
            putString("loginToken", userSession.loginToken)
            putLong("userId", userSession.userId)
            putBoolean("isAdmin", userSession.isAdmin)
            putBoolean("socialLinked", userSession.isSocialLinked)
        }.commit()
    }

}
