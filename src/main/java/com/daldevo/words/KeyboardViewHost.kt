/*
 * Builds twenty-six keys, ten, nine and seven across the three bound rows. Every tap sends its
 * letter through a PublishProcessor into KeyboardViewModel.createOutputs, alongside the round,
 * guess and reveal streams. Each output stream is subscribed here and turned into one side effect:
 * a socket guess, a sound, an analytics event, a latency sample or key tints. The keys list is the
 * shared state, filled while building and then searched by tag whenever colours arrive.
 */
package com.daldevo.words

import analytics.EventDispatcher
import android.view.View
import android.widget.LinearLayout
import app.sound.SoundPlayer
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.hq.R
import com.daldevo.model.EndRound
import com.daldevo.model.GuessResponse
import com.daldevo.model.LetterReveal
import com.daldevo.model.StartRound
import com.daldevo.observability.DatadogReporter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import websocket.BroadcastMessageSender

// Keyboard of the words game (KeyboardViewHostFactory): one key per letter in three rows; a tap is
// sent as a guess and the keys take the colours KeyboardViewModel gives them.
class KeyboardViewHost(
    eventDispatcher: EventDispatcher,
    datadogReporter: DatadogReporter,
    endRound: Flowable<EndRound>,
    guessResponse: Flowable<GuessResponse>,
    letterReveal: Flowable<LetterReveal>,
    view: View,
    soundPlayer: SoundPlayer,
    startRound: Flowable<StartRound>,
    broadcastMessageSender: BroadcastMessageSender
) {
    @BindView(R.id.topRowLayout) lateinit var topRowLayout: LinearLayout
    @BindView(R.id.middleRowLayout) lateinit var middleRowLayout: LinearLayout
    @BindView(R.id.bottomRowLayout) lateinit var bottomRowLayout: LinearLayout
    private val keys = mutableListOf<KeyboardKeyView>()

    init {
        // Binding must come first, because the row fields are lateinit and reading them before
        // they are bound throws.
        ButterKnife.bind(this, view)
        val keyTapped = PublishProcessor.create<String>()
        listOf(topRowLayout to "QWERTYUIOP", middleRowLayout to "ASDFGHJKL", bottomRowLayout to "ZXCVBNM").forEach { (row, letters) ->
            letters.forEach { c ->
                val key = KeyboardKeyView(view.context)
                key.setLetter(c.toString())
                key.setOnClickListener { keyTapped.onNext(c.toString()) }
                keys.add(key)
                // Zero width with weight 1 splits each row evenly, so a top-row key gets a tenth
                // of the width and a bottom-row key a seventh.
                row.addView(key, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
        }
        val outputs = KeyboardViewModel.createOutputs(endRound, guessResponse, keyTapped, letterReveal, AndroidSchedulers.mainThread(), startRound)
        outputs.sendGuessSocketMessage.subscribe { broadcastMessageSender.sendGuess(it.letter, it.roundId, it.showId) }
        outputs.playSoundResource.subscribe(soundPlayer::play)
        outputs.trackEvent.subscribe { eventDispatcher.track(it) }
        outputs.queueWordsGuessLatencyDatadog.subscribe { datadogReporter.enqueueSeries("words.guess.latency", points = listOf(it.toFloat())) }
        // Tiles are matched to keys by comparing each key's tag with the tile's letter; a tile
        // with no matching key is skipped.
        outputs.setKeyColors.observeOn(AndroidSchedulers.mainThread()).subscribe { tiles ->
            tiles.forEach { tile -> keys.find { it.tag == tile.letter }?.setKeyTint(tile.color) }
        }
        outputs.resetKeyColors.observeOn(AndroidSchedulers.mainThread()).subscribe { keys.forEach { it.setKeyTint() } }
    }
}
