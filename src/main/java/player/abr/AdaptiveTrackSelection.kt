/*
 * Chooses an ExoPlayer track by moving a stored index up or down one step at a time, driven by
 * bitrate samples and outside calls rather than by the bandwidth meter. Samples reported through
 * the Factory fill a bounded queue. Each updateSelectedTrack call steps down once the queue is at
 * its high watermark and its standard deviation is within the player's threshold. Upgrades happen
 * only when checkUpgrade is called. Every switch clears the samples and starts an 8-second
 * wall-clock cooldown, plus a 2-second pause in playback time before new samples count.
 */
package player.abr

import app.queue.BoundedQueue
import app.queue.calculateSD
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.daldevo.hlsplayer.PlayerController
import com.google.android.exoplayer2.source.chunk.MediaChunk
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator

public class AdaptiveTrackSelection private constructor(
    group: TrackGroup,
    tracks: IntArray,
    private var selectedIndex: Int,
    private val player: PlayerController
) : com.google.android.exoplayer2.trackselection.BaseTrackSelection(
    group, *tracks
) {

    private var playbackPositionUs = 0L
    /**
     * Only recordBitrateSample fills this queue, and every switch empties it. Its high watermark
     * gates downgrades, and its low watermark backs Factory.hasEnoughSamples.
     */
    private val bitrateSamples = BoundedQueue<Long>(100, 20)
    /**
     * Starts at 0, so the first cooldown check passes at once because wall-clock time is far
     * beyond 8000 ms.
     */
    private var lastSwitchMillis = 0L
    /**
     * Playback position in microseconds at the last switch. recordBitrateSample compares it with
     * playbackPositionUs, so paused time does not count toward the sampling delay.
     */
    private var positionAtSwitchUs: Long = 0L

    private fun isPastSwitchCooldown(): Boolean {
        // The check is strict: after a switch at time T, the next switch is allowed only once more
        // than T + 8000 ms has passed.
        return System.currentTimeMillis() - lastSwitchMillis > 8000
    }

    private fun isBitrateBelowLimit(): Boolean {
        return player.bitrateLevel < player.maxQualityIndex
    }

    private fun adjustSelectedIndex(delta: Int) {
        // The reset runs before the index changes, so samples measured on the old track never
        // count toward the next decision.
        resetSwitchState()
        selectedIndex += delta
    }

    private fun clearBitrateSamples() {
        bitrateSamples.clear()
    }

    private fun tryUpgrade() {
        // Steps up by one only, never past length - 1, and only after the cooldown.
        if (selectedIndex < length - 1 && isPastSwitchCooldown()) {
            adjustSelectedIndex(1)
        }
    }

    private fun tryDowngrade() {
        if (selectedIndex > 0 && isPastSwitchCooldown() && isBitrateBelowLimit()) {
            adjustSelectedIndex(-1)
            // Each downgrade raises the player's bitrate level by one, so downgrades stop once
            // that level reaches maxQualityIndex.
            player.bitrateLevel = player.bitrateLevel + 1
        }
    }

    /**
     * Also records the latest stored playback position. That value can come from the previous
     * updateSelectedTrack call, because the position is stored after the downgrade check.
     */
    private fun resetSwitchState() {
        clearBitrateSamples()
        lastSwitchMillis = System.currentTimeMillis()
        positionAtSwitchUs = playbackPositionUs
    }

    // Index of the currently selected track.
    override fun getSelectedIndex(): Int {
        return selectedIndex
    }

    // No selection data.
    override fun getSelectionData(): Any? {
        return null
    }

    // Adaptive selection reason.
    override fun getSelectionReason(): Int {
        return 3
    }

    // Called by the player to update the selected track.
    override fun updateSelectedTrack(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        availableDurationUs: Long,
        queue: MutableList<out MediaChunk>,
        mediaChunkIterators: Array<out MediaChunkIterator>
    ) {
        // A downgrade needs a full queue whose samples stay within the player's threshold.
        val standardDeviation = bitrateSamples.calculateSD()
        if (bitrateSamples.atHighWatermark() && standardDeviation <= player.bitrateThreshold) {
            tryDowngrade()
        }
        this.playbackPositionUs = playbackPositionUs
    }

    fun checkUpgrade() {
        tryUpgrade()
    }

    fun recordBitrateSample(bitrate: Long) {
        // Example: with a switch at 3_500_000 µs, a sample at 5_000_000 µs gives 1500 ms and is
        // dropped, while a sample at 5_600_000 µs gives 2100 ms and is kept.
        val timeSinceLastSwitchMillis = (playbackPositionUs - positionAtSwitchUs) / 1000
        if (timeSinceLastSwitchMillis >= 2000) {
            bitrateSamples.add(bitrate)
        }
    }

    /**
     * Keeps the most recently created selection so callers outside ExoPlayer can feed it samples,
     * query it and trigger upgrades.
     */
    class Factory(
        private val initialIndex: Int,
        private val stream: PlayerController
    ) : com.google.android.exoplayer2.trackselection.ExoTrackSelection.Factory {
        private var adaptiveSelection: AdaptiveTrackSelection? = null

        override fun createTrackSelections(
            definitions: Array<com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition>,
            meter: BandwidthMeter,
            mediaPeriodId: com.google.android.exoplayer2.source.MediaSource.MediaPeriodId,
            timeline: com.google.android.exoplayer2.Timeline
        ): Array<com.google.android.exoplayer2.trackselection.ExoTrackSelection> {
            return com.google.android.exoplayer2.trackselection.TrackSelectionUtil.createTrackSelectionsForDefinitions(definitions, object : com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory {
                override fun createAdaptiveTrackSelection(definition: com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition): AdaptiveTrackSelection {
                    val group = definition.group
                    val tracks = definition.tracks
                    // A new selection starts at the previous selection's index, so the chosen
                    // quality carries over when ExoPlayer rebuilds selections.
                    val index = adaptiveSelection?.selectedIndex ?: initialIndex
                    return AdaptiveTrackSelection(group, tracks, index, stream).apply {
                        // If the definitions produce several adaptive selections, the last one
                        // created is the one this factory keeps.
                        adaptiveSelection = this
                    }
                }
            })
        }

        fun recordBandwidthSample(bandwidth: Long) = adaptiveSelection?.recordBitrateSample(bandwidth)

        fun hasEnoughSamples(): Boolean {
            // Returns false when no selection has been created yet.
            return adaptiveSelection?.bitrateSamples?.atLowWatermark() ?: return false
        }

        fun getCurrentSelectedIndex(): Int? = adaptiveSelection?.selectedIndex

        fun checkUpgrade() = adaptiveSelection?.checkUpgrade() ?: Unit
    }

}
