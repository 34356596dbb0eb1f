/*
 * Groups the Flowable streams a purchasing view model emits for the store screen: dialogs and
 * modals to show or dismiss, sounds to play, the user to save, and purchase results.
 */
package com.daldevo.store

import app.sound.SoundResource
import app.store.StoreData
import com.daldevo.model.User
import io.reactivex.Flowable

/**
 * Unit-typed streams mark only that the event happened, while the others carry a payload such as
 * StoreData or PurchaseSuccess.
 */
data class PurchasingViewModelOutputs(val bbiPurchased: Flowable<Unit>,
                                      val dismissNeedCoinsDialog: Flowable<Unit>,
                                      val dismissCoinPurchaseUnavailableDialog: Flowable<Unit>,
                                      val dismissStoreConfirmationDialog: Flowable<Unit>,
                                      val playSoundResource: Flowable<SoundResource>,
                                      val saveUser: Flowable<User>,
                                      val showCoinPurchaseUnavailableModal: Flowable<Unit>,
                                      val showNeedCoinModal: Flowable<Unit>,
                                      val showStoreConfirmationView: Flowable<StoreData>,
                                      val storeItemPurchased: Flowable<PurchaseSuccess>,
                                      val unlockPurchased: Flowable<Unit>
    )
