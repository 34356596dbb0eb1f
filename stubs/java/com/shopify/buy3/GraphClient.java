// Stand-in for the Shopify Buy SDK's GraphClient (com.shopify.mobilebuysdk:buy3, not served here): it is
// built for a shop, but no Storefront API is reachable from here, so every call fails with a GraphError
// (enqueued calls report it on the main thread).
package com.shopify.buy3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GraphClient {
    private final String shopDomain;

    private GraphClient(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public QueryGraphCall queryGraph(Storefront.QueryRootQuery query) {
        return new FailingQuery(query);
    }

    public MutationGraphCall mutateGraph(Storefront.MutationQuery query) {
        return new FailingMutation(query);
    }

    private class Failing<T> implements GraphCall<T> {
        private final String query;

        Failing(Object query) {
            this.query = query.toString();
        }

        @Override
        public GraphResponse<T> execute() throws GraphError {
            throw new GraphError("The Storefront API of " + shopDomain + " is not reachable for: " + query);
        }

        @Override
        public GraphCall<T> enqueue(Callback<T> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    callback.onResponse(execute());
                } catch (GraphError e) {
                    callback.onFailure(e);
                }
            });
            return this;
        }

        @Override
        public void cancel() {
        }
    }

    private final class FailingQuery extends Failing<Storefront.QueryRoot> implements QueryGraphCall {
        FailingQuery(Object query) {
            super(query);
        }
    }

    private final class FailingMutation extends Failing<Storefront.Mutation> implements MutationGraphCall {
        FailingMutation(Object query) {
            super(query);
        }
    }

    public static final class Builder {
        private String shopDomain;

        public Builder shopDomain(String shopDomain) {
            this.shopDomain = shopDomain;
            return this;
        }

        public Builder accessToken(String accessToken) {
            return this;
        }

        public GraphClient build() {
            return new GraphClient(shopDomain);
        }
    }
}
