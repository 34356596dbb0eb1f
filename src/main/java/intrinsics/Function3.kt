/*
 * A function type that takes three arguments in order and returns an R.
 */
package intrinsics

interface Function3<P1, P2, P3, R> : Function<R> {

    fun invoke(first: P1, second: P2, third: P3): R
}
