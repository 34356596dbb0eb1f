/*
 * Cuts a stack trace longer than the limit down to exactly limit frames by keeping the outermost
 * frames at both ends and dropping the middle; shorter traces pass through.
 */
package trace.trim;

/**
 * Trims the stack trace to the head and tail to configured limit.
 */
public class HeadTailTrimmer implements StackTraceTrimmer {
    private final int limit;

    public HeadTailTrimmer(int limit) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // At or under the limit the same array instance is returned, not a copy.
        if (stackTrace.length <= limit) {
            return stackTrace;
        }

        StackTraceElement[] trimmed = new StackTraceElement[limit];
        // An odd limit gives the spare slot to the head: for limit 5 on a 10-frame trace, tail is
        // 2 and head is 3, so the result is frames 0-2 followed by frames 8-9.
        int tail = limit / 2;
        int head = limit - tail;

        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);

        return trimmed;
    }
}
