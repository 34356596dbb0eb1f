package app.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function3

/** Combining helpers under the name the view models call. */
object Combiners {
    /** Each item of the first source with the latest items of the other two as a Triple, once those have emitted. */
    fun <A, B, C> combineTriple(a: Flowable<A>, b: Flowable<B>, c: Flowable<C>): Flowable<Triple<A, B, C>> =
        a.withLatestFrom(b, c, Function3 { x, y, z -> Triple(x, y, z) })
}
