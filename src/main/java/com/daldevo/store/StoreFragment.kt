/*
 * Shows the out-of-game store screen by turning view clicks into relay events and turning stream
 * emissions into view changes and dialogs. Clicks from the header views, the dialog buttons and
 * the section adapter go into PublishProcessor relays, which feed createStoreStreams and
 * createStoreInputs. The storeOutputs streams drive four reusable dialog views, sounds and user
 * saves, while the inputs object drives the counters, section list, scrolling and web store
 * button. storeOutputs.storeItemPurchased feeds createStoreInputs, so the streams must be built
 * before the inputs. The web store is launched for result with request code 1, and its return is
 * pushed into activityResultRelay.
 */
package com.daldevo.store

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.processors.PublishProcessor
import com.daldevo.hq.R
import com.daldevo.model.StoreMetaData
import com.jakewharton.rxbinding2.view.RxView
import app.di.BaseInjectedFragment
import app.di.FragmentInjector
import app.di.appInjector
import app.di.userInjector
import app.rx.takeUntilFragmentDestroyView
import io.reactivex.Flowable
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit
import config.UserConfigRepository
import app.sound.SoundPlayer
import app.store.StoreData
import app.util.clicks
import app.util.removeFromParent
import app.viewids.ViewIds
import com.daldevo.webstore.WebStoreActivity

class StoreFragment : BaseInjectedFragment() {

    /**
     * These are resolved on first use, not when the fragment is constructed.
     */
    private val storeRepository: StoreCache by lazy { userInjector().storeCache() }
    /**
     * purchaseManager is a SoundPlayer here, and it is used only to play the sound resources that
     * storeOutputs emits.
     */
    private val purchaseManager: SoundPlayer by lazy { appInjector().purchaseManager() }
    private val userConfigRepository: UserConfigRepository by lazy { userInjector().userConfigRepository() }

    /**
     * Each relay is a PublishProcessor, so it passes a click only to subscribers present at that
     * moment and replays nothing to later ones.
     */
    private val coinBalanceViewClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val erasersViewClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val livesViewClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val needCoinsConfirmationButtonClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val needCoinsDismissButtonClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val needCoinsNoIapDismissButtonClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val storeConfirmationButtonClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val storeConfirmationDismissButtonClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }
    private val storeItemClickedRelay: PublishProcessor<StoreData> by lazy { PublishProcessor.create<StoreData>() }
    private val superSpinsViewClickedRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }

    /**
     * Fed by onActivityResult when the web store returns; it carries no result data, only the fact
     * of a return.
     */
    private val activityResultRelay: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }

    /**
     * Each dialog field holds the dialog now on screen for one view, or null. Both its dismiss
     * listener and its dismiss output reset it to null, so a second dismiss signal finds nothing
     * to close.
     */
    private var needCoinsDialog: Dialog? = null
    /**
     * Despite the name, this holds the dialog built around noCoinsView; the dialog for
     * confirmationView is kept in storeItemDialog.
     */
    private var confirmationDialog: Dialog? = null
    private var storeItemDialog: Dialog? = null
    private var purchaseDialog: Dialog? = null

    /**
     * The four dialog views are inflated once with no parent and reused for every dialog. Because
     * inflation waits for first access, context is read only after the fragment is attached.
     */
    private val needCoinsView: ViewGroup by lazy {
        LayoutInflater.from(context).inflate(R.layout.store_out_game_need_coins_view, null) as ViewGroup
    }
    private val noCoinsView: ViewGroup by lazy {
        LayoutInflater.from(context).inflate(R.layout.store_disabled_no_coins_view, null) as ViewGroup
    }
    private val confirmationView: ViewGroup by lazy {
        LayoutInflater.from(context).inflate(R.layout.store_confirmation_view, null) as ViewGroup
    }
    private val purchaseConfirmationView: ViewGroup by lazy {
        LayoutInflater.from(context).inflate(R.layout.purchase_confirmation_view, null) as ViewGroup
    }
    /**
     * Item clicks from the adapter go straight into storeItemClickedRelay, which createStoreStreams reads.
     */
    private val sectionsAdapter: StoreSectionAdapter by lazy {
        StoreSectionAdapter(
            layoutInflater,
            storeItemClickedRelay
        )
    }

    //
    // Lifecycle functions
    //

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one that openWebStore passes to startActivityForResult.
        // resultCode and data are not checked, so any return from the web store emits, a cancel
        // included.
        if (requestCode == 1) {
            activityResultRelay.onNext(Unit)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_store, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any stream is built, so the first setSections call
        // already has a RecyclerView to fill.
        view.findViewById<RecyclerView>(ViewIds.storeSectionsView).adapter = sectionsAdapter
        // Each click source is throttled and then forwarded into its relay, so the stream code
        // sees relays rather than views. With the 500 ms window, taps at 0, 300 and 600 ms give
        // clicks at 0 and 600.
        RxView.clicks(view.findViewById<ConstraintLayout>(ViewIds.coinBalanceView))
            .compose(clickThrottle())
            .subscribe { coinBalanceViewClickedRelay.onNext(Unit) }
        RxView.clicks(view.findViewById<ConstraintLayout>(ViewIds.livesView))
            .compose(clickThrottle())
            .subscribe { livesViewClickedRelay.onNext(Unit) }
        RxView.clicks(view.findViewById<ConstraintLayout>(ViewIds.erasersView))
            .compose(clickThrottle())
            .subscribe { erasersViewClickedRelay.onNext(Unit) }
        // Buttons inside the dialog views are wired now, before those views are shown, because the
        // same view objects are reused each time their dialog opens.
        RxView.clicks(confirmationView.findViewById<ConstraintLayout>(ViewIds.confirmationButton))
            .compose(clickThrottle())
            .subscribe { storeConfirmationButtonClickedRelay.onNext(Unit) }
        RxView.clicks(confirmationView.findViewById<TextView>(ViewIds.dismissButton))
            .compose(clickThrottle())
            .subscribe { storeConfirmationDismissButtonClickedRelay.onNext(Unit) }
        RxView.clicks(view.findViewById<ConstraintLayout>(ViewIds.superSpinsView))
            .compose(clickThrottle())
            .subscribe { superSpinsViewClickedRelay.onNext(Unit) }

        RxView.clicks(noCoinsView.findViewById<TextView>(ViewIds.dismissButton))
            .compose(clickThrottle())
            .subscribe { needCoinsNoIapDismissButtonClickedRelay.onNext(Unit) }
        RxView.clicks(needCoinsView.findViewById<TextView>(ViewIds.needCoinsDismissButton))
            .compose(clickThrottle())
            .subscribe { needCoinsDismissButtonClickedRelay.onNext(Unit) }
        RxView.clicks(needCoinsView.findViewById<TextView>(ViewIds.needCoinsConfirmationButton))
            .compose(clickThrottle())
            .subscribe { needCoinsConfirmationButtonClickedRelay.onNext(Unit) }

        // Out of a game there is no game status and no gift, so those inputs are empty streams,
        // and the metadata is a single fixed value.
        val storeOutputs = createStoreStreams(
            authedApi = networkState,
            coinPurchaseUnavailableDismissButtonClicked = needCoinsNoIapDismissButtonClickedRelay,
            config = userConfigRepository.get(),
            gameStatus = Flowable.empty(),
            welvaRix = Flowable.empty(),
            metaData = Flowable.just(StoreMetaData(source = "outOfGameStore")),
            needCoinsDismissButtonClicked = needCoinsDismissButtonClickedRelay,
            showWebStoreClicked = needCoinsConfirmationButtonClickedRelay,
            store = storeRepository.get(),
            storeConfirmationButtonClicked = storeConfirmationButtonClickedRelay,
            storeConfirmationDismissButtonClicked = storeConfirmationDismissButtonClickedRelay,
            storeItemClicked = storeItemClickedRelay,
            user = userManager.get()
        )
        // Everything in this block reacts to storeOutputs, and each subscription ends when the
        // fragment's view is destroyed.
        storeOutputs.apply {
            dismissNeedCoinsDialog.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    needCoinsDialog?.dismiss()
                    needCoinsDialog = null
                }
            dismissCoinPurchaseUnavailableDialog.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    confirmationDialog?.dismiss()
                    confirmationDialog = null
                }
            dismissStoreConfirmationDialog.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    storeItemDialog?.dismiss()
                    storeItemDialog = null
                }
            playSoundResource.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    purchaseManager.play(it)
                }
            // User values produced by the streams are handed to userManager to be saved.
            saveUser.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe { userManager.saveUser(it) }
            showCoinPurchaseUnavailableModal.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    // A View may have only one parent, and adding a view that still has one
                    // throws. So each reused view is detached before setView and again when its
                    // dialog closes.
                    noCoinsView.removeFromParent()
                    confirmationDialog = AlertDialog.Builder(noCoinsView.context, R.style.TransparentDialogStyle)
                        .setView(noCoinsView)
                        .setOnDismissListener {
                            noCoinsView.removeFromParent()
                            confirmationDialog = null
                        }
                        .show()
                }
            // The confirm button in this view feeds showWebStoreClicked in the streams and
            // needCoinsConfirmationButtonClicked in the inputs, so one tap reaches both.
            showNeedCoinModal.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    needCoinsView.removeFromParent()
                    needCoinsDialog = AlertDialog.Builder(needCoinsView.context, R.style.TransparentDialogStyle)
                        .setView(needCoinsView)
                        .setOnDismissListener {
                            needCoinsView.removeFromParent()
                            needCoinsDialog = null
                        }
                        .show()
                }
            showStoreConfirmationView.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    // The reused confirmationView is refilled for each item with the name, the
                    // coin price as text, the string analytics.getProduct returns for that name,
                    // and the icon that Picasso loads. For a price of 250, the coin label reads
                    // "250".
                    confirmationView.apply {
                        findViewById<TextView>(ViewIds.nameView).text = it.name
                        findViewById<TextView>(ViewIds.coinView).text = it.coinPrice.toString()
                        findViewById<TextView>(ViewIds.getView).text = analytics.getProduct(it.name)
                        picasso.load(it.iconUrl)
                            .into(findViewById<ImageView>(ViewIds.iconView))
                        removeFromParent()
                        storeItemDialog = AlertDialog.Builder(context, R.style.TransparentDialogStyle)
                            .setView(this)
                            .setOnDismissListener {
                                removeFromParent()
                                storeItemDialog = null
                            }
                            .show()
                    }
                }
            // The message text for this dialog is set separately by
            // storeItemPurchasedConfirmationText from the inputs object. The dialog is closed by
            // hideItemPurchasedDialog.
            storeItemPurchased.takeUntilFragmentDestroyView(this@StoreFragment).subscribe {
                purchaseConfirmationView.apply {
                    val iconUrl = it.itemType.iconUrl
                    // Picasso throws on a blank path but accepts null, so a blank icon URL is
                    // passed as null and no image is fetched.
                    picasso.load(if (iconUrl.isBlank()) null else iconUrl)
                        .into(findViewById<ImageView>(ViewIds.confirmationIconView))
                    removeFromParent()
                    purchaseDialog = AlertDialog.Builder(context, R.style.TransparentDialogStyle)
                        .setView(this)
                        .setOnDismissListener {
                            removeFromParent()
                            purchaseDialog = null
                        }
                        .show()
                }
            }
        }

        // This takes storeOutputs.storeItemPurchased, so it must be created after createStoreStreams.
        createStoreInputs(
            config = userConfigRepository.get(),
            coinBalanceViewClicked = coinBalanceViewClickedRelay,
            erasersViewClicked = erasersViewClickedRelay,
            livesViewClicked = livesViewClickedRelay,
            needCoinsConfirmationButtonClicked = needCoinsConfirmationButtonClickedRelay,
            store = storeRepository.get(),
            storeItemPurchased = storeOutputs.storeItemPurchased,
            strings = analytics,
            superSpinsViewClicked = superSpinsViewClickedRelay,
            user = userManager.get(),
            webStoreButtonClicked = requireView().findViewById<Button>(ViewIds.webStoreButton).clicks()
        ).apply {
            // The counters arrive as ready-made text and are put into their TextViews unchanged.
            coinBalance.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    requireView().findViewById<TextView>(ViewIds.coinBalanceTextView).text = it
                }
            livesCount.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    requireView().findViewById<TextView>(ViewIds.livesTextView).text = it
                }
            erasersCount.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    requireView().findViewById<TextView>(ViewIds.erasersTextView).text = it
                }
            hideItemPurchasedDialog.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    purchaseDialog?.dismiss()
                    purchaseDialog = null
                }
            // Request code 1 ties this launch to the check in onActivityResult.
            openWebStore.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe { startActivityForResult(Intent(requireContext(), WebStoreActivity::class.java), 1) }
            showStoreItems.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    // Each emission gives the adapter a whole section list.
                    sectionsAdapter.setSections(it)
                }
            scrollToSection.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    // The value is an adapter position, so it indexes into the sections last given
                    // to setSections.
                    requireView().findViewById<RecyclerView>(ViewIds.storeSectionsView).scrollToPosition(it)
                }
            showWebStoreButton.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    // GONE is used instead of INVISIBLE, so a hidden button takes up no layout
                    // space.
                    requireView().findViewById<Button>(ViewIds.webStoreButton).visibility = if (it) View.VISIBLE else View.GONE
                }
            storeItemPurchasedConfirmationText.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    // Only the text changes here; the dialog itself opens on storeItemPurchased
                    // from storeOutputs.
                    purchaseConfirmationView.findViewById<TextView>(ViewIds.confirmationTextView).apply {
                        text = it
                    }
                }
            superSpinsCount.takeUntilFragmentDestroyView(this@StoreFragment)
                .subscribe {
                    requireView().findViewById<TextView>(ViewIds.superSpinsTextView).text = it
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A quick double tap gives one click.
    private fun clickThrottle() = ObservableTransformer<Any, Any> { it.throttleFirst(500L, TimeUnit.MILLISECONDS) }

    /**
     * This passes the fragment to component.inject with its own static type, so the inject
     * overload for StoreFragment is chosen.
     */
    override fun <T : FragmentInjector> injectInto(component: T) = component.inject(this)
}
