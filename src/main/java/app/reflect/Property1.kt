package app.reflect

interface Property1<in T, out R> : Property0<R>, (T) -> R {
	/**
	 * Returns the getter of this property, which is a function
	 * that can be used to get the value of the property, given
	 * the receiver.
	 */
	val getter: Getter<T, R>

	/**
	 * Obtains the value of the property for the given receiver.
	 */
	fun get(receiver: T): R

	/**
	 * Serves both as a ReflectFunction and as a plain function from T to R.
	 */
	interface Getter<in T, out R> : ReflectFunction<R>, (T) -> R
}
