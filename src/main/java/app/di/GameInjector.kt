package app.di

import android.view.View
import app.game.GameComponent

/**
 * The game component of the view's activity. It stands apart from Injectors.kt, so that the rest of
 * app.di builds before the game classes do.
 */
val View.injector: GameComponent
    get() = (context as BaseInjectedActivity<*>).activityComponent as GameComponent
