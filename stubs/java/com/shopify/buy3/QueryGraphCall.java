// Stand-in for the Shopify Buy SDK's QueryGraphCall (com.shopify.mobilebuysdk:buy3, not served here).
package com.shopify.buy3;

public interface QueryGraphCall extends GraphCall<Storefront.QueryRoot> {
}
