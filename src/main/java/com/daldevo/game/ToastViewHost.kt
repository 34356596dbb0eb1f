/*
 * Hosts one inflated toast card inside a parent ViewGroup, sliding it in, auto-dismissing it after
 * a timed delay and sliding it out. configure(gameType) passes the injected streams, clicks and
 * local processors to ToastStreams.create and applies each of its outputs on the main thread to
 * the icon, message, colors, analytics or nearby preference. The nearby-user and purchase methods
 * first draw an avatar layout offscreen into a bitmap, then push a SnackbarItem into
 * configuredToast, which is one of those inputs. The secondary constructor instead wires four
 * given streams straight to the views when configure() runs. All subscriptions share one
 * CompositeDisposable, which release() clears.
 */
package com.daldevo.game

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.TextViewAnimations
import app.rx.addTo
import app.di.ApplicationComponentHolder
import app.di.UserComponentHolder
import app.util.isNull
import app.util.removeFromParent
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import com.daldevo.friends.GameToastAnalyticsTracker as ToastEventReporter
import com.daldevo.hq.R
import com.daldevo.model.EndRound
import com.daldevo.model.ItemType
import com.daldevo.model.LevelUpEvent as LeveledUp
import com.daldevo.model.NearbyUser
import com.daldevo.model.QuestionSummary
import com.daldevo.nearby.FineLocationSettings as NearbyEnabledPreferences
import app.config.UserCache as UserRepository
import app.localization.StringResources as HQStrings
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

/**
 * Shows game toasts inside [layoutRoot].
 */
class ToastViewHost @Inject constructor(
        private val achievementToast: Flowable<SnackbarItem.AchievementSnackbar>,
        private val coinRewardToast: Flowable<SnackbarItem.CoinRewardSnackbar>,
        private val endRound: Flowable<EndRound>,
        private val layoutRoot: ViewGroup, private val leveledUp: Flowable<LeveledUp>,
        private val nearbyEnabledPreferences: NearbyEnabledPreferences,
        private val picasso: Picasso,
        private val questionSummary: Flowable<QuestionSummary>,
        private val showToast: Flowable<SnackbarItem.ToastSnackbar>,
        private val streakToast: Flowable<SnackbarItem.StreakSnackbar>,
        private val strings: HQStrings,
        private val toastEventReporter: ToastEventReporter,
        private val userRepository: UserRepository,
        private val waveToast: Flowable<SnackbarItem.WaveSnackbar>
) {
    /**
     * Filled by ButterKnife.bind in init; being lateinit, it throws if read before binding.
     */
    @BindView(R.id.icon)
    internal lateinit var icon: ImageView

    @BindView(R.id.message)
    internal lateinit var message: TextView

    /**
     * Carries items from configureWith and the show methods into ToastStreams. As a
     * PublishProcessor it keeps no items, so anything sent before a subscriber exists is lost.
     */
    private val configuredToast: PublishProcessor<SnackbarItem> = PublishProcessor.create<SnackbarItem>()
    private val context: Context = layoutRoot.context
    /**
     * Fires only after the toast view has left the layout, about 200 ms after dismiss() starts.
     */
    private val dismissed: PublishProcessor<Unit> = PublishProcessor.create<Unit>()
    private val disposables = CompositeDisposable()
    /**
     * Fed by clicks on the toast card in configure(gameType).
     */
    private val toastClicked: PublishProcessor<Unit> = PublishProcessor.create<Unit>()
    /**
     * Held as a single instance so the Runnable that show posts is the same object dismiss
     * removes; a new lambda per call could not be cancelled.
     */
    private val autoDismiss = Runnable { dismiss() }
    /**
     * Inflated against layoutRoot for its layout params but with attachToRoot false, so it enters
     * the hierarchy only in show().
     */
    private val toastView = LayoutInflater.from(layoutRoot.context)
            .inflate(R.layout.toast_view, layoutRoot, false)

    init {
        // Property initializers run in declaration order, so toastView already exists when this
        // block binds icon and message inside it.
        ButterKnife.bind(this, toastView)
    }

    /** Set only by the older game screen's constructor below; configure() runs it. */
    private var olderConfigure: (() -> Unit)? = null

    /**
     * The older game screen's form (ToastViewHost_Factory): the outputs of its ToastViewModel drive
     * the toasts, so the newer toast streams stay empty; the services come from the app and user
     * components.
     */
    constructor(layoutRoot: ViewGroup, iconDrawableInt: Flowable<Int>, iconUrl: Flowable<String>,
                message: Flowable<CharSequence>, showForDuration: Flowable<Long>) : this(
            Flowable.empty(), Flowable.empty(), Flowable.empty(), layoutRoot, Flowable.empty(),
            ApplicationComponentHolder.getComponent().fineLocationSettings(),
            ApplicationComponentHolder.getComponent().picasso(),
            Flowable.empty(), Flowable.empty(), Flowable.empty(),
            ApplicationComponentHolder.getComponent().stringResources(),
            ToastEventReporter(ApplicationComponentHolder.getComponent().getDownloader()),
            UserComponentHolder.getComponent().userCache(),
            Flowable.empty()) {
        // Only stores the wiring; nothing subscribes until configure() runs the lambda.
        olderConfigure = {
            iconDrawableInt.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { this.icon.setImageResource(it) }
                    .addTo(disposables)
            iconUrl.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { picasso.load(it).into(this.icon) }
                    .addTo(disposables)
            message.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { this.message.text = it }
                    .addTo(disposables)
            showForDuration.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { this.show(it) }
                    .addTo(disposables)
        }
    }

    /** The older game screen's form: shows the toasts of the older view model. */
    fun configure() {
        // Does nothing for an instance built by the primary constructor, because olderConfigure
        // then stays null.
        olderConfigure?.invoke()
    }

    fun configure(gameType: GameType) {
        // The game type is wrapped in Flowable.just so the streams see it as a one-value input
        // beside the event streams.
        val outputs = ToastStreams.create(
                achievementToast,
                coinRewardToast,
                configuredToast,
                endRound,
                Flowable.just(gameType),
                leveledUp,
                questionSummary,
                AndroidSchedulers.mainThread(),
                showToast,
                streakToast,
                strings,
                toastClicked,
                userRepository,
                waveToast,
                dismissed)

        // Clicks become toastClicked signals, an input to the streams built above.
        RxView.clicks(this.toastView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { toastClicked.onNext(Unit) }
                .addTo(disposables)

        // The cast needs the root of toast_view to be a CardView; otherwise it throws here, while
        // the subscriptions are being set up.
        outputs.backgroundColor
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((toastView as CardView)::setCardBackgroundColor)
                .addTo(disposables)
        outputs.dismiss
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.dismiss() }
                .addTo(disposables)
        outputs.iconBitmap
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.icon.setImageBitmap(it) }
                .addTo(disposables)
        outputs.iconDrawableInt
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.icon.setImageResource(it) }
                .addTo(disposables)
        outputs.iconUrl
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { picasso.load(it).into(this.icon) }
                .addTo(disposables)
        outputs.message
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.message.text = it }
                .addTo(disposables)
        // Each emission is a pair whose two parts become the two arguments of trackToast.
        outputs.reportToastEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { toastEventReporter.trackToast(it.first, it.second) }
                .addTo(disposables)
        outputs.setNearbyEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { nearbyEnabledPreferences.setEnabled(it) }
                .addTo(disposables)
        // Each value is a duration in milliseconds passed on to show().
        outputs.showForDuration
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.show(it) }
                .addTo(disposables)
        outputs.textColor
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.message.setTextColor(it) }
                .addTo(disposables)
    }

    /**
     * Lets callers queue a ready-made toast through the same path as the nearby and purchase
     * toasts.
     */
    fun configureWith(toastType: SnackbarItem) {
        configuredToast.onNext(toastType)
    }

    /**
     * The avatar layout is inflated with no parent because it is never attached; it is only drawn
     * into a bitmap.
     */
    @SuppressLint("InflateParams")
    private fun createAvatarAsset(url: String?): Single<Bitmap> {
        val baseView = LayoutInflater.from(context).inflate(R.layout.snackbar_avatar_view, null)
        val avatarView = baseView.findViewById<ImageView>(R.id.snackbar_avatar)

        // Emits once Picasso has loaded the image into avatarView. On a load failure nothing is
        // emitted, so the subscriber gets neither a bitmap nor an error and no toast is queued.
        return Single.create { emitter ->
            picasso.load(url).into(avatarView, object : Callback {
                override fun onSuccess() {
                    // Lay out the detached view so it can be drawn into a bitmap.
                    baseView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    baseView.layout(0, 0, baseView.measuredWidth, baseView.measuredHeight)

                    // UNSPECIFIED specs let the view take its content size, and the bitmap matches
                    // it; a 48 by 48 view gives 48 × 48 × 4 = 9216 bytes in ARGB_8888.
                    val returnedBitmap = Bitmap
                            .createBitmap(baseView.measuredWidth, baseView.measuredHeight,
                                    Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(returnedBitmap)
                    baseView.draw(canvas)
                    emitter.onSuccess(returnedBitmap)
                }

                override fun onError(e: Exception) {}
            })
        }
    }

    /**
     * Removing autoDismiss first keeps a manual dismiss from being repeated when the timer fires.
     */
    fun dismiss() {
        layoutRoot.removeCallbacks(autoDismiss)
        toastView.startAnimation(TextViewAnimations
                .createSlideOut(layoutRoot.height))

        // The 200 ms delay lets the slide-out play before the view is detached and dismissed is
        // signalled.
        layoutRoot.postDelayed({
            toastView.removeFromParent()
            dismissed.onNext(Unit)
        }, 200L)
    }

    /**
     * clear() leaves the container usable, so subscriptions added later are kept; callbacks
     * already posted on layoutRoot are not cancelled here.
     */
    fun release() {
        disposables.clear()
    }

    /**
     * The view must not still be attached, since addView rejects a child that has a parent. With
     * duration 3000 the slide-out starts at 3 s and the view leaves at about 3.2 s.
     */
    fun show(duration: Long) {
        layoutRoot.addView(toastView)
        toastView.startAnimation(TextViewAnimations
                .createSlideInOvershoot(layoutRoot.height, 300L))
        layoutRoot.postDelayed(autoDismiss, duration)
    }

    /**
     * The pair holds the user whose avatar is drawn and an Int count that goes into the snackbar.
     */
    fun showFoundFirstUserToast(userAndRemaining: Pair<NearbyUser, Int>) {
        createAvatarAsset(userAndRemaining.first.avatarUrl())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bitmap ->
                    configuredToast.onNext(SnackbarItem.NearbyUserSnackbar(userAndRemaining.first,
                            userAndRemaining.second, bitmap))
                }
                .addTo(disposables)
    }

    fun showFoundUserToast(nearbyUsers: List<NearbyUser>) {
        // An empty list shows no toast, because firstOrNull returns null.
        if (isNull(nearbyUsers.firstOrNull())) {
            return
        }

        // The check above guarantees a first element, so the !! does not throw here.
        createAvatarAsset(nearbyUsers.firstOrNull()!!.avatarUrl())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bitmap ->
                    configuredToast.onNext(SnackbarItem.NearbyUsersSnackbar(nearbyUsers, bitmap))
                }
                .addTo(disposables)
    }

    /**
     * The item type's icon URL is drawn through the same avatar layout as a user's picture.
     */
    fun showSuccessfullyPurchase(count: Int, itemType: ItemType) {
        createAvatarAsset(itemType.iconUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bitmap ->
                    configuredToast.onNext(SnackbarItem.ItemRewardSnackbar(count, itemType, bitmap))
                }
                .addTo(disposables)
    }
}
