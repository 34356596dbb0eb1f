package app.reflect

/**
 * Something that can be called with arguments and produces a result of type [R].
 */
interface Callable2<out R> {
  /**
   * The name of this callable.
   */
  val name: String

  /**
   * The parameters of this callable.
   */
  val parameters: List<Parameter>

  /**
   * The return type of this callable.
   */
  val returnType: ValueType

  /**
   * Calls this callable with the given positional arguments.
   */
  fun call(vararg args: Any?): R

  /**
   * Calls this callable with the arguments mapped to their parameters.
   */
  fun callBy(args: Map<Parameter, Any?>): R
}
