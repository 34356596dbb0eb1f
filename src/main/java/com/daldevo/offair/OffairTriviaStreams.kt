/*
 * Builds the reactive purchase wiring for the results screen: it turns the UI click, store, user,
 * game and config streams into the outputs that one OffairTriviaPurchaseViewModelOutputs carries.
 * A confirmed bundle purchase goes to the API once and is shared. Its successes drive the
 * multiplier fetch, a user refetch, the purchased-items summary and the success modal. Its HTTP
 * 400 rejections, like a local coin check that fails, lead to one of two coin modals chosen by the
 * config's web store URL. Both network calls share retryModalVisibility, and the private objects
 * below are the small mapping and filter steps used in these chains.
 */
package com.daldevo.offair

import android.view.View
import app.rx.applyLinearRetry
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.onErrorEmpty
import app.rx.pairWithLatest
import app.rx.withLatestMapped
import app.rx.withLatestValue
import app.store.StoreData
import app.util.NumberFormatter
import app.util.isNotNullOrBlank
import com.daldevo.hq.R
import com.daldevo.model.ApiOffairMultiplierResult
import com.daldevo.model.ApiPurchaseResult
import com.daldevo.model.ApiUser
import com.daldevo.model.Award
import com.daldevo.model.ItemType
import com.daldevo.model.MetaData
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.OffairMultiplierResult
import com.daldevo.model.PurchaseResult
import com.daldevo.model.Store
import com.daldevo.model.StoreItem
import com.daldevo.model.StoreMetaData
import com.daldevo.model.TriviaGame
import com.daldevo.model.User
import com.daldevo.model.config.Config
import com.daldevo.model.getUnlockItem
import com.daldevo.network.ApiService
import com.daldevo.store.PurchaseSuccess
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.functions.Predicate
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.HttpURLConnection

fun createOffairTriviaStreams(
  authedApi: ApiService,
  bundleClicked: Flowable<StoreItem>,
  bundleConfirmationButtonClicked: Flowable<Unit>,
  bundleDismissButtonClicked: Flowable<Unit>,
  buyUnlockButtonClicked: Flowable<Unit>,
  config: Flowable<Config>,
  delayScheduler: Scheduler = Schedulers.computation(),
  game: Flowable<TriviaGame>,
  gameSummary: Flowable<OffairGameSummary>,
  store: Flowable<Store>,
  storeItemPurchased: Flowable<PurchaseSuccess>,
  user: Flowable<User>
): OffairTriviaPurchaseViewModelOutputs {
  // Shared state that starts at GONE and is handed to both applyLinearRetry calls (purchase and
  // multiplier). Its changes reach the view only through onRetryModalVisibilityChanged.
  val retryModalVisibility = BehaviorProcessor.createDefault(View.GONE)

  // Pairs each clicked bundle with whether the coins of a User from user cover its price. Later
  // steps split on that Boolean: true opens a bundle modal, and false becomes a not-enough-coins
  // event.
  val bundleClickedWithCoinCheck = bundleClicked
    .withLatestMapped(user, PlayerCoinCheck::withCoinCheck)

  // A confirmation click buys whichever bundle bundleClicked gave, so a bundle must have been
  // clicked first. switchMap drops an in-flight request if the user confirms again.
  // onErrorResumeNext ends only the inner call after retries give up, so later clicks still work.
  // share() makes the three subscribers below reuse one request per click instead of sending one
  // each.
  val bundlePurchasing = bundleConfirmationButtonClicked
    .withLatestValue(bundleClicked)
    .switchMap { storeItem: StoreItem ->
      authedApi.purchaseStoreItem(
        sku = storeItem.sku,
        metaData = MetaData(
          metadata = StoreMetaData(source = "resultsOffairTrivia")
        )
      )
        .applyLinearRetry(scheduler = delayScheduler, retryModalVisibility = retryModalVisibility)
        .onErrorResumeNext(Flowable.empty())
    }
    .share()

  // Purchases rejected by the server with HTTP 400
  val bundlePurchasingComplete = bundlePurchasing
    .filter(BadRequestFilter)
    .map(IgnoreResult)
  // A Retrofit body is null for non-2xx responses, so mapNonNull lets only successful purchases
  // pass. These feed the multiplier, user refetch, summary and success modal chains.
  val bundlePurchasedSuccess = bundlePurchasing
    .mapNonNull(ApiPurchaseResultMapper)
  // Keeps a bundle purchase only if at least one purchased SKU key passes Award.isMultiplier.
  val bundleMultiplierPurchased = bundlePurchasedSuccess
    .map(PurchasedItemsSelector)
    .filter(HasMultiplierPurchase)

  // Purchases made through the separate store flow take the same multiplier path when their
  // typeName is a multiplier.
  val storeMultiplierPurchased = storeItemPurchased
    .filter(MultiplierItemFilter)

  val multiplierPurchases = Flowable.merge(
    bundleMultiplierPurchased,
    storeMultiplierPurchased
  )

  // Each multiplier purchase asks for the multiplier result of the latest game's uuid. flatMap,
  // unlike switchMap, keeps overlapping requests. Failures that outlast the retries are dropped,
  // so the points views stay as they were.
  val multiplierResults = multiplierPurchases
    .withLatestValue(game)
    .flatMap { currentGame ->
      authedApi.getOffairMultiplier(gameUuid = currentGame.gameUuid)
        .applyLinearRetry(scheduler = delayScheduler, retryModalVisibility = retryModalVisibility)
        .onErrorEmpty()
    }
  // Shared because four outputs (colour, level progress, points, points earned) derive from the
  // same result, and one fetch must serve them all.
  val multiplierPurchased = multiplierResults
    .mapNonNull(MultiplierResultMapper)
    .share()

  // Only affordable bundles reach the single-award and multiple-award branches. share() keeps both
  // filters on one upstream subscription.
  val bundleClickedWithEnoughCoins = bundleClickedWithCoinCheck
    .filter(PairSecondTrue)
    .map(PairFirst)
    .share()

  // The unlock button uses the latest store. If the store has no unlock item, mapNonNull emits
  // nothing, so the click is ignored.
  val unlockItem = buyUnlockButtonClicked
    .withLatestValue(store)
    .mapNonNull(UnlockItemSelector)
    .map(StoreItemToUi)
    .share()

  // Bundles with exactly one award skip the bundle modal and are shown as a plain store item click
  // via BundleDisplayMapper.
  val singleAwardBundleClicks = bundleClickedWithEnoughCoins
    .filter(SingleAwardFilter)

  val singleAwardBundles = singleAwardBundleClicks
    .pairWithLatest(store)
    .map(BundleDisplayMapper)

  val storeItemTypes = store.map(StoreItemTypesSelector)

  // Bundles with more than one award open the bundle modal along with the store's item-type map.
  val multipleAwardBundleClicks = bundleClickedWithEnoughCoins
    .filter(MultipleAwardsFilter)

  val multipleAwardBundleTypes = multipleAwardBundleClicks
    .pairWithLatest(storeItemTypes)

  // The success modal takes its name and icons from the most recent multiple-award bundle click,
  // not from the purchase response itself.
  val bundleIconUrls = bundlePurchasedSuccess
    .withLatestValue(multipleAwardBundleTypes)
    .map(BundleIconUrls)

  val storeBundles = store.map(StoreBundlesMapper)

  // Two sources raise the same modal choice: a server rejection with 400, and a click that failed
  // the local coin check.
  val notEnoughCoinsEvents = Flowable.merge(
    bundlePurchasingComplete,
    bundleClickedWithCoinCheck.filter(NotEnoughCoinsFilter)
  )

  val notEnoughCoinsWithConfig = notEnoughCoinsEvents
    .withLatestValue(config)

  // A usable web store URL shows the need-coins modal. A null or blank URL shows the unavailable
  // modal (below).
  val webStoreSignals = notEnoughCoinsWithConfig
    .filter(HasWebStoreUrl)
    .discardValues()

  val webStoreBlankSignals = notEnoughCoinsWithConfig
    .filter(WebStoreUrlBlank)
    .discardValues()

  // Closes the bundle dialog on the dismiss button or on any purchase response, success or
  // failure. A purchase whose errors were swallowed emits nothing and leaves the dialog open.
  val bundleDismissed = Flowable.merge(
    bundleDismissButtonClicked,
    bundlePurchasing.discardValues()
  )

  // After each successful purchase the user is fetched again, to be saved with updated balances.
  // switchMap cancels a refetch still pending when another purchase succeeds.
  val currentUser = bundlePurchasedSuccess
    .switchMap {
      authedApi.getCurrentUser()
        .map(UserMapper)
    }
    .onErrorEmpty()

  // Titles the power-ups area with the first trivia bundle placement's name. If there are no
  // placements, nothing is emitted.
  val firstBundleName = store.mapNonNull(FirstBundleNameSelector)

  // Bundle purchases become a list of PurchaseSuccess entries. Store purchases are wrapped as
  // one-item lists, so both kinds feed the same summary outputs.
  val bundlePurchasedItems = bundlePurchasedSuccess
    .pairWithLatest(storeItemTypes)
    .map(PurchasedStoreItems)

  val purchasedItemLists = Flowable.merge(
    bundlePurchasedItems,
    storeItemPurchased.map(ListWrapper)
  )

  val pointsColor = multiplierPurchased
    .map(HqYellowColor)

  // Emits on every bundle click, affordable or not, so the summary title follows the last clicked
  // bundle.
  val bundleNames = bundleClicked
    .map(BundleNameSelector)

  // The first user value alone sets the initial state (visible when seasonXp is non-empty),
  // because of take(1). After that, any purchase hides the container.
  val powerUpsContainerVisibility = Flowable.merge(
    purchasedItemLists.map(HiddenVisibility),
    user.map(SeasonNonEmptyVisibility).take(1)
  )

  // The summary stays hidden until the first purchase list arrives, then turns visible.
  val powerUpsSummaryVisibility = purchasedItemLists
    .map(ZeroVisibility)
    .startWith(View.GONE)

  val unlockPowerUpPurchased = purchasedItemLists
    .mapNonNull(OffairUnlockFinder)

  val updateLevelProgress = multiplierPurchased
    .map(SeasonXpPointsPair)

  val updatePoints = multiplierPurchased
    .map(SeasonPointsLabel)

  val updatePointsEarned = multiplierPurchased
    .pairWithLatest(gameSummary)
    .map(TotalPointsLabel)

  val pointsEarnedVisibility = user
    .map(SeasonEmptyVisibility)

  // Repeated identical values from the retry logic are collapsed, so the view only sees real
  // changes.
  val onRetryModalVisibilityChanged = retryModalVisibility
    .distinctUntilChanged()

  val storeItemClicks = Flowable.merge(
    singleAwardBundles,
    unlockItem
  )

  return OffairTriviaPurchaseViewModelOutputs(
    dismissBundleDialog = bundleDismissed,
    saveUser = currentUser,
    setPointsColor = pointsColor,
    setPointsEarnedVisibility = pointsEarnedVisibility,
    setPowerUpsContainerVisibility = powerUpsContainerVisibility,
    setPowerUpsSummary = purchasedItemLists,
    setPowerUpsSummaryTitle = bundleNames,
    setPowerUpsSummaryContainerVisibility = powerUpsSummaryVisibility,
    setPowerUpsTitle = firstBundleName,
    setRetryModalVisibility = onRetryModalVisibilityChanged,
    showBundles = storeBundles,
    showBundleModal = multipleAwardBundleTypes,
    showBundleSuccessModal = bundleIconUrls,
    showCoinPurchaseUnavailableModal = webStoreBlankSignals,
    showNeedCoinModal = webStoreSignals,
    storeItemClicked = storeItemClicks,
    unlockPowerUpPurchased = unlockPowerUpPurchased,
    updateLevelProgress = updateLevelProgress,
    updatePoints = updatePoints,
    updatePointsEarned = updatePointsEarned
  )
}

/**
 * Only a 400 counts. Other failure codes match neither this filter nor the success mapper, so they
 * raise no coin modal.
 */
private object BadRequestFilter : Predicate<Response<ApiPurchaseResult>> {
  override fun test(response: Response<ApiPurchaseResult>): Boolean {
    return !response.isSuccessful
        && response.code() == HttpURLConnection.HTTP_BAD_REQUEST
  }
}

/**
 * Maps a rejected response to Unit so it can merge with other not-enough-coins signals.
 */
private object IgnoreResult : io.reactivex.functions.Function<Response<ApiPurchaseResult>, Unit> {
  override fun apply(response: Response<ApiPurchaseResult>) {}
}

private object ApiPurchaseResultMapper : Function1<Response<ApiPurchaseResult>, PurchaseResult?> {
  override fun invoke(response: Response<ApiPurchaseResult>): PurchaseResult? {
    return response.body()?.toModelObject()
  }
}

private object PurchasedItemsSelector : io.reactivex.functions.Function<PurchaseResult, Map<String, Int>> {
  override fun apply(purchaseResult: PurchaseResult): Map<String, Int> {
    return purchaseResult.itemsPurchased
  }
}

private object HasMultiplierPurchase : Predicate<Map<String, Int>> {
  override fun test(purchasedItems: Map<String, Int>): Boolean {
    return purchasedItems.any { (itemSku, _) ->
      Award.isMultiplier(itemSku)
    }
  }
}

private object MultiplierItemFilter : Predicate<PurchaseSuccess> {
  override fun test(purchase: PurchaseSuccess): Boolean {
    return Award.isMultiplier(purchase.typeName)
  }
}

private object MultiplierResultMapper : Function1<Response<ApiOffairMultiplierResult>, OffairMultiplierResult?> {
  override fun invoke(response: Response<ApiOffairMultiplierResult>): OffairMultiplierResult? {
    return response.body()?.toModelObject()
  }
}

private object PlayerCoinCheck {
  /**
   * Equal price and balance counts as affordable. For example, price 50 and coins 50 gives true,
   * while coins 49 gives false.
   */
  fun withCoinCheck(storeItem: StoreItem, user: User): Pair<StoreItem, Boolean> {
    return storeItem to (storeItem.coinPrice <= user.coins)
  }
}

private object PairSecondTrue : Predicate<Pair<StoreItem, Boolean>> {
  override fun test(pair: Pair<StoreItem, Boolean>): Boolean {
    return pair.second
  }
}

private object PairFirst : io.reactivex.functions.Function<Pair<StoreItem, Boolean>, StoreItem> {
  override fun apply(pair: Pair<StoreItem, Boolean>): StoreItem {
    return pair.first
  }
}

private object SingleAwardFilter : Predicate<StoreItem> {
  override fun test(bundle: StoreItem): Boolean {
    return bundle.awards.size == 1
  }
}

/**
 * Calls single(), which throws unless there is exactly one award. SingleAwardFilter upstream
 * ensures that. A quantity of 1 picks nameSingular, and any other quantity (such as 3) picks
 * namePlural. A missing item type or name falls back to the bundle's name. The icon falls back the
 * same way.
 */
private object BundleDisplayMapper : io.reactivex.functions.Function<Pair<StoreItem, Store>, StoreData> {
  override fun apply(pair: Pair<StoreItem, Store>): StoreData {
    val bundle = pair.first
    val store = pair.second

    val award = bundle.awards.single()
    val pluralQuantityType = store.itemTypes[award.itemType]
    val title = if (pluralQuantityType != null) {
      val description = if (award.quantity == 1) {
        pluralQuantityType.nameSingular
      } else {
        pluralQuantityType.namePlural
      }
      description ?: bundle.name
    } else {
      bundle.name
    }

    val displayIconUrl = if (pluralQuantityType == null) {
      bundle.iconUrl
    } else {
      pluralQuantityType.iconUrl ?: bundle.iconUrl
    }

    return StoreData(
      accentColor = "",
      backgroundColor = "",
      bbiItem = false,
      coinPrice = bundle.coinPrice,
      iconUrl = displayIconUrl,
      name = title,
      sku = bundle.sku
    )
  }
}

private object MultipleAwardsFilter : Predicate<StoreItem> {
  override fun test(bundle: StoreItem): Boolean {
    return bundle.awards.size > 1
  }
}

private object StoreItemTypesSelector : io.reactivex.functions.Function<Store, Map<String, ItemType>> {
  override fun apply(store: Store): Map<String, ItemType> {
    return store.itemTypes
  }
}

/**
 * Awards whose item type is unknown or has no icon are skipped. For example, three awards with one
 * unknown type give two URLs.
 */
private object BundleIconUrls : io.reactivex.functions.Function<Pair<StoreItem, Map<String, ItemType>>, Pair<String, List<String>>> {
  override fun apply(pair: Pair<StoreItem, Map<String, ItemType>>): Pair<String, List<String>> {
    val bundle = pair.first
    val store = pair.second

    val awards = bundle.awards
    val iconUrls = awards.mapNotNull {
      val itemTypeName = it.itemType
      val itemType = store[itemTypeName]
      itemType?.iconUrl
    }
    return bundle.name to iconUrls
  }
}

/**
 * Only the first placement is used, with products in its productIds order. IDs that match no store
 * item are skipped. With no placements, the bundle list is empty.
 */
private object StoreBundlesMapper : io.reactivex.functions.Function<Store, Pair<List<StoreItem>, Map<String, ItemType>>> {
  override fun apply(store: Store): Pair<List<StoreItem>, Map<String, ItemType>> {
    val bundlePlacements = store.placements.offairTriviaBundles
    val bundles = bundlePlacements.map {
      val productIds = it.productIds
      productIds.mapNotNull {
        store.products.items.firstOrNull { storeItem ->
          storeItem.sku == it
        }
      }
    }
    return (bundles.firstOrNull() ?: emptyList()) to store.itemTypes
  }
}

private object NotEnoughCoinsFilter : Predicate<Pair<StoreItem, Boolean>> {
  override fun test(pair: Pair<StoreItem, Boolean>): Boolean {
    return !pair.second
  }
}

/**
 * True for a null or blank URL, such as whitespace only. This sends the event to the
 * coin-purchase-unavailable modal.
 */
private object WebStoreUrlBlank : Predicate<Config> {
  override fun test(config: Config): Boolean {
    val webStoreUrl = config.webStoreUrl
    return webStoreUrl == null || webStoreUrl.isBlank()
  }
}

private object HasWebStoreUrl : Predicate<Config> {
  override fun test(config: Config): Boolean {
    return config.webStoreUrl.isNotNullOrBlank()
  }
}

private object UserMapper : io.reactivex.functions.Function<ApiUser, User> {
  override fun apply(apiUser: ApiUser): User {
    return apiUser.toModelObject()
  }
}

private object FirstBundleNameSelector : Function1<Store, String?> {
  override fun invoke(store: Store): String? {
    return store.placements.offairTriviaBundles.firstOrNull()?.name
  }
}

/**
 * Each itemsPurchased entry maps SKU to count. Entries whose SKU is not in the item-type map are
 * dropped. For example, {a=2, b=1} with only a known gives one PurchaseSuccess with purchasedTotal
 * 2.
 */
private object PurchasedStoreItems : io.reactivex.functions.Function<Pair<PurchaseResult, Map<String, ItemType>>, List<PurchaseSuccess>> {
  override fun apply(pair: Pair<PurchaseResult, Map<String, ItemType>>): List<PurchaseSuccess> {
    val purchaseResult = pair.first
    val itemTypes = pair.second

    return purchaseResult.itemsPurchased.mapNotNull {
      val type = itemTypes[it.key]
      type?.let { itemType ->
        PurchaseSuccess(
          purchasedTotal = it.value,
          itemType = itemType,
          typeName = it.key
        )
      }
    }
  }
}

private object ListWrapper : io.reactivex.functions.Function<PurchaseSuccess, List<PurchaseSuccess>> {
  override fun apply(t: PurchaseSuccess): List<PurchaseSuccess> {
    return listOf(t)
  }
}

/**
 * Ignores the list and always hides, so any purchase collapses the power-ups container.
 */
private object HiddenVisibility : io.reactivex.functions.Function<List<PurchaseSuccess>, Int> {
  override fun apply(purchased: List<PurchaseSuccess>): Int {
    return View.GONE
  }
}

/**
 * Ignores the list and always shows the summary, even for an empty purchase list.
 */
private object ZeroVisibility : io.reactivex.functions.Function<List<PurchaseSuccess>, Int> {
  override fun apply(purchased: List<PurchaseSuccess>): Int {
    return View.VISIBLE
  }
}

private object BundleNameSelector : io.reactivex.functions.Function<StoreItem, String> {
  override fun apply(bundle: StoreItem): String {
    return bundle.name
  }
}

/**
 * Returns the first entry whose typeName is "offair-unlock", or null, which mapNonNull then drops.
 */
private object OffairUnlockFinder : Function1<List<PurchaseSuccess>, PurchaseSuccess?> {
  override fun invoke(items: List<PurchaseSuccess>): PurchaseSuccess? {
    return items.find { purchased ->
      purchased.typeName == "offair-unlock"
    }
  }
}

/**
 * The bar maximum is current plus remaining. For example, 120 current and 80 remaining gives (120,
 * 200), and both are converted with toInt after the sum.
 */
private object SeasonXpPointsPair : io.reactivex.functions.Function<OffairMultiplierResult, Pair<Int, Int>> {
  override fun apply(multiplierResult: OffairMultiplierResult): Pair<Int, Int> {
    val currentPoints = multiplierResult.seasonXp.currentPoints
    val remainingPoints = multiplierResult.seasonXp.remainingPoints
    val maxPoints = currentPoints + remainingPoints
    return currentPoints.toInt() to maxPoints.toInt()
  }
}

private object SeasonPointsLabel : io.reactivex.functions.Function<OffairMultiplierResult, String> {
  override fun apply(multiplierResult: OffairMultiplierResult): String {
    return NumberFormatter.formatNumber(multiplierResult.seasonXp.currentPoints)
  }
}

/**
 * Adds the multiplier's points to the latest game summary's points. For example, 30 + 45 formats
 * as "75" through NumberFormatter.
 */
private object TotalPointsLabel : io.reactivex.functions.Function<Pair<OffairMultiplierResult, OffairGameSummary>, String> {
  override fun apply(pair: Pair<OffairMultiplierResult, OffairGameSummary>): String {
    val offairMultiplier = pair.first
    val offairGame = pair.second
    val totalPoints = offairMultiplier.pointsEarned + offairGame.pointsEarned
    return NumberFormatter.formatNumber(totalPoints)
  }
}

private object HqYellowColor : io.reactivex.functions.Function<OffairMultiplierResult, Int> {
  override fun apply(offairMultiplier: OffairMultiplierResult): Int {
    return R.color.hq_yellow
  }
}

/**
 * Hides the points-earned view while the user's seasonXp is empty. This re-evaluates on every user
 * emission.
 */
private object SeasonEmptyVisibility : io.reactivex.functions.Function<User, Int> {
  override fun apply(user: User): Int {
    return when {
      user.seasonXp.isEmpty() -> View.GONE
      else -> View.VISIBLE
    }
  }
}

/**
 * Same rule as SeasonEmptyVisibility. Here it is used only on the first user value, for the
 * container's initial state.
 */
private object SeasonNonEmptyVisibility : io.reactivex.functions.Function<User, Int> {
  override fun apply(user: User): Int {
    return when {
      user.seasonXp.isEmpty() -> View.GONE
      else -> View.VISIBLE
    }
  }
}

/**
 * Builds StoreData from the item's own fields, with empty colours and bbiItem false, as
 * BundleDisplayMapper does.
 */
private object StoreItemToUi : io.reactivex.functions.Function<StoreItem, StoreData> {
  override fun apply(item: StoreItem): StoreData {
    return StoreData(
      accentColor = "",
      backgroundColor = "",
      bbiItem = false,
      coinPrice = item.coinPrice,
      iconUrl = item.iconUrl,
      name = item.name,
      sku = item.sku
    )
  }
}

/**
 * Returns null when the store has no unlock item, which makes the unlock click emit nothing.
 */
private object UnlockItemSelector : Function1<Store, StoreItem?> {
  override fun invoke(storeItems: Store): StoreItem? {
    return storeItems.getUnlockItem()
  }
}
