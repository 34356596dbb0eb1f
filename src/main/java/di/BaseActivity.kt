package di

import analytics.EventDispatcher
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector

/**
 * Base of the activities that inject themselves: inject() gets the activity graph once it exists,
 * and analytics() logs their screens.
 */
abstract class BaseActivity : BaseInjectedActivity<ActivityComponent>() {
    fun analytics(): ScreenAnalytics = ScreenAnalytics(appInjector().getDownloader())

    protected abstract fun <T : ActivityComponent> inject(component: T)

    override fun onComponentReady(component: ActivityComponent) = inject(component)

    /** Logs a screen view under its name. */
    class ScreenAnalytics(private val events: EventDispatcher) {
        fun trackScreen(name: String) = events.trackByName(name)
    }
}
