/*
 * Common shape of incoming socket messages: a counter and a timestamp read from the c and ts keys,
 * plus conversion to a model object.
 */
package com.daldevo.websocket;

import com.google.gson.annotations.SerializedName;
import com.daldevo.model.ModelObjectProvider;

public interface SocketMessage<T> extends ModelObjectProvider<T> {
    @SerializedName("c") int counter();

    @SerializedName("ts") String timestamp();

    /**
     * Placeholder message whose model is null.
     */
    SocketMessage<Void> EMPTY = new SocketMessage<Void>() {
        @Override
        public int counter() {
            return 0;
        }

        @Override
        public String timestamp() {
            return "";
        }

        @Override
        public Void toModelObject() {
            return null;
        }
    };
}
