/*
 * Exposes the prize modal stream builder under other names. The two aliases rename the YouWon
 * types, and createPrizeModalFlow forwards its seven streams unchanged to create.
 */
package com.daldevo.game

import com.daldevo.model.GameSummary
import com.daldevo.model.websocket.Checkpoint
import com.daldevo.model.websocket.CheckpointResponseAck
import io.reactivex.Flowable

// The prize modal flow (PrizeModalFactory's create) under the names and argument order YouWonOverlay uses.
typealias PrizeModalFlow = YouWonOverlayOutputs

/**
 * This is the same type as YouWonUiData, so values pass between the two names without any
 * conversion.
 */
typealias PrizeUiData = YouWonUiData

/**
 * Arguments go to create by name, so their order here need not match the order in create.
 */
fun createPrizeModalFlow(
    avatarUrl: Flowable<String>,
    checkpoint: Flowable<Checkpoint>,
    checkpointResponseAck: Flowable<CheckpointResponseAck>,
    closeClick: Flowable<Unit>,
    gameSummary: Flowable<GameSummary>,
    shareButtonClicked: Flowable<Unit>,
    username: Flowable<String>
): PrizeModalFlow = create(avatarUrl = avatarUrl, checkpoint = checkpoint, checkpointResponseAck = checkpointResponseAck,
    closeClick = closeClick, gameSummary = gameSummary, shareButtonClicked = shareButtonClicked, username = username)
