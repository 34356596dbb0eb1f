/*
 * Callable taking one P1 argument, invokable as an operator, returning R.
 */
package intrinsics

interface Function1<P1, R> : Function<R> {

    operator fun invoke(value: P1): R
}
