package trace.trim;

/**
 * Can apply multiple trimming transformations to a stack trace.
 */
public class CompositeTrimmer implements StackTraceTrimmer {
    private final StackTraceTrimmer[] trimmers;
    private final int limit;
    private final HeadTailTrimmer headTailTrimmer;

    /***
     * Initiate a new composite stack
     * @param limit the stack size limit, will makes sure to neve exceed it
     * @param trimmers list of trimmings to apply in that order.
     */
    public CompositeTrimmer(int limit, StackTraceTrimmer... trimmers) {
        this.limit = limit;
        this.trimmers = trimmers;
        this.headTailTrimmer = new HeadTailTrimmer(limit);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // Traces already within the limit come back as the same array, untouched.
        if (stackTrace.length <= limit) {
            return stackTrace;
        }

        StackTraceElement[] trimmed = stackTrace;

        // Trimmers run in the given order and stop as soon as one brings the trace within the
        // limit.
        for (StackTraceTrimmer trimmer : trimmers) {
            if (trimmed.length <= limit) {
                break;
            }

            trimmed = trimmer.trim(trimmed);
        }

        // Head-and-tail trimming is the last step, so the result does not exceed the limit
        // whatever the trimmers return.
        if (trimmed.length > limit) {
            trimmed = headTailTrimmer.trim(trimmed);
        }

        return trimmed;
    }
}
