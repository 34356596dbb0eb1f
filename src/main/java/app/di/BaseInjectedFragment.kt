/*
 * Injects subclasses each time their view is created: a fragment injector is built from the user
 * component's factory and handed to injectInto, where the subclass picks its own inject overload.
 * Shared dependencies are resolved lazily from the app or user component on first access.
 */
package app.di

import android.os.Bundle
import android.view.View
import base.FragmentProvider

/**
 * Base class for fragments that use dependency injection.
 */
abstract class BaseInjectedFragment : FragmentProvider() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every onViewCreated, so a recreated view gets a fresh injector and is
        // injected again.
        injectInto(createFragmentInjector())
    }

    protected abstract fun <T : FragmentInjector> injectInto(fragmentInjector: T)

    /**
     * activity!! throws if the fragment is not attached, so call this only while it is attached.
     */
    protected fun createFragmentInjector(): FragmentInjector {
        return userInjector().fragmentComponentFactory()
            .create(activity!!, this)
    }

    // <editor-fold desc="INJECTED FIELDS">
    protected val appComponent by lazy { appInjector().getDownloader() }

    protected val analytics by lazy { appInjector().getAnalyticsTracker() }

    protected val networkState by lazy { userInjector().getAuthedApiService() }

    protected val nonFatalErrorConsumers by lazy { appInjector().getNonFatalErrorConsumers() }

    protected val picasso by lazy { appInjector().getPicasso() }

    protected val userManager by lazy { userInjector().getUserPreferencesRepository() }

    protected val preferences by lazy { appInjector().getPreferences() }
    // </editor-fold>

}
