/*
 * Declares a component interface, extending GameComponent, that hands out camera-roll overlays,
 * presenters and controllers, a playlist URL string and the shared OverlayAction processor to code
 * holding the root component. Its accessor names differ from the types they return, so callers
 * pick an object by its return type. The nested Factory builds the component in one call, and
 * every input must be supplied then.
 */
package app.root

import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.game.GameComponent
import app.game.GameViews
import com.daldevo.game.GameType
import com.daldevo.cameraroll.CameraRollAdapter
import com.daldevo.cameraroll.CameraRollScreen
import com.daldevo.cameraroll.EpisodeWinnersOverlay
import com.daldevo.cameraroll.FinalistRoundOverlayView
import com.daldevo.cameraroll.FinalistWalkthroughOverlay
import com.daldevo.cameraroll.HqxController
import com.daldevo.cameraroll.HqxPhotoRoundYourResults
import com.daldevo.cameraroll.HqxPhotoUploadPresenter
import com.daldevo.cameraroll.HqxRoundOverlayPresenter
import com.daldevo.cameraroll.HqxStatusBarOverlay
import com.daldevo.cameraroll.OverlayAction
import com.daldevo.cameraroll.PhotoRoundResultsController
import com.daldevo.cameraroll.PhotoVoteOverlayPresenter
import com.daldevo.model.LiveBroadcast
import javax.inject.Named

interface RootComponent : GameComponent {
    /**
     * The Named qualifier picks this String binding apart from any other String in the graph.
     */
    @Named("PlaylistUrl")
    fun getPlaylistUrl(): String

    fun getSessionRepository(): EpisodeWinnersOverlay

    fun getDialogs(): PhotoVoteOverlayPresenter

    fun getLayoutSpecs(): HqxStatusBarOverlay

    fun getEventBus2(): PhotoRoundResultsController

    /**
     * This is a property, not a function, so Kotlin callers read it without parentheses.
     */
    val trackers: CameraRollAdapter

    fun getNotifications(): HqxController

    fun getActivityBindings(): FinalistWalkthroughOverlay

    fun getPreferences2(): HqxPhotoUploadPresenter

    fun getStorage(): HqxRoundOverlayPresenter

    fun getAppStates(): HqxPhotoRoundYourResults

    /**
     * The element type is the same io.reactivex.processors.PublishProcessor<OverlayAction> that RootUtils.createEventProcessor
     * returns.
     */
    fun getHqxEvents(): io.reactivex.processors.PublishProcessor<OverlayAction>

    fun getNavigator2(): CameraRollScreen

    fun getOverlayManager(): FinalistRoundOverlayView

    interface Factory {
        /**
         * The rootLayoutId qualifier marks the Int as a distinct binding, so it cannot be confused
         * with other Int values; the activity parameter is typed to this same component.
         */
        fun create(@Named("rootLayoutId") res: Int, activity: BaseInjectedActivity<RootComponent>, applicationComponent: GameType, modules: LiveBroadcast, gameModule: ActivityModule, views: GameViews): RootComponent

    }
}
