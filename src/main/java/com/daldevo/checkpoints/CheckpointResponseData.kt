/*
 * Holds the user's checkpoint answer: which checkpoint it was for and whether they chose to win
 * now.
 */
package com.daldevo.checkpoints

import com.daldevo.model.websocket.CheckpointId

data class CheckpointResponseData(val checkpointId: CheckpointId,
                                  val winNow: Boolean)
