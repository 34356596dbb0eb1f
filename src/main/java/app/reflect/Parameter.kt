package app.reflect

/**
 * Describes one parameter of a Callable2; values keys of callBy.
 */
interface Parameter {
	/**
	 * The index of this parameter.
	 */
	val index: Int

	/**
	 * Whether this parameter is optional.
	 */
	val isOptional: Boolean

	/**
	 * The name of this parameter, or null if the parameter has no name.
	 */
	val name: String?

	/**
	 * The declared type of this parameter.
	 */
	val type: ValueType
}
