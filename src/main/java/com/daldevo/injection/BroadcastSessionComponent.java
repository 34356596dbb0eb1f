/*
 * Child component for one broadcast. It exposes that broadcast's session, player state repository,
 * player state view model and message sender, and is made through Builder, which takes the
 * BroadcastSessionModule holding the broadcast.
 */
package com.daldevo.injection;

import com.daldevo.game.PlayerStateRepository;
import com.daldevo.game.PlayerStateViewModel;
import com.daldevo.websocket.BroadcastSession;
import com.daldevo.websocket.WebSocketMessageSender;

public interface BroadcastSessionComponent {

    BroadcastSession getBroadcastSession();
    PlayerStateRepository getPlayerStateRepository();
    PlayerStateViewModel.ViewModel getPlayerStateViewModel();
    WebSocketMessageSender getWebSocketMessageSender();

    interface Builder {
        Builder broadcastSessionModule(BroadcastSessionModule module);
        BroadcastSessionComponent build();
    }
}
