/*
 * Sealed set of delay options; Millis defaults to zero milliseconds.
 */
package core.model

import app.util.Milliseconds

sealed class Delay {

    object Immediate : Delay()
    object Never : Delay()
    class Millis(val millis: Milliseconds = Milliseconds(0L)) : Delay()

    /** Default delay. */
    object Default : Delay()
}
