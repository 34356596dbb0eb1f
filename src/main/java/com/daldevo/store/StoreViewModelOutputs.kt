/*
 * Groups the store screen's output streams into one value: counts and balances arrive as
 * display-ready strings, items come grouped by placement, and Unit streams carry events without
 * data.
 */
package com.daldevo.store

import com.daldevo.model.StoreGroupedPlacement
import com.daldevo.model.StoreItem
import io.reactivex.Flowable

data class StoreViewModelOutputs constructor(
  val coinBalance: Flowable<String>,
  val erasersCount: Flowable<String>,
  val hideItemPurchasedDialog: Flowable<Unit>,
  val livesCount: Flowable<String>,
  val openWebStore: Flowable<Unit>,
  val scrollToSection: Flowable<Int>,
  val showWebStoreButton: Flowable<Boolean>,
  val showStoreItems: Flowable<List<Pair<StoreGroupedPlacement, List<StoreItem>>>>,
  val storeItemPurchasedConfirmationText: Flowable<String>,
  val superSpinsCount: Flowable<String>
)
