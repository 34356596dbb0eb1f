/*
 * Gathers static provider functions for a game screen: views looked up by id, values read off the
 * LiveBroadcast or GamePreferences, a WebSocket client for the broadcast's socket URL and a fresh
 * StoreData processor. @JvmStatic lets each be called as a static method, and @Named qualifiers
 * keep same-typed results, such as the Long ids and String values, apart.
 */
package app.game

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.store.StoreData
import app.viewids.ViewIds
import io.reactivex.processors.BehaviorProcessor
import com.daldevo.game.GamePreferences
import com.daldevo.game.LiveBroadcastValidator
import com.daldevo.hlsplayer.BlurPlayerView
import com.daldevo.hq.R
import com.daldevo.model.LiveBroadcast
import com.daldevo.observability.LogEventConsumers
import com.daldevo.observability.NonFatalErrorConsumers
import com.daldevo.trivia.TriviaQuestionView
import com.neovisionaries.ws.client.WebSocketFactory
import javax.inject.Named
import javax.net.SocketFactory
import session.auth.SessionManager
import websocket.WebSocketBase
import websocket.WebSocketClient

object GameViews {
	@JvmStatic
	@Named("TextureContentView")
	fun getTextureContentView(rootLayout: ViewGroup): TextureView {
		// Searches only rootLayout's own subtree, so rootLayout must be the inflated game layout
		// that holds this id.
		return rootLayout.findViewById(R.id.fullscreen_texture_content)
	}

	@JvmStatic
	@Named("PlaylistUrl")
	fun getPlaylistUrl(liveBroadcast: LiveBroadcast, playlistUrlUpdater: LiveBroadcastValidator): String {
		// Validation runs first, so playlistUrl is read only after validateLiveBroadcast has
		// returned.
		playlistUrlUpdater.validateLiveBroadcast(liveBroadcast)
		return liveBroadcast.playlistUrl
	}

	@JvmStatic
	@Named("KeyboardContainer")
	fun getKeyboardContainer(rootLayout: ViewGroup): View {
		return rootLayout.findViewById(ViewIds.keyboardContainer)
	}

	@JvmStatic
	fun getBlurPlayerView(rootLayout: ViewGroup): BlurPlayerView {
		return rootLayout.findViewById(R.id.blurred_texture_content)
	}

	@JvmStatic
	fun getTriviaQuestionView(rootLayout: ViewGroup): TriviaQuestionView {
		return rootLayout.findViewById(ViewIds.trivia_question_view)
	}

	@JvmStatic
	@Named("BroadcastId")
	fun getBroadcastId(liveBroadcast: LiveBroadcast): Long {
		return liveBroadcast.broadcastId
	}

	@JvmStatic
	@Named("LastJoinedBroadcastId")
	fun getLastJoinedBroadcastId(broadcastSchedulePreferences: GamePreferences): Long {
		// Converted with toLong() so the value is bound as a Long, the same type as the
		// BroadcastId value.
		return broadcastSchedulePreferences.getLastBroadcastId().toLong()
	}

	@JvmStatic
	@Named("GameActivityContainer")
	fun getGameActivityContainer(activity: Activity): ViewGroup {
		return activity.findViewById<ConstraintLayout>(ViewIds.gameActivityContainer)
	}

	@JvmStatic
	@Named("gameKey")
	fun getGameKey(liveBroadcast: LiveBroadcast): String {
		return liveBroadcast.gameKey
	}

	@JvmStatic
	fun createWebSocketClient(
			@Named("WebSocketConnectionLooper") looper: Looper,
			liveBroadcast: LiveBroadcast,
			logEventConsumers: LogEventConsumers,
			nonFatalErrorConsumers: NonFatalErrorConsumers,
			sessionManager: SessionManager,
			socketFactory: SocketFactory): WebSocketBase {
		// The looper is wrapped in a Handler tied to that looper's thread, and each client gets
		// its own WebSocketFactory.
		return WebSocketClient(liveBroadcast.socketUrl, logEventConsumers, nonFatalErrorConsumers, Handler(looper),
				sessionManager, socketFactory, WebSocketFactory())
	}

	@JvmStatic
	fun createStateProcessor(): BehaviorProcessor<StoreData> {
		// Each call returns a new BehaviorProcessor with no initial item; subscribers get nothing
		// until the first StoreData arrives, then the latest one.
		return BehaviorProcessor.create()
	}
}
