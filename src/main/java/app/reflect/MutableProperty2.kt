package app.reflect

/**
 * Supertypes take Any? for their types, so set takes Any? for both.
 */
interface MutableProperty2 : Property1<Any?, Any?>, Property0<Any?> {
	fun set(receiverOrR: Any?, rAny: Any?): Unit
}
