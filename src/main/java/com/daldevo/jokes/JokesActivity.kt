package com.daldevo.jokes

import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.di.userInjector
import app.game.GameViews
import app.jokes.di.JokesComponent
import com.daldevo.game.GameType
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast

/**
 * The live Jokes screen (written new from JokesComponent): startJokesActivity opens it with the
 * "live_broadcast" extra. It builds the jokes graph over activity_game_container and makes the
 * joke overlays, which wire themselves.
 */
class JokesActivity : BaseInjectedActivity<JokesComponent>() {

    override fun createActivityComponent(): JokesComponent {
        setContentView(R.layout.activity_game_container)
        val broadcast = intent.getParcelableExtra<LiveBroadcast>("live_broadcast")!!
        return userInjector().jokesComponentFactory()
            .create(R.id.layout_root, this, GameType.JOKES, broadcast, ActivityModule, GameViews)
    }

    override fun onComponentReady(component: JokesComponent) {
        component.getRouter(); component.getJokeProvider(); component.getJokeRepository()
        component.getJokeStore(); component.getJokeMapper(); component.getJokeFeed()
        component.navigator // the gift drop overlay
    }

    override fun onStart() {
        super.onStart()
        activityComponent.socketManager.connect(GameType.JOKES)
        activityComponent.gameState.startPlayback(activityComponent.getPlaylistUrl())
    }

    override fun onStop() {
        super.onStop()
        activityComponent.gameState.releasePlayer()
        activityComponent.socketManager.disconnect()
    }
}
