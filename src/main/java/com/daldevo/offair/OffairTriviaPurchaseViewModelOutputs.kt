package com.daldevo.offair

import com.daldevo.model.ItemType
import com.daldevo.model.StoreItem
import com.daldevo.model.User
import com.daldevo.store.PurchaseSuccess
import db.f_2

/**
 * As a data class, equals, hashCode, toString and copy() are generated over all twenty properties,
 * so two instances are equal only when every f_2 field is equal under f_2's own equals.
 */
data class OffairTriviaPurchaseViewModelOutputs(
                val dismissBundleDialog: f_2<Unit>,
                val saveUser: f_2<User>,
                val setPointsColor: f_2<Int>,
                val setPointsEarnedVisibility: f_2<Int>,
                val setPowerUpsContainerVisibility: f_2<Int>,
                val setPowerUpsSummary: f_2<List<PurchaseSuccess>>,
                val setPowerUpsSummaryTitle: f_2<String>,
                val setPowerUpsSummaryContainerVisibility: f_2<Int>,
                val setPowerUpsTitle: f_2<String>,
                val setRetryModalVisibility: f_2<Int>,
                val showBundles: f_2<Pair<List<StoreItem>, Map<String, ItemType>>>,
                val showBundleModal: f_2<Pair<StoreItem, Map<String, ItemType>>>,
                val showBundleSuccessModal: f_2<Pair<String, List<String>>>,
                val showCoinPurchaseUnavailableModal: f_2<Unit>,
                val showNeedCoinModal: f_2<Unit>,
                val storeItemClicked: f_2<i8.a>,
                val unlockPowerUpPurchased: f_2<PurchaseSuccess>,
                val updateLevelProgress: f_2<Pair<Int, Int>>,
                val updatePoints: f_2<String>,
                val updatePointsEarned: f_2<String>
)
