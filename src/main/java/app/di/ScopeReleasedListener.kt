package app.di

/**
 * Counterpart of ScopeCreatedListener for the end of a scope.
 */
interface ScopeReleasedListener {
    /**
     * Called once the scope has been released.
     */
    fun scopeReleased()
}
