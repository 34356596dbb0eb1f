package com.obrator.hq.hqplayer;

/**
 * Frame-rate feedback of HQStream, as the older game screen's StreamController listens for it: the
 * average of the rendered frames per second over a short and a long window, and a stream that has
 * stopped delivering frames.
 */
public final class FrameRateSampler {
    private FrameRateSampler() {}

    public interface ShortAverageFrameRateListener {
        void onShortAverageFrameRate(double fps);
    }

    public interface LongAverageFrameRateListener {
        void onLongAverageFrameRate(double fps);
    }

    public interface StreamTimeoutListener {
        void onStreamTimeout();
    }
}
