/*
 * Callable taking no arguments whose invoke returns an R.
 */
package intrinsics

interface Function0<R> : Function<R> {

    fun invoke(): R
}
