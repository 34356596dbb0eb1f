/*
 * A stateless Function3 that packs its three arguments into a Triple, used by the three-source
 * combineLatest.
 */
package app.rx

import io.reactivex.functions.Function3

internal object ToTripleFunction : Function3<Any?, Any?, Any?, Triple<Any?, Any?, Any?>> {
    override fun apply(a: Any, b: Any, c: Any): Triple<Any?, Any?, Any?> = Triple(a, b, c)
}
