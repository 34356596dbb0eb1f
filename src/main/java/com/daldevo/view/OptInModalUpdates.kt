package com.daldevo.view

import io.reactivex.functions.Consumer

// The consumers OptInModalView hands its view model outputs to.

internal class BodyTextUpdate(private val view: OptInModalView) : Consumer<String> {
    override fun accept(text: String) { view.bodyTextView.text = text }
}

internal class ButtonTextUpdate(private val view: OptInModalView) : Consumer<String> {
    override fun accept(text: String) { view.callToActionButton.text = text }
}

internal class DismissAction(private val view: OptInModalView) : Consumer<Any> {
    override fun accept(ignored: Any) { view.dismiss() }
}

internal class ImageUrlUpdate(private val view: OptInModalView) : Consumer<String> {
    override fun accept(url: String) { view.picasso.load(url).into(view.imageView) }
}

internal class ButtonClickableUpdate(private val view: OptInModalView) : Consumer<Boolean> {
    override fun accept(clickable: Boolean) { view.callToActionButton.isClickable = clickable }
}
