/*
 * Shows a prize modal for the current user, which the user can close or share. The avatar URL and
 * username from the user cache, the checkpoint streams, the game summary and clicks on the close
 * and share views go into createPrizeModalFlow. Its outputs add or remove the view, fill in the
 * username, prize and avatar, and start profile sharing. Each output is subscribed until the
 * activity is destroyed.
 */
package com.daldevo.game

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.daldevo.hq.R
import com.daldevo.model.GameSummary
import com.daldevo.model.websocket.Checkpoint
import com.daldevo.model.websocket.CheckpointResponseAck
import com.squareup.picasso.Picasso
import io.reactivex.Flowable
import javax.inject.Inject
import app.rx.takeUntilActivityDestroy
import app.share.ShareHelper
import base.BaseActivity
import app.config.UserCache
import app.util.clicks
import app.util.inflate
import app.util.removeFromParent

class YouWonOverlay @Inject constructor(
	activity : BaseActivity,
	checkpoint: Flowable<Checkpoint>,
	checkpointResponseAck: Flowable<CheckpointResponseAck>,
	gameSummary: Flowable<GameSummary>,
	picasso: Picasso,
	rootLayout : ViewGroup,
	shareIntentStarter: ShareHelper,
	userRepository : UserCache) {

	/**
	 * Lazy, but the init block looks up its close and share views, so it is inflated during
	 * construction.
	 */
	private val youWonView: View by lazy { inflate(R.layout.overlay_you_won, rootLayout) }

	init {
		val avatar = userRepository.current().map { it.avatarUrl }
		val closeClicks = youWonView.findViewById<View>(R.id.modalCloseView).clicks()
		val shareClicks = youWonView.findViewById<View>(R.id.shareButton).clicks()
		val username = userRepository.current().map { it.username }


		val prizeModalFlow : PrizeModalFlow = createPrizeModalFlow(
			avatar,
			checkpoint,
			checkpointResponseAck,
			closeClicks,
			gameSummary,
			shareClicks,
			username
		)

		val animateInOrOut: Flowable<Boolean> = prizeModalFlow.animateInOrOut
		val prepareUi: Flowable<PrizeUiData> = prizeModalFlow.prepareModalUi
		val shareTo: Flowable<String> = prizeModalFlow.shareTo

		animateInOrOut
			.takeUntilActivityDestroy(activity)
			.subscribe { animateIn  ->
				if (animateIn) {
					// Guarded so repeated true values do not add the view twice, since Android
					// throws when a view that already has a parent is added.
					if (youWonView.parent == null) {
						rootLayout.addView(youWonView)
						rootLayout.requestLayout()
					}
				} else {
					// A false value while the view is detached does nothing.
					if (youWonView.parent  != null) {
						youWonView.removeFromParent()
					}
				}
			}

		prepareUi
			.takeUntilActivityDestroy(activity)
			.subscribe {
				youWonView.findViewById<TextView>(R.id.usernameTextView).text = it.username
				youWonView.findViewById<TextView>(R.id.yourPrizeTextView).text = it.prize
				// An empty URL skips the Picasso load, so the avatar view keeps whatever image it
				// already shows.
				if(it.avatarUrl.isNotEmpty()) {
					picasso.load(it.avatarUrl).into(youWonView.findViewById<ImageView>(R.id.userAvatarImageView))
				}
			}

		// Passes the string emitted by the flow to shareProfile, with the activity as context.
		shareTo
			.takeUntilActivityDestroy(activity)
			.subscribe { shareIntentStarter.shareProfile(activity, it) }
	}

}
