/*
 * True for IOException and its subclasses; applyLinearRetryWithModal retries only these errors.
 */
package app.rx

import io.reactivex.functions.Predicate
import java.io.IOException

internal object IoErrorPredicate : Predicate<Throwable> {
    override fun test(it: Throwable): Boolean = it is IOException
}
