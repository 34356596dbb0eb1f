package app.util

inline class Milliseconds(val value: Long) {

    val millis: Long get() = value

    /**
     * Fractional seconds: 1500 gives 1.5 rather than truncating to 1.
     */
    val seconds: Double get() = value / 1000.0

}
