package app.playlist

import app.di.ActivityComponent
import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.game.GameComponent
import app.game.GameViews
import com.daldevo.game.GameType
import com.daldevo.model.LiveBroadcast
import javax.inject.Named

/**
 * Game component for playlist broadcasts, which also provides the playlist URL.
 */
interface PlaylistComponent : GameComponent {

	/**
	 * The get: target puts the qualifier on the getter; without it this String would be requested
	 * unqualified.
	 */
	@get:Named("PlaylistUrl")
	val playlistUrl: String

	/**
	 * A Factory for this component.
	 */
	interface Factory {
		/**
		 * Same arguments as GameComponent.Factory, but returns the playlist component.
		 */
		fun create(
				@Named("rootLayoutId") rootLayoutId: Int,
				activity: BaseInjectedActivity<out ActivityComponent>,
				gameType: GameType,
				liveBroadcast: LiveBroadcast,
				activityModule: ActivityModule,
				gameViews: GameViews): PlaylistComponent
	}
}
