/*
 * Holds a current tip amount and per-user tips, each with a nullable avatar URL, burst and total
 * amounts.
 */
package com.daldevo.model

data class ContestantTips(val tipping: Tipping) {
    data class Tipping(
        val currentAmount: Int,
        val tips: List<Tip>
    ) {
        data class Tip(
            val avatarUrl: String?,
            val tipBurstAmount: Int,
            val tipTotalAmount: Int,
            val userId: Long,
            val username: String
        ) {
            companion object
        }

        companion object
    }

    companion object
}
