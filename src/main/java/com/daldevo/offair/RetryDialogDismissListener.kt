/*
 * When the dialog is dismissed, detaches the content view from its parent and leaves the activity
 * untouched.
 */
package com.daldevo.offair

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.removeFromParent

internal class RetryDialogDismissListener(
    private val view: ViewGroup
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        view.removeFromParent()
    }
}
