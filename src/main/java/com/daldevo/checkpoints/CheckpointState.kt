package com.daldevo.checkpoints

/**
 * Different states for a checkpoint
 */
enum class CheckpointState {
    /**
     * Reordering these constants changes their ordinal values and compareTo results.
     */
    NORMAL,
    SELECTED,
    DISABLED
}
