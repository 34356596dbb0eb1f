package com.daldevo.store

import app.sound.SoundResource
import app.store.StoreData
import com.daldevo.model.User
import io.reactivex.Observable

/**
 * The Unit streams carry no data; subscribers react only to each emission. Each dismiss stream has
 * a matching show stream, and views should subscribe to both so a dialog opened by one is closed
 * by the other.
 */
data class PurchasingViewModelOutputs(val bbiPurchased: Observable<Unit>,
                                      val dismissNeedCoinsDialog: Observable<Unit>,
                                      val dismissCoinPurchaseUnavailableDialog: Observable<Unit>,
                                      val dismissStoreConfirmationDialog: Observable<Unit>,
                                      val playSoundResource: Observable<SoundResource>,
                                      val saveUser: Observable<User>,
                                      val showCoinPurchaseUnavailableModal: Observable<Unit>,
                                      val showNeedCoinModal: Observable<Unit>,
                                      val showStoreConfirmationView: Observable<StoreData>,
                                      val storeItemPurchased: Observable<PurchaseSuccess>,
                                      val unlockPurchased: Observable<Unit>
    )
