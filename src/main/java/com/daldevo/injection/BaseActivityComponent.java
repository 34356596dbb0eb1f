/*
 * Per-activity subcomponent; build() needs a BaseActivityModule set first, because that module has
 * no no-argument constructor.
 */
package com.daldevo.injection;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {BaseActivityModule.class})
public interface BaseActivityComponent extends BaseActivityGraph {
    @Subcomponent.Builder
    interface Builder {
        BaseActivityComponent build();

        Builder baseActivityModule(BaseActivityModule module);
    }
}
