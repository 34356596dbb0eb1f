/*
 * Turns a raw socket JSON object into a typed legacy SocketMessage. generate first checks the type
 * field against SocketMessageType.supported, then hands off to getMessage, which picks the message
 * class whose constructor reads the JSON. An unsupported type or a parsing exception is sent to
 * ErrorReporter with the offending JSON attached under the key message. generate then returns
 * null, so callers check for null rather than catch.
 */
package com.daldevo.network;

import com.daldevo.model.websocket.AnsweredMessage;
import com.daldevo.model.websocket.BroadcastEndedMessage;
import com.daldevo.model.websocket.BroadcastFullMessage;
import com.daldevo.model.websocket.GameSummaryMessage;
import com.daldevo.model.websocket.InteractionMessage;
import com.daldevo.model.websocket.KickedSocketMessage;
import com.daldevo.model.websocket.PostGameMessage;
import com.daldevo.model.websocket.QuestionCanceledMessage;
import com.daldevo.model.websocket.QuestionClosedMessage;
import com.daldevo.model.websocket.QuestionFinishedMessage;
import com.daldevo.model.websocket.SocketMessage;
import com.daldevo.model.websocket.ViewerEventMessage;
import com.daldevo.model.websocket.ViewerUpdateMessage;
import com.daldevo.util.reporting.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketMessageFactory {

    @Deprecated
    public static SocketMessage generate(JSONObject socketMessageObject) {
        // A missing type field gives optString's default, which is not in the supported set, so
        // such messages take the unsupported branch and are reported.
        String type = socketMessageObject.optString("type");

        if (!SocketMessageType.supported.contains(type)) {
            ErrorReporter.get().report(
                    new SocketMessageFactoryException("Unsupported socket message received"),
                    "message",
                    socketMessageObject
            );
            return null;
        }

        // Message constructors may throw JSONException or runtime errors on malformed fields;
        // catching Exception here keeps one bad message from propagating to the caller.
        try {
            return getMessage(type, socketMessageObject);
        } catch (Exception e) {
            ErrorReporter.get().report(
                    new SocketMessageFactoryException(e),
                    "message",
                    socketMessageObject
            );
        }
        return null;
    }

    /**
     * Maps a type string to its message class by exact, case-sensitive match; a type with no case
     * here leaves message null.
     */
    private static SocketMessage getMessage(String type, JSONObject socketMessageObject) throws JSONException {
        SocketMessage message = null;

        switch (type) {
            case "answered":
                message = new AnsweredMessage(socketMessageObject);
                break;
            case "broadcastEnded":
                message = new BroadcastEndedMessage(socketMessageObject);
                break;
            case "broadcastFull":
                message = new BroadcastFullMessage(socketMessageObject);
                break;
            case "interaction":
                message = new InteractionMessage(socketMessageObject);
                break;
            case "questionClosed":
                message = new QuestionClosedMessage(socketMessageObject);
                break;
            case "questionCanceled":
                message = new QuestionCanceledMessage(socketMessageObject);
                break;
            case "questionFinished":
                message = new QuestionFinishedMessage(socketMessageObject);
                break;
            case "gameSummary":
                message = new GameSummaryMessage(socketMessageObject);
                break;
            case "postGame":
                message = new PostGameMessage(socketMessageObject);
                break;
            case "kicked":
                message = new KickedSocketMessage(socketMessageObject);
                break;
            case "viewerEvent":
                message = new ViewerEventMessage(socketMessageObject);
                break;
            case "viewerUpdate":
                message = new ViewerUpdateMessage(socketMessageObject);
                break;
        }

        return message;
    }


    /**
     * Gives both the unsupported-type report and the construction-failure report one shared type;
     * it extends Throwable and is only handed to the reporter, never thrown.
     */
    private static class SocketMessageFactoryException extends Throwable {
        SocketMessageFactoryException(Throwable cause) {
            super(cause);
        }

        SocketMessageFactoryException(String message) {
            super(message);
        }
    }
}
