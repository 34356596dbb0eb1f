package app.util

inline class Milliseconds(val value: Long) {

    val millis: Long get() = value

    /**
     * Fractional seconds: 1500 gives 1.5 rather than truncating to 1.
     */
    val seconds: Double get() = value / 1000.0

    fun millisValue(): Long = value

    companion object {
        fun create(value: Long) = Milliseconds(value)
        fun millis(value: Long) = Milliseconds(value)
        fun milliseconds(millis: Milliseconds): Long = millis.value
        fun millisValue(millis: Milliseconds): Long = millis.value
        fun toSeconds(millis: Milliseconds): Long = millis.value / 1000
        fun formatMillis(value: Long): String = Milliseconds(value).toString()
    }
}
