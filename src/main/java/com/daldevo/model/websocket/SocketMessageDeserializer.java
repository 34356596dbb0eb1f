/*
 * Gson deserializer for the socket message interface. It picks a concrete class from the JSON type
 * field and delegates to the context, which uses the adapter registered for that class.
 */
package com.daldevo.model.websocket;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.daldevo.util.StringUtils;

import java.lang.reflect.Type;

public class SocketMessageDeserializer implements JsonDeserializer<com.daldevo.websocket.SocketMessage> {

    @Override
    public com.daldevo.websocket.SocketMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        final String messageType = jsonObject.get("type").getAsString();
        final Class<?> messageClass;

        // Only question and questionSummary are mapped; any other type value yields null rather
        // than an exception, so callers must handle a null result.
        if (StringUtils.equals("question", messageType)) {
            messageClass = QuestionSocketMessage.class;
        } else if(StringUtils.equals("questionSummary", messageType)){
            messageClass = QuestionSummaryMessage.class;
        } else {
            messageClass = null;
        }

        if(messageClass != null){
            return context.deserialize(json, messageClass);
        }
        return null;
    }
}
