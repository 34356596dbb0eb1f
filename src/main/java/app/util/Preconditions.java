/*
 * Static null checks and an unchecked generic cast.
 */
package app.util;

public class Preconditions {

    private Preconditions() {}

    /**
     * Returns its argument, so it can wrap an expression inline. A null value throws
     * NullPointerException with a fixed message.
     */
    public static <T> T checkNotNull(T value) throws NullPointerException {
        return checkNotNullWithMessage(value, "Value should not be null.");
    }

    private static <T> T checkNotNullWithMessage(T value, String message) throws NullPointerException {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * The target type is erased at runtime, so the cast itself never fails inside this method.
     */
    public static <T> T unsafeCast(Object obj) {
        @SuppressWarnings("unchecked")
        // Not checking cast can result in ClassCastException in client code
        T result = (T) obj;
        return result;
    }

}
