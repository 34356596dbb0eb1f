/*
 * Defines the contract for websocket messages: each implementer reports its kind through type(),
 * and MessageType maps each kind to the string that is serialized for it. The companion's Gson
 * adapter writes a MessageType as that type string; reading is not supported.
 */
package com.daldevo.model.websocket

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Websocket messages.
 */
interface WebSocketMessage {
    /**
     * Message types.
     * @property type The message type value to be serialized.
     */
    enum class MessageType(val type: String) {
        /**
         * Wire strings mix camelCase and hyphenated forms, and some differ from the constant name:
         * SendChatMessage serializes as "interaction" and OutgoingChat as "chat". The enum
         * constant name itself is never written.
         */
        AnswerMulti("answerMulti"),
        AnswerQuestion("answer"),
        AnswerWarmUpQuestion("answer-warm-up-question"),
        AnswerWarmUpContrastQuestion("answer-warm-up-contrast-question"),
        AnswerWarmUpSatWordSearchQuestion(
            "answer-warm-up-sat-word-search-question"),
        CollectKeepPlayingRewards("collect-keep-playing-rewards"),
        ChatVisibilityToggled("chatVisibilityToggled"),
        CheckpointResponse("checkpointResponse"),
        Erase1("erase1"),
        Erase1Earned("erase1Earned"),
        Guess("guess"),
        JokeVote("jokeVote"),
        NextWarmUpQuestion("next-warm-up-question"),
        OutgoingChat("chat"),
        PlayWarmUp("play-warm-up"),
        ProductPurchaseCancelled("productPurchaseCancelled"),
        ProductPurchaseCompleted("productPurchaseCompleted"),
        ProductPurchaseStarted("productPurchaseStarted"),
        PurpleJupiter("purpleJupiter"),
        RefreshPhotos("refresh-photos"),
        SendChatMessage("interaction"),
        SendWaveMessage("sendWave"),
        SelectWarmUpQuestion("select-warm-up-question-type"),
        Spin("spin"),
        StarPick("starPick"),
        Subscribe("subscribe"),
        SurveyAnswer("surveyAnswer"),
        Swiped("swiped"),
        ToggleSharing("toggleSharing"),
        UseExtraLife("useExtraLife"),
        ViewerSnapshot("viewerSnapshot");

        companion object {
            // Write-only adapter: reading always yields null.
            val typeAdapter: TypeAdapter<MessageType> =
                object : TypeAdapter<MessageType>() {
                    override fun write(
                        out: JsonWriter?,
                        value: MessageType?
                    ) {
                        // A null value writes a JSON null, and a null writer writes nothing.
                        out?.value(value?.type)
                    }

                    override fun read(`in`: JsonReader?): MessageType? = null
                }
        }
    }

    /**
     * Implementers return the kind whose type string identifies this message when it is
     * serialized.
     */
    fun type(): MessageType
}
