/*
 * Holds one interaction with a media item. It is built either empty, through the no-args
 * constructor, or from a JSON payload. In the JSON case the numeric userId becomes a string sender
 * id, and Gson parses the metadata string into a chat message.
 */
package com.daldevo.av.media;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.daldevo.model.ChatMessage;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.json.JSONException;
import org.json.JSONObject;

@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class HPMediaItemInteraction {
    private String itemId;
    private String senderId;
    /**
     * Under Gson this field maps to the "metadata" key, the same key the JSON constructor reads.
     */
    @SerializedName("metadata")
    private ChatMessage chatMessage;

    public HPMediaItemInteraction(Gson gson, JSONObject data) throws JSONException {
        this.itemId = data.getString("itemId");
        this.senderId = String.valueOf(data.getInt("userId"));
        this.chatMessage = gson.fromJson(data.getString("metadata"), ChatMessage.class);
    }
}
