/*
 * Holds a ComponentProvider and casts its app component to ApplicationComponent; getComponent
 * throws if setComponentProvider has not run first.
 */
package app.di

import com.daldevo.injection.ComponentProvider

object ApplicationComponentHolder {
    private lateinit var componentProvider: ComponentProvider

    fun setComponentProvider(componentProvider: ComponentProvider) {
        this.componentProvider = componentProvider
    }

    @JvmStatic
    fun getComponent(): ApplicationComponent {
        return componentProvider.getAppComponent() as ApplicationComponent
    }
}
