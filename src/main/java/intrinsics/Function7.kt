/*
 * Seven-parameter function type returning R; it declares no invoke of its own.
 */
package intrinsics

interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
