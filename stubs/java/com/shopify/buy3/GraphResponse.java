// Stand-in for the Shopify Buy SDK's GraphResponse (com.shopify.mobilebuysdk:buy3, not served here).
package com.shopify.buy3;

public interface GraphResponse<T> {
    T data();
}
