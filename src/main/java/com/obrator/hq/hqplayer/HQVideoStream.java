package com.obrator.hq.hqplayer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class HQVideoStream extends HQStreamBase {
    private static final String TAG = "HQVideoStream";
    private static final String MIME_TYPE = "video/avc";
    private MediaCodec codec;
    private FrameHolder holder = new FrameHolder();
    private VideoStreamListener listener;

    interface VideoStreamListener {
        Double onVideoCodecRefresh();
    }

    public void setListener(VideoStreamListener listener) {
        this.listener = listener;
    }

    FrameHolder getHolder() {
        return holder;
    }

    private void configureScalingMode() {
        if (codec != null) {
            codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        }
    }

    @Override
    void onExtraData(int width, int height, final byte[] data) {
        try {
            if (codec != null)
                codec.release();
            codec = MediaCodec.createDecoderByType(MIME_TYPE);
            MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
            //
            // We pass two parameters to configure codec:
            // Height and width for video frames, and sps and pps.
            // The sps and pps are contained within NAL units embedded in the
            // stream.  Here we extract them and format them appropriately.
            //
            HQNALParser parser = new HQNALParser(data);
            // NAL type 7 is the H.264 SPS and type 8 the PPS; they become csd-0 and csd-1. The
            // buffers wrap the data array without copying it.
            parser.addListener(7, (final int type, final int start, final int size) -> format.setByteBuffer("csd-0", ByteBuffer.wrap(data, start, size)));
            parser.addListener(8, (final int type, final int start, final int size) -> format.setByteBuffer("csd-1", ByteBuffer.wrap(data, start, size)));
            parser.parse();
            // The codec is only configured and started when a valid surface exists. Otherwise it
            // stays non-null but unstarted, and readPacket still buffers frames.
            Surface surface = getContext().getSurface();
            if (surface != null && surface.isValid()) {
                configureScalingMode();
                codec.setCallback(new CodecCallback());
                codec.configure(format, surface, null, 0);
                codec.start();
            }
        } catch (Throwable ex) {
            // A null codec makes readPacket drop every packet until the next onExtraData succeeds.
            if (codec != null)
                codec.release();
            codec = null;
            Log.e(TAG, ex.toString());
        }
    }

    @Override
    void readPacket(HQStreamPacket packet) {
        if (codec == null)
            return;
        final byte[] data = packet.getData();
        final HQNALParser parser = new HQNALParser(data);
        // Only IDR (type 5) and non-IDR (type 1) slices are queued. Each Frame points into the
        // packet's own array rather than a copy.
        parser.addListener(5, (final int type, final int start, final int size) -> holder.add(new Frame(data, start, size, 0, packet.getPts())));
        parser.addListener(1, (final int type, final int start, final int size) -> holder.add(new Frame(data, start, size, 0, packet.getPts())));
        parser.parse();
    }

    private static class Frame {
        byte[] data;
        int start;
        int size;
        int type;
        long pts;

        private Frame(byte[] data, int start, int size, int type, long pts) {
            this.data = data;
            this.start = start;
            this.size = size;
            this.type = type;
            this.pts = pts;
        }
    }

    @Override
    void release() {
        //
        // We must be sure that no clients will be popping
        // from the buffer and hence retrieving frames to render
        // while we shut down the codec
        //
        setListener(null);

        super.release();
        if (codec != null) {
            try {
                codec.stop();
            }
            catch (IllegalStateException ex) {
                // The codec may already be released -- the codec must
                // have had an error somewhere if that is the case.
            }
            codec.release();
        }
    }

    class FrameHolder {
        private List<Frame> buffers = Collections.synchronizedList(new ArrayList<Frame>());
        private FrameHolder() {

        }

        private synchronized void add(Frame frame) {
            buffers.add(frame);
        }

        int getBufferedFrameCount() {
            return buffers.size();
        }

        synchronized double getFirstTimestampSeconds() {
            if (buffers.isEmpty())
                return 0;
            else
                return convertTimestampToSeconds(buffers.get(0).pts);
        }

        synchronized double getNewestTimestamp() {
            if (buffers.isEmpty())
                return 0;
            else
                return convertTimestampToSeconds(buffers.get(buffers.size() - 1).pts);
        }

        /**
         * Returns the newest frame whose pts in seconds is not after absoluteTime, and drops it
         * with everything older. For pts 1.0, 1.5 and 2.0 at time 1.6, the frame at index 2 is the
         * first later one, so the 1.5 frame is returned and two frames are removed.
         */
        private synchronized Frame getFrame(double absoluteTime) {
            int frameAfterNumber = -1;
            for (int i = 0; i < buffers.size(); i++) {
                Frame frame = buffers.get(i);
                if (convertTimestampToSeconds(frame.pts) > absoluteTime) {
                    frameAfterNumber = i;
                    break;
                }
            }
            // No frame is later than absoluteTime, so the newest one is used and the buffer
            // empties.
            if (frameAfterNumber == -1 && !buffers.isEmpty()) {
                // We have to return the last frame in the buffer, as
                // playback is at end.
                Frame current = buffers.get(buffers.size() - 1);
                buffers.clear();
                return current;
            } else
            if (frameAfterNumber > 0) {
                Frame current = buffers.get(frameAfterNumber - 1);
                for (int i = 0; i < frameAfterNumber; i++)
                    buffers.remove(0);
                return current;
            } else
                return null;
        }
    }

    private class CodecCallback extends MediaCodec.Callback {

        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {
            try {
                Frame frame = null;
                if (listener != null) {
                    Double absoluteTime = listener.onVideoCodecRefresh();
                    if (absoluteTime != null)
                        frame = holder.getFrame(absoluteTime);
                }
                // With no due frame, an empty input buffer is queued. This hands the index back to
                // the codec so it keeps calling for input.
                if (frame != null) {
                    ByteBuffer input = codec.getInputBuffer(index);
                    input.put(frame.data, frame.start, frame.size);
                    codec.queueInputBuffer(index, 0, frame.size, 0, 0);
                } else
                    codec.queueInputBuffer(index, 0, 0, 0, 0);
            } catch (IllegalStateException ex) {
                // In case a buffer is available when the codec has been released,
                // we may get this exception.  Ignore it.
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            try {
                // Passing true renders the decoded buffer to the configured surface.
                codec.releaseOutputBuffer(index, true);
            } catch (IllegalStateException ex) {
                // In case a buffer is available when the codec has been released,
                // we may get this exception.  Ignore it.
            }
        }

        @Override
        public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            // We have to re-configure the scaling mode if we get a format change
            configureScalingMode();
        }
    }
}
