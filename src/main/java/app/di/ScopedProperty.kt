package app.di

import kotlin.reflect.KProperty

/**
 * A type of property delegate that can only be accessed once an injector has been created.
 *
 * This is really just a way to tie delegated properties to the lifecycle of an owner, so that any
 * attempt to access the property before the scope has been created will throw an exception.
 *
 * @param initializer an initialization function that will be used to create the property value
 * once the scope has been created.
 */
class ScopedProperty<in R : ActivityComponent, T>(baseInjectedActivity: BaseInjectedActivity<R>, initializer: () -> T) {

    /**
     * Null until the owner's onCreate runs the listeners. If initializer returns null, every read
     * throws.
     */
    private var value: T? = null

    init {
        // Registration must happen before the owner's onCreate calls the listeners, so create
        // these in property initializers.
        baseInjectedActivity.scopeListeners.add(object : ScopeCreatedListener {
            override fun scopeCreated() {
                value = initializer.invoke()
            }
        })
    }

    operator fun getValue(thisRef: BaseInjectedActivity<out R>, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("The injection scope has not been created yet")
    }
}

fun <R : ActivityComponent, T> scopedProperty(activity: BaseInjectedActivity<R>, initializer: () -> T) = ScopedProperty(activity, initializer)
