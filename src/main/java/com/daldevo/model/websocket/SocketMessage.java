/*
 * Deprecated base for hand-parsed messages: subclasses read fields from an org.json JSONObject in
 * their constructors and deliver them through call(listener). It captures the ts field and the
 * app's shared Gson. The interface's model, timestamp and counter methods all throw
 * IllegalStateException, so these messages have to be consumed through call rather than through
 * the newer interface.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.daldevo.injection.AppObjectGraph;
import com.daldevo.network.HypeSocketAPIListener;
import com.daldevo.util.StringUtils;

import org.json.JSONObject;

@Deprecated
public abstract class SocketMessage implements com.daldevo.websocket.SocketMessage<Void> {

    protected final Gson gson = AppObjectGraph.get().getGson();

    public final String ts;

    public SocketMessage(JSONObject object) {
        ts = StringUtils.emptyIfNull(object.optString("ts"));
    }

    public abstract void call(HypeSocketAPIListener sockListener);

    @Override
    public Void toModelObject() {
        throw new IllegalStateException("Implement com.daldevo.websocket.SocketMessage rather than extending this deprecated class");
    }

    @Override
    public String timestamp() {
        throw new IllegalStateException("Implement com.daldevo.websocket.SocketMessage rather than extending this deprecated class");
    }

    @Override
    public int counter() {
        throw new IllegalStateException("Implement com.daldevo.websocket.SocketMessage rather than extending this deprecated class");
    }
}
