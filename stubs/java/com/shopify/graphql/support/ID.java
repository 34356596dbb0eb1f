// Stand-in for the Shopify GraphQL support library's ID (com.shopify.graphql.support, not served here).
package com.shopify.graphql.support;

public final class ID {
    private final String id;

    public ID(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
