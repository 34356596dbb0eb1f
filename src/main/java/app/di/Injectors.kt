/*
 * Extension functions that reach the application or user-session component from a Context, worker,
 * dialog, fragment or view by casting the application context to HQApplication. Every cast throws
 * ClassCastException if the application is another type. Two injector properties return the
 * activity component of the current activity instead.
 */
package app.di

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.RxWorker
import androidx.work.Worker
import com.daldevo.HQApplication

// <editor-fold desc="SETUP">
fun Context.appInjector(): ApplicationComponent = (applicationContext as HQApplication).appComponent()

/**
 * Workers are not Context subclasses, so they get their own overloads that read the worker's
 * applicationContext.
 */
fun RxWorker.appInjector(): ApplicationComponent = (applicationContext as HQApplication).appComponent()

fun Worker.appInjector(): ApplicationComponent = (applicationContext as HQApplication).appComponent()
// </editor-fold>


// <editor-fold desc="USER SESSIONS">
fun Activity.userInjector(): UserComponent = (applicationContext as HQApplication).userComponent()

// </editor-fold>


// <editor-fold desc="APPLICATION">
fun Dialog.appInjector(): ApplicationComponent = (context.applicationContext as HQApplication).appComponent()

fun Activity.appInjector(): ApplicationComponent = (applicationContext as HQApplication).appComponent()

/**
 * For a detached fragment, context is null, and the cast then throws instead of returning null.
 */
fun Fragment.appInjector(): ApplicationComponent = (context?.applicationContext as HQApplication).appComponent()

fun View.appInjector(): ApplicationComponent = (context.applicationContext as HQApplication).appComponent()
// </editor-fold>


// <editor-fold desc="USER SESSION">
fun Dialog.userInjector(): UserComponent = (context.applicationContext as HQApplication).userComponent()

fun Fragment.userInjector(): UserComponent = (context?.applicationContext as HQApplication).userComponent()

fun View.userInjector(): UserComponent = (context.applicationContext as HQApplication).userComponent()
// </editor-fold>

val BaseInjectedFragment.injector: ActivityComponent
    get() = (requireActivity() as BaseInjectedActivity<*>).activityComponent

/**
 * Typed form for activities, returning the component as T; like the fragment form, which needs the
 * host to be a BaseInjectedActivity, it throws if read before onCreate.
 */
val <T : ActivityComponent> BaseInjectedActivity<T>.injector: T
    get() = activityComponent
