/*
 * Plays the question sound through one reused MediaPlayer and tracks whether it is playing, so
 * stop() only stops an active player and reports any other call. Each play resets the player,
 * loads the raw resource, seeks, starts it and sets a completion listener that marks it idle
 * again.
 */
package com.daldevo.media

import android.content.Context
import android.media.MediaPlayer
import com.daldevo.game.GameConstants
import com.daldevo.hq.R
import com.daldevo.util.reporting.ErrorReporter
import java.io.IOException
import kotlin.math.max

/**
 * Plays a subset of sound effects, including the question sound.
 */
class SoundEffectsPlayer(private val context: Context,
                         private val errorReporter: ErrorReporter) {
  private val mediaPlayer = MediaPlayer()

  private var state = MediaPlayerState.NotPlaying

  enum class MediaPlayerState {
    NotPlaying,
    Playing
  }

  init {
    // Volume is fixed at 20% on both channels for the life of the player.
    mediaPlayer.setVolume(0.2f, 0.2f)
  }

  @Throws(IOException::class)
  fun playQuestionSound(elapsedTime: Int) {
    // The seek position is QUESTION_DURATION minus elapsedTime, clamped to 0 so an elapsed time
    // past the duration never gives a negative position to seekTo.
    val offset = max(0, (GameConstants.QUESTION_DURATION - elapsedTime).toInt())
    playResource(R.raw.question_general, offset)
  }

  fun stop() {
    when (state) {
      // Stopping while idle is only reported to errorReporter, not thrown.
      MediaPlayerState.Playing -> mediaPlayer.stop()
      else -> errorReporter.report(IllegalStateException("Sound effects player stopped while in an invalid state"))
    }
  }

  @Throws(IOException::class)
  private fun playResource(soundId: Int, startTime: Int) {
    // use closes the file descriptor when the block ends, including when setDataSource or prepare
    // throws.
    context.resources.openRawResourceFd(soundId).use { assetFileDescriptor ->
      state = MediaPlayerState.NotPlaying

      mediaPlayer.apply {
        // reset returns the player to the idle state that setDataSource requires after earlier
        // playback.
        reset()
        setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
        // This prepare is synchronous and blocks the calling thread while the clip loads.
        prepare()
        seekTo(startTime)
        start()
        setOnCompletionListener { state = MediaPlayerState.NotPlaying }
      }

      state = MediaPlayerState.Playing
    }
  }
}
