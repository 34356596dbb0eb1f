/*
 * Four-parameter function type returning R; it declares no invoke of its own.
 */
package intrinsics

interface Function4<P1, P2, P3, P4, R> : Function<R>
