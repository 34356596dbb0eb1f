// Stand-in for the Shopify Buy SDK's MutationGraphCall (com.shopify.mobilebuysdk:buy3, not served here).
package com.shopify.buy3;

public interface MutationGraphCall extends GraphCall<Storefront.Mutation> {
}
