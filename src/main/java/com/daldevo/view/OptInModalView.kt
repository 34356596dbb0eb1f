/*
 * Shows a modal built from one opt-in message and connects it to an injected view model in both
 * directions. The init block binds the layout, injects dependencies, then subscribes each view
 * model output on the main thread to a small consumer that updates one widget. Button clicks go
 * the other way through a processor into the view model. The opt-in is handed to the view model
 * only after all of that wiring is in place, and when the view model reports completion the button
 * is disabled and relabelled.
 */
package com.daldevo.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.ButterKnife

import com.daldevo.R
import com.daldevo.game.OptInModalViewModel
import com.daldevo.game.BroadcastSchedulePreferences
import com.daldevo.model.OptIn.CallToAction
import com.daldevo.model.OptIn
import com.daldevo.network.AuthedApiService
import com.daldevo.util.analytics.ClientEventReporter
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.functions.Consumer

import java.util.concurrent.ThreadLocalRandom

import javax.inject.Inject

import app.rx.addTo
import common.checkDelay
import common.checkDelayWindow


import com.daldevo.injection.UserObjectGraph

class OptInModalView(container: ViewGroup,
                     activity: Activity,
                     parentOverlay: View,
                     optIn: OptIn
) : BaseModalView(activity, container, R.layout.modal_opt_in, parentOverlay) {
  /**
   * Declared above init because Kotlin runs property initializers and init blocks in textual
   * order, and init subscribes to this processor; it relays call-to-action clicks to the view
   * model.
   */
  private val callToActionClicked = PublishProcessor.create<Unit>()

  init {
    // Runs first, before any subscriber below can reach the widget fields.
    ButterKnife.bind(this, contentView())
    // Injection has to run before the view model is read below, since the older graph injects it.
    // UserObjectGraph.get() needs the user component to be built already.
    UserObjectGraph.get().inject(this)

    val optFlowable = Flowable.just(optIn)
    // Random delay somewhere within the opt-in's delay window
    val delayWindowMs = optIn.delayWindowMs()
    checkDelayWindow(delayWindowMs)
    // The bound is delayWindowMs + 1 so the upper end is included: a 3000 ms window gives a value
    // from 0 to 3000, and a 0 ms window always gives 0. nextLong throws IllegalArgumentException
    // if the bound is not positive.
    val delay = ThreadLocalRandom.current().nextLong(delayWindowMs + 1)
    checkDelay(delay)

    // Reading viewModel here depends on the inject call above having set it, because a lateinit
    // read before assignment throws.
    val bodyText = viewModel.bodyText()
    val buttonClickable = viewModel.setCallToActionButtonClickable()
    val buttonText = viewModel.buttonText()
    val dismiss = viewModel.dismiss()
    val imageUrl = viewModel.imageUrl()
    val optInCompleted = viewModel.optInCompleted()


    // Each click becomes a Unit emission, which the subscription further down forwards to the view
    // model.
    RxView.clicks(callToActionButton).subscribe { callToActionClicked.onNext(Unit) }.addTo(disposables())

    bodyText.observeOn(AndroidSchedulers.mainThread()).subscribe(BodyTextUpdate(this)).addTo(disposables())
    buttonText.observeOn(AndroidSchedulers.mainThread()).subscribe(ButtonTextUpdate(this)).addTo(disposables())
    dismiss.observeOn(AndroidSchedulers.mainThread()).subscribe(DismissAction(this)).addTo(disposables())
    imageUrl.observeOn(AndroidSchedulers.mainThread()).subscribe(ImageUrlUpdate(this)).addTo(disposables())
    // Completion carries the call to action whose opt-out text replaces the button label.
    optInCompleted.observeOn(AndroidSchedulers.mainThread()).subscribe { optRequestCompleted(it) }.addTo(disposables())
    buttonClickable.observeOn(AndroidSchedulers.mainThread()).subscribe(ButtonClickableUpdate(this)).addTo(disposables())
    // Has no observeOn, so the view model receives clicks on the thread that emits them.
    callToActionClicked.subscribe { viewModel.callToActionClicked(it) }.addTo(disposables())
    // Called last, after every output has a subscriber, so emissions this triggers reach the
    // subscribers above.
    viewModel.optInMessageReceived(optIn)
  }

  /**
   * Set by the inject call in init; all four are lateinit and throw if read before that call.
   */
  @Inject internal lateinit var authedApiServce: AuthedApiService
  @Inject internal lateinit var broadcastSchedulePreferences: BroadcastSchedulePreferences
  @Inject internal lateinit var clientEventReporter: ClientEventReporter
  @Inject internal lateinit var viewModel: OptInModalViewModel.ViewModel

  lateinit var bodyTextView: TextView
  lateinit var callToActionButton: Button
  lateinit var imageView: ImageView

  /**
   * Disables the button and swaps in the opt-out label, so the same call to action cannot be
   * triggered again.
   */
  private fun optRequestCompleted(callToAction: CallToAction) {
    callToActionButton.isEnabled = false
    callToActionButton.text = callToAction.optOutText()
  }
}

// The consumers OptInModalView hands its view model outputs to.

internal class BodyTextUpdate(private val view: OptInModalView) : Consumer<String> {
    override fun accept(text: String) { view.bodyTextView.text = text }
}

internal class ButtonTextUpdate(private val view: OptInModalView) : Consumer<String> {
    override fun accept(text: String) { view.callToActionButton.text = text }
}

internal class DismissAction(private val view: OptInModalView) : Consumer<Any> {
    /**
     * The emitted value is ignored; any emission closes the modal.
     */
    override fun accept(ignored: Any) { view.dismiss() }
}

internal class ImageUrlUpdate(private val view: OptInModalView) : Consumer<String> {
    /**
     * Loads the URL through the view's picasso into the image view.
     */
    override fun accept(url: String) { view.picasso.load(url).into(view.imageView) }
}

internal class ButtonClickableUpdate(private val view: OptInModalView) : Consumer<Boolean> {
    /**
     * Only clickability changes; the enabled state and appearance stay as they are.
     */
    override fun accept(clickable: Boolean) { view.callToActionButton.isClickable = clickable }
}
