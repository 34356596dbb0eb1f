// Stand-in for the Shopify Buy SDK's GraphClient (com.shopify.mobilebuysdk:buy3, not served here): a shop that
// answers unpaid, as billing stand-ins do here. checkoutCreate makes a checkout with a web page on the shop's
// domain; its payment never completes, so the checkout read back (node) has no order. Enqueued calls answer on the
// main thread.
package com.shopify.buy3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.shopify.graphql.support.ID;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class GraphClient {
    /** The checkouts made so far, by id (the shop keeps them across clients). */
    private static final Map<String, Storefront.Checkout> CHECKOUTS = new ConcurrentHashMap<>();
    private final String shopDomain;

    private GraphClient(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public QueryGraphCall queryGraph(Storefront.QueryRootQuery query) {
        return new Query(() -> () -> CHECKOUTS.get(String.valueOf(query.node)));
    }

    public MutationGraphCall mutateGraph(Storefront.MutationQuery query) {
        return new Mutation(() -> {
            String token = UUID.randomUUID().toString();
            Storefront.Checkout checkout = new UnpaidCheckout(new ID("gid://shopify/Checkout/" + token), "https://" + shopDomain + "/checkouts/" + token);
            CHECKOUTS.put(checkout.getId().toString(), checkout);
            return () -> () -> checkout;
        });
    }

    /** A checkout nobody pays: no order, no amount due read, no shipping address. */
    private static final class UnpaidCheckout implements Storefront.Checkout {
        private final ID id;
        private final String webUrl;

        UnpaidCheckout(ID id, String webUrl) {
            this.id = id;
            this.webUrl = webUrl;
        }

        @Override public ID getId() { return id; }

        @Override public Storefront.Order getOrder() { return null; }

        @Override public Storefront.MoneyV2 getPaymentDueV2() { return null; }

        @Override public Storefront.MailingAddress getShippingAddress() { return null; }

        @Override public String getWebUrl() { return webUrl; }
    }

    private static class Call<T> implements GraphCall<T> {
        private final Supplier<T> data;

        Call(Supplier<T> data) {
            this.data = data;
        }

        @Override
        public GraphResponse<T> execute() {
            T result = data.get();
            return () -> result;
        }

        @Override
        public GraphCall<T> enqueue(Callback<T> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(execute()));
            return this;
        }

        @Override
        public void cancel() {
        }
    }

    private static final class Query extends Call<Storefront.QueryRoot> implements QueryGraphCall {
        Query(Supplier<Storefront.QueryRoot> data) {
            super(data);
        }
    }

    private static final class Mutation extends Call<Storefront.Mutation> implements MutationGraphCall {
        Mutation(Supplier<Storefront.Mutation> data) {
            super(data);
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
