package com.daldevo.shopping

import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.di.userInjector
import app.game.GameComponent
import app.game.GameViews
import com.daldevo.game.GameType
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast

/**
 * The live shopping show: launchShopping opens it with the "live_broadcast" extra. It builds the
 * game graph over activity_game_container like the other live screens; the trivia view and the
 * shopping modal (GameComponent.gameController) the graph makes wire themselves.
 */
class ShoppingActivity : BaseInjectedActivity<GameComponent>() {

    private val liveBroadcast by lazy { intent.getParcelableExtra<LiveBroadcast>("live_broadcast")!! }

    override fun createActivityComponent(): GameComponent {
        setContentView(R.layout.activity_game_container)
        return userInjector().playlistComponentFactory()
            .create(R.id.layout_root, this, GameType.SHOPPING, liveBroadcast, ActivityModule, GameViews)
    }

    override fun onComponentReady(component: GameComponent) {
        component.triviaViewHost
        component.gameController
        component.navigator // the gift drop overlay
    }

    override fun onStart() {
        super.onStart()
        activityComponent.socketManager.connect(GameType.SHOPPING)
        activityComponent.gameState.startPlayback(liveBroadcast.playlistUrl)
    }

    override fun onStop() {
        super.onStop()
        activityComponent.gameState.releasePlayer()
        activityComponent.socketManager.disconnect()
    }
}
