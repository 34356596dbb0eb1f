// Stand-in for the null-check helper of the IAB Open Measurement SDK bundled with the IronSource ads
// SDK, kept under its R8 name h7.e_2 (vendor-obfuscated, not served here): c(value, message) rejects a
// null value with message.
package h7;

public final class e_2 {
    public static void c(Object value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
    }
}
