package com.daldevo.view

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daldevo.viewmodels.SportsModalViewModel
import io.reactivex.functions.Consumer

// The consumers and setters SportsModalView binds its view model outputs with.

/** Shows the drawable resource the view model picks for the subscription state on the button. */
internal class NotificationStateUpdate(private val view: SportsModalView, private val activity: Activity) : Consumer<Int> {
    override fun accept(drawableRes: Int) {
        view.notificationButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, drawableRes), null, null, null)
    }
}

/** Tints the button with the colour resource the view model picks for the subscription state. */
internal class NotificationColorUpdate(private val view: SportsModalView, private val activity: Activity) : Consumer<Int> {
    override fun accept(colorRes: Int) {
        view.notificationButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, colorRes))
    }
}

/** Adapts a Kotlin function to a Consumer. */
internal class ConsumerAdapter<T>(private val function: (T) -> Any) : Consumer<T> {
    override fun accept(value: T) {
        function.invoke(value)
    }
}

internal class EnabledSetter(private val view: View) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) { view.isEnabled = enabled }
}

internal class TextSetter(private val view: TextView) : (String) -> Unit {
    override fun invoke(text: String) { view.text = text }
}

/** Forwards each click to the view model. */
internal class NotificationButtonClick(private val viewModel: SportsModalViewModel.ViewModel) : Consumer<Any> {
    override fun accept(ignored: Any) { viewModel.inputs.notificationButtonClicked() }
}
