/*
 * Creates the activity's DI component in onCreate, then runs onComponentReady, then every
 * registered ScopeCreatedListener, so scoped values exist only after that point. The connectivity
 * receiver is registered in onResume and unregistered in onPause, so it only receives broadcasts
 * while the activity is in the foreground. Permission results are pushed one by one into a stream.
 * The remaining dependencies are resolved lazily on first use. Fields reached through injector
 * read activityComponent, so they fail if touched before onCreate.
 */
package app.di

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.app.ActivityCompat
import base.BaseActivity
import com.daldevo.model.PermissionGrantResult
import com.daldevo.network.NetworkConnectivity

/**
 * Base class for activities that use dependency injection.
 *
 * @param T the activity component type specified by subclasses.
 */
abstract class BaseInjectedActivity<T : ActivityComponent> : BaseActivity() {

    /**
     * ScopedProperty delegates add themselves here while the activity is being constructed; the
     * set is walked at the end of each onCreate.
     */
    val scopeListeners = mutableSetOf<ScopeCreatedListener>()

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException;
     * injector and the fields built on it depend on it.
     */
    lateinit var activityComponent: T

    /**
     * By default the navigation host of the user component builds the component from this activity
     * and ActivityModule; the cast to T is unchecked.
     */
    protected open fun createActivityComponent(): T {
        return userInjector().getNavigationHost().create(0, this, ActivityModule) as T
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate and before the hook and listeners, so both see a ready
        // component.
        activityComponent = createActivityComponent()
        onComponentReady(activityComponent)
        scopeListeners.forEach { it.scopeCreated() }
    }

    /**
     * Empty hook, called once per onCreate right after the component is assigned and before scope
     * listeners run.
     */
    protected open fun onComponentReady(component: T) {

    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume; the pairing keeps the receiver registered only
        // between resume and pause.
        unregisterReceiver(connectivityReceiver)
    }

    @CallSuper
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // zip pairs permissions and results by index and stops at the shorter array. Example: [A,
        // B] with [GRANTED, DENIED] emits (A, true, rationale) then (B, false, rationale).
        permissions.zip(grantResults.toTypedArray()).forEach { (permission, grantResult) ->
            permissionResults.onNext(
                    PermissionGrantResult(permission, grantResult == PERMISSION_GRANTED, ActivityCompat.shouldShowRequestPermissionRationale(this, permission)))
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // The lazy receiver is resolved here through injector, which works because onCreate has
        // already assigned the component.
        registerReceiver(connectivityReceiver, NetworkConnectivity.CONNECTIVITY_CHANGE_FILTER)
    }

    /**
     * Up navigation is routed through the back handler and always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // <editor-fold desc="INJECTED FIELDS">
    protected val appComponent by lazy { appInjector().getDownloader() }

    protected val analytics by lazy { appInjector().getAnalyticsTracker() }

    /**
     * Here and in permissionResults the value comes from the activity component, unlike the other
     * fields, which reach the app or user component through applicationContext.
     */
    protected val connectivityReceiver by lazy { injector.getNetworkHelper() }

    protected val logEventConsumers by lazy { userInjector().logEventConsumers() }

    protected val networkState by lazy { userInjector().getAuthedApiService() }

    protected val nonFatalErrorConsumers by lazy { appInjector().getNonFatalErrorConsumers() }

    protected val permissionResults by lazy { injector.getContentStream() }

    protected val picasso by lazy { appInjector().getPicasso() }

    protected val socketManager by lazy { appInjector().getApiService() }

    protected val store by lazy { userInjector().getStoreRepository() }

    protected val userManager by lazy { userInjector().getUserPreferencesRepository() }

    protected val config by lazy { userInjector().getUserConfigRepository() }

    protected val networkConnectivity by lazy { appInjector().getNetworkConnectivity() }
    // </editor-fold>

}
