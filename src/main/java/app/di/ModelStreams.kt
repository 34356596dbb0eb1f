/*
 * Maps each Flowable element to its model object and shares one upstream subscription among all
 * subscribers through share().
 */
package app.di

import com.daldevo.model.ModelConvertible
import io.reactivex.Flowable

private fun <A : ModelConvertible<B>, B: Any> mapToModels(models: Flowable<A>): Flowable<B> {
    return models
        .map { it.toModelObject() }
        .share()
}

fun <A : ModelConvertible<B>, B: Any> Flowable<A>.shareModels(): Flowable<B> {
    return mapToModels(this)
}
