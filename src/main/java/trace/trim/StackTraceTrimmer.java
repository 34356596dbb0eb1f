package trace.trim;

/**
 * Shortens a stack trace; the trimmers in this package implement it.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
