/*
 * One finalist row for display: name, avatar, submitted flag, rank, yay count.
 */
package com.daldevo.cameraroll

data class FinalistUiData(val username: String? = null,
                          val avatarUrl: String? = null,
                          val hasSubmitted: Boolean,
                          val rank: Int,
                          val yayCount: String? = null)
