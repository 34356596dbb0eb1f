/*
 * Reads one finished off-air game and its summary from the intent, wires three stream graphs (the
 * off-air purchases, the store, and the results with the next game), and binds each output to a
 * view, a dialog, a sound or the user cache. The graphs share state through processors created
 * here: itemClicks carries the off-air item taps into the store graph, purchaseTracker.purchases
 * is passed in as the off-air graph's storeItemPurchased, and unlock purchases from both graphs
 * are merged into the results graph. Every subscription goes through the local bind, so it ends
 * when the activity is destroyed.
 */
package com.daldevo.offair

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.di.appInjector
import app.di.userInjector
import app.localization.StringResources
import app.rx.mapNonNull
import app.rx.onPause
import app.rx.takeUntilActivityDestroy
import app.rx.withLatestValue
import app.store.StoreData
import app.util.clicks
import app.viewids.ViewIds
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldevo.hq.R
import com.daldevo.model.OffairGameSummary
import com.daldevo.model.StoreItem
import com.daldevo.model.StoreMetaData
import com.daldevo.model.TriviaGame
import com.daldevo.model.getUnlockItem
import com.daldevo.store.PurchaseSuccess
import com.daldevo.store.createStoreStreams
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.processors.PublishProcessor

/**
 * The off-air results: score, earned coins and points, level, the wait for the next game, the
 * unlock and bundle purchases (createOffairTriviaStreams, createStoreStreams) and the next game
 * (createOffairResultsStreams). Started by startOffairResultsActivity.
 */
class OffairTriviaResultsActivity : RxAppCompatActivity() {

    /** Texts of the item and purchase dialogs. */
    class Presenter(private val strings: StringResources) {
        fun labelFor(name: String): String = strings.getProduct(name)
        fun confirmationText(count: String, itemName: String): String = strings.successYouHave(count, itemName)
    }

    /** Purchases confirmed in the purchase dialog, read back by the off-air purchase streams. */
    class PurchaseTracker {
        /**
         * A PublishProcessor keeps no past values, so a subscriber sees only the purchases
         * recorded after it subscribes.
         */
        val purchases: PublishProcessor<PurchaseSuccess> = PublishProcessor.create()
        fun record(purchased: PurchaseSuccess) = purchases.onNext(purchased)
    }

    /**
     * Lazy, so the injector is read on first use rather than at construction, before onCreate.
     */
    val presenter by lazy { Presenter(appInjector().getStringResources()) }
    val purchaseTracker = PurchaseTracker()
    /**
     * showDialog and itemDialog are only dismissed here, through the store graph's dismiss
     * outputs; while one is null, the ?. call does nothing.
     */
    var showDialog: Dialog? = null
    var itemDialog: Dialog? = null
    var purchaseDialog: Dialog? = null
    var bundleDialog: Dialog? = null
    val picasso by lazy { appInjector().getPicasso() }

    /**
     * Inflating with a null root applies no parent layout params. The cast throws
     * ClassCastException if a layout's root is not a ViewGroup.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(this).inflate(layout, null) as ViewGroup
    /**
     * Each content view is inflated once and then reused. The store graph takes its button clicks
     * from these same instances, so a dialog must show these views for its buttons to reach the
     * streams.
     */
    private val needCoinsView by lazy { inflate(R.layout.store_out_game_need_coins_view) }
    private val itemView by lazy { inflate(R.layout.store_confirmation_view) }
    private val purchaseView by lazy { inflate(R.layout.purchase_confirmation_view) }
    /**
     * Returns the same lazily inflated instances whose buttons are wired into the store graph.
     */
    fun showDialogContent(): ViewGroup = needCoinsView
    fun itemDialogContent(): ViewGroup = itemView
    fun purchaseDialogContent(): ViewGroup = purchaseView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offair_trivia_results)
        // The authed API service is passed as authedApi to all three graphs.
        val networkState = userInjector().getAuthedApiService()
        val userManager = userInjector().userCache()
        val config = userInjector().userConfigRepository().get()
        // The !! throws a NullPointerException if the extra is missing. Flowable.just emits the
        // game once and then completes.
        val game = Flowable.just(intent.getParcelableExtra<TriviaGame>("offair_trivia_game")!!)
        val summary = Flowable.just(intent.getParcelableExtra<OffairGameSummary>("offair_trivia_game_summary")!!)
        // Carries the off-air graph's storeItemClicked into the store graph's storeItemClicked
        // input, linking the two graphs.
        val itemClicks = PublishProcessor.create<StoreData>()
        val store = userInjector().storeCache().get()
        val user = userManager.get()
        val strings = appInjector().getStringResources()
        val sounds = appInjector().soundEffectsPlayer()
        // The views are set on the main thread: the server's answers (the multiplier, the purchases) arrive on other threads.
        fun <T> Flowable<T>.bind(action: (T) -> Unit) = observeOn(AndroidSchedulers.mainThread()).takeUntilActivityDestroy(this@OffairTriviaResultsActivity).subscribe { action(it) }
        // Looks the view up again on every call; nothing is cached.
        fun text(id: Int) = findViewById<TextView>(id)
        // Returns a setter that takes View.VISIBLE, View.INVISIBLE or View.GONE and applies it to
        // the view found by id.
        fun visibility(id: Int): (Int) -> Unit = { findViewById<View>(id).visibility = it }
        // Sets a new LinearLayoutManager each time it is called, so calling it again on a list
        // replaces both its layout manager and its adapter.
        fun RecyclerView.show(items: RecyclerView.Adapter<*>) = apply { layoutManager = LinearLayoutManager(context); adapter = items }
        // The bundles offered after the game (a multiplier among them): a tap buys a one-award bundle through the item
        // dialog, and asks in the bundle dialog for one of several awards.
        val bundleClicked = PublishProcessor.create<StoreItem>()
        // Fed only by the bundle dialog's Buy and Cancel buttons below.
        val bundleConfirmed = PublishProcessor.create<Unit>()
        val bundleDismissed = PublishProcessor.create<Unit>()
        // The adapter pushes tapped bundles into bundleClicked, which the off-air graph reads.
        val bundles = BundlesAdapter(bundleClicked, picasso)
        findViewById<RecyclerView>(ViewIds.powerUpsList).show(bundles)

        val purchases = createOffairTriviaStreams(
                authedApi = networkState,
                bundleClicked = bundleClicked,
                bundleConfirmationButtonClicked = bundleConfirmed,
                bundleDismissButtonClicked = bundleDismissed,
                buyUnlockButtonClicked = findViewById<View>(ViewIds.buyUnlockButton).clicks(),
                config = config,
                game = game,
                gameSummary = summary,
                store = store,
                storeItemPurchased = purchaseTracker.purchases,
                user = user)
        with(purchases) {
            storeItemClicked.bind(itemClicks::onNext)
            // The off-air graph and the store graph each have a showNeedCoinModal output, and each
            // is bound to its own DialogShowConsumer.
            showNeedCoinModal.bind(DialogShowConsumer(this@OffairTriviaResultsActivity)::accept)
            // Both graphs emit users to save, and userManager.saveUser receives both.
            saveUser.bind(userManager::saveUser)
            // setPoints from the results graph writes the same view, so whichever emits last is
            // shown.
            updatePoints.bind { text(ViewIds.resultsPointsView).text = it }
            updatePointsEarned.bind { text(ViewIds.offairPointEarnedView).text = it }
            setPointsEarnedVisibility.bind(visibility(ViewIds.offairPointEarnedView))
            setPowerUpsSummaryContainerVisibility.bind(visibility(ViewIds.powerUpsSummaryContainer))
            showBundles.bind { (items, types) -> bundles.update(items, types) }
            setPowerUpsTitle.bind { text(ViewIds.powerUpsTitleView).text = it }
            setPowerUpsContainerVisibility.bind(visibility(ViewIds.powerUpsContainer))
            // Each emission builds a new awards list and dialog, and bundleDialog keeps only the
            // most recent one.
            showBundleModal.bind { (bundle, types) ->
                val awards = RecyclerView(this@OffairTriviaResultsActivity).apply { id = ViewIds.bundleAwardsList }
                    .show(BundleAwardsAdapter(bundle.awards, picasso, types))
                // The AlertDialog buttons close the dialog by default; the taps reach the off-air
                // graph through the two Unit processors.
                bundleDialog = AlertDialog.Builder(this@OffairTriviaResultsActivity).setTitle(bundle.name).setView(awards)
                    .setPositiveButton(R.string.Buy) { _, _ -> bundleConfirmed.onNext(Unit) }
                    .setNegativeButton(R.string.Cancel) { _, _ -> bundleDismissed.onNext(Unit) }.show()
            }
            // Dismisses only the last bundle dialog shown.
            dismissBundleDialog.bind { bundleDialog?.dismiss() }
            setPowerUpsSummaryTitle.bind { text(ViewIds.powerUpsSummaryTitleView).text = it }
            // Each emission replaces the summary list's adapter.
            setPowerUpsSummary.bind { findViewById<RecyclerView>(ViewIds.powerUpsSummaryList).show(PurchaseSummaryAdapter(it, picasso)) }
        }
        // Inputs that do not apply here are stubs. Flowable.never() neither emits nor completes,
        // while Flowable.empty() completes at once.
        val storePurchases = createStoreStreams(
                authedApi = networkState,
                coinPurchaseUnavailableDismissButtonClicked = Flowable.never(),
                config = config,
                gameStatus = Flowable.empty(),
                welvaRix = Flowable.empty(),
                metaData = Flowable.just(StoreMetaData(source = "resultsOffairTrivia")),
                needCoinsDismissButtonClicked = needCoinsView.findViewById<View>(ViewIds.needCoinsDismissButton).clicks(),
                showWebStoreClicked = Flowable.never(),
                store = store,
                storeConfirmationButtonClicked = itemView.findViewById<View>(ViewIds.confirmationButton).clicks(),
                storeConfirmationDismissButtonClicked = itemView.findViewById<View>(ViewIds.dismissButton).clicks(),
                storeItemClicked = itemClicks,
                user = user)
        with(storePurchases) {
            // The confirmation shows only when the coins are enough, as on the Coins tab; else the need-coins dialog does.
            showStoreConfirmationView.bind(ItemDialogConsumer(this@OffairTriviaResultsActivity)::accept)
            // The store graph's storeItemPurchased goes to the purchase dialog. The off-air graph
            // reads the tracker's processor instead.
            storeItemPurchased.bind(PurchaseDialogConsumer(this@OffairTriviaResultsActivity)::accept)
            dismissStoreConfirmationDialog.bind { itemDialog?.dismiss() }
            dismissNeedCoinsDialog.bind { showDialog?.dismiss() }
            showNeedCoinModal.bind(DialogShowConsumer(this@OffairTriviaResultsActivity)::accept)
            saveUser.bind(userManager::saveUser)
            playSoundResource.bind(sounds::play)
        }
        // The next-game button and the use-unlock button share one click stream. For the
        // store-bought unlock, the mapNonNull chain takes the unlock item's first award: with
        // quantity 3 and an itemType found in itemTypes, it yields PurchaseSuccess(3, type,
        // itemType). If there is no unlock item, the item has no awards, or the type is missing
        // from itemTypes, the emission is dropped.
        with(createOffairResultsStreams(
                authedApi = networkState,
                gameSummary = summary,
                nextGameButtonClick = Flowable.merge(findViewById<View>(ViewIds.nextGameButton).clicks(),
                        findViewById<View>(ViewIds.useUnlockButton).clicks()),
                onPause = lifecycle().onPause(),
                strings = strings,
                store = store,
                // The unlock bought through the store's dialog comes on its own output (storeItemPurchased leaves it out): it adds
                // the unlock item's award.
                unlockPowerUpPurchased = Flowable.merge(purchases.unlockPowerUpPurchased, storePurchases.unlockPurchased.withLatestValue(store)
                        .mapNonNull { s -> s.getUnlockItem()?.awards?.firstOrNull()?.let { a -> s.itemTypes[a.itemType]?.let { PurchaseSuccess(a.quantity, it, a.itemType) } } }),
                user = user)) {
            loadUserAvatar.bind { picasso.load(it).into(findViewById<ImageView>(ViewIds.resultsUserAvatarView)) }
            playSound.bind(sounds::play)
            // Stops all sound effects, not only the ones this screen started.
            stopSound.bind { sounds.stopAll() }
            // Receives a pair of correct and incorrect counts.
            setAnswersCount.bind { (correct, incorrect) ->
                text(ViewIds.resultsCorrectCountView).text = correct.toString()
                text(ViewIds.resultsIncorrectCountView).text = incorrect.toString()
            }
            setCountdownText.bind { text(ViewIds.nextGameCountDownView).text = it }
            setCountdownVisibility.bind(visibility(ViewIds.nextGameCountDownView))
            setEarnedCoins.bind { text(ViewIds.resultsEarnedTitleView).text = it }
            setEarnedPoints.bind { text(ViewIds.resultsPoints).text = it }
            setPoints.bind { text(ViewIds.resultsPointsView).text = it }
            setLevel.bind { text(ViewIds.levelTextView).text = it }
            setLevelContainerVisibility.bind(visibility(ViewIds.resultsLevelProgressView))
            // max is set before progress because ProgressBar clamps progress to the current max.
            // With the default max of 100, setting progress 150 first would clamp it to 100, and
            // raising max to 200 afterwards would leave it at 100.
            setLevelProgress.bind { (progress, max) ->
                findViewById<ProgressBar>(ViewIds.resultsLevelProgressView).apply { this.max = max; this.progress = progress }
            }
            setPlayAgainButtonVisibility.bind(visibility(ViewIds.nextGameButton))
            setUseUnlockButtonVisibility.bind(visibility(ViewIds.useUnlockButtonContainer))
            setBuyUnlockButtonVisibility.bind(visibility(ViewIds.buyUnlockButtonContainer))
            setUnlocksCountVisibility.bind(visibility(ViewIds.unlocksLeftView))
            setUnlocksCountText.bind { text(ViewIds.unlocksLeftView).text = it }
            setUnlockPrice.bind { text(ViewIds.buyUnlockPriceText).text = it }
            showNextGame.bind {
                // Puts the next game under the same extra key this activity reads its own game
                // from. finish() removes the results screen from the back stack.
                startActivity(Intent(this@OffairTriviaResultsActivity, OffairTriviaActivity::class.java).putExtra("offair_trivia_game", it))
                finish()
            }
        }
    }
}
