/*
 * Each constant fixes the boost button's clickability, enabled state, visibility, background, text
 * color, icon tint and progress bar visibility.
 */
package com.daldevo.cameraroll

import android.view.View

/**
 * States of the round overlay's heart boost button, with what the presenter applies for each.
 */
enum class BoostButtonState(
    val isClickable: Boolean,
    val isEnabled: Boolean,
    val visibility: Int,
    val backgroundResId: Int,
    val textColor: Int,
    val iconTint: Int,
    val progressBarVisibility: Int
) {
    /**
     * Differs from DISABLED only in visibility: GONE instead of VISIBLE.
     */
    HIDDEN(false, false, View.GONE, DrawableIds.hqx_boost_button_default, R.color.white, R.color.white, View.GONE),
    DISABLED(false, false, View.VISIBLE, DrawableIds.hqx_boost_button_default, R.color.white, R.color.white, View.GONE),
    /**
     * The only clickable state.
     */
    READY(true, true, View.VISIBLE, DrawableIds.hqx_boost_button_default, R.color.white, R.color.white, View.GONE),
    /**
     * The only state that shows the progress bar. It is enabled but not clickable.
     */
    PURCHASE_PENDING(false, true, View.VISIBLE, DrawableIds.hqx_boost_button_default, R.color.white, R.color.white, View.VISIBLE),
    PURCHASE_COMPLETED(false, true, View.VISIBLE, DrawableIds.hqx_boost_button_purchase_completed, R.color.white, R.color.white, View.GONE)
}
