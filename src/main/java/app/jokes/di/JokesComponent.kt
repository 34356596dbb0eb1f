/*
 * Declares a jokes-game component that extends GameComponent. Its nested factory builds it from a
 * root layout id, the activity, the game type, the broadcast model, an activity module and the
 * game views. Its accessors then hand out the jokes overlays, screens, stats binder and a named
 * playlist URL.
 */
package app.jokes.di

import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.game.GameComponent
import app.game.GameViews
import com.daldevo.game.GameType
import com.daldevo.jokes.JokeCellScreen
import com.daldevo.jokes.JokeResultsOverlay
import com.daldevo.jokes.JokeResultsOverlayView
import com.daldevo.jokes.JokeSessionOverlay
import com.daldevo.jokes.JokesStatsBinder
import com.daldevo.jokes.StarContestantsOverlay
import com.daldevo.model.LiveBroadcast
import javax.inject.Named

interface JokesComponent : GameComponent {

    interface Factory {
        /**
         * The layout id is qualified by name so it is told apart from any other Int the component
         * can supply.
         */
        fun create(
            @Named("rootLayoutId") rootLayoutId: Int,
            activity: BaseInjectedActivity<JokesComponent>,
            gameType: GameType,
            model: LiveBroadcast,
            activityModule: ActivityModule,
            gameViews: GameViews
        ): JokesComponent
    }

    fun getRouter(): JokeSessionOverlay

    @Named("PlaylistUrl")
    fun getPlaylistUrl(): String

    fun getJokeProvider(): JokesStatsBinder

    fun getJokeRepository(): StarContestantsOverlay

    fun getJokeStore(): JokeCellScreen

    fun getJokeMapper(): JokeResultsOverlayView

    fun getJokeFeed(): JokeResultsOverlay
}
