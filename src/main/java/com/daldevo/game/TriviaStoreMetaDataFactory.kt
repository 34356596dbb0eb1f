package com.daldevo.game

import com.daldevo.model.GameStatus
import com.daldevo.model.StoreMetaData
import io.reactivex.Flowable

/**
 * Creates the store-meta data viewModel outputs
 * @param userId The User id
 * @param gameStatus The [Flowable] value of the GameStatus
 * @param source Source of the game
 */
fun createStoreMetaData(userId: Long, gameStatus: Flowable<GameStatus>, source: String): TriviaStoreMetaDataOutputs {
    // Produces one StoreMetaData per GameStatus. For example, status showId 7 gives
    // StoreMetaData(showId = 7, source = source). Not shared, so each subscriber subscribes to gameStatus again.
    val storeMetaData = gameStatus.map { status ->
        StoreMetaData(
            showId = status.showId.value,
            source = source
        )
    }
    return TriviaStoreMetaDataOutputs(storeMetaData)
}
