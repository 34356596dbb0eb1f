package common;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException when value is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
