/*
 * Decides for ExoPlayer when to keep loading and when to start playback, using a threshold from an
 * optional provider lambda that falls back to 1000 ms. Loading continues until the buffer holds
 * the larger of DEFAULT_MAX_BUFFER_MS and that threshold. Playback starts once the threshold is
 * buffered. The allocator is reset on prepare, stop and release, and no back buffer is kept.
 */
package app.buffer

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.upstream.DefaultAllocator

import com.google.android.exoplayer2.trackselection.ExoTrackSelection

/**
 * A LoadControl that starts playback once the buffered duration reaches the threshold.
 */
class ThresholdLoadControl : LoadControl {
  /**
   * trimOnReset is true, so each reset also frees the 64 KiB segments the allocator holds.
   */
  private val allocator = DefaultAllocator(true, 64 * 1024)

  private var thresholdProvider: (() -> Long)? = null
  private var rebufferCallback: (() -> Unit)? = null

  override fun onPrepared() = allocator.reset()

  override fun onTracksSelected(renderers: Array<Renderer>, trackGroups: TrackGroupArray, trackSelections: Array<ExoTrackSelection>) {}

  override fun onStopped() = allocator.reset()

  override fun getAllocator(): DefaultAllocator = allocator

  override fun retainBackBufferFromKeyframe(): Boolean = false

  /**
   * A threshold below DEFAULT_MAX_BUFFER_MS never shortens the buffer; only a larger one extends
   * it.
   */
  override fun shouldContinueLoading(
    playbackPositionUs: Long,
    bufferedDurationUs: Long,
    playbackSpeed: Float
  ): Boolean = bufferedDurationUs / 1000 <
    maxOf(DefaultLoadControl.DEFAULT_MAX_BUFFER_MS.toLong(), thresholdProvider?.invoke() ?: 1000L)

  override fun shouldStartPlayback(
    bufferedDurationUs: Long,
    playbackSpeed: Float,
    rebuffering: Boolean,
    targetLiveOffsetUs: Long
  ): Boolean {
    // The callback runs on every call made while rebuffering, not once per stall.
    if (rebuffering) rebufferCallback?.invoke()
    val bufferedDurationMs = bufferedDurationUs / 1000
    // Example: 1,500,000 us is 1500 ms, which starts playback with no provider but not with a
    // provider returning 2000.
    return bufferedDurationMs >= (thresholdProvider?.invoke() ?: 1000L)
  }

  override fun getBackBufferDurationUs(): Long = 0

  override fun onReleased() = allocator.reset()

  fun setThresholdProvider(thresholdProvider: (() -> Long)?) {
    this.thresholdProvider = thresholdProvider
  }

  fun setRebufferCallback(rebufferCallback: (() -> Unit)?) {
    this.rebufferCallback = rebufferCallback
  }
}
