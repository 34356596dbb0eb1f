/*
 * Converts raw socket text into typed messages in two ways. parse reads the type field with a Gson
 * JsonParser, deserializes the whole text with the injected Gson into the matching class and emits
 * it on a Flowable. Any failure is sent to ErrorReporter, logged to DebugReporter with the raw
 * text, and replaced by SocketMessage.EMPTY. parseDeprecated instead routes through
 * SocketMessageFactory and lets errors reach the subscriber after reporting them.
 */
package com.daldevo.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.daldevo.model.websocket.AchievementSocketMessage;
import com.daldevo.model.websocket.BroadcastStatsMessage;
import com.daldevo.model.websocket.ExtraLifeUpdateSocketMessage;
import com.daldevo.model.websocket.GameStatusSocketMessage;
import com.daldevo.model.websocket.WelvaRixSocketMessage;
import com.daldevo.model.websocket.OptInSocketMessage;
import com.daldevo.model.websocket.PotSizeSocketMessage;
import com.daldevo.model.websocket.QuestionSocketMessage;
import com.daldevo.model.websocket.QuestionSummaryMessage;
import com.daldevo.model.websocket.StreakSocketMessage;
import com.daldevo.model.websocket.ViewerSnapshotRequestSocketMessage;
import com.daldevo.model.websocket.WaveToastSocketMessage;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.WebSocketState;
import com.daldevo.util.reporting.ErrorReporter;
import com.daldevo.websocket.SocketMessage;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import org.json.JSONObject;

public class SocketMessageParser {

    private final DebugReporter debugReporter;
    private final ErrorReporter errorReporter;
    /**
     * Used only by getTypeFrom to peek at the type before the full Gson pass.
     */
    private final JsonParser jsonParser = new JsonParser();
    private final Gson gson;

    SocketMessageParser(DebugReporter debugReporter, ErrorReporter errorReporter, Gson gson) {
        this.debugReporter = debugReporter;
        this.errorReporter = errorReporter;
        this.gson = gson;
    }

    /**
     * Nothing runs until subscription, and each subscription parses the text again; the stream
     * ends after one item, or two for gameStatus.
     */
    public Flowable<SocketMessage> parse(String message) {
        return Flowable.<SocketMessage>create(emitter -> {
            // Exceptions thrown in this lambda, such as invalid JSON in getTypeFrom or a Gson
            // failure, are routed by Flowable.create to onError and reach the handler below.
            String key = getTypeFrom(message);
            if (StringUtils.isEmpty(key)) {
                emitter.onError(new SocketMessageParserException("Failed to deserialize message"));
                return;
            }

            switch (key) {
                case "achievement":
                    emitter.onNext(gson.fromJson(message, AchievementSocketMessage.class));
                    break;
                case "broadcastStats":
                    emitter.onNext(gson.fromJson(message, BroadcastStatsMessage.class));
                    break;
                case "extraLife":
                    emitter.onNext(gson.fromJson(message, ExtraLifeUpdateSocketMessage.class));
                    break;
                case "gameStatus":
                    GameStatusSocketMessage socketMessage = gson.fromJson(message, GameStatusSocketMessage.class);
                    emitter.onNext(socketMessage);

                    // also emit the embedded current state, if present
                    if (NullableUtils.isNonNull(socketMessage.currentState())) {
                        // Emitted after the outer message, so subscribers see the game status
                        // first and its nested state second.
                        emitter.onNext(socketMessage.currentState());
                    }

                    break;
                case "welvaRix":
                    emitter.onNext(gson.fromJson(message, WelvaRixSocketMessage.class));
                    break;
                case "question":
                    emitter.onNext(gson.fromJson(message, QuestionSocketMessage.class));
                    break;
                case "questionSummary":
                    emitter.onNext(gson.fromJson(message, QuestionSummaryMessage.class));
                    break;
                case "optSet":
                    emitter.onNext(gson.fromJson(message, OptInSocketMessage.class));
                    break;
                case "potSize":
                    emitter.onNext(gson.fromJson(message, PotSizeSocketMessage.class));
                    break;
                case "streak":
                    emitter.onNext(gson.fromJson(message, StreakSocketMessage.class));
                    break;
                case "viewerSnapshot":
                    emitter.onNext(gson.fromJson(message, ViewerSnapshotRequestSocketMessage.class));
                    break;
                case "waveToast":
                    emitter.onNext(gson.fromJson(message, WaveToastSocketMessage.class));
                    break;
                // Types known only to the deprecated factory, such as answered or kicked, land
                // here as well and end up as EMPTY.
                default:
                    emitter.onError(new SocketMessageParserException("Unsupported socket message"));
                    return;
            }
            // Reached only after a successful case, because both error branches return early and
            // onComplete never follows onError.
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .doOnError(error -> {
                    errorReporter.report(error);
                    debugReporter.log(new WebSocketState.Exception("SocketMessageParser", "Failed to deserialize: " + message));
                })
                .onErrorReturnItem(SocketMessage.EMPTY);
    }

    @Deprecated
    public Single<com.daldevo.model.websocket.SocketMessage> parseDeprecated(String message) {
        return Single.<com.daldevo.model.websocket.SocketMessage>create(emitter -> {
            // new JSONObject throws on text that is not a JSON object, which Single.create turns
            // into onError; a null from the factory becomes an error just below.
            com.daldevo.model.websocket.SocketMessage generate = SocketMessageFactory.generate(new JSONObject(message));
            if (NullableUtils.isNonNull(generate)) {
                emitter.onSuccess(generate);
            } else {
                emitter.onError(new SocketMessageParserException("Failed to deserialize socket message"));
            }
        }).doOnError(error -> {
            errorReporter.report(error);
            debugReporter.log(new WebSocketState.Exception("SocketMessageParser", "Deserialization failed: " + message));
        });
    }

    /**
     * Throws if the text is not a JSON object or if type is not a primitive; a missing type field
     * gives an empty string, which parse checks before switching.
     */
    public String getTypeFrom(String message) {
        JsonObject jsonObject = jsonParser.parse(message).getAsJsonObject();
        JsonElement type = jsonObject.get("type");
        if (NullableUtils.isNonNull(type)) return type.getAsString();
        return "";
    }

    /**
     * Error type that parse and parseDeprecated hand to their emitters, carrying a short reason
     * string for the reporter.
     */
    private class SocketMessageParserException extends Throwable {
        SocketMessageParserException(String message) {
            super(message);
        }
    }
}
