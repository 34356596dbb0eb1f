/*
 * Shows a checkpoint prompt overlay and a checkpoint summary overlay on top of a root layout,
 * driven by a reactive model returned from `create`. `create` takes the checkpoint and summary
 * streams and the two button click processors, and returns one output stream per UI effect. The
 * constructor subscribes each output to a view change, a sound, an analytics event or an outgoing
 * checkpoint response. Each subscription lasts until the activity is destroyed. Button taps go
 * back into the model through the click processors, so both server data and user input pass
 * through `create` before they reach the views.
 */
package com.daldevo.checkpoints

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.localization.StringResources
import app.sound.SoundPlayer
import app.util.VisibilityState
import app.util.addViewSafely
import app.util.inflateView
import app.util.setVisibilityState
import app.util.UiHelper.showSuccessSnackbar
import com.daldevo.game.GameType
import com.daldevo.hq.R
import com.daldevo.model.websocket.Checkpoint
import com.daldevo.model.websocket.CheckpointSummary
import com.jakewharton.rxbinding2.widget.RxProgressBar
import com.squareup.picasso.Picasso
import analytics.EventDispatcher
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.processors.PublishProcessor
import base.BaseActivity
import app.rx.takeUntilActivityDestroy
import websocket.BroadcastMessageSender
import javax.inject.Inject

class CheckpointPromptScreen @Inject constructor(activity: BaseActivity, analyticEventConsumers: EventDispatcher, checkpoint: Flowable<Checkpoint>, checkpointSummary: Flowable<CheckpointSummary>, gameType: GameType, picasso: Picasso, resources: Resources, rootLayout: ViewGroup, soundEffectsPlayer: SoundPlayer, strings: StringResources, broadcastMessageSender: BroadcastMessageSender?) {
    /**
     * Both views are inflated lazily, but `init` reads them right away through `findViewById` and
     * bound `setText` references, so both are inflated during construction.
     */
    private val promptView by lazy { inflateView(R.layout.checkpoint_prompt_view, rootLayout) }
    private val summaryView by lazy { inflateView(R.layout.checkpoint_summary, rootLayout) }


    /**
     * Taps from the two buttons are pushed here and passed to `create` as inputs. A
     * `PublishProcessor` keeps no past value, so a tap is delivered only to subscribers that exist
     * when it happens.
     */
    private val keepPlayingClicks = PublishProcessor.create<Unit>()
    private val winNowClicks = PublishProcessor.create<Unit>()


    /**
     * Applies the incoming visibility state to the prompt, then removes the prompt from
     * `rootLayout` in a posted runnable, whatever state arrived. After that its parent is null, so
     * the next `animatePromptIn` emission passes the filter and adds it again.
     */
    private class PromptShownListener(val screen: CheckpointPromptScreen, val rootLayout: ViewGroup) : Consumer<VisibilityState> {
        override fun accept(visibilityState: VisibilityState) {
            screen.promptView.setVisibilityState(visibilityState)

            screen.promptView.post { rootLayout.removeView(screen.promptView) }
        }
    }


    /**
     * Does the same as `PromptShownListener`, but for the summary view, which lets
     * `animateSummaryIn` attach it again later.
     */
    private class SummaryShownListener(val screen: CheckpointPromptScreen, val rootLayout: ViewGroup) : Consumer<VisibilityState> {
        override fun accept(visibilityState: VisibilityState) {
            screen.summaryView.setVisibilityState(visibilityState)

            screen.summaryView.post { rootLayout.removeView(screen.summaryView) }
        }
    }


    init {
        val adapter = CheckpointWinnersAdapter(picasso)

        // Winners are laid out in one horizontal row, which `winnersList` fills through the
        // adapter's `takeWinners`.
        summaryView.findViewById<RecyclerView>(R.id.winnersList).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }

        // The 300 is passed to `create` as the progress bar maximum. Values reach the views
        // through `setKeepPlayingProgress` and `setKeepPlayingProgressMax`.
        val uiOutputs = create(
                checkpoint,
                checkpointSummary,
                keepPlayingClicks,
                progressBarMax = 300,
                scheduler = AndroidSchedulers.mainThread(),
                strings = strings,
                winNowButtonTapped = winNowClicks
        )

        val animatePromptIn = uiOutputs.animatePromptIn
        val animatePromptOut = uiOutputs.animatePromptOut
        val animateSummaryIn = uiOutputs.animateSummaryIn
        val animateSummaryOut = uiOutputs.animateSummaryOut
        val hideWinNowButton = uiOutputs.hideWinNowButton
        val playSound = uiOutputs.playSound
        val sendCheckpointResponse = uiOutputs.sendCheckpointResponse
        val disclaimerText = uiOutputs.setDisclaimerTextView
        val jackpotText = uiOutputs.setJackpotTextView
        val keepPlayingButtonState = uiOutputs.setKeepPlayingButtonState
        val keepPlayingButtonText = uiOutputs.setKeepPlayingButtonTitle
        val keepPlayingProgress = uiOutputs.setKeepPlayingProgress
        val keepPlayingProgressMax = uiOutputs.setKeepPlayingProgressMax
        val playersRemaining = uiOutputs.setPlayersRemaining
        val winnersList = uiOutputs.setWinnersList
        val winnersCount = uiOutputs.setWinnersCount
        val winNowButtonState = uiOutputs.setWinNowButtonState
        val winNowButtonText = uiOutputs.setWinNowButtonTitle
        val eliminatedBadge = uiOutputs.showEliminatedBadge
        val nextCheckpointSnackbar = uiOutputs.showNextCheckpointSnackbar
        val trackEvent = uiOutputs.trackEvent

        // The parent check stops the prompt from being added twice. The steps below undo a
        // previous `hideWinNowButton`: they clear the slide offset and show the win-now row again.
        animatePromptIn.takeUntilActivityDestroy(activity).filter { promptView.parent == null }.subscribe {
            rootLayout.addViewSafely(promptView)

            promptView.findViewById<FrameLayout>(R.id.keepPlayingButtonContainer).translationY = 0f

            promptView.findViewById<LinearLayout>(R.id.winNowButtonAndOrTextView).visibility = View.VISIBLE
            promptView.setVisibilityState(it)
        }

        animatePromptOut.takeUntilActivityDestroy(activity).subscribe(PromptShownListener(this, rootLayout))

        // The parent check is what keeps `addView` from throwing on a view that is already
        // attached. Scrolling back to position 0 shows the start of the winners list each time the
        // summary appears.
        animateSummaryIn.takeUntilActivityDestroy(activity).filter { summaryView.parent == null }.subscribe {
            rootLayout.addView(summaryView)
            summaryView.findViewById<RecyclerView>(R.id.winnersList).smoothScrollToPosition(0)
            summaryView.setVisibilityState(it)
        }

        animateSummaryOut.takeUntilActivityDestroy(activity).subscribe(SummaryShownListener(this, rootLayout))

        // Hides the win-now row with the given state, then animates the keep-playing container
        // toward the middle of its parent.
        hideWinNowButton.takeUntilActivityDestroy(activity).subscribe {
            promptView.findViewById<LinearLayout>(R.id.winNowButtonAndOrTextView).setVisibilityState(it)

            val keepPlayingButtonContainer = promptView.findViewById<FrameLayout>(R.id.keepPlayingButtonContainer)
            // Despite its name, `buttonHeight` holds half the container height. Example: parent
            // height 600, container y 400, height 100 gives 300 - 400 - 50 = -150. The top then
            // moves to 250, and the container's centre sits at 300.
            val buttonHeight = keepPlayingButtonContainer.height / 2
            val currentTranslationY = keepPlayingButtonContainer.y
            val halfParentHeight = (keepPlayingButtonContainer.parent as ViewGroup).height / 2

            // Slide the keep-playing button to the vertical centre of its parent
            val widthOrHeightFromCenter = halfParentHeight - currentTranslationY - buttonHeight
            val objectAnimator = ObjectAnimator.ofFloat(promptView.findViewById<FrameLayout>(R.id.keepPlayingButtonContainer), "translationY", widthOrHeightFromCenter)
            // The slide lasts 300 ms. It is reset to 0 the next time the prompt animates in.
            objectAnimator.duration = 300
            objectAnimator.start()
        }

        playSound.takeUntilActivityDestroy(activity).subscribe(soundEffectsPlayer::play)

        // If no sender was injected, responses from the model are dropped.
        sendCheckpointResponse.takeUntilActivityDestroy(activity).subscribe {
            broadcastMessageSender?.sendCheckpointResponse(it)
        }

        jackpotText.takeUntilActivityDestroy(activity).subscribe(promptView.findViewById<AppCompatTextView>(R.id.jackpotTextView)::setText)

        // `updateButton` sets the button's enabled and selected flags. The progress bar then gets
        // a drawable that matches the same state. The `when` covers all three `CheckpointState`
        // values.
        keepPlayingButtonState.takeUntilActivityDestroy(activity).subscribe {
            updateButton(
                    promptView.findViewById<AppCompatButton>(R.id.keepPlayingButton),
                    it
            )

            val progressBackground = when (it) {
                CheckpointState.NORMAL -> resources.getDrawable(R.drawable.keep_playing_progress_normal)
                CheckpointState.SELECTED -> resources.getDrawable(R.drawable.keep_playing_progress_selected)
                CheckpointState.DISABLED -> resources.getDrawable(R.drawable.keep_playing_progress_disabled)
            }

            promptView.findViewById<ProgressBar>(R.id.keepPlayingProgressBar).progressDrawable = progressBackground
        }

        keepPlayingButtonText.takeUntilActivityDestroy(activity).subscribe(promptView.findViewById<AppCompatTextView>(R.id.keepPlayingButtonTitle)::setText)

        // `RxProgressBar.progress` and `max` return consumers that set those properties on the bar
        // for each emitted value.
        keepPlayingProgress.takeUntilActivityDestroy(activity).subscribe(RxProgressBar.progress(promptView.findViewById<ProgressBar>(R.id.keepPlayingProgressBar)))

        keepPlayingProgressMax.takeUntilActivityDestroy(activity).subscribe(RxProgressBar.max(promptView.findViewById<ProgressBar>(R.id.keepPlayingProgressBar)))

        playersRemaining.takeUntilActivityDestroy(activity).subscribe(summaryView.findViewById<AppCompatTextView>(R.id.playersRemaining)::setText)

        // The adapter receives each new winners list from the summary stream.
        winnersList.takeUntilActivityDestroy(activity).subscribe(adapter::takeWinners)

        winnersCount.takeUntilActivityDestroy(activity).subscribe(summaryView.findViewById<AppCompatTextView>(R.id.winnersCount)::setText)

        disclaimerText.takeUntilActivityDestroy(activity).subscribe(promptView.findViewById<TextView>(R.id.disclaimerTextView)::setText)

        winNowButtonState.takeUntilActivityDestroy(activity).subscribe {
            updateButton(
                    promptView.findViewById<AppCompatButton>(R.id.winNowButton),
                    it
            )
        }

        winNowButtonText.takeUntilActivityDestroy(activity).subscribe(promptView.findViewById<AppCompatButton>(R.id.winNowButton)::setText)

        // The emitted value is passed both as text and as the raw value to `nextPrizeIn`, and the
        // resulting message is shown as a success snackbar on `rootLayout`.
        nextCheckpointSnackbar.takeUntilActivityDestroy(activity).subscribe {
            val nextCheckpointMessage = strings.nextPrizeIn(it.toString(), it)

            showSuccessSnackbar(nextCheckpointMessage, rootLayout)
        }

        // Each analytics event is tagged with the injected `gameType`.
        trackEvent.takeUntilActivityDestroy(activity).subscribe {
            analyticEventConsumers.track(it, gameType)
        }

        // Taps on a selected button are ignored, so once a choice is shown as selected, repeated
        // taps send nothing more to the model.
        promptView.findViewById<AppCompatButton>(R.id.keepPlayingButton).setOnClickListener {
            if (!it.isSelected) {
                keepPlayingClicks.onNext(Unit)
            }
        }

        promptView.findViewById<AppCompatButton>(R.id.winNowButton).setOnClickListener {
            if (!it.isSelected) {
                winNowClicks.onNext(Unit)
            }
        }
    }

    /**
     * Maps a `CheckpointState` onto the button's flags. NORMAL enables the button and clears
     * selection, and DISABLED disables it and clears selection. SELECTED sets only `isSelected`
     * and leaves `isEnabled` as it was, so a button that was DISABLED stays disabled while it is
     * marked selected.
     */
    private fun updateButton(button: Button, buttonUiState: CheckpointState) {
        when (buttonUiState) {
            CheckpointState.NORMAL -> {
                button.isEnabled = true
                button.isSelected = false
            }
            CheckpointState.SELECTED -> {
                button.isSelected = true
            }
            CheckpointState.DISABLED -> {
                button.isEnabled = false
                button.isSelected = false
            }
        }
    }
}
