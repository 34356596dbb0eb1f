/*
 * Stores the chosen websocket environment name in SharedPreferences and returns "hype-quiz" when
 * none has been saved.
 */
package websocket

import android.content.SharedPreferences
import javax.inject.Inject

class SocketEnvPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    fun getEnv(): String {
        // The ?: branch turns a null result into an empty string.
        return sharedPreferences.getString(WEB_SOCKET_ENV, "hype-quiz") ?: ""
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a
     * following getEnv sees the new value.
     */
    fun setEnv(env: String) {
        sharedPreferences.edit().putString(WEB_SOCKET_ENV, env).apply()
    }

    companion object {
        private const val WEB_SOCKET_ENV = "web_socket_env"
    }
}
