/*
 * A user-session subcomponent whose factory takes the ModelModule instance from the caller.
 */
package app.di

import dagger.Subcomponent

@Subcomponent(modules = [ModelModule::class])
interface UserComponent : UserInjector {

    @Subcomponent.Factory
    interface Factory {
        fun create(modelModule: ModelModule): UserComponent
    }
}
