/*
 * Describes a message sent over the websocket: each carries an access token, a broadcast id and a
 * Type, and Type pairs each message kind with the string written to the wire in its place.
 */
package com.daldevo.model.websocket

import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

interface OutgoingSocketMessage {

    @SerializedName("authToken")
    fun accessToken(): String

    fun broadcastId(): Long

    fun type(): Type

    enum class Type(val type: String) {
        AnswerQuestion("answer"),
        ChatVisibilityToggled("chatVisibilityToggled"),
        SendChatMessage("interaction"),
        SendWaveMessage("sendWave"),
        Subscribe("subscribe"),
        ToggleSharing("toggleSharing"),
        UseExtraLife("useExtraLife"),
        ViewerSnapshot("viewerSnapshot");

        companion object {
            // Write-only adapter: serializes the wire name, never reads one back
            val typeAdapter: TypeAdapter<Type> = object : TypeAdapter<Type>() {
                override fun write(writer: JsonWriter?, value: Type?) {
                    // A null writer makes this a no-op, while a null value passes null to value(),
                    // which writes a JSON null.
                    writer?.value(value?.type)
                }

                override fun read(reader: JsonReader?): Type? = null
            }
        }
    }

}
