/*
 * Adapts the leaderboard stream to RxJava's Consumer by passing each emitted list to the adapter's
 * setLeaders.
 */
package com.daldevo

import com.daldevo.adapters.LeaderboardAdapter
import com.daldevo.model.Leader

internal class LeaderboardListConsumer(val adapter: LeaderboardAdapter) : io.reactivex.functions.Consumer<List<Leader>> {
    override fun accept(t: List<Leader>) {
        adapter.setLeaders(t)
    }
}
