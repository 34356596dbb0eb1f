/*
 * Creates a checkout holding one unit of the given product through a checkoutCreate mutation and
 * returns the mutation result as a stream. The payload builder requests the new checkout's web
 * URL, plus the field and message of any user errors.
 */
package com.daldevo.game

import com.daldevo.model.Product
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import io.reactivex.Flowable
import io.reactivex.functions.Function
import util.toObservable

object CreateCheckoutFn : Function<Pair<GraphClient, Product>, Flowable<Storefront.Mutation>> {
    override fun apply(it: Pair<GraphClient, Product>): Flowable<Storefront.Mutation> {
        val client = it.first
        val product = it.second

        val variables = Storefront.CheckoutCreateInput()
                .setLineItems(listOf(Storefront.CheckoutLineItemInput(1, ID(product.storefrontId))) )
        val graphCall = client.mutateGraph(Storefront.mutation {
            it.checkoutCreate(variables, CheckoutPayloadBuilder)
        })
        return graphCall.toObservable()
    }

    object CheckoutPayloadBuilder : (Storefront.CheckoutCreatePayloadQuery) -> Unit {
        override fun invoke(p1: Storefront.CheckoutCreatePayloadQuery) {
            p1.checkout(CheckoutWebUrlAction)
            p1.userErrors {
                it.field()
                it.message()
            }
        }

        object CheckoutWebUrlAction : (Storefront.CheckoutQuery) -> Unit {
            override fun invoke(p1: Storefront.CheckoutQuery) {
                p1.webUrl()
            }
        }
    }
}
