/*
 * Shows the extra-life modal and turns the outputs of create into view updates, a listener call
 * and a socket message. show() inflates the layout, runs the view binding, adds the modal to
 * rootView, then feeds the clicks, user config, modal data, game status and main-thread scheduler
 * into create. It subscribes to each output until the activity is destroyed.
 */
package com.daldevo.game

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.userInjector
import app.rx.takeUntilActivityDestroy
import app.util.clicks
import app.util.inflateView
import app.util.removeFromParent
import com.airbnb.lottie.LottieAnimationView
import com.daldevo.hq.R
import com.daldevo.model.GameStatus
import com.daldevo.model.QuestionSummary
import com.daldevo.model.RoundId
import core.model.Either
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import websocket.BroadcastMessageSender

/**
 * The extra-life prompt over rootView (missing; written from ExtraLifePresenter's call, its ViewBinding and
 * ExtraLifeModalViewModel's create): the button or the timer sends useExtraLife and plays the animation; not now or
 * close hands the question summary to the listener.
 */
class ExtraLifeModalView(
    private val activity: BaseInjectedActivity<*>,
    private val extraLifeAnimationView: LottieAnimationView,
    private val extraLifeCounter: TextView,
    private val rootView: ViewGroup,
    private val extraLifeModalData: Either<QuestionSummary, RoundId>,
    private val listener: Listener,
    private val gameStatus: Flowable<GameStatus>,
    private val anchorView: View,
    private val broadcastMessageSender: BroadcastMessageSender
) {
    /**
     * Implemented by the owner of the modal; it receives the question summary from the
     * notifyPresenterEliminated output.
     */
    interface Listener {
        fun onExtraLifeRequested(summary: QuestionSummary)
    }

    /**
     * These lateinit views must be set before create reads them in show(); reading one while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var modalCloseView: View
    lateinit var notNowTextView: TextView
    lateinit var progressBar: ProgressBar
    lateinit var modalTitleTextView: TextView
    lateinit var useExtraLifeButton: Button

    /**
     * Each call inflates and adds a new modal and opens a new set of subscriptions, so calling it
     * twice shows two modals.
     */
    fun show() {
        val modalView = inflateView(R.layout.modal_extra_life, rootView)
        // Must run before create below, which reads the lateinit views for their click streams.
        ExtraLifeModalView_ViewBinding(this, modalView)
        rootView.addView(modalView)
        val strings = activity.appInjector().stringResources()
        // The close icon and the not now text are merged into one click stream, so create cannot
        // tell them apart.
        val outputs = create(Flowable.merge(modalCloseView.clicks(), notNowTextView.clicks()),
            activity.userInjector().getUserConfigRepository().get(), Flowable.just(extraLifeModalData), gameStatus,
            AndroidSchedulers.mainThread(), strings, useExtraLifeButton.clicks())
        outputs.cancel.takeUntilActivityDestroy(activity).subscribe { modalView.removeFromParent() }
        outputs.notifyPresenterEliminated.takeUntilActivityDestroy(activity).subscribe { listener.onExtraLifeRequested(it) }
        outputs.sendUseExtraLifeMessage.takeUntilActivityDestroy(activity).subscribe { broadcastMessageSender.sendUseExtraLife(it) }
        outputs.playExtraLifeAnimationAndDismiss.takeUntilActivityDestroy(activity).subscribe {
            modalView.removeFromParent()
            extraLifeAnimationView.visibility = View.VISIBLE
            extraLifeAnimationView.playAnimation()
        }
        // ProgressBar clamps progress to its max, which defaults to 100. A progress of 150 that
        // arrives before a max of 200 therefore shows as 100 until progress is emitted again.
        outputs.progressBarMax.takeUntilActivityDestroy(activity).subscribe { progressBar.max = it }
        outputs.progressBarProgress.takeUntilActivityDestroy(activity).subscribe { progressBar.progress = it }
        outputs.setModalTitleText.takeUntilActivityDestroy(activity).subscribe { modalTitleTextView.text = it }
        outputs.useExtraLifeButtonIsEnabled.takeUntilActivityDestroy(activity).subscribe { useExtraLifeButton.isEnabled = it }
        // Each seconds value is formatted through strings.extraLifeSeconds before it becomes the
        // button label.
        outputs.useExtraLifeSecondsText.takeUntilActivityDestroy(activity).subscribe { useExtraLifeButton.text = strings.extraLifeSeconds(it) }
    }
}
