package media.index;

import com.google.android.exoplayer2.util.Util;

/**
 * An index of the samples within media data.
 */
final class KeyframeIndex {

    public final long[] timesUs;
    public final long[] offsets;
    public final int[] flags;
    public final TrackFormat format;
    public final long durationUs;
    public final int[] sizes;
    public final int maximumSize;
    public final int length;

    /**
     * @param format     The format of the media to which this index belongs.
     * @param offsets    The offset to each sample in the data.
     * @param sizes      The size of each sample in bytes.
     * @param maximumSize The maximum size of any individual sample.
     * @param timesUs    The time of each sample in microseconds.
     * @param flags      The flags for each sample.
     * @param durationUs The total time duration of the data, in microseconds.
     */
    public KeyframeIndex(TrackFormat format, long[] offsets, int[] sizes, int maximumSize,
                         long[] timesUs, int[] flags, long durationUs) {
        // The four arrays are parallel, with one entry per sample, so their lengths must match
        // timesUs.
        com.google.android.exoplayer2.util.Assertions.a(sizes.length == timesUs.length);
        com.google.android.exoplayer2.util.Assertions.a(offsets.length == timesUs.length);
        com.google.android.exoplayer2.util.Assertions.a(flags.length == timesUs.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        // The length is taken from offsets, which the checks above tie to the other array lengths.
        this.length = offsets.length;
        // The final-sample bit is OR-ed into the caller's flags array itself, not into a copy. An
        // empty index gets no mark.
        if (flags.length > 0) {
            // Mark the final sample.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the last sample in the index that is equal to or before {@code timeUs},
     * and is a sync frame.
     */
    public int findPreviousSyncIndex(long timeUs) {
        // Flag bit 1 marks a sync frame. The scan walks back toward index 0 and returns -1 when no
        // earlier sync sample exists.
        for (int i = Util.f(timesUs, timeUs, true, false); i >= 0; i--) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first sample in the index that is equal to or after {@code timeUs},
     * and is a sync frame.
     */
    public int findNextSyncIndex(long timeUs) {
        // Scans forward to the end of timesUs and returns -1 when no sync sample follows.
        for (int i = Util.d(timesUs, timeUs, true, false);
             i < timesUs.length; i++) {
            if ((flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
