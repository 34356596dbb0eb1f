/*
 * When the dialog closes, detaches the dialog's content view from its parent so that the view can
 * be reused.
 */
package com.daldevo.offair

import android.content.DialogInterface
import android.view.ViewGroup
import app.util.removeFromParent

internal class CloseDialogDismissListener(
    private val view: ViewGroup
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        view.removeFromParent()
    }
}
