package app.rx

import app.raltefen.combineLatest
import io.reactivex.Flowable

/** Combining helpers under the name the view models call. */
object Combiners {
    /** The latest items of the three sources as a Triple, once each has emitted. */
    fun <A, B, C> combineTriple(a: Flowable<A>, b: Flowable<B>, c: Flowable<C>): Flowable<Triple<A, B, C>> = combineLatest(a, b, c)
}
