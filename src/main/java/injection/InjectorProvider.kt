package injection

import app.di.UserComponent
import app.di.UserComponentHolder

/** The signed-in user's graph, for dialogs and views that inject themselves. */
object InjectorProvider {
    @JvmStatic
    fun get(): UserComponent? = UserComponentHolder.getComponent()
}
