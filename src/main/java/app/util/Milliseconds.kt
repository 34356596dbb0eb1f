/*
 * Wraps a millisecond count. Several aliases read the raw value, others convert it to seconds, and
 * formatted gives it an "ms" suffix.
 */
package app.util

data class Milliseconds(val value: Long) {

    val millis: Long get() = value

    val milliseconds: Long get() = value

    /** The value with its unit, for toString output: 1500 gives "1500ms". */
    val formatted: String get() = "${value}ms"

    /**
     * Fractional seconds: 1500 gives 1.5.
     */
    val seconds: Double get() = value / 1000.0

    fun millisValue(): Long = value

    /**
     * Truncating integer division: 1500 gives 1, and -999 gives 0.
     */
    fun toSeconds(): Long = value / 1000

    companion object {
        fun create(value: Long) = Milliseconds(value)
        fun millis(value: Long) = Milliseconds(value)
        fun milliseconds(millis: Milliseconds): Long = millis.value
        fun millisValue(millis: Milliseconds): Long = millis.value
        fun toSeconds(millis: Milliseconds): Long = millis.value / 1000
        /**
         * Builds a temporary instance only to reuse its suffix format.
         */
        fun formatMillis(value: Long): String = Milliseconds(value).formatted
    }
}
