package com.daldevo.store

import com.daldevo.model.StoreGroupedPlacement
import com.daldevo.model.StoreItem
import db.f_2

/**
 * Store screen outputs. Counts and balance arrive as display strings, and each placement is paired
 * with its own items.
 */
data class StoreViewModelOutputs constructor(
  val coinBalance: f_2<String>,
  val erasersCount: f_2<String>,
  val hideItemPurchasedDialog: f_2<Unit>,
  val livesCount: f_2<String>,
  val openWebStore: f_2<Unit>,
  val scrollToSection: f_2<Int>,
  val showWebStoreButton: f_2<Boolean>,
  val showStoreItems: f_2<List<Pair<StoreGroupedPlacement, List<StoreItem>>>>,
  val storeItemPurchasedConfirmationText: f_2<String>,
  val superSpinsCount: f_2<String>
)
