package com.daldevo.game

import com.daldevo.model.StoreMetaData
import io.reactivex.Flowable

/**
 * Data class equality here compares Flowable references.
 */
data class TriviaStoreMetaDataOutputs (val storeMetaData: Flowable<StoreMetaData>)
