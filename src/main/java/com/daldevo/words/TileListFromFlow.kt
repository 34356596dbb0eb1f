package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.functions.Function

object TileListFromFlow : Function<Flowable<GameStatus>, Single<List<GameStatus>>> {
    /**
     * The result comes entirely from I1 on the input; nothing is added here.
     */
    override fun apply(it: Flowable<GameStatus>): Single<List<GameStatus>> = it.toList()
}
