/*
 * Drives adaptive playback of a video stream. It starts at the high stream type, builds a player
 * on the host's video surface, and listens to that player's frame-rate samples and timeouts. A
 * short-average rate below the configured floor steps the type down, a long-average rate above the
 * configured ceiling steps it up, and a timeout while connected restarts the same type. Each
 * change stops the current player and starts a new one at the new type's URL. Player callbacks
 * feed reporting and the loading indicator.
 */
package com.daldevo.game;

import androidx.annotation.NonNull;
import android.util.Log;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.model.StreamType;
import com.daldevo.model.Streams;
import com.daldevo.network.NetworkConnectivityManager;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.SubscriberStream;
import com.obrator.hq.hqplayer.FrameRateSampler;
import com.obrator.hq.hqplayer.HQStream;

public class StreamController implements HQStream.Listener {

    @NonNull
    private final GameStreamViewHost viewHost;

    @NonNull
    private final UserConfigRepository userConfigRepository;

    @NonNull
    private final DebugReporter debugReporter;

    @NonNull
    private final FrameRateSampler.ShortAverageFrameRateListener saListener;
    @NonNull
    private final FrameRateSampler.LongAverageFrameRateListener laListener;
    @NonNull
    private final FrameRateSampler.StreamTimeoutListener stListener;
    private HQStream hqStream;
    /**
     * Current quality level; the listeners replace it before restarting, so the restarted player,
     * the logs and the reports all use the new level.
     */
    private StreamType streamType;

    public StreamController(@NonNull final GameStreamViewHost viewHost,
                            @NonNull final Streams streams,
                            @NonNull final UserConfigRepository userConfigRepository,
                            @NonNull final NetworkConnectivityManager networkConnectivityManager,
                            @NonNull final DebugReporter debugReporter) {
        this.viewHost = viewHost;
        this.userConfigRepository = userConfigRepository;
        this.debugReporter = debugReporter;
        this.streamType = new StreamType.High(streams);
        // Reads the latest config on each sample; with a floor of 20, a short average of 15 fps
        // steps down once, while 25 fps, or a type that cannot step lower, does nothing.
        saListener = fps -> {
            userConfigRepository
                    .getLast()
                    .subscribe(config -> {
                        if (fps < config.streamConfig()
                                        .downStepFloor()) {
                            if (streamType.canDownstep()) {
                                streamType = streamType.downStep();
                                Log.d("HQStream-Controller", "Stepping down stream");
                                debugReporter.log(
                                        new SubscriberStream.Switched("HQStream-Controller",
                                                                      streamType));
                                stop();
                                start(StringUtils.emptyIfNull(streamType.url()));
                                GameStreamReporter
                                        .reportQualityDecrease(streamType);
                            }
                        }
                    });
        };
        // Mirrors the step-down path but uses the long average and the ceiling; the comparison is
        // strict, so a rate equal to the ceiling does not step up.
        laListener = fps -> {
            userConfigRepository
                    .getLast()
                    .subscribe(config -> {
                        if (fps > config.streamConfig()
                                        .upStepCeil()) {
                            if (streamType.canUpstep()) {
                                streamType = streamType.upStep();
                                Log.d("HQStream-Controller", "Stepping up stream");
                                debugReporter.log(
                                        new SubscriberStream.Switched("HQStream-Controller",
                                                                      streamType));
                                stop();
                                start(StringUtils.emptyIfNull(streamType.url()));
                                GameStreamReporter
                                        .reportQualityIncrease(streamType);
                            }
                        }
                    });
        };
        stListener = () -> {
            // Reconnects only when the network is up; otherwise the timed-out player is left as it
            // is.
            if (networkConnectivityManager.isConnected()) {
                Log.d("HQStream-Controller", "Stream timed out, will reconnect");
                stop();
                start(StringUtils.emptyIfNull(streamType.url()));
            }
        };
    }

    /**
     * Entry point for the first play; it logs the initial type, and a null URL becomes an empty
     * string.
     */
    public void start() {
        debugReporter.log(new SubscriberStream.Initial("HQStream-Controller", streamType));
        this.start(NullableUtils.getOrDefault(streamType.url(), ""));
    }

    /**
     * Creates a fresh player on every call and overwrites hqStream, which is why every restart
     * path calls stop first, while the old instance is still reachable.
     */
    private void start(String url) {
        viewHost.showLoadingIndicator();
        hqStream = new HQStream(viewHost.videoSurface.getContext(),
                                this,
                                viewHost.videoSurface.getHolder()
        );
        hqStream.addLongAverageFrameRateListener(laListener);
        hqStream.addShortAverageFrameRateListener(saListener);
        hqStream.addStreamTimeoutListener(stListener);

        Log.d("HQStream-Controller", "Playing stream: " + streamType);
        hqStream.play(url);
    }

    /**
     * Requires a prior start, since hqStream is only assigned there.
     */
    public void stop() {
        hqStream.stop();
    }

    @Override
    public void onConnected() {
        GameStreamReporter.reportConnected(streamType);
    }

    @Override
    public void onPlaybackStarted() {
        GameStreamReporter.reportPlaybackStarted(streamType);
        viewHost.hideLoadingIndicator();
    }

    /**
     * Clears the fps label and shows the loader until the next playback start hides it.
     */
    @Override
    public void onPlaybackStopped() {
        viewHost.resetFpsLabel();
        viewHost.showLoadingIndicator();
    }
}
