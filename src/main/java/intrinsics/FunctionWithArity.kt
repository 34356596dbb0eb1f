package intrinsics

/**
 * A function that exposes the number of its parameters.
 */
interface FunctionWithArity<R> : Function<R> {
    /**
     * Number of parameters the function takes.
     */
    val arity: Int
}
