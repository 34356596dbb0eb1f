/*
 * A Dagger subcomponent whose factory binds the host activity and fragment instances and which
 * provides the inject methods of FragmentInjector.
 */
package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface FragmentComponent : FragmentInjector {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: Activity, @BindsInstance fragment: Fragment): FragmentComponent
    }
}
