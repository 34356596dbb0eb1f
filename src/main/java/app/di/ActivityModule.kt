/*
 * Builds the per-activity objects an activity component hands out, each from the current Activity
 * instance and bindings supplied elsewhere. These include a connectivity receiver, the layout
 * inflater, views looked up by ID, a stop signal, fresh publish processors and a reconnect banner.
 * No provider carries a scope annotation, so Dagger calls the method again for each request. The
 * view lookups only succeed once the activity's content view has been set.
 */
package app.di

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import core.model.Delay
import base.BaseActivity
import com.daldevo.hq.R
import com.daldevo.model.PermissionGrantResult
import com.daldevo.network.NetworkConnectivity
import com.daldevo.network.NoInternetSnackbarReceiver
import dagger.Module
import dagger.Provides
import io.reactivex.processors.PublishProcessor
import javax.inject.Named
import app.rx.LifecycleTakeUntil
import websocket.ConnectionEvents
import websocket.ReconnectBanner

/**
 * A Dagger module which provides activity specific dependencies.
 */
@Module
object ActivityModule {

    /**
     * Wraps the activity and the connectivity source into a new receiver each time it is
     * requested.
     */
    @JvmStatic
    @Provides
    fun provideConnectivityReceiver(activity: Activity,
                                    networkConnectivityManager: NetworkConnectivity): NoInternetSnackbarReceiver =
            NoInternetSnackbarReceiver(activity, networkConnectivityManager)

    @JvmStatic
    @Provides
    fun provideLayoutInflater(activity: Activity): LayoutInflater = activity.layoutInflater

    /**
     * The !! throws NullPointerException if the current layout has no modalBackgroundOverlay view,
     * so this can't be resolved before the content view exists.
     */
    @JvmStatic
    @Provides
    @Named("ModalOverlay")
    fun provideModalOverlay(activity: Activity): View = activity.findViewById<View>(R.id.modalBackgroundOverlay)!!

    /**
     * Needs the BaseActivity binding rather than plain Activity, because the flowable is derived
     * from that activity's lifecycle() stream.
     */
    @JvmStatic
    @Provides
    @Named("OnStop")
    fun provideStopSignal(activity: BaseActivity): io.reactivex.Flowable<Unit> = LifecycleTakeUntil.activityStopEvents(activity.lifecycle())

    /**
     * Being unscoped, each request yields a separate processor, so a producer and a consumer share
     * events only if they receive the same instance.
     */
    @JvmStatic
    @Provides
    fun createEventSubject(): PublishProcessor<Delay> = PublishProcessor.create()

    @JvmStatic
    @Provides
    fun createPermissionSubject(): PublishProcessor<PermissionGrantResult> = PublishProcessor.create()

    /**
     * The ID comes from a "rootLayoutId" binding outside this module; the cast throws if no view
     * has that ID or if the view is not a ViewGroup.
     */
    @JvmStatic
    @Provides
    fun provideRootLayout(activity: Activity, @Named("rootLayoutId") @IdRes rootLayoutId: Int): ViewGroup = activity.findViewById<View>(rootLayoutId) as ViewGroup

    /**
     * Joins connectivity changes and websocket state events into one banner object bound to this
     * activity.
     */
    @JvmStatic
    @Provides
    fun provideWebSocketConnection(
        activity: Activity,
        networkConnectivityManager: NetworkConnectivity,
        webSocketStateDispatcher: ConnectionEvents
    ): ReconnectBanner =
            ReconnectBanner(activity, networkConnectivityManager, webSocketStateDispatcher)
}
