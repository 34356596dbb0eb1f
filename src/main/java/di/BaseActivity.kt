package di

import analytics.EventDispatcher
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.appInjector
import com.daldevo.hq.R

/**
 * Base of the activities that inject themselves: inject() gets the activity graph once it exists,
 * and analytics() logs their screens.
 */
abstract class BaseActivity : BaseInjectedActivity<ActivityComponent>() {
    fun analytics(): ScreenAnalytics = ScreenAnalytics(appInjector().getDownloader())

    protected abstract fun <T : ActivityComponent> inject(component: T)

    /** Texts the older screens show, e.g. BalanceActivity's balance details. */
    fun config(): ScreenConfig = ScreenConfig(this)

    class ScreenConfig(private val context: android.content.Context) {
        fun balanceDetailsTitle(): String = context.getString(R.string.balance_details_title)
        fun balanceDetailsMessage(): String = context.getString(R.string.balance_details_message)
    }

    override fun onComponentReady(component: ActivityComponent) = inject(component)

    /** Logs a screen view under its name. */
    class ScreenAnalytics(private val events: EventDispatcher) {
        fun trackScreen(name: String) = events.trackByName(name)
    }
}
