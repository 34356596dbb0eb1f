// Stand-in for the Shopify Buy SDK's GraphError (com.shopify.mobilebuysdk:buy3, not served here).
package com.shopify.buy3;

public class GraphError extends Exception {
    public GraphError(String message) {
        super(message);
    }
}
