package com.daldevo.cameraroll

import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.di.userInjector
import app.game.GameViews
import app.root.RootComponent
import com.daldevo.game.GameType
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast

/**
 * The live photo show screen (written new from RootComponent): startHQXActivity opens it with the
 * "live_broadcast" extra. It builds the photo show graph over activity_game_container and makes
 * its overlays, presenters and controllers, which wire themselves.
 */
class HQXActivity : BaseInjectedActivity<RootComponent>() {

    override fun createActivityComponent(): RootComponent {
        setContentView(R.layout.activity_game_container)
        val broadcast = intent.getParcelableExtra<LiveBroadcast>("live_broadcast")!!
        return userInjector().rootComponentFactory()
            .create(R.id.layout_root, this, GameType.HQX, broadcast, ActivityModule, GameViews)
    }

    override fun onComponentReady(component: RootComponent) {
        component.getNotifications(); component.getStorage(); component.getLayoutSpecs(); component.getPreferences2()
        component.getDialogs(); component.getEventBus2(); component.getAppStates(); component.getOverlayManager()
        component.getActivityBindings(); component.getSessionRepository(); component.getNavigator2()
        component.navigator // the gift drop overlay
    }

    override fun onStart() {
        super.onStart()
        activityComponent.socketManager.connect(GameType.HQX)
        activityComponent.gameState.startPlayback(activityComponent.getPlaylistUrl())
    }

    override fun onStop() {
        super.onStop()
        activityComponent.gameState.releasePlayer()
        activityComponent.socketManager.disconnect()
    }
}
