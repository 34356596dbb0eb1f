package com.daldevo.offair

import app.store.StoreData
import com.daldevo.model.ItemType
import com.daldevo.model.StoreItem
import com.daldevo.model.User
import com.daldevo.store.PurchaseSuccess
import io.reactivex.Flowable

/**
 * As a data class, equals, hashCode, toString and copy() are generated over all twenty properties,
 * so two instances are equal only when every Flowable field is equal under Flowable's own equals.
 */
data class OffairTriviaPurchaseViewModelOutputs(
                val dismissBundleDialog: Flowable<Unit>,
                val saveUser: Flowable<User>,
                val setPointsColor: Flowable<Int>,
                val setPointsEarnedVisibility: Flowable<Int>,
                val setPowerUpsContainerVisibility: Flowable<Int>,
                val setPowerUpsSummary: Flowable<List<PurchaseSuccess>>,
                val setPowerUpsSummaryTitle: Flowable<String>,
                val setPowerUpsSummaryContainerVisibility: Flowable<Int>,
                val setPowerUpsTitle: Flowable<String>,
                val setRetryModalVisibility: Flowable<Int>,
                val showBundles: Flowable<Pair<List<StoreItem>, Map<String, ItemType>>>,
                val showBundleModal: Flowable<Pair<StoreItem, Map<String, ItemType>>>,
                val showBundleSuccessModal: Flowable<Pair<String, List<String>>>,
                val showCoinPurchaseUnavailableModal: Flowable<Unit>,
                val showNeedCoinModal: Flowable<Unit>,
                val storeItemClicked: Flowable<StoreData>,
                val unlockPowerUpPurchased: Flowable<PurchaseSuccess>,
                val updateLevelProgress: Flowable<Pair<Int, Int>>,
                val updatePoints: Flowable<String>,
                val updatePointsEarned: Flowable<String>
)
