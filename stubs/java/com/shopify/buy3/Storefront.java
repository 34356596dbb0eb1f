// Stand-in for the Shopify Buy SDK's generated Storefront API classes (com.shopify.mobilebuysdk:buy3,
// not served here), as far as the checkout code uses them: query builders that write the GraphQL
// selection they are given, and the response types read from a result.
package com.shopify.buy3;

import com.shopify.graphql.support.ID;
import java.util.List;
import java.util.function.Consumer;

public final class Storefront {
    private Storefront() {
    }

    public static QueryRootQuery query(QueryRootQueryDefinition definition) {
        QueryRootQuery query = new QueryRootQuery();
        definition.define(query);
        return query;
    }

    public static MutationQuery mutation(MutationQueryDefinition definition) {
        MutationQuery query = new MutationQuery();
        definition.define(query);
        return query;
    }

    /** Writes a GraphQL selection set; toString() gives its text. */
    abstract static class Query<T extends Query<T>> {
        private final StringBuilder text = new StringBuilder();

        @SuppressWarnings("unchecked")
        T field(String name) {
            text.append(name).append(' ');
            return (T) this;
        }

        <Q extends Query<Q>> T sub(String head, Q child, Consumer<Q> definition) {
            definition.accept(child);
            return field(head + " { " + child + "}");
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }

    public interface QueryRootQueryDefinition { void define(QueryRootQuery query); }

    public interface MutationQueryDefinition { void define(MutationQuery query); }

    public interface NodeQueryDefinition { void define(NodeQuery query); }

    public interface CheckoutQueryDefinition { void define(CheckoutQuery query); }

    public interface MoneyV2QueryDefinition { void define(MoneyV2Query query); }

    public interface OrderQueryDefinition { void define(OrderQuery query); }

    public interface MailingAddressQueryDefinition { void define(MailingAddressQuery query); }

    public interface CheckoutCreatePayloadQueryDefinition { void define(CheckoutCreatePayloadQuery query); }

    public interface UserErrorQueryDefinition { void define(UserErrorQuery query); }

    public static final class QueryRootQuery extends Query<QueryRootQuery> {
        /**
         * The library's query builder keeps no such id; here GraphClient.queryGraph reads it to
         * find a checkout stored by an earlier checkoutCreate.
         */
        ID node; // the node asked for

        public QueryRootQuery node(ID id, NodeQueryDefinition definition) {
            node = id;
            return sub("node(id: \"" + id + "\")", new NodeQuery(), definition::define);
        }
    }

    public static final class NodeQuery extends Query<NodeQuery> {
        public NodeQuery onCheckout(CheckoutQueryDefinition definition) {
            return sub("... on Checkout", new CheckoutQuery(), definition::define);
        }
    }

    public static final class CheckoutQuery extends Query<CheckoutQuery> {
        public CheckoutQuery order(OrderQueryDefinition definition) {
            return sub("order", new OrderQuery(), definition::define);
        }

        public CheckoutQuery paymentDueV2(MoneyV2QueryDefinition definition) {
            return sub("paymentDueV2", new MoneyV2Query(), definition::define);
        }

        public CheckoutQuery ready() {
            return field("ready");
        }

        public CheckoutQuery shippingAddress(MailingAddressQueryDefinition definition) {
            return sub("shippingAddress", new MailingAddressQuery(), definition::define);
        }

        public CheckoutQuery webUrl() {
            return field("webUrl");
        }
    }

    public static final class MoneyV2Query extends Query<MoneyV2Query> {
        public MoneyV2Query amount() {
            return field("amount");
        }
    }

    public static final class OrderQuery extends Query<OrderQuery> {
        public OrderQuery email() {
            return field("email");
        }

        public OrderQuery orderNumber() {
            return field("orderNumber");
        }

        public OrderQuery phone() {
            return field("phone");
        }
    }

    public static final class MailingAddressQuery extends Query<MailingAddressQuery> {
        public MailingAddressQuery address1() { return field("address1"); }

        public MailingAddressQuery address2() { return field("address2"); }

        public MailingAddressQuery city() { return field("city"); }

        public MailingAddressQuery country() { return field("country"); }

        public MailingAddressQuery firstName() { return field("firstName"); }

        public MailingAddressQuery lastName() { return field("lastName"); }

        public MailingAddressQuery phone() { return field("phone"); }

        public MailingAddressQuery province() { return field("province"); }

        public MailingAddressQuery zip() { return field("zip"); }
    }

    public static final class MutationQuery extends Query<MutationQuery> {
        public MutationQuery checkoutCreate(CheckoutCreateInput input, CheckoutCreatePayloadQueryDefinition definition) {
            return sub("checkoutCreate(input: " + input + ")", new CheckoutCreatePayloadQuery(), definition::define);
        }
    }

    public static final class CheckoutCreatePayloadQuery extends Query<CheckoutCreatePayloadQuery> {
        public CheckoutCreatePayloadQuery checkout(CheckoutQueryDefinition definition) {
            return sub("checkout", new CheckoutQuery(), definition::define);
        }

        public CheckoutCreatePayloadQuery userErrors(UserErrorQueryDefinition definition) {
            return sub("userErrors", new UserErrorQuery(), definition::define);
        }
    }

    public static final class UserErrorQuery extends Query<UserErrorQuery> {
        public UserErrorQuery field() {
            return field("field");
        }

        public UserErrorQuery message() {
            return field("message");
        }
    }

    /**
     * Holds only line items, while the library's input also takes an email, a shipping address and
     * a note.
     */
    public static final class CheckoutCreateInput {
        private List<CheckoutLineItemInput> lineItems;

        public CheckoutCreateInput setLineItems(List<CheckoutLineItemInput> lineItems) {
            this.lineItems = lineItems;
            return this;
        }

        @Override
        public String toString() {
            return "{lineItems: " + lineItems + "}";
        }
    }

    public static final class CheckoutLineItemInput {
        private final int quantity;
        private final ID variantId;

        public CheckoutLineItemInput(int quantity, ID variantId) {
            this.quantity = quantity;
            this.variantId = variantId;
        }

        @Override
        public String toString() {
            return "{quantity: " + quantity + ", variantId: \"" + variantId + "\"}";
        }
    }

    /**
     * Only the getters the checkout code reads, as interfaces; the library's response types are
     * classes that carry more fields.
     */
    public interface QueryRoot { Node getNode(); }

    public interface Node { ID getId(); }

    public interface Checkout extends Node {
        Order getOrder();

        MoneyV2 getPaymentDueV2();

        MailingAddress getShippingAddress();

        String getWebUrl();
    }

    public interface MoneyV2 { String getAmount(); }

    public interface Order {
        String getEmail();

        Integer getOrderNumber();

        String getPhone();
    }

    public interface MailingAddress {
        String getAddress1();

        String getAddress2();

        String getCity();

        String getCountry();

        String getFirstName();

        String getLastName();

        String getProvince();

        String getZip();
    }

    public interface Mutation { CheckoutCreatePayload getCheckoutCreate(); }

    public interface CheckoutCreatePayload { Checkout getCheckout(); }
}
