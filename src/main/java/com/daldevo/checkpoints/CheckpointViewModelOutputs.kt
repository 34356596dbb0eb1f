/*
 * Bundles every stream a checkpoint screen reacts to into one value, so the view subscribes to
 * each Flowable and applies what it emits. Most streams drive a view directly: text, button state,
 * progress, visibility animations or sounds. sendCheckpointResponse carries CheckpointResponseData
 * to whoever sends the answer, and trackEvent carries analytics events.
 */
package com.daldevo.checkpoints

import analytics.AnalyticEvent
import app.sound.SoundResource
import app.util.VisibilityState
import com.daldevo.model.websocket.Winner
import io.reactivex.Flowable

/**
 * Holds streams only and no state of its own, so equality compares Flowable instances.
 */
data class CheckpointViewModelOutputs(
    val animatePromptIn: Flowable<VisibilityState>,
    val animatePromptOut: Flowable<VisibilityState>,
    val animateSummaryIn: Flowable<VisibilityState>,
    val animateSummaryOut: Flowable<VisibilityState>,
    val hideWinNowButton: Flowable<VisibilityState>,
    val playSound: Flowable<SoundResource>,
    val sendCheckpointResponse: Flowable<CheckpointResponseData>,
    val setDisclaimerTextView: Flowable<String>,
    val setJackpotTextView: Flowable<String>,
    val setKeepPlayingButtonState: Flowable<CheckpointState>,
    val setKeepPlayingButtonTitle: Flowable<CharSequence>,
    val setKeepPlayingProgress: Flowable<Int>,
    val setKeepPlayingProgressMax: Flowable<Int>,
    val setPlayersRemaining: Flowable<String>,
    val setWinnersList: Flowable<List<Winner>>,
    val setWinnersCount: Flowable<String>,
    val setWinNowButtonState: Flowable<CheckpointState>,
    val setWinNowButtonTitle: Flowable<CharSequence>,
    val showEliminatedBadge: Flowable<Unit>,
    val showNextCheckpointSnackbar: Flowable<Int>,
    val trackEvent: Flowable<AnalyticEvent>)
