/*
 * Implements the socket listener callbacks with empty bodies, so a subclass can override only the
 * events it cares about while the others are silently ignored.
 */
package com.daldevo.network;

import com.daldevo.av.media.HPMediaItemInteraction;
import com.daldevo.model.HQGameResult;
import com.daldevo.model.websocket.AnsweredMessage;
import com.daldevo.model.websocket.ViewerEventMessage;
import com.daldevo.model.websocket.ViewerUpdateMessage;

/**
 * Holds no state, and an override needs no call to super because each body here does nothing.
 */
public class SimpleSocketAPIListener implements HypeSocketAPIListener {
    @Override
    public void receivedInteraction(HPMediaItemInteraction interaction) {
    }


    @Override
    public void receivedQuestionFinished(String broadcastId, long questionId) {
    }

    @Override
    public void receivedQuestionCanceled(String broadcastId, long questionId) {
    }

    @Override
    public void receivedAnswered(AnsweredMessage answeredMessage) {
    }

    @Override
    public void broadcastEnded(String broadcastId, String winningUsername, boolean avoidCelebration) {
    }

    @Override
    public void broadcastFull(String broadcastId) {

    }

    @Override
    public void receivedPostGame(String broadcastId, long broadcastActivityId) {

    }

    @Override
    public void receivedGameResult(String broadcastId, HQGameResult gameResult) {

    }

    @Override
    public void receivedQuestionClosed(String broadcastId, long questionId) {

    }

    /**
     * A failed socket connection is also swallowed by default; a subclass must override this to
     * react to it.
     */
    @Override
    public void broadcastSocketConnectionFailed() {
        
    }

    @Override
    public void broadcastConnected() {

    }

    @Override
    public void receivedViewerEvent(ViewerEventMessage viewerEventMessage) {

    }

    @Override
    public void receivedViewerUpdate(ViewerUpdateMessage viewerUpdateMessage) {

    }

    /**
     * A kick of the given user from the given broadcast is likewise ignored unless overridden.
     */
    @Override
    public void receivedKicked(long userId, String broadcastId) {

    }
}
