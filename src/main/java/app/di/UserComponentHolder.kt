package app.di

import com.daldevo.injection.ComponentProvider

object UserComponentHolder {
    private lateinit var componentProvider: ComponentProvider

    fun setComponentProvider(componentProvider: ComponentProvider) {
        this.componentProvider = componentProvider
    }

    /**
     * Call setComponentProvider first; the user session component must be a UserComponent, or the
     * cast throws.
     */
    @JvmStatic
    fun getComponent(): UserComponent {
        return componentProvider.getUserSessionComponent() as UserComponent
    }
}
