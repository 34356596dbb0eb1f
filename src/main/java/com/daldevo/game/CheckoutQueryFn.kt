/*
 * Fetches one checkout by id through a Storefront node query and returns the response as a stream
 * of notifications. The nested builder objects each fill one level of the selection: the node
 * builder narrows the node to a checkout, whose builder picks the amount due and the ready flag
 * and hands the order and shipping-address fields to its own child builders.
 */
package com.daldevo.game

import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import io.reactivex.Notification
import io.reactivex.Flowable
import io.reactivex.functions.Function
import util.toResponseObservable

object CheckoutQueryFn : Function<Pair<ID, GraphClient>, Flowable<Notification<Storefront.QueryRoot>>> {
    override fun apply(it: Pair<ID, GraphClient>): Flowable<Notification<Storefront.QueryRoot>> {
        val id = it.first
        val client = it.second

        val storefrontCheckoutQuery = Storefront.query {
            it.node(id, CheckoutNodeBuilder)
        }

        // materialize turns each response, error and completion into a Notification value, so a
        // failed request reaches downstream mappers as data rather than as an error signal that
        // would end the caller's flatMap.
        return client.queryGraph(storefrontCheckoutQuery).toResponseObservable().materialize()
    }

    object CheckoutNodeBuilder : (Storefront.NodeQuery) -> Unit {
        override fun invoke(p1: Storefront.NodeQuery) {
            p1.onCheckout(CheckoutFieldsBuilder)
        }
    }

    object CheckoutFieldsBuilder : (Storefront.CheckoutQuery) -> Unit {
        override fun invoke(p1: Storefront.CheckoutQuery) {
            p1.order(CheckoutOrderFieldsBuilder)
            p1.paymentDueV2 { it.amount() }
            p1.shippingAddress(CheckoutAddressFieldsAction)
            p1.ready()
        }

        object CheckoutOrderFieldsBuilder : (Storefront.OrderQuery) -> Unit {
            override fun invoke(p1: Storefront.OrderQuery) {
                p1.orderNumber()
                p1.email()
                p1.phone()
            }
        }

        object CheckoutAddressFieldsAction : (Storefront.MailingAddressQuery) -> Unit {
            override fun invoke(it: Storefront.MailingAddressQuery) {
                with(it) {
                    address1()
                    address2()
                    city()
                    province()
                    zip()
                    country()
                    firstName()
                    lastName()
                    phone()
                }
            }
        }
    }
}
