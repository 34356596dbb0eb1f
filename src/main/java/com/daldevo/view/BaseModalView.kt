package com.daldevo.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Base of the older opt-in modal: an HQModalView whose subclass binds the inflated content itself. */
abstract class BaseModalView(activity: Activity, container: ViewGroup, layoutResId: Int, parentOverlay: View) :
        HQModalView(activity, layoutResId, parentOverlay) {
    fun contentView(): View = contentView
}
