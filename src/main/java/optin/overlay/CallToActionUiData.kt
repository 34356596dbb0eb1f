/*
 * Holds the call-to-action button's clickability, progress-bar visibility and label.
 */
package optin.overlay

import android.view.View

data class CallToActionUiData(
    val isClickable: Boolean,
    val progressVisibility: Int = View.GONE,
    val text: String
)
