/*
 * Dagger subcomponent that injects the game activity using the base activity module and the game
 * activity module, and also exposes what the base activity graph declares; its builder takes both
 * modules before build.
 */
package com.daldevo.game.injection;

import com.daldevo.game.GameActivity;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseActivityModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        BaseActivityModule.class,
        GameActivityModule.class
})
public interface GameActivityComponent extends BaseActivityGraph {

    void inject(GameActivity gameActivity);


    @Subcomponent.Builder
    interface Builder {

        Builder baseActivityModule(BaseActivityModule baseActivityModule);

        Builder gameActivityModule(GameActivityModule gameActivityModule);

        GameActivityComponent build();
    }
}
