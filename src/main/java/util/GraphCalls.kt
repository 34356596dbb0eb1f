package util

import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.MutationGraphCall
import com.shopify.buy3.QueryGraphCall
import com.shopify.buy3.Storefront
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Rx forms of a Shopify GraphCall (callers: game/CreateCheckoutFn, game/CheckoutQueryFn): the call runs when
 * subscribed and emits its response's data once, or its GraphError.
 */
fun MutationGraphCall.toObservable(): Flowable<Storefront.Mutation> = enqueued(this)

fun QueryGraphCall.toResponseObservable(): Flowable<Storefront.QueryRoot> = enqueued(this)

private fun <T : Any> enqueued(call: GraphCall<T>): Flowable<T> = Flowable.create({ emitter ->
    emitter.setCancellable { call.cancel() }
    call.enqueue(object : GraphCall.Callback<T> {
        override fun onResponse(response: GraphResponse<T>) { emitter.onNext(response.data()); emitter.onComplete() }
        override fun onFailure(error: GraphError) { emitter.onError(error) }
    })
}, BackpressureStrategy.BUFFER)
