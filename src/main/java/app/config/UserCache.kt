/*
 * Keeps the session user's User as JSON in UserPreferences, keyed by the session userId, and
 * supplies load, persist, clear and defaultValue to the AnswerId base. Reads fall back to an empty
 * User; writes are checked against the session's id. The remaining methods route to the base's
 * get, update and current.
 */
package app.config

import app.json.AnswerId

import com.daldevo.model.User
import com.squareup.moshi.Moshi

import io.reactivex.Flowable
import io.reactivex.functions.Function

import session.auth.SessionManager

import app.util.Assertions
import com.daldevo.user.UserPreferences

class UserCache(
    private val moshi: Moshi,
    private val sessionManager: SessionManager,
    private val userPreferences: UserPreferences
) : AnswerId<User>() {

    override fun clear() = userPreferences.removeUser(sessionManager.userId)

    override fun load(): User {
        // Blank stored JSON counts as none, so a removed or empty entry yields defaultValue.
        val userJson: String? = userPreferences.getUserJson(sessionManager.userId).takeUnless { it.isBlank() }

        if (userJson != null) {
            return moshi
                .adapter(User::class.java)
                .fromJson(userJson)
                ?: defaultValue()
        }
        return defaultValue()
    }

    override fun defaultValue(): User {
        return User()
    }

    override fun persist(user: User) {
        // A user from another account is put through Assertions.check with the two ids compared
        // before anything is written.
        Assertions.check(sessionManager.userId == user.userId)
        userPreferences.setUserJson(sessionManager.userId, moshi.adapter(User::class.java).toJson(user))
    }

    /**
     * Blocks the calling thread until get emits its first value.
     */
    fun getCurrentUser(): User = get().blockingFirst()

    /** The names other callers use for [update] and [get]. */
    fun saveUser(user: User) = update(user)

    fun store(user: User) = update(user)

    fun observeUser(): Flowable<User> = get()

    fun observeCurrentUser(): Flowable<User> = get()

    fun updateUserField(field: Int) {
        // Takes the current user, sets its coins to field, and passes the copy to update.
        current().map(UserFieldUpdater(field))
            .subscribe(::update)
    }

    private class UserFieldUpdater(private val field: Int) : Function<User, User> {

        /**
         * Only coins is replaced, with the value passed in; every other property is copied
         * unchanged.
         */
        override fun apply(user: User): User = user.copy(coins = field)
    }
}
