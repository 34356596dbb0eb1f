package com.daldevo.model.websocket

/**
 * Acknowledgement of a [Checkpoint] response.
 * @property checkpointId Checkpoint identifier.
 * @property youWon Whether you won the checkpoint.
 */
data class CheckpointResponseAck(val checkpointId: String, val youWon: Boolean) {
    /**
     * Empty companion exists so extensions on CheckpointResponseAck.Companion can be declared.
     */
    companion object
}
