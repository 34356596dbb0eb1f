/*
 * Runs one HLS stream for a game view and reports on it. startPlayback builds a PlayerController
 * on the view host's texture and layout, connects its event streams to Datadog series and log
 * events, stores and starts it, then shows loading. The player's callbacks pass to the stream
 * reporter and switch the view between loading and stream. onReady also pushes the stored
 * configuration into the player. releasePlayer stops the player and keeps its quality level as the
 * id for the next start. The callbacks and updateStats use player!!, so startPlayback must run
 * before them.
 */
package com.daldevo.game

import com.google.android.exoplayer2.ExoPlaybackException
import com.daldevo.hlsplayer.PlayerController
import com.daldevo.hlsplayer.PlayerController.PlaybackListener
import com.daldevo.model.config.StreamConfiguration
import com.daldevo.observability.DatadogReporter
import com.daldevo.observability.LogEventConsumers
import com.daldevo.observability.NonFatalErrorConsumers
import com.daldevo.util.logging.events.SubscriberStream
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient

class GameStreamPresenter @Inject constructor(
        private val viewHost: GameStreamViewHost,
        private val gameStreamReporter: StreamEventReporter,
        private val logEventConsumers: LogEventConsumers,
        private val datadogReporter: DatadogReporter,
        private val nonFatalErrorConsumers: NonFatalErrorConsumers,
        @Named("hls") private val okHttpClient: OkHttpClient
) : PlaybackListener {
    private var streamConfiguration: StreamConfiguration? = null
    private var player: PlayerController? = null
    /**
     * Starts at 1. releasePlayer overwrites it with the stopped player's qualityLevel, so a
     * restarted player gets the last level as its id.
     */
    private var streamId = 1

    /**
     * Only stores the value. It reaches the player at the next onReady or at an explicit
     * applyStreamConfiguration call.
     */
    fun setStreamConfiguration(streamConfiguration: StreamConfiguration) {
        this.streamConfiguration = streamConfiguration
    }

    fun startPlayback(playlistUrl: String) {
        val id = streamId
        // The also block assigns player before start(), so callbacks fired during start can read
        // the field.
        PlayerController(id,
                playlistUrl,
                viewHost.textureView,
                viewHost.aspectRatioFrameLayout,
                this,
                okHttpClient).apply {
            // This is only the starting label. updateStats rewrites it on each quality switch.
            viewHost.fpsLabel.text = qualityName
            logEventConsumers.enqueue(SubscriberStream.Initial(qualityName))
            // Inside apply, qualityName is read each time an event arrives, so tags follow the
            // quality in effect at that moment.
            playbackStoppedCounts
                    .subscribe {
                        datadogReporter.enqueueSeries(
                                key = "hls.playback.stop",
                                points = listOf(1f),
                                tags = buildStreamTypeTags(qualityName))
                    }
            seekCounts
                    .subscribe {
                        datadogReporter.enqueueSeries(
                                key = "hls.video.buffer.seek",
                                points = listOf(1f),
                                tags = buildStreamTypeTags(qualityName))
                    }
            // Sends the buffered length itself as the point, unlike the counters above, which send
            // 1.
            bufferMs.subscribe {
                datadogReporter.enqueueSeries(
                        key = "hls.video.buffer.duration_ms",
                        points = listOf(it.toFloat()),
                        tags = buildStreamTypeTags(qualityName))
            }
            // Both directions log a Switched event, then take their own handler, which reports,
            // tags and refreshes the label and bitrate.
            qualityDecreases
                    .subscribe {
                        logEventConsumers.enqueue(SubscriberStream.Switched(it))
                        decreaseQuality(it)
                    }
            qualityIncreases
                    .subscribe {
                        logEventConsumers.enqueue(SubscriberStream.Switched(it))
                        increaseQuality(it)
                    }
            // Maps the ExoPlayer error type to a metric key, for example TYPE_RENDERER to
            // "hls.error.renderer". Any unlisted type goes to "hls.error.other". Every error is
            // also passed to the non-fatal consumers.
            errors.subscribe { ex ->
                val metricName = when (ex.type) {
                    ExoPlaybackException.TYPE_SOURCE -> "hls.error.source"
                    ExoPlaybackException.TYPE_RENDERER -> "hls.error.renderer"
                    else -> "hls.error.other"
                }
                datadogReporter.enqueueSeries(
                        key = metricName,
                        tags = buildStreamTypeTags(qualityName) + buildExceptionTags(ex))
                nonFatalErrorConsumers.enqueue(ex)
            }
        }.also { player = it }.start()
        viewHost.showLoading()
    }

    fun releasePlayer() {
        player?.let {
            // The next startPlayback passes this saved level as the new player's id.
            streamId = it.qualityLevel
            it.stop()
        }
    }

    override fun onBuffering() {
        gameStreamReporter.reportPlaybackStopped(player!!.qualityName)
        viewHost.showLoading()
    }

    override fun onReady() {
        val qualityName = player!!.qualityName
        gameStreamReporter.reportPlaybackStarted(qualityName)
        viewHost.showStream()
        applyStreamConfiguration()
    }

    /**
     * Does nothing while either the configuration or the player is null.
     */
    fun applyStreamConfiguration() {
        streamConfiguration?.let {
            player?.maxQualityIndex = it.maxStepUps
            player?.bitrateThreshold = it.maxDeviation
            player?.targetBufferMs = it.optimalMillisecondsFromLiveEdge
            player?.positionMs = it.minimumMillisecondsBufferToStart
        }
    }

    override fun onConnected() {
        gameStreamReporter.reportStreamConnected(player!!.qualityName)
    }

    private fun buildExceptionTags(e: Exception): List<String> {
        // Builds one tag from the class name and the message. A null message appears as the text
        // "null".
        return listOf("exception:${e.javaClass.name} ${e.message}")
    }

    private fun decreaseQuality(stream: String) {
        gameStreamReporter.reportDecreaseQuality(stream)
        datadogReporter.enqueueSeries(
                key = "hls.decrease_quality",
                tags = buildStreamTypeTags(stream))
        updateStats(stream)
    }

    private fun increaseQuality(stream: String) {
        gameStreamReporter.reportIncreaseQuality(stream)
        datadogReporter.enqueueSeries(
                key = "hls.increase_quality",
                tags = buildStreamTypeTags(stream))
        updateStats(stream)
    }

    private fun updateStats(stream: String) {
        viewHost.fpsLabel.text = stream
        // The player gives the rate in Mbps, and it is multiplied by 1000 for the kbps key. For
        // example, 2.5 goes out as 2500.
        val bitrateMbps = player!!.bitrateMbps
        datadogReporter.enqueueSeries(
                key = "hls.video.bitrate_kbps",
                points = listOf(bitrateMbps * 1000),
                tags = buildStreamTypeTags(stream))
    }

    /**
     * For example, "hd" becomes "stream-type:hd".
     */
    private fun buildStreamTypeTags(stream: String): List<String> = listOf("stream-type:" + stream)
}
