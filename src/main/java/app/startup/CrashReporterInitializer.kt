/*
 * Passes the application context to bb.c.J when start is called.
 */
package app.startup

import android.content.Context
import javax.inject.Inject

class CrashReporterInitializer @Inject constructor(private val context: Context) {

    fun start() {
        bb.c.J(context)
    }
}
