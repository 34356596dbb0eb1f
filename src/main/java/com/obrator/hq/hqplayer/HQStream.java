/*
 * Plays one HLS url onto a surface through ExoPlayer and turns its events into the Listener's
 * connected, started and stopped calls. play builds the player and starts a once-a-second sampler
 * on the main looper. Each tick records the frames rendered since the previous tick in a rolling
 * window, then passes short and long averages, or a timeout, to whichever listeners are registered
 * at that moment. stop cancels the sampler and releases the player.
 */
package com.obrator.hq.hqplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.daldevo.model.config.StreamConfig;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The older game screen's stream player (StreamController builds one per stream step): plays one
 * HLS url on a surface with ExoPlayer and reports connection, first frame and stop. Once a second
 * it samples the rendered frames; the short and long averages run over the stream config's
 * down-step and up-step sample sizes, and a short window without any frame is a timeout.
 */
public class HQStream {
    public interface Listener {
        void onConnected();

        void onPlaybackStarted();

        void onPlaybackStopped();
    }

    /**
     * Also the divisor in average: each sample counts frames per interval, so multiplying by 1000
     * and dividing by the interval gives frames per second.
     */
    private static final long SAMPLE_INTERVAL_MS = 1000L;

    private final Context context;
    private final Listener listener;
    private final SurfaceHolder surfaceHolder;
    /**
     * The sampler runs on the main thread, so sample reads player and the deque there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<FrameRateSampler.ShortAverageFrameRateListener> shortListeners = new ArrayList<>();
    private final List<FrameRateSampler.LongAverageFrameRateListener> longListeners = new ArrayList<>();
    private final List<FrameRateSampler.StreamTimeoutListener> timeoutListeners = new ArrayList<>();
    /**
     * Newest count at the tail; trimmed each tick to the long window size.
     */
    private final ArrayDeque<Integer> samples = new ArrayDeque<>();
    private SimpleExoPlayer player;
    /**
     * Set on the first STATE_READY and never reset, so later readiness after buffering does not
     * call onConnected again.
     */
    private boolean connected;
    /**
     * The decoder's cumulative rendered count at the previous tick; the difference from it is one
     * tick's frames.
     */
    private int lastRenderedCount;

    private final Runnable sampler = new Runnable() {
        @Override public void run() {
            sample();
            // Re-posting itself makes the sampler repeat until stop removes it.
            handler.postDelayed(this, SAMPLE_INTERVAL_MS);
        }
    };

    public HQStream(Context context, Listener listener, SurfaceHolder surfaceHolder) {
        // Keeping the application context means a stream does not hold on to the screen's context.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.surfaceHolder = surfaceHolder;
    }

    public void addShortAverageFrameRateListener(FrameRateSampler.ShortAverageFrameRateListener l) {
        shortListeners.add(l);
    }

    public void addLongAverageFrameRateListener(FrameRateSampler.LongAverageFrameRateListener l) {
        longListeners.add(l);
    }

    public void addStreamTimeoutListener(FrameRateSampler.StreamTimeoutListener l) {
        timeoutListeners.add(l);
    }

    public void play(String url) {
        player = new SimpleExoPlayer.Builder(context).build();
        player.setVideoSurfaceHolder(surfaceHolder);
        player.addListener(new Player.Listener() {
            @Override public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !connected) {
                    connected = true;
                    listener.onConnected();
                } else if (state == Player.STATE_ENDED) {
                    listener.onPlaybackStopped();
                }
            }

            @Override public void onRenderedFirstFrame() {
                listener.onPlaybackStarted();
            }

            @Override public void onPlayerError(ExoPlaybackException error) {
                listener.onPlaybackStopped();
            }
        });
        player.setMediaSource(new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .createMediaSource(Uri.parse(url)));
        // Playback starts by itself as soon as prepare has buffered enough.
        player.setPlayWhenReady(true);
        player.prepare();
        // The first sample is taken one interval after play.
        handler.postDelayed(sampler, SAMPLE_INTERVAL_MS);
    }

    public void stop() {
        // The sampler is removed first so no tick runs against a released player. The null check
        // means a second stop reports nothing.
        handler.removeCallbacks(sampler);
        if (player != null) {
            player.release();
            player = null;
            listener.onPlaybackStopped();
        }
    }

    private void sample() {
        // Counters are null until a video decoder is enabled and after stop, which counts as zero
        // frames.
        DecoderCounters counters = player == null ? null : player.getVideoDecoderCounters();
        int rendered = 0;
        if (counters != null) {
            // Makes the counts written on the playback thread visible here.
            counters.ensureUpdated();
            rendered = counters.renderedOutputBufferCount;
        }
        // A cumulative count that falls, say from 300 to 20, is recorded as 0, not -280.
        samples.addLast(Math.max(0, rendered - lastRenderedCount));
        lastRenderedCount = rendered;
        // Both window sizes are read from StreamConfig.DEFAULT on every tick and are at least 1;
        // with a size of 10, only the newest 10 counts are kept.
        int longSize = (int) Math.max(1, StreamConfig.DEFAULT.upStepSampleSize());
        while (samples.size() > longSize) samples.removeFirst();

        int shortSize = (int) Math.max(1, StreamConfig.DEFAULT.downStepSampleSize());
        // With a short size of 3 and samples 30, 0, 0, 0, the newest three sum to 0, which is a
        // timeout. The clear means the next timeout or average needs fresh samples, and the return
        // skips the long average on this tick.
        if (samples.size() >= shortSize) {
            double shortAverage = average(shortSize);
            if (shortAverage == 0) {
                samples.clear();
                for (FrameRateSampler.StreamTimeoutListener l : timeoutListeners) l.onStreamTimeout();
                return;
            }
            for (FrameRateSampler.ShortAverageFrameRateListener l : shortListeners) l.onShortAverageFrameRate(shortAverage);
        }
        // The long average is only reported once the deque is full, which after a timeout takes
        // longSize fresh ticks.
        if (samples.size() >= longSize) {
            double longAverage = average(longSize);
            for (FrameRateSampler.LongAverageFrameRateListener l : longListeners) l.onLongAverageFrameRate(longAverage);
        }
    }

    /** Frames per second over the newest count samples. */
    private double average(int count) {
        int sum = 0;
        int i = 0;
        // Iterates newest first and stops after count samples.
        for (java.util.Iterator<Integer> it = samples.descendingIterator(); it.hasNext() && i < count; i++) {
            sum += it.next();
        }
        // With count 3 and samples 30, 29 and 31: 90 × 1000 / 3000 = 30 fps. Callers check that at
        // least count samples exist first.
        return sum * 1000.0 / (count * SAMPLE_INTERVAL_MS);
    }
}
