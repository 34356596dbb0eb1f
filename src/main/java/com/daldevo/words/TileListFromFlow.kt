package com.daldevo.words

import com.daldevo.model.GameStatus
import db.Single
import db.f_2
import jb.Function

object TileListFromFlow : Function<f_2<GameStatus>, Single<List<GameStatus>>> {
    /**
     * The result comes entirely from I1 on the input; nothing is added here.
     */
    override fun apply(it: f_2<GameStatus>): Single<List<GameStatus>> = it.I1()
}
