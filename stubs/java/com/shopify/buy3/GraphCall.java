// Stand-in for the Shopify Buy SDK's GraphCall (com.shopify.mobilebuysdk:buy3, not served here): one
// Storefront API request, run at once (execute) or in the background (enqueue).
package com.shopify.buy3;

public interface GraphCall<T> {
    GraphResponse<T> execute() throws GraphError;

    GraphCall<T> enqueue(Callback<T> callback);

    void cancel();

    interface Callback<T> {
        void onResponse(GraphResponse<T> response);

        void onFailure(GraphError error);
    }
}
