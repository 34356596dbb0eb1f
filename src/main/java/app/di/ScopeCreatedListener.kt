package app.di

/**
 * Listeners in BaseInjectedActivity.scopeListeners run on every onCreate, after onComponentReady.
 */
interface ScopeCreatedListener {
    /**
     * Called once the scope has been fully created and the component has been instantiated.
     */
    fun scopeCreated()
}
