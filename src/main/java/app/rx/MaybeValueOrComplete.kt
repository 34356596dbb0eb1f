/*
 * Builds a Maybe that succeeds with the value when it is non-null and otherwise completes empty;
 * mapNonNull relies on this to drop null results.
 */
package app.rx

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

internal class MaybeValueOrComplete<T : Any>(private val value: T?): MaybeOnSubscribe<T> {
    override fun subscribe(emitter: MaybeEmitter<T>) {
        if (value != null) {
            emitter.onSuccess(value)
        } else {
            emitter.onComplete()
        }
    }
}
