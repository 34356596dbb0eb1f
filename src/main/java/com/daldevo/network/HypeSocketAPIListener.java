/*
 * Callback interface that socket messages dispatch into; for example, ViewerEventMessage and
 * ViewerUpdateMessage call the matching method here from call(). Implementers react to broadcast
 * lifecycle, question, viewer and game result events.
 */
package com.daldevo.network;

import com.daldevo.av.media.HPMediaItemInteraction;
import com.daldevo.model.HQGameResult;
import com.daldevo.model.websocket.AnsweredMessage;
import com.daldevo.model.websocket.ViewerEventMessage;
import com.daldevo.model.websocket.ViewerUpdateMessage;

public interface HypeSocketAPIListener {
    void receivedInteraction(HPMediaItemInteraction interaction);
    void broadcastConnected();
    void broadcastFull(String broadcastId);
    /**
     * The question callbacks carry the broadcast id as a String and the question id as a long.
     */
    void receivedQuestionFinished(String broadcastId, long questionId);
    void receivedQuestionClosed(String broadcastId, long questionId);
    void receivedQuestionCanceled(String broadcastId, long questionId);
    void receivedAnswered(AnsweredMessage answeredMessage);
    void broadcastSocketConnectionFailed();
    void receivedGameResult(String broadcastId, HQGameResult gameResult);
    /**
     * avoidCelebration is passed through unchanged, so how the ending is shown is left to the
     * implementer.
     */
    void broadcastEnded(String broadcastId, String winningUsername, boolean avoidCelebration);
    void receivedViewerUpdate(ViewerUpdateMessage viewerUpdateMessage);
    void receivedViewerEvent(ViewerEventMessage viewerEventMessage);
    void receivedKicked(long userId, String broadcastId);

    void receivedPostGame(String broadcastId, long broadcastActivityId);
}
