/*
 * A function type that takes two arguments, first then second, and returns an R.
 */
package intrinsics

interface Function2<P1, P2, R> : Function<R> {

    fun invoke(first: P1, second: P2): R
}
