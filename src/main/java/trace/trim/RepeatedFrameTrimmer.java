package trace.trim;

import java.util.HashMap;
import java.util.Map;

/**
 * Cleans repeated frames from stack trace.
 */
public class RepeatedFrameTrimmer implements StackTraceTrimmer {
    private final int limit;

    public RepeatedFrameTrimmer() {
        // By default one copy of each repeated block is kept.
        this(1);
    }

    public RepeatedFrameTrimmer(int limit) {
        this.limit = limit;
    }

    /**
     * Check for repeats in a sequence given start and end indexes.
     * For example given the sequence:
     * [1,2,3,1,2,3,1,2,3] and start = 0, end = 3 then this will:
     * 1. Check the initial comparison: stackTrace[0] = 1 and stackTrace[3] = 1
     * 2. Find the repeat [1,2,3] from [0-2] inclusive and [3-5] inclusive.
     *
     * @param stackTrace the stack trace
     * @param start      the start index
     * @param end        the end index
     * @return True if repeat range is found, False otherwise.
     */
    private static boolean isRepeatedBlock(StackTraceElement[] stackTrace, int start, int end) {
        // The block length is the distance between the two occurrences of the first frame.
        int length = end - start;

        // A second copy that would run past the end of the trace does not count as a repeat.
        if (end + length > stackTrace.length) {
            return false;
        }

        for (int i = 0; i < length; ++i) {
            StackTraceElement a = stackTrace[start + i];
            StackTraceElement b = stackTrace[end + i];

            if (!a.equals(b)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Will clean duplicate sequences from a stack trace.
     * Hint: Be mindful on how you change the stack trace and track backwards into the stack trace.
     *
     * @param stackTrace the stack trace
     * @param limit      the maximum number of consecutive copies of a repeated sequence to keep.
     * @return Stack trace without duplicate sequence frames.
     */
    private static StackTraceElement[] collapseRepeats(StackTraceElement[] stackTrace, int limit) {
        // Maps each frame to the input index where it was last recorded, which gives the candidate
        // block length.
        Map<StackTraceElement, Integer> stackIndices = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
        int trimIndex = 0;
        int repeating = 1;

        for (int i = 0; i < stackTrace.length; ++i) {
            StackTraceElement stackTraceElement = stackTrace[i];
            Integer previousIndex = stackIndices.get(stackTraceElement);
            // The frame is recorded at the index where it was found, before any skip.
            int frameIndex = i;

            // With limit 1, [A,B,A,B,A,B] becomes [A,B]: at i=2 and again at i=4, a block of
            // length 2 matches the one before it.
            if (previousIndex != null && isRepeatedBlock(stackTrace, previousIndex, i)) {
                int repeatBlockLength = i - previousIndex;

                // repeating counts the copies already kept, the first one included. Copies past
                // the limit are skipped, not written.
                if (repeating < limit) {
                    System.arraycopy(stackTrace, i, trimmed, trimIndex, repeatBlockLength);
                    trimIndex += repeatBlockLength;
                    ++repeating;
                }

                // Minus one because the loop's ++i then moves to the frame right after the block.
                i += repeatBlockLength - 1;
            } else {
                trimmed[trimIndex] = stackTrace[i];
                trimIndex += 1;
                // Any frame outside a repeat restarts the copy count.
                repeating = 1;
            }

            stackIndices.put(stackTraceElement, frameIndex);
        }

        // Copies only the frames actually kept.
        StackTraceElement[] collapsed = new StackTraceElement[trimIndex];

        System.arraycopy(trimmed, 0, collapsed, 0, trimIndex);

        return collapsed;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // collapseRepeats:
        // Collapse repeated frame sequences.
        StackTraceElement[] collapsed = collapseRepeats(stackTrace, limit);
        // The original array is returned when nothing was collapsed.
        if (collapsed.length < stackTrace.length) {
            return collapsed;
        }
        return stackTrace;
    }
}
