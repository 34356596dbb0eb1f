/*
 * Starts the Adjust SDK in the production environment with its logging suppressed. It then
 * registers activity callbacks that report each pause and resume to Adjust.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import javax.inject.Inject

class AdjustInitializer @Inject constructor(private val app: Application) {

    fun start() {
        val config = AdjustConfig(app, "YOUR_ADJUST_APP_TOKEN", "production")
        config.setLogLevel(LogLevel.SUPRESS)
        // Adjust is configured before the callbacks exist, so every forwarded pause or resume
        // reaches an SDK that has already been set up.
        Adjust.onCreate(config)
        // Only activities paused or resumed after this call are reported; one already resumed gets
        // no onResume.
        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Of all these callbacks, only pause and resume talk to Adjust; the rest are empty.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStarted(activity: Activity) {
            // Nothing to do
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Nothing to do
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
            // Nothing to do
        }

        override fun onActivityStopped(activity: Activity) {
            // Nothing to do
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // Nothing to do
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }
    }
}
