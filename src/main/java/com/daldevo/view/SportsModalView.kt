/*
 * Shows a sports notification modal whose single button is driven entirely by an injected view
 * model. After injection, init subscribes four view model outputs on the main thread: drawable,
 * tint colour, enabled state and label, each handled by a small consumer or setter. Clicks go back
 * to the view model as inputs. Dismissing the modal records that the prompt was shown, so the
 * preference is written only after the modal actually closes.
 */
package com.daldevo.view

import android.app.Activity
import android.view.View
import android.widget.Button
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.functions.Consumer

import com.daldevo.R
import com.daldevo.friends.SportsOptInPreferences
import com.daldevo.viewmodels.SportsModalViewModel
import com.jakewharton.rxbinding2.view.RxView
import com.daldevo.injection.UserObjectGraph

import app.rx.addTo

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

class SportsModalView(
    activity: Activity,
    @Named("ModalOverlay") parentOverlay: View
) : HQModalView(
    activity, R.layout.modal_sports, parentOverlay) {
  @Inject lateinit var sportsOptInPreferences: SportsOptInPreferences
  @Inject lateinit var viewModel: SportsModalViewModel.ViewModel

  init {
    // Must run before viewModel is read on the next line, since both injected fields are lateinit.
    UserObjectGraph.get().inject(this)
    viewModel.outputs.notificationButtonDrawable().observeOn(AndroidSchedulers.mainThread())
        .subscribe(NotificationStateUpdate(this, activity)).addTo(disposables())
    viewModel.outputs.notificationButtonColor().observeOn(AndroidSchedulers.mainThread())
        .subscribe(NotificationColorUpdate(this, activity)).addTo(disposables())
    // Enabled state and label go through Kotlin function objects wrapped in ConsumerAdapter, not
    // through Consumer classes.
    viewModel.outputs.notificationButtonIsEnabled().observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            ConsumerAdapter(
                EnabledSetter(
                    notificationButton
                )
            )
        )
        .addTo(disposables())
    viewModel.outputs.notificationButtonText().observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            ConsumerAdapter(
                TextSetter(
                    notificationButton
                )
            )
        )
        .addTo(disposables())

    // Click subscriptions join the same disposables, so they end together with the output
    // subscriptions.
    RxView.clicks(notificationButton)
        .subscribe(NotificationButtonClick(viewModel))
        .addTo(disposables())
  }

  internal lateinit var notificationButton: Button

  /**
   * Calls the base dismiss first, then stores that the prompt has been shown.
   */
  override fun dismiss() {
    super.dismiss()
    sportsOptInPreferences.setPromptHasBeenShown()
  }
}

// The consumers and setters SportsModalView binds its view model outputs with.

/** Shows the drawable resource the view model picks for the subscription state on the button. */
internal class NotificationStateUpdate(private val view: SportsModalView, private val activity: Activity) : Consumer<Int> {
    override fun accept(drawableRes: Int) {
        // The drawable goes in the left slot at its intrinsic size, and the other three slots are
        // cleared.
        view.notificationButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, drawableRes), null, null, null)
    }
}

/** Tints the button with the colour resource the view model picks for the subscription state. */
internal class NotificationColorUpdate(private val view: SportsModalView, private val activity: Activity) : Consumer<Int> {
    override fun accept(colorRes: Int) {
        // valueOf makes a single-colour list, so every button state gets the same tint.
        view.notificationButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, colorRes))
    }
}

/** Adapts a Kotlin function to a Consumer. */
internal class ConsumerAdapter<T>(private val function: (T) -> Any) : Consumer<T> {
    override fun accept(value: T) {
        // The function's result is discarded; typing it as (T) -> Any lets Unit-returning setters
        // fit.
        function.invoke(value)
    }
}

internal class EnabledSetter(private val view: View) : (Boolean) -> Unit {
    /**
     * Sets enabled only; clickability is not touched.
     */
    override fun invoke(enabled: Boolean) { view.isEnabled = enabled }
}

internal class TextSetter(private val view: TextView) : (String) -> Unit {
    override fun invoke(text: String) { view.text = text }
}

/** Forwards each click to the view model. */
internal class NotificationButtonClick(private val viewModel: SportsModalViewModel.ViewModel) : Consumer<Any> {
    /**
     * The click value carries nothing and is ignored; each click is one input call.
     */
    override fun accept(ignored: Any) { viewModel.inputs.notificationButtonClicked() }
}
