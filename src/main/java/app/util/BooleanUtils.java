package app.util;

public final class BooleanUtils {

    private BooleanUtils() {}

    /**
     * Same result as negate: true becomes false, false becomes true.
     */
    public static boolean negateAfterCheck(boolean value) {
        if (identity(value)) {
            return false;
        }
        return true;
    }

    /** True when the value is false (the name some view models filter with). */
    public static boolean isFalse(boolean value) {
        return !value;
    }

    public static boolean negate(boolean value) {
        return !value;
    }

    public static boolean identity(boolean value) {
        return value;
    }
}
