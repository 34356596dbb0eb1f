package app.reflect

/**
 * Star-projected supertypes leave the types open, so set takes Any? for both.
 */
interface MutableProperty2 : Property1<*, *>, Property0<*> {
	fun set(receiverOrR: Any?, rAny: Any?): Unit
}
