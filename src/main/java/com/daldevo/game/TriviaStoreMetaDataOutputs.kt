package com.daldevo.game

import com.daldevo.model.StoreMetaData
import io.reactivex.Observable

/**
 * Data class equality here compares Observable references.
 */
data class TriviaStoreMetaDataOutputs (val storeMetaData: Observable<StoreMetaData>)
