/*
 * Drives the round overlay shown during a live broadcast. It passes the injected streams and two
 * click streams from the overlay to a single create call. It then ties each output stream that
 * call returns to a view change, a dialog, a permission request or a processor emission. Views
 * come lazily from one inflated MotionLayout, with the overlay container as parent. Every
 * subscription ends when the activity is destroyed, and showing or hiding moves the MotionLayout
 * between its start and end states.
 */
package com.daldevo.cameraroll

import android.app.AlertDialog
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.daldevo.model.PermissionGrantResult
import com.daldevo.model.Store
import com.daldevo.model.config.Config
import com.daldevo.model.heart.HeartFinalistUpload
import com.daldevo.model.heart.HeartPhotoUpload
import com.daldevo.network.ApiService
import core.model.Delay
import io.reactivex.Flowable
import app.rx.takeUntilActivityDestroy
import app.localization.StringResources
import com.daldevo.util.android.AppPermissions
import util.AppSettings
import app.util.addViewSafely
import app.util.clicks
import app.util.inflateView
import app.util.noOpTransitionListener
import app.util.UiHelper.showErrorSnackbar
import javax.inject.Inject
import javax.inject.Named

class HqxRoundOverlayPresenter @Inject constructor(
    @param:Named("BroadcastId") broadcastId: Long,
    @param:Named("OnStop") onStop: Flowable<Unit>,
    @param:Named("OverlayContainer") overlayContainer: FrameLayout,
    activity: BaseActivity,
    appPermissions: AppPermissions,
    authedApi: ApiService,
    coinBalance: Flowable<Int>,
    config: Flowable<Config>,
    heartFinalistUpload: Flowable<HeartFinalistUpload>,
    hqxActivityBusEventReceiver: Flowable<OverlayAction>,
    hqxActivityBusEventSender: io.reactivex.processors.PublishProcessor<OverlayAction>,
    overlayTypeSender: io.reactivex.processors.PublishProcessor<Delay>,
    permissionGrantResult: Flowable<PermissionGrantResult>,
    photoUpload: Flowable<HeartPhotoUpload>,
    store: Flowable<Store>,
    strings: StringResources
) {
    /**
     * Inflated on first access, which happens at the top of init; the animateIn handler below adds
     * it to the container.
     */
    private val hqxRoundOverlay: MotionLayout by lazy {
        inflateView(R.layout.hqx_round_overlay_view, overlayContainer) as MotionLayout
    }
    private val boostButton: AppCompatButton by lazy {
        hqxRoundOverlay.findViewById(R.id.hqxRoundBoostButton)
    }
    /**
     * Looks the boost button up again rather than going through boostButton; both use the same
     * view id, so the clicks come from that same button.
     */
    private val boostButtonClicks: Flowable<Unit> by lazy {
        hqxRoundOverlay.findViewById<AppCompatButton>(R.id.hqxRoundBoostButton).clicks()
    }
    private val boostButtonIcon: ImageView by lazy {
        hqxRoundOverlay.findViewById(R.id.hqxRoundBoostButtonIcon)
    }
    private val boostButtonProgressBar: ProgressBar by lazy {
        hqxRoundOverlay.findViewById(R.id.hqxRoundBoostButtonProgressBar)
    }
    private val boostHint: AppCompatTextView by lazy {
        hqxRoundOverlay.findViewById(R.id.hqxRoundBoostHint)
    }
    /**
     * Clicks on the round button's text go to create as the play-button input; roundButtonUiData
     * later sets whether this text view accepts clicks.
     */
    private val buttonTextClicks: Flowable<Unit> by lazy {
        hqxRoundOverlay.findViewById<TextView>(R.id.hqxRoundButtonText).clicks()
    }

    init {
        // Reading hqxRoundOverlay here forces inflation before any output is subscribed, so the
        // findViewById calls in the subscriptions below search an existing view tree.
        hqxRoundOverlay.setTransitionListener(noOpTransitionListener())
        // The broadcast id is wrapped in a one-item Flowable so it is passed as a stream like the
        // other inputs.
        val outputs = create(
            appPermissions,
            authedApi,
            boostButtonClicks,
            Flowable.just(broadcastId),
            coinBalance,
            config,
            heartFinalistUpload = heartFinalistUpload,
            hqxActivityBusEventReceiver = hqxActivityBusEventReceiver,
            onStop = onStop,
            permissionGrantResult = permissionGrantResult,
            photoUpload = photoUpload,
            playButtonClicked = buttonTextClicks,
            store = store
        )

        // Each output below is cut off by takeUntilActivityDestroy, so its handler stops touching
        // views once the activity is destroyed.
        outputs.animateIn
                .takeUntilActivityDestroy(activity)
                .subscribe {
                    // Adds the overlay before animating it to its end state; animateOut only
                    // reverses the transition and leaves the view in the container.
                    overlayContainer.addViewSafely(hqxRoundOverlay)
                    hqxRoundOverlay.transitionToEnd()
                }
        outputs.animateOut
                .takeUntilActivityDestroy(activity)
                .subscribe { hqxRoundOverlay.transitionToStart() }

        // Each emission takes one of two branches of fold: the first is resolved as a string
        // resource through activity.getString, and the second is a ready string that gets part of
        // it colored.
        outputs.boostButtonText
                .takeUntilActivityDestroy(activity)
                .subscribe { text ->
                    boostButton.text = text.fold(activity::getString) {
                        // Colors the text from the marker up to the next space.
                        val foregroundColor = ContextCompat.getColor(activity, R.color.white)
                        val diamondInputIndex = it.indexOf("\u25C9")
                        SpannableString(it).apply {
                            // For "Boost ◉5 coins" the marker is at 6 and the next space at 8, so
                            // the span covers [6, 8), that is "◉5", because the end index is
                            // excluded.
                            val closeParenInputIndex = it.indexOf(" ", diamondInputIndex)
                            setSpan(
                                ForegroundColorSpan(foregroundColor),
                                diamondInputIndex,
                                closeParenInputIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }

        // One UI data object sets the button, its icon and the hint together. Those three share
        // uiData.visibility while the progress bar has its own, so the bar can show while the
        // button is hidden.
        outputs.boostButtonUiData
                .takeUntilActivityDestroy(activity)
                .subscribe { uiData ->
                    boostButton.apply {
                        isClickable = uiData.isClickable
                        isEnabled = uiData.isEnabled
                        visibility = uiData.visibility
                        setBackgroundResource(uiData.backgroundResId)
                        // textColor is a color resource id resolved against the activity, and
                        // iconTint below is resolved the same way as a color state list.
                        setTextColor(ContextCompat.getColor(activity, uiData.textColor))
                    }
                    boostButtonIcon.apply {
                        imageTintList = ContextCompat.getColorStateList(activity, uiData.iconTint)
                        visibility = uiData.visibility
                    }
                    boostButtonProgressBar.apply { visibility = uiData.progressBarVisibility }
                    boostHint.apply { visibility = uiData.visibility }
                }
        // A failed purchase surfaces as an error snackbar anchored on the overlay; this handler
        // changes no other state.
        outputs.boostPurchaseFailed
                .takeUntilActivityDestroy(activity)
                .subscribe { showErrorSnackbar(strings.oopsSomethingWrong(), hqxRoundOverlay) }
        // This output and sendHqxActivityBusEvent feed the same processor, so listeners on the bus
        // receive both as ordinary overlay actions in emission order.
        outputs.hidePhotoUploadOverlay
                .takeUntilActivityDestroy(activity)
                .subscribe(hqxActivityBusEventSender::onNext)
        // Max and progress come from separate streams but target the same ProgressBar, which is
        // looked up once, when the method reference is built at subscription time.
        outputs.progressBarMax
                .takeUntilActivityDestroy(activity)
                .subscribe(hqxRoundOverlay.findViewById<ProgressBar>(R.id.hqxRoundProgressBar)::setMax)
        outputs.progressBarProgress
                .takeUntilActivityDestroy(activity)
                .subscribe(hqxRoundOverlay.findViewById<ProgressBar>(R.id.hqxRoundProgressBar)::setProgress)
        // Each emission is one permission name; the answer comes back to the activity's
        // onRequestPermissionsResult under request code 1.
        outputs.requestPermission
                .takeUntilActivityDestroy(activity)
                .subscribe { ActivityCompat.requestPermissions(activity, arrayOf(it), 1) }
        outputs.roundCategory
                .takeUntilActivityDestroy(activity)
                .subscribe(hqxRoundOverlay.findViewById<TextView>(R.id.hqxRoundCategory)::setText)
        // The round number is formatted through the localized strings rather than shown as a bare
        // number.
        outputs.roundNumber
                .takeUntilActivityDestroy(activity)
                .subscribe { hqxRoundOverlay.findViewById<TextView>(R.id.hqxRoundNumber).text = strings.roundNumber(it) }
        // A null iconResId clears the button icon, since setImageDrawable then receives null.
        outputs.roundButtonUiData
                .takeUntilActivityDestroy(activity)
                .subscribe { uiData ->
                    hqxRoundOverlay.findViewById<TextView>(R.id.hqxRoundButtonText).setText(uiData.textResId)
                    hqxRoundOverlay.findViewById<ImageView>(R.id.hqxRoundButtonIcon)
                            .setImageDrawable(uiData.iconResId?.let { ContextCompat.getDrawable(activity, it) })
                    hqxRoundOverlay.findViewById<TextView>(R.id.hqxRoundButtonText).isClickable = uiData.isClickable
                }
        outputs.sendHqxActivityBusEvent
                .takeUntilActivityDestroy(activity)
                .subscribe(hqxActivityBusEventSender::onNext)
        // Overlay type changes go to their own processor, separate from the bus events above.
        outputs.showOverlayType
                .takeUntilActivityDestroy(activity)
                .subscribe(overlayTypeSender::onNext)
        // Cancelable lets back or an outside tap dismiss the dialog. The positive button opens the
        // app's system settings through AppSettings, and the null negative listener just closes
        // the dialog.
        outputs.showPermissionSettingsDialog
                .takeUntilActivityDestroy(activity)
                .subscribe {
                    AlertDialog.Builder(activity)
                            .setCancelable(true)
                            .setTitle(strings.cameraAccessDisabled())
                            .setMessage(strings.cameraAccessNeeded())
                            .setPositiveButton(strings.turnOnCamera()) { _, _ -> AppSettings.open(activity) }
                            .setNegativeButton(strings.cancel(), null)
                            .show()
                }
    }

    companion object
}
