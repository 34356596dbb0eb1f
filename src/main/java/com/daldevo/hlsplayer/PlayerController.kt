/*
 * Plays an HLS stream on a TextureView with ExoPlayer, using the monitor track selection factory
 * to pick quality. Quality changes, errors, buffered durations and counts of seeks and stops are
 * published as Rx streams. start builds the player and a paused, prepared source, then runs a 100
 * ms main-thread poll, and stop disposes the poll before releasing the player. Each poll tick
 * reports the buffer, seeks back when the buffer runs too far ahead, and compares the monitor's
 * selected index with qualityLevel. State changes are forwarded to the PlaybackListener.
 */
package com.daldevo.hlsplayer

import player.abr.AdaptiveTrackSelection
import android.net.Uri
import android.view.TextureView
import app.buffer.ThresholdLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class PlayerController(
    initialIndex: Int,
    private val url: String,
    private val textureView: TextureView,
    private val aspectRatioFrameLayout: AspectRatioFrameLayout,
    private val listener: PlaybackListener,
    private val okHttpClient: OkHttpClient
) {

    private var player: SimpleExoPlayer? = null
    private lateinit var mediaSource: MediaSource
    /**
     * This one instance is handed to the DefaultTrackSelector and is also queried for the selected
     * index, sample sufficiency and upgrade checks.
     */
    private val monitor = AdaptiveTrackSelection.Factory(initialIndex, this)
    private var disposable = Disposables.empty()
    private val qualityIncreaseSubject = PublishSubject.create<String>()
    private val qualityDecreaseSubject = PublishSubject.create<String>()
    /**
     * Both counters start at 0, so the value!! reads in the increment code are non-null, and a new
     * subscriber receives the current count at once.
     */
    private val seekCountSubject = BehaviorSubject.createDefault<Int>(0)
    private val playbackStoppedCountSubject = BehaviorSubject.createDefault<Int>(0)
    private val errorSubject = PublishSubject.create<ExoPlaybackException>()
    private val bufferMsSubject = PublishSubject.create<Long>()
    /**
     * This is an index for qualityName, where 0 is High, 1 is Medium and 2 is Low, so a larger
     * index means lower quality.
     */
    var qualityLevel = initialIndex
        private set
    /**
     * It is true from initPlayer until the first BUFFERING state, which is reported as
     * onConnected. Later buffering that follows READY is counted as a stop.
     */
    private var shouldPlay = true

    val qualityIncreases = qualityIncreaseSubject.hide()
    val qualityDecreases = qualityDecreaseSubject.hide()
    val errors = errorSubject.hide()
    val bufferMs = bufferMsSubject.hide()
    val seekCounts = seekCountSubject.hide()
    val playbackStoppedCounts = playbackStoppedCountSubject.hide()

    var maxQualityIndex = Int.MAX_VALUE
    var bitrateLevel = 0
    var bitrateThreshold = 80
    /**
     * The same value is the seek position after prepare, on timeline change and on stall, and also
     * the buffer limit. A buffer longer than targetBufferMs + 500, which is 1500 ms by default,
     * triggers handleStall.
     */
    var targetBufferMs = 1000L
    /**
     * ThresholdLoadControl reads this value through its provider lambda, so a later assignment
     * takes effect on its next query.
     */
    var positionMs = 1000L
    var playbackState = Player.STATE_IDLE

    /**
     * Converts bits per second to megabits per second, keeping the fraction: 3500000 gives 3.5.
     * No player gives 0.
     */
    val bitrateMbps: Float
        get() = (player?.videoFormat?.bitrate ?: 0) / 1_000_000f

    val qualityName: String
        get() = qualityName(qualityLevel)

    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
            when (state) {
                // A READY state with playWhenReady false, as reached after the paused prepare in
                // startPolling, is not reported.
                Player.STATE_READY -> {
                    if (playWhenReady) {
                        listener.onReady()
                    }
                }
                Player.STATE_BUFFERING -> {
                    if (shouldPlay) {
                        monitor.getCurrentSelectedIndex()?.let { qualityLevel = it }
                        listener.onConnected()
                    } else if (playbackState == Player.STATE_READY) {
                        listener.onBuffering()
                        val value = playbackStoppedCountSubject.value
                        playbackStoppedCountSubject.onNext(value!! + 1)
                    }
                    shouldPlay = false
                }
            }
            playbackState = state
        }

        // When the timeline arrives while paused, this seeks to targetBufferMs and starts
        // playback, so a source prepared paused by startPolling begins playing here.
        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
            player!!.run {
                if (!getPlayWhenReady()) {
                    seekTo(targetBufferMs)
                    setPlayWhenReady(true)
                }
            }
        }

        // The same media source is re-prepared paused and the poll is restarted before the error
        // is published.
        override fun onPlayerError(e: ExoPlaybackException) {
            startPolling()
            errorSubject.onNext(e)
        }
    }

    private fun qualityName(i: Int): String {
        return when (i) {
            1 -> "Medium"
            2 -> "Low"
            0 -> "High"
            else -> "Unknown"
        }
    }

    private fun initPlayer() {
        playbackState = Player.STATE_IDLE
        shouldPlay = true
        val loadControl = ThresholdLoadControl().apply {
            setRebufferCallback { monitor.checkUpgrade() }
            setThresholdProvider { positionMs }
        }
        val context = textureView.context.applicationContext
        val builder = SimpleExoPlayer.Builder(context)
        builder.setLoadControl(loadControl)
        builder.setTrackSelector(DefaultTrackSelector(context, monitor))
        player = builder.build().apply {
            clearVideoSurface()
            addVideoListener(object : VideoListener {
                override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotation: Int, pixelRatio: Float) {
                    // A zero width or height gives a ratio of 1. Otherwise, for example, 1280x720
                    // with a pixel ratio of 1.0 gives 1280 / 720, about 1.78.
                    val ratio = if (height == 0 || width == 0) {
                        1.0f
                    } else {
                        (pixelRatio * width) / height
                    }
                    aspectRatioFrameLayout.setAspectRatio(ratio)
                }
            })
            addListener(playerListener)
            setVideoTextureView(textureView)
        }
        val sourceFactory = OkHttpDataSourceFactory(okHttpClient, null)
        mediaSource = HlsMediaSource.Factory(sourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(Uri.parse(url))
        // Runs only after player and mediaSource are both assigned, because startPolling prepares
        // the source on the new player.
        startPolling()
    }

    private fun reportProgress(tick: Long) {
        val buffer = player!!.totalBufferedDuration
        // Only every tenth tick is published
        if (tick % 10 == 0L) {
            bufferMsSubject.onNext(buffer)
        }
        // The buffer check waits until the monitor reports enough samples. The sample below is
        // recorded whether or not the check ran.
        if (monitor.hasEnoughSamples()) {
            if (buffer > targetBufferMs + 500L) {
                handleStall()
            }
        }
        monitor.recordBandwidthSample(buffer)
    }

    private fun startPolling() {
        player?.run {
            setPlayWhenReady(false)
            prepare(mediaSource)
            seekTo(targetBufferMs)
        }
        // Disposing first keeps a single poll running when this is called again from
        // onPlayerError.
        disposable.dispose()
        // Polls the player every 100 ms and reports changes of the selected quality level
        disposable = Observable.interval(100, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { tickNo ->
                if (player!!.playWhenReady) {
                    reportProgress(tickNo)
                }
                // A null index leaves qualityLevel unchanged for this tick.
                val newLevel = monitor.getCurrentSelectedIndex() ?: return@subscribe
                // Indices grow as quality drops. Going from 1 to 2 emits a decrease named Low, and
                // going from 1 to 0 emits an increase named High, because qualityName reads the
                // updated level.
                if (qualityLevel < newLevel) {
                    qualityLevel = newLevel
                    qualityDecreaseSubject.onNext(qualityName)
                } else if (qualityLevel > newLevel) {
                    qualityLevel = newLevel
                    qualityIncreaseSubject.onNext(qualityName)
                }
            }
    }

    private fun releasePlayer() {
        // The poll is disposed before player is set to null, so no later tick reaches player!! on
        // a null player.
        disposable.dispose()
        player?.run {
            setPlayWhenReady(false)
            removeListener(playerListener)
            stop()
            release()
        }
        player = null
    }

    /**
     * Asks the monitor to check for an upgrade, pauses the player and seeks to targetBufferMs,
     * then increments the seek count.
     */
    private fun handleStall() {
        monitor.checkUpgrade()
        player!!.run {
            setPlayWhenReady(false)
            seekTo(targetBufferMs)
        }
        val value = seekCountSubject.value
        seekCountSubject.onNext(value!! + 1)
    }

    fun start() {
        initPlayer()
    }

    /**
     * After stop, start can run again, since initPlayer resets shouldPlay and playbackState and
     * builds a new player.
     */
    fun stop() {
        releasePlayer()
    }

    /**
     * The player's state listener drives these callbacks: onConnected on the first buffering,
     * onBuffering on each change from READY to BUFFERING, and onReady on READY while playWhenReady
     * is true.
     */
    interface PlaybackListener {
        fun onBuffering()

        fun onReady()

        fun onConnected()
    }

    companion object
}
