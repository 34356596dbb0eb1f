/*
 * Socket listener that turns incoming game messages into IncomingGameMessage debug events tagged
 * "SocketMessageLogger", without changing any game state. Each overridden callback logs one event
 * per message. Callbacks it does not override keep SimpleSocketAPIListener's behaviour.
 */
package com.daldevo.game;

import com.daldevo.model.HQGameResult;
import com.daldevo.model.websocket.AnsweredMessage;
import com.daldevo.model.websocket.ViewerUpdateMessage;
import com.daldevo.network.SimpleSocketAPIListener;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.logging.events.IncomingGameMessage;

public class SocketMessageLogger extends SimpleSocketAPIListener {
    private final DebugReporter debugReporter;

    public SocketMessageLogger(DebugReporter debugReporter) {
        this.debugReporter = debugReporter;
    }

    @Override public void broadcastEnded(String broadcastId, String reason, boolean hasReplay) {
        debugReporter.log(new IncomingGameMessage.BroadcastEnded("SocketMessageLogger", broadcastId, hasReplay, reason));
    }

    @Override public void broadcastFull(String broadcastId) {
        debugReporter.log(new IncomingGameMessage.BroadcastFull("SocketMessageLogger", broadcastId));
    }

    @Override public void receivedAnswered(AnsweredMessage answered) {
        // The superclass handling for answered messages runs before the log event is written.
        super.receivedAnswered(answered);
        // Reads answered.user.partialUser().username(), so a message with a null user throws
        // NullPointerException here and nothing is logged.
        debugReporter.log(new IncomingGameMessage.FriendAnswer("SocketMessageLogger", answered.ts, answered.user.partialUser().username()));
    }

    @Override public void receivedQuestionCanceled(String broadcastId, long eventId) {
        debugReporter.log(new IncomingGameMessage.QuestionCanceled("SocketMessageLogger", broadcastId, eventId));
    }

    @Override public void receivedQuestionClosed(String broadcastId, long eventId) {
        debugReporter.log(new IncomingGameMessage.QuestionClosed("SocketMessageLogger", broadcastId, eventId));
    }

    @Override public void receivedQuestionFinished(String broadcastId, long eventId) {
        debugReporter.log(new IncomingGameMessage.QuestionFinished("SocketMessageLogger", broadcastId, eventId));
    }

    @Override public void receivedGameResult(String broadcastId, HQGameResult hqGameResult) {
        // Only the broadcast id is logged; the result body is not included.
        debugReporter.log(new IncomingGameMessage.GameResult("SocketMessageLogger", broadcastId));
    }

    @Override public void receivedPostGame(String broadcastId, long eventId) {
        // The eventId parameter is not part of this event, only the broadcast id.
        debugReporter.log(new IncomingGameMessage.PostGame("SocketMessageLogger", broadcastId));
    }

    @Override public void receivedViewerUpdate(ViewerUpdateMessage viewerUpdate) {
        // Logs the message timestamp together with the viewer's username and viewer state.
        debugReporter.log(new IncomingGameMessage.ViewerUpdate("SocketMessageLogger", viewerUpdate.ts, viewerUpdate.user.username(), viewerUpdate.user.viewerState()));
    }
}
